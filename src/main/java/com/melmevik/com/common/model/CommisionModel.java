/*
 * Holds one record with an integer ID and a commision string, filled by Gson from the JSON keys
 * "ID" and "commision" through the no-argument constructor and reflection.
 */
package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommisionModel {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("commision")
    @Expose
    private String commision;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CommisionModel() {
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getCommision() {
        return commision;
    }

    public void setCommision(String commision) {
        this.commision = commision;
    }

}
