package com.melmevik.com.bank.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one updatebankdetails reply. Unlike the other replies it carries "result", not "msg".
 */
public class UpdateBankDetailModel {

    @SerializedName("result")
    @Expose
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

}
