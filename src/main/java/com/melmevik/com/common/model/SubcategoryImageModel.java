/*
 * Holds a productcategory and image string pair read by Gson from lower-case JSON keys.
 * SubCategoryModel carries the same two values without annotations.
 */
package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SubcategoryImageModel {

    @SerializedName("productcategory")
    @Expose
    private String productcategory;
    @SerializedName("image")
    @Expose
    private String image;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SubcategoryImageModel() {
    }

    public String getProductcategory() {
        return productcategory;
    }

    public void setProductcategory(String productcategory) {
        this.productcategory = productcategory;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
