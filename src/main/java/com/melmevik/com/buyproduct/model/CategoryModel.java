package com.melmevik.com.buyproduct.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one GetCategorylistForApp entry (a state for codevalue "state", a product
 * category for "category"). toString returns the name, so an ArrayAdapter shows it. equals is
 * not overridden: ArrayAdapter.getPosition finds only the very entry of its list.
 */
public class CategoryModel {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("Category")
    @Expose
    private String category;

    /**
     * No args constructor for use in serialization
     *
     */
    public CategoryModel() {
    }

    /**
     * Builds a local entry, such as the "Select..." placeholder with id 0.
     */
    public CategoryModel(int id, String name) {
        this.iD = id;
        this.category = name;
    }

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return category;
    }

}
