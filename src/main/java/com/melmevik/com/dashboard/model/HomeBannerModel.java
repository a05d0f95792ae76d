/*
 * Maps a JSON object with the keys banner and bannertext onto two string fields through Gson
 * annotations, with plain getters and setters.
 */
package com.melmevik.com.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeBannerModel {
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
