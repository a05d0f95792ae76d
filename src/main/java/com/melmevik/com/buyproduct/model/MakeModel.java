package com.melmevik.com.buyproduct.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one GetsubCategorylistForApp entry: a city when asked with a state id, a make
 * when asked with "0". toString returns the name, so an ArrayAdapter shows it. equals is not
 * overridden: ArrayAdapter.getPosition finds only the very entry of its list.
 */
public class MakeModel {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("SubCategory")
    @Expose
    private String subCategory;

    /**
     * Kind of a locally built entry ("make", "model"), set only by the three-argument constructor;
     * it is not part of the JSON.
     */
    private transient String key;

    /**
     * No args constructor for use in serialization
     *
     */
    public MakeModel() {
    }

    /**
     * Builds a local entry, such as the "Select..." placeholder with id 0.
     */
    public MakeModel(int id, String key, String name) {
        this.iD = id;
        this.key = key;
        this.subCategory = name;
    }

    public String getKey() {
        return key;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    @Override
    public String toString() {
        return subCategory;
    }

}
