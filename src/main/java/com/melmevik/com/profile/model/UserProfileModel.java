package com.melmevik.com.profile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model for one profile record (GetMyProfileForcustomerapp, and the "profile" JSON of the
 * dashboard). Serializable so that it can be handed to UpdateProfileActivity as an intent extra.
 * State and city are names, not ids.
 */
public class UserProfileModel implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized extras readable across builds as long as the
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The JSON keys are lower case, and "cityname" differs from a plain "city", so the annotations
     * and not the field names decide the match.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * Holds the city's name as text, not an id.
     */
    @SerializedName("cityname")
    @Expose
    private String cityname;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * Kept as a String, so a GST number keeps any leading zeros and letters.
     */
    @SerializedName("gstno")
    @Expose
    private String gstno;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getGstno() {
        return gstno;
    }

    public void setGstno(String gstno) {
        this.gstno = gstno;
    }

}
