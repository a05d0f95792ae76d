/*
 * A plain Gson holder for one notification record. Gson fills the fields from the JSON keys named
 * in each @SerializedName, and the getters hand them to NotificationAdapter's rows. A key missing
 * from the reply leaves its field null, because every field is an object type.
 */
package com.melmevik.com.notify;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one notification of GetAllNotificationbyuserid. Createddate is kept as the raw
 * string from the JSON.
 */
public class NotificationModel {

    /**
     * Boxed Integer, so a record without "id" gives null here rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("userid")
    @Expose
    private String userid;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key starts with a capital C, unlike the other keys, so the annotation and not the
     * field name decides the match.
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

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
