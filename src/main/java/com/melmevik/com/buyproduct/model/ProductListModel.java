/*
 * Carries one product from the JSON list and feeds the product rows and the text search. Gson
 * fills the fields from the keys in each @SerializedName. The getters for description, category,
 * make, model and hsn turn null into "", and getPublisheddate turns null into 0. The other getters
 * return exactly what Gson stored, including null.
 */
package com.melmevik.com.buyproduct.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product of GetProductlistForApp, shown by the dashboard, search and buy-product lists. The
 * keys are those of orderdetail.OrderDetailListModel where both carry the same value; productid
 * (as in cart.model.CartModel) and company (as in companylist.model.ResourceModel) are added.
 */
public class ProductListModel {

    /**
     * Boxed Integer: a missing or null key leaves it null, so code that needs an int must check
     * first.
     */
    @SerializedName("productid")
    @Expose
    private Integer productid;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("Category")
    @Expose
    private String category;
    @SerializedName("Make")
    @Expose
    private String make;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("OEnumber")
    @Expose
    private String oenumber;
    @SerializedName("PartNo")
    @Expose
    private String partno;
    @SerializedName("hsn")
    @Expose
    private String hsn;
    /**
     * MRP and SP are read into Double, so either is null when its key is absent or null; no getter
     * supplies a default.
     */
    @SerializedName("MRP")
    @Expose
    private Double mRP;
    @SerializedName("SP")
    @Expose
    private Double sP;
    /**
     * MOQ is likewise left null when missing, since its getter returns the stored value unchanged.
     */
    @SerializedName("MOQ")
    @Expose
    private Integer mOQ;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("company")
    @Expose
    private String company;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * Holds a whole number, not a date string; getPublisheddate unboxes it.
     */
    @SerializedName("Publisheddate")
    @Expose
    private Integer publisheddate;

    public Integer getProductid() {
        return productid;
    }

    public void setProductid(Integer productid) {
        this.productid = productid;
    }

    /**
     * Never null ("" when absent or null): the text search calls toLowerCase() on it, as on
     * category, make, model and hsn.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategory() {
        // Only the getter maps null to ""; setCategory(null) still stores null, so the field and
        // what the getter returns can differ.
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMake() {
        return make == null ? "" : make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    /**
     * Unlike the search fields, oenumber and partno are returned as stored and may be null.
     */
    public String getOenumber() {
        return oenumber;
    }

    public void setOenumber(String oenumber) {
        this.oenumber = oenumber;
    }

    public String getPartno() {
        return partno;
    }

    public void setPartno(String partno) {
        this.partno = partno;
    }

    public String getHsn() {
        return hsn == null ? "" : hsn;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public Double getMRP() {
        return mRP;
    }

    public void setMRP(Double mRP) {
        this.mRP = mRP;
    }

    public Double getSP() {
        return sP;
    }

    public void setSP(Double sP) {
        this.sP = sP;
    }

    public Integer getMOQ() {
        return mOQ;
    }

    public void setMOQ(Integer mOQ) {
        this.mOQ = mOQ;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    /**
     * The rating is kept as text, so any numeric use needs the caller to parse it.
     */
    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Days since the product was published; 0 when the key is absent or null.
     */
    public int getPublisheddate() {
        // Returning a primitive int means callers can sort or compare on it without unboxing a
        // null.
        return publisheddate == null ? 0 : publisheddate;
    }

    public void setPublisheddate(Integer publisheddate) {
        this.publisheddate = publisheddate;
    }

}
