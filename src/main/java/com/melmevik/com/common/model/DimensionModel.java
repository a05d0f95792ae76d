/*
 * Holds up to five lablel and specification string pairs in numbered fields, with no Gson
 * annotations. Values are set either all at once through the ten-argument constructor or one at a
 * time with the setters, and any pair not given stays null. There is no collection, so a sixth
 * pair would need new fields, accessors and a wider constructor.
 */
package com.melmevik.com.common.model;

public class DimensionModel {

    /**
     * Each numbered label goes with the specification of the same number, so lablel1 pairs with
     * specification1.
     */
    private String lablel1;
    private String specification1;
    private String lablel2;
    private String specification2;
    private String lablel3;
    private String specification3;
    private String lablel4;
    private String specification4;
    private String lablel5;
    private String specification5;

    /**
     * No args constructor for use in serialization
     * 
     */
    public DimensionModel() {
    }

    /**
     * 
     * @param specification3
     * @param specification4
     * @param specification5
     * @param lablel5
     * @param lablel4
     * @param lablel3
     * @param lablel1
     * @param specification2
     * @param lablel2
     * @param specification1
     */
    public DimensionModel(String lablel1, String specification1, String lablel2, String specification2, String lablel3, String specification3, String lablel4, String specification4, String lablel5, String specification5) {
        super();
        // Arguments alternate label then specification, so new DimensionModel("A", "10", "B",
        // "20", null, null, null, null, null, null) fills pairs 1 and 2 and leaves pairs 3 to 5
        // null. Swapping two adjacent arguments still compiles because all ten are String.
        this.lablel1 = lablel1;
        this.specification1 = specification1;
        this.lablel2 = lablel2;
        this.specification2 = specification2;
        this.lablel3 = lablel3;
        this.specification3 = specification3;
        this.lablel4 = lablel4;
        this.specification4 = specification4;
        this.lablel5 = lablel5;
        this.specification5 = specification5;
    }

    /**
     * Getters return the stored reference as is, which is null for any pair that was never set.
     */
    public String getLablel1() {
        return lablel1;
    }

    public void setLablel1(String lablel1) {
        this.lablel1 = lablel1;
    }

    public String getSpecification1() {
        return specification1;
    }

    public void setSpecification1(String specification1) {
        this.specification1 = specification1;
    }

    public String getLablel2() {
        return lablel2;
    }

    public void setLablel2(String lablel2) {
        this.lablel2 = lablel2;
    }

    public String getSpecification2() {
        return specification2;
    }

    public void setSpecification2(String specification2) {
        this.specification2 = specification2;
    }

    public String getLablel3() {
        return lablel3;
    }

    public void setLablel3(String lablel3) {
        this.lablel3 = lablel3;
    }

    public String getSpecification3() {
        return specification3;
    }

    public void setSpecification3(String specification3) {
        this.specification3 = specification3;
    }

    public String getLablel4() {
        return lablel4;
    }

    public void setLablel4(String lablel4) {
        this.lablel4 = lablel4;
    }

    public String getSpecification4() {
        return specification4;
    }

    public void setSpecification4(String specification4) {
        this.specification4 = specification4;
    }

    public String getLablel5() {
        return lablel5;
    }

    public void setLablel5(String lablel5) {
        this.lablel5 = lablel5;
    }

    public String getSpecification5() {
        return specification5;
    }

    public void setSpecification5(String specification5) {
        this.specification5 = specification5;
    }

}
