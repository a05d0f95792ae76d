/*
 * Holds one product row in plain fields: an int id plus twelve strings for part numbers,
 * description, category, brand, group, MRP, image link and two mating parts. It carries no Gson
 * annotations, so it is filled through the thirteen-argument constructor or the setters. The
 * capitalised names are ordinary instance fields, not constants.
 */
package com.melmevik.com.common.model;

public class MelmeVikProductListModel {

    /**
     * Primitive int, so a record built with the empty constructor has id 0 rather than null.
     */
    private int id;
    private String SmartPartno;
    private String PartDescription;
    private String ProductCategory;
    private String EnginePartNo;
    private String ReferencePartNo;
    private String ReplacementPartNo;
    private String Brand;
    private String GroupID;
    /**
     * MRP is kept as a String here, while ProductModel keeps it as an Integer, so moving a value
     * between the two needs a parse or a toString.
     */
    private String MRP;
    private String ImageLink;
    private String MatingPart1;
    private String MatingPart2;

    /**
     * Leaves every string field null and id at 0.
     */
    public MelmeVikProductListModel() {


    }

    public MelmeVikProductListModel(int id, String smartPartno, String partDescription, String productCategory, String enginePartNo, String referencePartNo, String replacementPartNo, String brand, String groupID, String mrp, String imageLink, String matingPart1, String matingPart2) {
        // Only id needs this, because its parameter has the same name; the capitalised fields
        // differ from their lower-case parameters, so SmartPartno = smartPartno already sets the
        // field.
        this.id = id;
        SmartPartno = smartPartno;
        PartDescription = partDescription;
        ProductCategory = productCategory;
        EnginePartNo = enginePartNo;
        ReferencePartNo = referencePartNo;
        ReplacementPartNo = replacementPartNo;
        Brand = brand;
        GroupID = groupID;
        MRP = mrp;
        ImageLink = imageLink;
        MatingPart1 = matingPart1;
        MatingPart2 = matingPart2;
    }

    public String getMatingPart1() {
        return MatingPart1;
    }

    public void setMatingPart1(String matingPart1) {
        MatingPart1 = matingPart1;
    }

    public String getMatingPart2() {
        return MatingPart2;
    }

    public void setMatingPart2(String matingPart2) {
        MatingPart2 = matingPart2;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSmartPartno() {
        return SmartPartno;
    }

    public void setSmartPartno(String smartPartno) {
        SmartPartno = smartPartno;
    }

    public String getPartDescription() {
        return PartDescription;
    }

    public void setPartDescription(String partDescription) {
        PartDescription = partDescription;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public void setProductCategory(String productCategory) {
        ProductCategory = productCategory;
    }

    public String getEnginePartNo() {
        return EnginePartNo;
    }

    public void setEnginePartNo(String enginePartNo) {
        EnginePartNo = enginePartNo;
    }

    public String getReferencePartNo() {
        return ReferencePartNo;
    }

    public void setReferencePartNo(String referencePartNo) {
        ReferencePartNo = referencePartNo;
    }

    public String getReplacementPartNo() {
        return ReplacementPartNo;
    }

    public void setReplacementPartNo(String replacementPartNo) {
        ReplacementPartNo = replacementPartNo;
    }

    public String getBrand() {
        return Brand;
    }

    public void setBrand(String brand) {
        Brand = brand;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String groupID) {
        GroupID = groupID;
    }

    public String getMRP() {
        return MRP;
    }

    public void setMRP(String mrp) {
        MRP = mrp;
    }

    public String getImageLink() {
        return ImageLink;
    }

    public void setImageLink(String imageLink) {
        ImageLink = imageLink;
    }
}
