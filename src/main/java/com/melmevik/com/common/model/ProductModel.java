/*
 * Holds one full product record as Gson reads it from JSON: part numbers, description, type,
 * category, brand, group, six specification strings, two mating parts, an MRP number, an image
 * link and an imagetype. Each field is bound to one JSON key by @SerializedName. The no-argument
 * constructor lets Gson create the object before it fills the fields by reflection. Any key
 * missing from the JSON leaves its field null.
 */
package com.melmevik.com.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductModel {

    /**
     * The key "SmartPartno" differs in case from "Smartpartno" in OEAllocationModel and
     * "SmartPartNo" in other models; each model has to use the exact key its JSON sends.
     */
    @SerializedName("SmartPartno")
    @Expose
    private String smartPartno;
    @SerializedName("PartDescription")
    @Expose
    private String partDescription;
    @SerializedName("ProductType")
    @Expose
    private String productType;
    @SerializedName("ProductCategory")
    @Expose
    private String productCategory;
    @SerializedName("EnginePartNo")
    @Expose
    private String enginePartNo;
    @SerializedName("ReferencePartNo")
    @Expose
    private String referencePartNo;
    @SerializedName("ReplacementPartNo")
    @Expose
    private String replacementPartNo;
    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("GroupID")
    @Expose
    private String groupID;
    /**
     * Specification1 to Specification6 use the same JSON keys as the numbered specification fields
     * in SpecificationAllocationModel.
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
     * MatingPart1 and MatingPart2 are plain strings, and nothing here checks that they name a
     * known part.
     */
    @SerializedName("MatingPart1")
    @Expose
    private String matingPart1;
    @SerializedName("MatingPart2")
    @Expose
    private String matingPart2;
    /**
     * Boxed Integer: Gson fills it from a JSON number and leaves it null when the key is absent. A
     * value with a fractional part, such as 12.5, or one that is not numeric makes the whole parse
     * fail.
     */
    @SerializedName("MRP")
    @Expose
    private Integer mRP;
    @SerializedName("ImageLink")
    @Expose
    private String imageLink;
    /**
     * The key "imagetype" is all lower case, unlike the other keys here.
     */
    @SerializedName("imagetype")
    @Expose
    private String imagetype;

    /**
     * No args constructor for use in serialization
     * 
     */
    public ProductModel() {
    }

    public String getSmartPartno() {
        return smartPartno;
    }

    public void setSmartPartno(String smartPartno) {
        this.smartPartno = smartPartno;
    }

    public String getPartDescription() {
        return partDescription;
    }

    public void setPartDescription(String partDescription) {
        this.partDescription = partDescription;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public String getEnginePartNo() {
        return enginePartNo;
    }

    public void setEnginePartNo(String enginePartNo) {
        this.enginePartNo = enginePartNo;
    }

    public String getReferencePartNo() {
        return referencePartNo;
    }

    public void setReferencePartNo(String referencePartNo) {
        this.referencePartNo = referencePartNo;
    }

    public String getReplacementPartNo() {
        return replacementPartNo;
    }

    public void setReplacementPartNo(String replacementPartNo) {
        this.replacementPartNo = replacementPartNo;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getGroupID() {
        return groupID;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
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

    public String getMatingPart1() {
        return matingPart1;
    }

    public void setMatingPart1(String matingPart1) {
        this.matingPart1 = matingPart1;
    }

    public String getMatingPart2() {
        return matingPart2;
    }

    public void setMatingPart2(String matingPart2) {
        this.matingPart2 = matingPart2;
    }

    /**
     * Returns null when MRP was absent from the JSON, and unboxing that into an int at a call site
     * throws NullPointerException.
     */
    public Integer getMRP() {
        return mRP;
    }

    public void setMRP(Integer mRP) {
        this.mRP = mRP;
    }

    /**
     * Returns the link text exactly as read, with no check on its form.
     */
    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public String getImagetype() {
        return imagetype;
    }

    public void setImagetype(String imagetype) {
        this.imagetype = imagetype;
    }

}
