package com.melmevik.com.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one app configuration entry: its category type and its value.
 */
public class ConfigModel {

    @SerializedName("categorytype")
    @Expose
    private String categorytype;
    @SerializedName("value")
    @Expose
    private String value;

    public String getCategorytype() {
        return categorytype;
    }

    public void setCategorytype(String categorytype) {
        this.categorytype = categorytype;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
