/*
 * Gson fills one instance per complaint, taking each field from the key named in its
 * SerializedName, with null for any missing key. Every key starts with a capital letter except id.
 * No value is converted here: only id is numeric, and the rest stays the server's text.
 */
package com.melmevik.com.help.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one complaint of GetComplaintlistbyUserid. Createddate is the raw
 * "/Date(ms)/" string; ComplaintAdapter strips and formats it.
 */
public class ComplaintListModel {

    /**
     * Integer, so a missing id stays null rather than 0. It is separate from Complaintid, which is
     * text.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Complaint and order ids are kept as strings, so leading zeros or letters come through
     * unchanged.
     */
    @SerializedName("Complaintid")
    @Expose
    private String complaintid;
    @SerializedName("Orderid")
    @Expose
    private String orderid;
    @SerializedName("Complainttype")
    @Expose
    private String complainttype;
    @SerializedName("Message")
    @Expose
    private String message;
    /**
     * Example: "/Date(1500000000000)/" is stored with its wrapper, and these digits stay text
     * until formatted.
     */
    @SerializedName("Createddate")
    @Expose
    private String createddate;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getComplaintid() {
        return complaintid;
    }

    public void setComplaintid(String complaintid) {
        this.complaintid = complaintid;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getComplainttype() {
        return complainttype;
    }

    public void setComplainttype(String complainttype) {
        this.complainttype = complainttype;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

}
