package com.melmevik.com.common.model;

/**
 * One row of the local spicer_cart table: part number, quantity, description, category, type, MRP
 * and the asset image name, all kept as text. Built from a cursor, not from JSON.
 */
public class SpicerCartModel {

    private String sPartNo;
    private String qty;
    private String description;
    private String category;
    private String type;
    private String mrp;
    private String image;

    /**
     * The argument order follows the cursor reads in FiveDistributorAdapter: part number, qty,
     * description, category, type, mrp, image.
     */
    public SpicerCartModel(String sPartNo, String qty, String description, String category,
                           String type, String mrp, String image) {
        this.sPartNo = sPartNo;
        this.qty = qty;
        this.description = description;
        this.category = category;
        this.type = type;
        this.mrp = mrp;
        this.image = image;
    }

    /**
     * Returns the smart part number (the spelling of the name is the one the adapters call).
     */
    public String getSnartPartNo() {
        return sPartNo;
    }

    public void setSnartPartNo(String sPartNo) {
        this.sPartNo = sPartNo;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMrp() {
        return mrp;
    }

    public void setMrp(String mrp) {
        this.mrp = mrp;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
