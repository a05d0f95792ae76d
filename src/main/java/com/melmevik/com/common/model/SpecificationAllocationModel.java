/*
 * Holds a ProductGroup string with six numbered Specification strings and six numbered Iem
 * integers, all read by Gson from JSON keys of the same names. Slots 1 to 6 each have one
 * Specification field and one Iem field with the same number, and nothing here ties the two
 * together beyond that number. Any key missing from the JSON leaves its field null.
 */
package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecificationAllocationModel {


    /**
     * The key is "ProductGroup"; ProductModel has a "GroupID" key but no "ProductGroup" key.
     */
    @SerializedName("ProductGroup")
    @Expose
    private String productGroup;
    /**
     * Uses the same Specification1 to Specification6 keys as ProductModel.
     */
    @SerializedName("Specification1")
    @Expose
    private String specification1;
    @SerializedName("Specification2")
    @Expose
    private String specification2;
    @SerializedName("Specification3")
    @Expose
    private String specification3;
    @SerializedName("Specification4")
    @Expose
    private String specification4;
    @SerializedName("Specification5")
    @Expose
    private String specification5;
    @SerializedName("Specification6")
    @Expose
    private String specification6;
    /**
     * Gson fills this only from the exact key "Iem1". As a boxed Integer, an absent key gives null
     * rather than 0, and a value with a fractional part such as 1.5 makes the parse fail.
     */
    @SerializedName("Iem1")
    @Expose
    private Integer iem1;
    @SerializedName("Iem2")
    @Expose
    private Integer iem2;
    @SerializedName("Iem3")
    @Expose
    private Integer iem3;
    @SerializedName("Iem4")
    @Expose
    private Integer iem4;
    @SerializedName("Iem5")
    @Expose
    private Integer iem5;
    @SerializedName("Iem6")
    @Expose
    private Integer iem6;

    /**
     * No args constructor for use in serialization
     * 
     */
    public SpecificationAllocationModel() {
    }

    public String getProductGroup() {
        return productGroup;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }

    public String getSpecification1() {
        return specification1;
    }

    public void setSpecification1(String specification1) {
        this.specification1 = specification1;
    }

    public String getSpecification2() {
        return specification2;
    }

    public void setSpecification2(String specification2) {
        this.specification2 = specification2;
    }

    public String getSpecification3() {
        return specification3;
    }

    public void setSpecification3(String specification3) {
        this.specification3 = specification3;
    }

    public String getSpecification4() {
        return specification4;
    }

    public void setSpecification4(String specification4) {
        this.specification4 = specification4;
    }

    public String getSpecification5() {
        return specification5;
    }

    public void setSpecification5(String specification5) {
        this.specification5 = specification5;
    }

    public String getSpecification6() {
        return specification6;
    }

    public void setSpecification6(String specification6) {
        this.specification6 = specification6;
    }

    /**
     * Returns null for an absent key, and unboxing that into an int throws NullPointerException,
     * so callers comparing Iem values need a null check first.
     */
    public Integer getIem1() {
        return iem1;
    }

    public void setIem1(Integer iem1) {
        this.iem1 = iem1;
    }

    public Integer getIem2() {
        return iem2;
    }

    public void setIem2(Integer iem2) {
        this.iem2 = iem2;
    }

    public Integer getIem3() {
        return iem3;
    }

    public void setIem3(Integer iem3) {
        this.iem3 = iem3;
    }

    public Integer getIem4() {
        return iem4;
    }

    public void setIem4(Integer iem4) {
        this.iem4 = iem4;
    }

    public Integer getIem5() {
        return iem5;
    }

    public void setIem5(Integer iem5) {
        this.iem5 = iem5;
    }

    public Integer getIem6() {
        return iem6;
    }

    public void setIem6(Integer iem6) {
        this.iem6 = iem6;
    }

}
