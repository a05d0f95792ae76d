/*
 * Holds a dashboard payload read by Gson, keeping the JSON values under the keys homebanner,
 * offers and profile as three raw strings reached through plain getters and setters.
 */
package com.melmevik.com.dashboard.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashboardModel {
    @SerializedName("homebanner")
    @Expose
    private String homeBannerModels;
    @SerializedName("offers")
    @Expose
    private String offerModels;
    @SerializedName("profile")
    @Expose
    private String userProfileModels;

    public String getUserProfileModels() {
        return userProfileModels;
    }

    public void setUserProfileModels(String userProfileModels) {
        this.userProfileModels = userProfileModels;
    }

    public String getHomeBannerModels() {
        return homeBannerModels;
    }

    public void setHomeBannerModels(String homeBannerModels) {
        this.homeBannerModels = homeBannerModels;
    }

    public String getOfferModels() {
        return offerModels;
    }

    public void setOfferModels(String offerModels) {
        this.offerModels = offerModels;
    }
}
