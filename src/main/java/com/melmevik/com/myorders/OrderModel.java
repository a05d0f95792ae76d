/*
 * Gson fills one instance per order row, taking each field from the JSON key named in its
 * SerializedName and leaving null for any missing key. Quantity is an Integer and the three money
 * values are Doubles, so each can be null. Id, status and date are stored as the text sent.
 */
package com.melmevik.com.myorders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of the user, as returned by GetOrderlistByUserid. OrderDate arrives as
 * "/Date(millis)/"; PaidPercent is a Double, so 100 prints as "100.0".
 */
public class OrderModel {

    @SerializedName("OrderDate")
    @Expose
    private String orderDate;
    @SerializedName("OrderID")
    @Expose
    private String orderID;
    /**
     * Integer, so a missing quantity is null, and unboxing it to int would throw.
     */
    @SerializedName("Qty")
    @Expose
    private Integer qty;
    @SerializedName("OrderStatus")
    @Expose
    private String orderStatus;
    /**
     * As Doubles, amounts print with a decimal part unless formatted: 1500 shows as "1500.0". The
     * same holds for PaidAmount.
     */
    @SerializedName("Amount")
    @Expose
    private Double amount;
    @SerializedName("PaidAmount")
    @Expose
    private Double paidAmount;
    @SerializedName("PaidPercent")
    @Expose
    private Double paidPercent;

    /**
     * The digits must be cut out of their wrapper before Long parsing, or parseLong throws.
     */
    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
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

    public Double getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(Double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public Double getPaidPercent() {
        return paidPercent;
    }

    public void setPaidPercent(Double paidPercent) {
        this.paidPercent = paidPercent;
    }

}
