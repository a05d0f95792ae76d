/*
 * Links a Smartpartno to an OE, model and tonnage string, mapped by Gson from capitalised JSON
 * keys or built with the four-argument constructor.
 */
package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OEAllocationModel {

    /**
     * The key "Smartpartno" has only its first letter capitalised, and Gson matches it exactly, so
     * a "SmartPartNo" key in the JSON would leave this null.
     */
    @SerializedName("Smartpartno")
    @Expose
    private String smartpartno;
    @SerializedName("OE")
    @Expose
    private String oE;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("Tonnage")
    @Expose
    private String tonnage;

    /**
     * No args constructor for use in serialization
     * 
     */
    public OEAllocationModel() {
    }

    /**
     * 
     * @param smartpartno
     * @param oE
     * @param tonnage
     * @param model
     */
    public OEAllocationModel(String smartpartno, String oE, String model, String tonnage) {
        super();
        // Argument order is smartpartno, oE, model, tonnage; all four are String, so a swap still
        // compiles.
        this.smartpartno = smartpartno;
        this.oE = oE;
        this.model = model;
        this.tonnage = tonnage;
    }

    public String getSmartpartno() {
        return smartpartno;
    }

    public void setSmartpartno(String smartpartno) {
        this.smartpartno = smartpartno;
    }

    public String getOE() {
        return oE;
    }

    public void setOE(String oE) {
        this.oE = oE;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

}
