/*
 * Holds one bank-account record as Gson reads it from JSON. Each private field is filled from the
 * key named in its @SerializedName, and the getters and setters read and write those fields with
 * no checks.
 */
package com.melmevik.com.bank.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one getbankdetails record: account holder name, account number and IFSC code.
 */
public class BankDetailModel {

    /**
     * A key missing from the JSON leaves its field null, so getAname and the other getters can
     * return null.
     */
    @SerializedName("aname")
    @Expose
    private String aname;
    @SerializedName("anumber")
    @Expose
    private String anumber;
    @SerializedName("ifsc")
    @Expose
    private String ifsc;

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getAnumber() {
        return anumber;
    }

    public void setAnumber(String anumber) {
        this.anumber = anumber;
    }

    public String getIfsc() {
        return ifsc;
    }

    public void setIfsc(String ifsc) {
        this.ifsc = ifsc;
    }

}
