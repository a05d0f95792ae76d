/*
 * Plain holder for one lable and spec string pair with no Gson annotations, so it is filled
 * through its constructor or setters.
 */
package com.melmevik.com.common.model;

public class DimensionButtonModel {

    private String lable;
    private String spec;

    /**
     * No args constructor for use in serialization
     * 
     */
    public DimensionButtonModel() {
    }

    /**
     * 
     * @param spec
     * @param lable
     */
    public DimensionButtonModel(String lable, String spec) {
        super();
        // Arguments are stored as given, with no null or empty check; the order is lable first,
        // then spec.
        this.lable = lable;
        this.spec = spec;
    }

    public String getLable() {
        return lable;
    }

    public void setLable(String lable) {
        this.lable = lable;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

}
