/*
 * Holds one saved shipping address as Gson reads it: each field is filled from the JSON key named
 * in its @SerializedName, and @Expose keeps it in when Gson is set to use only exposed fields. The
 * getters and setters only read and write the fields, with no checks, so any key missing from the
 * reply leaves its field null.
 */
package com.melmevik.com.shipping.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Saved shipping address returned by GetShippingAddress. State and city come back as names
 * (state, cityname), not ids. The server spells the landmark key "lankmark".
 */
public class ShippingModel {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The Java name is camel case while the server key is flat_house, so the annotation value, not
     * the field name, must match the reply.
     */
    @SerializedName("flat_house")
    @Expose
    private String flatHouse;
    @SerializedName("lankmark")
    @Expose
    private String lankmark;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("cityname")
    @Expose
    private String cityname;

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

    public String getLankmark() {
        return lankmark;
    }

    public void setLankmark(String lankmark) {
        this.lankmark = lankmark;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

}
