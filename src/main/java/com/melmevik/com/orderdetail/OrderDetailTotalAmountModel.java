/*
 * A Gson holder for an order's two totals. Both fields are boxed, so a key absent from the Totals
 * JSON reads as null rather than 0.
 */
package com.melmevik.com.orderdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Totals of one order, parsed from the Totals JSON string of GetOrderdetailsByOrderid.
 */
public class OrderDetailTotalAmountModel {

    /**
     * TotalAmount is a Double, so an amount such as 1250.5 keeps its fraction when parsed.
     */
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;
    @SerializedName("TotalQty")
    @Expose
    private Integer totalQty;

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getTotalQty() {
        return totalQty;
    }

    public void setTotalQty(Integer totalQty) {
        this.totalQty = totalQty;
    }

}
