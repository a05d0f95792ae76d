/*
 * Gson fills one instance from the detail reply, taking each field from the key in its
 * SerializedName. It inherits the list model's keys, so one object carries both the list columns
 * and the extra detail fields. EditMyProductActivity reads the inherited values together with
 * description, part number, OE number, brand, HSN and terms into its form. The image paths are
 * carried, but that activity does not read them.
 */
package com.melmevik.com.myproducts.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one product fetched by FetchProductByIdandUserid to prefill the edit form: the
 * keys of MyProductModel plus the fields the AddNewProduct upload sends (Description, partno,
 * oenumber, hsn, brand, TNC) and the four image paths.
 */
public class FetchMyProductDetailModel extends MyProductModel {

    /**
     * All detail fields are strings and stay null when their key is absent from the reply.
     */
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("partno")
    @Expose
    private String partno;
    @SerializedName("oenumber")
    @Expose
    private String oenumber;
    @SerializedName("hsn")
    @Expose
    private String hsn;
    @SerializedName("brand")
    @Expose
    private String brand;
    /**
     * The key "TNC" fills tNC. Only SerializedName decides the JSON key, so renaming the field
     * does not change what is read.
     */
    @SerializedName("TNC")
    @Expose
    private String tNC;
    /**
     * The four image values are kept exactly as the server sends them. Nothing here checks or
     * builds URLs from them.
     */
    @SerializedName("image1")
    @Expose
    private String image1;
    @SerializedName("image2")
    @Expose
    private String image2;
    @SerializedName("image3")
    @Expose
    private String image3;
    @SerializedName("image4")
    @Expose
    private String image4;

    /**
     * No args constructor for use in serialization
     * 
     */
    public FetchMyProductDetailModel() {
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPartno() {
        return partno;
    }

    public void setPartno(String partno) {
        this.partno = partno;
    }

    public String getOenumber() {
        return oenumber;
    }

    public void setOenumber(String oenumber) {
        this.oenumber = oenumber;
    }

    public String getHsn() {
        return hsn;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getTNC() {
        return tNC;
    }

    public void setTNC(String tNC) {
        this.tNC = tNC;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getImage2() {
        return image2;
    }

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    public String getImage3() {
        return image3;
    }

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    public String getImage4() {
        return image4;
    }

    public void setImage4(String image4) {
        this.image4 = image4;
    }

}
