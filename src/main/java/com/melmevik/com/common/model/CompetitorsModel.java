/*
 * Carries one competitor row: a competitor name, that competitor's part number, its MRP as text
 * and the SmartPartNo it is set against, all mapped by Gson from capitalised JSON keys.
 */
package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompetitorsModel {

    @SerializedName("CompetitorName")
    @Expose
    private String competitorName;
    @SerializedName("CompetitorPartNo")
    @Expose
    private String competitorPartNo;
    /**
     * Kept as a String, so the JSON value is stored as sent and never parsed as a number here,
     * unlike ProductModel, which holds MRP as an Integer.
     */
    @SerializedName("CompetitorMRP")
    @Expose
    private String competitorMRP;
    /**
     * The key is "SmartPartNo" with a capital N, while other models use "Smartpartno" or
     * "SmartPartno"; Gson matches keys case-sensitively.
     */
    @SerializedName("SmartPartNo")
    @Expose
    private String smartPartNo;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CompetitorsModel() {
    }

    public String getCompetitorName() {
        return competitorName;
    }

    public void setCompetitorName(String competitorName) {
        this.competitorName = competitorName;
    }

    public String getCompetitorPartNo() {
        return competitorPartNo;
    }

    public void setCompetitorPartNo(String competitorPartNo) {
        this.competitorPartNo = competitorPartNo;
    }

    public String getCompetitorMRP() {
        return competitorMRP;
    }

    public void setCompetitorMRP(String competitorMRP) {
        this.competitorMRP = competitorMRP;
    }

    public String getSmartPartNo() {
        return smartPartNo;
    }

    public void setSmartPartNo(String smartPartNo) {
        this.smartPartNo = smartPartNo;
    }

}
