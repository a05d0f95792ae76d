/*
 * Holds one record with an integer ID and a TNC string, filled by Gson from the JSON keys "ID" and
 * "TNC".
 */
package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TncModel {

    /**
     * Boxed Integer, so an absent "ID" key leaves null rather than 0.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("TNC")
    @Expose
    private String tNC;

    /**
     * No args constructor for use in serialization
     * 
     */
    public TncModel() {
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getTNC() {
        return tNC;
    }

    public void setTNC(String tNC) {
        this.tNC = tNC;
    }

}
