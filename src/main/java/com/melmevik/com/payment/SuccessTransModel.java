/*
 * A Gson holder for the reply after a payment. Callers read msg to choose success or failure, and
 * orderid and orderDate are strings straight from the JSON, so the date still needs parsing before
 * use.
 */
package com.melmevik.com.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of OnSuccessTransaction; msg is "Success" or "Invalid Amount". OrderDate arrives as
 * "/Date(millis)/".
 */
public class SuccessTransModel {

    /**
     * Compared as text by callers, so its exact spelling and case matter.
     */
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("Orderid")
    @Expose
    private String orderid;
    @SerializedName("OrderDate")
    @Expose
    private String orderDate;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

}
