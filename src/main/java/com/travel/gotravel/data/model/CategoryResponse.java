package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the bundled category list (util.Categories), read with a plain Gson.
 */
public class CategoryResponse {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
