package com.melmevik.com.ordertome.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order placed with the signed-in user as seller, as returned by GetallMyOrderlist.
 * OrderDate arrives as "/Date(millis)/".
 */
public class OrderToMeModel {

    @SerializedName("OrderID")
    @Expose
    private String orderID;
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    @SerializedName("Qty")
    @Expose
    private Integer qty;
    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("BuyerName")
    @Expose
    private String buyerName;

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

}
