/*
 * Maps a JSON reply with a msg text and a TotalAmount number onto fields Gson can fill;
 * TotalAmount is a boxed Double, so an absent key leaves it null rather than zero.
 */
package com.melmevik.com.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddTransModel {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("TotalAmount")
    @Expose
    private Double totalAmount;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

}
