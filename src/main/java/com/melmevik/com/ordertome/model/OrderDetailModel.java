/*
 * Holds two text fields, Totals and OrderList, that Gson reads from and writes to JSON under those
 * keys; the Expose marks include both when Gson is set to honour them.
 */
package com.melmevik.com.ordertome.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetailModel {

    @SerializedName("Totals")
    @Expose
    private String totals;
    @SerializedName("OrderList")
    @Expose
    private String orderList;

    public String getOrderList() {
        return orderList;
    }

    public void setOrderList(String orderList) {
        this.orderList = orderList;
    }

    public String getTotals() {
        return totals;
    }

    public void setTotals(String totals) {
        this.totals = totals;
    }

}
