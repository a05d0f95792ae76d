package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one row of the customercare table: name, e-mail and number of three contacts (A, T
 * and F). String getters never return null (a missing or null key reads as ""), because the insert
 * step calls replace on each value.
 */
public class CustomerCareModel {

    @SerializedName("Aname")
    @Expose
    private String aname;
    @SerializedName("Aemail")
    @Expose
    private String aemail;
    @SerializedName("Anumber")
    @Expose
    private String anumber;
    @SerializedName("Tname")
    @Expose
    private String tname;
    @SerializedName("Temail")
    @Expose
    private String temail;
    @SerializedName("Tnumber")
    @Expose
    private String tnumber;
    @SerializedName("Fname")
    @Expose
    private String fname;
    @SerializedName("Femail")
    @Expose
    private String femail;
    @SerializedName("Fnumber")
    @Expose
    private String fnumber;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CustomerCareModel() {
    }

    public String getAname() {
        return aname == null ? "" : aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getAemail() {
        return aemail == null ? "" : aemail;
    }

    public void setAemail(String aemail) {
        this.aemail = aemail;
    }

    public String getAnumber() {
        return anumber == null ? "" : anumber;
    }

    public void setAnumber(String anumber) {
        this.anumber = anumber;
    }

    public String getTname() {
        return tname == null ? "" : tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTemail() {
        return temail == null ? "" : temail;
    }

    public void setTemail(String temail) {
        this.temail = temail;
    }

    public String getTnumber() {
        return tnumber == null ? "" : tnumber;
    }

    public void setTnumber(String tnumber) {
        this.tnumber = tnumber;
    }

    public String getFname() {
        return fname == null ? "" : fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getFemail() {
        return femail == null ? "" : femail;
    }

    public void setFemail(String femail) {
        this.femail = femail;
    }

    public String getFnumber() {
        return fnumber == null ? "" : fnumber;
    }

    public void setFnumber(String fnumber) {
        this.fnumber = fnumber;
    }

}
