/*
 * Pairs a sampletext string with an actualtext string, both read by Gson from JSON keys of the
 * same names.
 */
package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DictionaryModel {

    /**
     * Keys are all lower case and Gson's match is case-sensitive, so a "sampleText" key in the
     * JSON would leave this null.
     */
    @SerializedName("sampletext")
    @Expose
    private String sampletext;
    @SerializedName("actualtext")
    @Expose
    private String actualtext;

    /**
     * No args constructor for use in serialization
     * 
     */
    public DictionaryModel() {
    }

    public String getSampletext() {
        return sampletext;
    }

    public void setSampletext(String sampletext) {
        this.sampletext = sampletext;
    }

    public String getActualtext() {
        return actualtext;
    }

    public void setActualtext(String actualtext) {
        this.actualtext = actualtext;
    }

}
