package com.melmevik.com.newdashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One discounted product of Getdiscountedproducts. Nothing reads this reply yet, so only the
 * product id is kept.
 */
public class NewDashboardModel {

    @SerializedName("productid")
    @Expose
    private Integer productid;

    public Integer getProductid() {
        return productid;
    }

    public void setProductid(Integer productid) {
        this.productid = productid;
    }

}
