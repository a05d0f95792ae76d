package com.melmevik.com.buyproduct.model;

/**
 * Gson model for one vehicle model of GetModellistForApp (served by the GetsubCategorylistForApp
 * endpoint, asked with a make id): the keys and behaviour of a make.
 */
public class ModelModel extends MakeModel {

    /**
     * No args constructor for use in serialization
     *
     */
    public ModelModel() {
    }

    /**
     * Builds a local entry, such as the "Select..." placeholder with id 0.
     */
    public ModelModel(int id, String key, String name) {
        super(id, key, name);
    }
}
