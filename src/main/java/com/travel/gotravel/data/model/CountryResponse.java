package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the bundled country list (util.Countries), read with a plain Gson.
 */
public class CountryResponse {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }
}
