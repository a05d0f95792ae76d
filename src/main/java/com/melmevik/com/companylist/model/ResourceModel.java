/*
 * Gson sets the fields straight from the keys id, company and logo, and the getters return them
 * unchanged. A missing key therefore reads as null, not as an empty string. id is a boxed Integer,
 * and unboxing that null throws.
 */
package com.melmevik.com.companylist.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One company (seller) of GetCompnayList; logo is a path relative to the image host.
 */
public class ResourceModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("logo")
    @Expose
    private String logo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

}
