/*
 * Plain holder for a ProductCategory and image string pair with no Gson annotations, built only
 * through its two-argument constructor since it declares no no-argument one.
 */
package com.melmevik.com.common.model;

public class SubCategoryModel {


    private String ProductCategory;
    private String image;


    public SubCategoryModel(String productCategory, String image) {

        // The capitalised field name differs from the parameter, so this line needs no this
        // prefix, while image does.
        ProductCategory = productCategory;
        this.image = image;
    }

    public String getProductCategory() {
        return ProductCategory;
    }

    public void setProductCategory(String productCategory) {
        ProductCategory = productCategory;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
