package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the bundled region list (util.Region), read with a plain Gson.
 */
public class AllRegionResponse {

    @SerializedName("region")
    private String region;

    public String getRegion() {
        return region;
    }
}
