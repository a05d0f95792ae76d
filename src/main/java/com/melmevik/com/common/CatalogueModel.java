package com.melmevik.com.common;

/**
 * One catalogue entry of the product list screen, grouped by heading in ProdListActivity. Nothing
 * reads its members yet, so it holds none.
 */
public class CatalogueModel {

    public CatalogueModel() {
    }

}
