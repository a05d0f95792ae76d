package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one row of CategoryGroupAllocation; the type is stored in the PType column. String
 * getters never return null (a missing or null key reads as ""), because the insert step calls
 * replace on each value.
 */
public class CategoryGroupModel {

    @SerializedName("GroupID")
    @Expose
    private String groupID;
    @SerializedName("Type")
    @Expose
    private String type;
    @SerializedName("Category")
    @Expose
    private String category;

    /**
     * No args constructor for use in serialization
     * 
     */
    public CategoryGroupModel() {
    }

    public String getGroupID() {
        return groupID == null ? "" : groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

}
