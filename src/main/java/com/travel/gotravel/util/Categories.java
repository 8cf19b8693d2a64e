package com.travel.gotravel.util;

/**
 * Bundled category list, read into CategoryResponse[]. The filter screen maps each server
 * category name to its index here.
 */
public class Categories {

    public static String categories = "["
            + "{\"name\":\"Adventure\"},"
            + "{\"name\":\"Beaches\"},"
            + "{\"name\":\"City\"},"
            + "{\"name\":\"Culture\"},"
            + "{\"name\":\"Food\"},"
            + "{\"name\":\"Hotels\"},"
            + "{\"name\":\"Mountains\"},"
            + "{\"name\":\"Nature\"},"
            + "{\"name\":\"Nightlife\"},"
            + "{\"name\":\"Shopping\"},"
            + "{\"name\":\"Wildlife\"}"
            + "]";
}
