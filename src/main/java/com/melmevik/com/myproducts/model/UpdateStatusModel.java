package com.melmevik.com.myproducts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the reply to UpdateProductStatus; "update" means the status was changed, any
 * other msg is shown to the user.
 */
public class UpdateStatusModel {

    @SerializedName("msg")
    @Expose
    private String msg;

    /**
     * No args constructor for use in serialization
     * 
     */
    public UpdateStatusModel() {
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
