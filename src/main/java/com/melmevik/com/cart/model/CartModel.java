/*
 * Maps one cart line of GetCartList JSON into typed fields through Gson, with plain getters and
 * setters. CartActivity multiplies qty by SP for the cart total. CartAdapter shows description,
 * part number, qty and SP, and sends productid back for deletion.
 */
package com.melmevik.com.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One line of the cart returned by GetCartList: the product, its quantity and price, and the
 * seller that offers it. productid is what DeletefromCart takes back.
 */
public class CartModel {

    /**
     * id identifies the cart line itself, which is distinct from productid.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("productid")
    @Expose
    private Integer productid;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("deviceid")
    @Expose
    private String deviceid;
    /**
     * qty and SP are boxed types, so a missing key leaves them null rather than zero.
     */
    @SerializedName("qty")
    @Expose
    private Integer qty;
    @SerializedName("SP")
    @Expose
    private Double sP;
    @SerializedName("Description")
    @Expose
    private String description;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("PartNo")
    @Expose
    private String partno;
    @SerializedName("SellerId")
    @Expose
    private Integer sellerId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getProductid() {
        return productid;
    }

    public void setProductid(Integer productid) {
        this.productid = productid;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    /**
     * Returns the boxed Double; when CartActivity multiplies it by getQty, both values are
     * unboxed.
     */
    public Double getSP() {
        return sP;
    }

    public void setSP(Double sP) {
        this.sP = sP;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPartno() {
        return partno;
    }

    public void setPartno(String partno) {
        this.partno = partno;
    }

    public Integer getSellerId() {
        return sellerId;
    }

    public void setSellerId(Integer sellerId) {
        this.sellerId = sellerId;
    }

}
