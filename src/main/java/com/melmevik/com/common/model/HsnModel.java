package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one HSN code from GetAllHSN: id, code, tax value (a percent) and description.
 */
public class HsnModel {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("HSN")
    @Expose
    private String hSN;
    @SerializedName("Value")
    @Expose
    private String value;
    @SerializedName("Description")
    @Expose
    private String description;

    /**
     * No args constructor for use in serialization
     * 
     */
    public HsnModel() {
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getHSN() {
        return hSN;
    }

    public void setHSN(String hSN) {
        this.hSN = hSN;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
