package com.melmevik.com.buyproduct.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of AddtoCart; msg is "success" when the product was added, "mismatch" when the cart
 * already holds products of another store.
 */
public class AddToCartModel {

    @SerializedName("msg")
    @Expose
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
