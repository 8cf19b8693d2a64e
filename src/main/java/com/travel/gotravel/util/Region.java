package com.travel.gotravel.util;

/**
 * Bundled region list, read into AllRegionResponse[]. The names must match the regions the server
 * filters cards by (exploreby_region).
 */
public class Region {

    private static final String REGIONS = "["
            + "{\"region\":\"Asia\"},"
            + "{\"region\":\"Europe\"},"
            + "{\"region\":\"North America\"},"
            + "{\"region\":\"South America\"},"
            + "{\"region\":\"Africa\"},"
            + "{\"region\":\"Oceania\"}"
            + "]";

    public static String getRegion() {
        return REGIONS;
    }
}
