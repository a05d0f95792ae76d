/*
 * Gson fills each field from the JSON key named in its SerializedName, and the getters and setters
 * only read and write those fields. Unlike AssemblyModel and the other table models, these getters
 * return null for a missing key. lat and lon stay text, so a numeric position has to be parsed
 * from them.
 */
package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one nearby distributor: id, type, company, city, address, distance from the user
 * and map position (lat, lon).
 */
public class FiveDistributorModel {

    /**
     * This is a boxed Integer, so it is null when the key is absent, and unboxing that null to int
     * throws.
     */
    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("typed")
    @Expose
    private String typed;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The JSON number is read as a Double, which is also null when the key is absent.
     */
    @SerializedName("distance")
    @Expose
    private Double distance;
    /**
     * These are strings even when the server sends digits, so no parsing happens here.
     */
    @SerializedName("lat")
    @Expose
    private String lat;
    @SerializedName("lon")
    @Expose
    private String lon;

    /**
     * No args constructor for use in serialization
     * 
     */
    public FiveDistributorModel() {
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getTyped() {
        return typed;
    }

    public void setTyped(String typed) {
        this.typed = typed;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

}
