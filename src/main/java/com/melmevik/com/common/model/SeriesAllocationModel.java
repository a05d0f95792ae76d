/*
 * Maps one Series string to one SmartPartNo string, filled by Gson from the JSON keys "Series" and
 * "SmartPartNo".
 */
package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesAllocationModel {

    @SerializedName("Series")
    @Expose
    private String series;
    @SerializedName("SmartPartNo")
    @Expose
    private String smartPartNo;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SeriesAllocationModel() {
    }

    /**
     * The accessors are listed in the reverse of the field order, which has no effect on Gson.
     */
    public String getSmartPartNo() {
        return smartPartNo;
    }

    public void setSmartPartNo(String smartPartNo) {
        this.smartPartNo = smartPartNo;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

}
