/*
 * Holds a PartCategory, productType, model, oe and tonnage string set, each mapped by Gson from
 * its own JSON key.
 */
package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelCategoryModel {

    /**
     * The key "PartCategory" starts with a capital P while the other keys here start lower case,
     * and Gson matches keys exactly.
     */
    @SerializedName("PartCategory")
    @Expose
    private String partCategory;
    @SerializedName("productType")
    @Expose
    private String productType;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("oe")
    @Expose
    private String oe;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ModelCategoryModel() {
    }

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getTonnage() {
        return tonnage;
    }

    public void setTonnage(String tonnage) {
        this.tonnage = tonnage;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getPartCategory() {
        return partCategory;
    }

    public void setPartCategory(String partCategory) {
        this.partCategory = partCategory;
    }


    /**
     * Declared after the accessors, yet Gson finds fields by reflection wherever they sit in the
     * source, so "tonnage" is filled like the others.
     */
    @SerializedName("tonnage")
    @Expose
    private String tonnage;

}
