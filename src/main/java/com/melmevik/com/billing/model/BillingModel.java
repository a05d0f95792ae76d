/*
 * Carries a saved billing address as Gson maps it from JSON: name, flat or house, landmark, mobile
 * number, GST number and email. Each is read and written through plain getters and setters with no
 * validation.
 */
package com.melmevik.com.billing.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saved billing address returned by GetBillingAddress.
 */
public class BillingModel {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("flat_house")
    @Expose
    private String flatHouse;
    @SerializedName("landmark")
    @Expose
    private String landmark;
    /**
     * The mobile number is kept as a String, so leading zeros or a plus sign come through exactly
     * as sent.
     */
    @SerializedName("mobileno")
    @Expose
    private String mobileno;
    /**
     * The JSON key "GSTNo" and the field gSTNo differ only in case. The annotation alone ties them
     * together, so changing its text would leave the field null.
     */
    @SerializedName("GSTNo")
    @Expose
    private String gSTNo;
    @SerializedName("email")
    @Expose
    private String email;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlatHouse() {
        return flatHouse;
    }

    public void setFlatHouse(String flatHouse) {
        this.flatHouse = flatHouse;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getGSTNo() {
        return gSTNo;
    }

    public void setGSTNo(String gSTNo) {
        this.gSTNo = gSTNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
