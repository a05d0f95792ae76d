/*
 * Holds one order line that Gson decodes from the order-list JSON string in OrderDetailActivity.
 * Each @SerializedName sets the exact, case-sensitive JSON key for its field, so "PCODE" fills
 * pCODE and "QTY" fills qTY. @Expose only matters for a Gson built to require it; the plain new
 * Gson() in the activity reads every field either way. Because the class is Serializable, an
 * instance can be put into an Intent extra or a Bundle.
 */
package com.melmevik.com.orderdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderDetailListModel implements Serializable {

    /**
     * Gson sets these private fields directly through reflection, so the setters are not needed
     * for decoding.
     */
    @SerializedName("PCODE")
    @Expose
    private String pCODE;
    @SerializedName("QTY")
    @Expose
    private Integer qTY;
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
    private String oEnumber;
    @SerializedName("PartNo")
    @Expose
    private String partNo;
    /**
     * MRP and SP are Double, so a price with a fraction, such as 199.5, is kept.
     */
    @SerializedName("MRP")
    @Expose
    private Double mRP;
    @SerializedName("SP")
    @Expose
    private Double sP;
    @SerializedName("MOQ")
    @Expose
    private Integer mOQ;
    @SerializedName("Inventory")
    @Expose
    private Integer inventory;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("hsn")
    @Expose
    private String hsn;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * Publisheddate is an Integer, so Gson rejects a JSON value with a fraction or outside int
     * range instead of storing it.
     */
    @SerializedName("Publisheddate")
    @Expose
    private Integer publisheddate;

    public String getPCODE() {
        return pCODE;
    }

    public void setPCODE(String pCODE) {
        this.pCODE = pCODE;
    }

    /**
     * Returns the boxed value, so callers that unbox it must check for null first.
     */
    public Integer getQTY() {
        return qTY;
    }

    public void setQTY(Integer qTY) {
        this.qTY = qTY;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public String getOEnumber() {
        return oEnumber;
    }

    public void setOEnumber(String oEnumber) {
        this.oEnumber = oEnumber;
    }

    public String getPartNo() {
        return partNo;
    }

    public void setPartNo(String partNo) {
        this.partNo = partNo;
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

    public Integer getInventory() {
        return inventory;
    }

    public void setInventory(Integer inventory) {
        this.inventory = inventory;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getHsn() {
        return hsn;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public Integer getPublisheddate() {
        return publisheddate;
    }

    public void setPublisheddate(Integer publisheddate) {
        this.publisheddate = publisheddate;
    }

}
