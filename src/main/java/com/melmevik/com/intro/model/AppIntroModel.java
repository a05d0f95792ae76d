/*
 * Holds one intro entry, a banner and its text, which Gson reads from and writes to the JSON keys
 * "banner" and "bannertext".
 */
package com.melmevik.com.intro.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppIntroModel {

    @SerializedName("banner")
    @Expose
    private String banner;
    @SerializedName("bannertext")
    @Expose
    private String bannertext;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBannertext() {
        return bannertext;
    }

    public void setBannertext(String bannertext) {
        this.bannertext = bannertext;
    }

}
