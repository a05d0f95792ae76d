package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one row of the assembly table: part sid, assembly part asid and quantity. String
 * getters never return null (a missing or null key reads as ""), because the insert step calls
 * replace on each value.
 */
public class AssemblyModel {

    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("asid")
    @Expose
    private String asid;
    @SerializedName("qty")
    @Expose
    private String qty;

    /**
     * No args constructor for use in serialization
     * 
     */
    public AssemblyModel() {
    }

    public String getSid() {
        return sid == null ? "" : sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getAsid() {
        return asid == null ? "" : asid;
    }

    public void setAsid(String asid) {
        this.asid = asid;
    }

    public String getQty() {
        return qty == null ? "" : qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

}
