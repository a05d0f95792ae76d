package com.melmevik.com.common.model;

import com.melmevik.com.buyproduct.model.ProductListModel;

/**
 * One product of GetProductbyId, for the product detail screen: the keys of a product list row.
 */
public class ProductDetailModel extends ProductListModel {
}
