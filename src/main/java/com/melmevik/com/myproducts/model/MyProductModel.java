/*
 * Gson fills one instance per entry of the seller's product list, taking each field from the JSON
 * key named in its SerializedName and leaving null for any key the reply lacks.
 * FetchMyProductDetailModel extends it, so a detail fetch fills these same fields.
 * EditMyProductActivity takes category, make, model, inventory, MRP, SP and MOQ from an instance
 * to prefill its form.
 */
package com.melmevik.com.myproducts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one product in the seller's own list (GetMyProductList). Status "A" means active.
 * MRP, SP, MOQ and Inventory are kept as the text the server sends, so they are shown unchanged.
 */
public class MyProductModel {

    /**
     * Integer, so a missing id stays null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Image value exactly as sent, with no URL building here.
     */
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Category, make and model arrive as names, not ids. The edit form keeps them as text.
     */
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Make")
    @Expose
    private String make;
    @SerializedName("Model")
    @Expose
    private String model;
    /**
     * The field names differ from the JSON keys. Only SerializedName decides the key, so renaming
     * a field does not change what Gson reads.
     */
    @SerializedName("MRP")
    @Expose
    private String mRP;
    @SerializedName("SP")
    @Expose
    private String sP;
    @SerializedName("MOQ")
    @Expose
    private String mOQ;
    /**
     * The edit form puts this text straight into its quantity field.
     */
    @SerializedName("Inventory")
    @Expose
    private String inventory;

    /**
     * No args constructor for use in serialization
     * 
     */
    public MyProductModel() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getMRP() {
        return mRP;
    }

    public void setMRP(String mRP) {
        this.mRP = mRP;
    }

    public String getSP() {
        return sP;
    }

    public void setSP(String sP) {
        this.sP = sP;
    }

    public String getMOQ() {
        return mOQ;
    }

    public void setMOQ(String mOQ) {
        this.mOQ = mOQ;
    }

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

}
