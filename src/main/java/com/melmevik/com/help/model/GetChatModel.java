/*
 * Carries one chat message from JSON: Gson fills the fields from the keys named in each
 * @SerializedName ("userid", "Complaintno", "msg", "Createddate"), matched with that exact casing.
 */
package com.melmevik.com.help.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetChatModel {

    /**
     * All four values, the complaint number and creation date included, are kept as raw strings;
     * no parsing or format check happens here, so callers must interpret dates and numbers
     * themselves.
     */
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("Complaintno")
    @Expose
    private String complaintno;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("Createddate")
    @Expose
    private String createddate;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getComplaintno() {
        return complaintno;
    }

    public void setComplaintno(String complaintno) {
        this.complaintno = complaintno;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCreateddate() {
        return createddate;
    }

    public void setCreateddate(String createddate) {
        this.createddate = createddate;
    }

}
