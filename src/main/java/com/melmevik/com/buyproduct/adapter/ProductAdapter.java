package com.melmevik.com.buyproduct.adapter;

import android.content.Context;

import com.melmevik.com.buyproduct.model.ProductListModel;
import com.melmevik.com.newdashboard.adapter.NewDashboardAdapter;

import java.util.List;

/**
 * Product rows of the buy-product and search screens: the dashboard's rows (each opens
 * ProductDetailActivity with its "pid"), over a list the callers can replace with a filtered copy.
 */
public class ProductAdapter extends NewDashboardAdapter {

    public ProductAdapter(List<ProductListModel> data, Context context) {
        super(data, context);
    }

    /**
     * Shows the given list (the callers' filtered copy) in place of the current one.
     */
    public void filterList(List<ProductListModel> filteredList) {
        this.data = filteredList;
        notifyDataSetChanged();
    }
}
