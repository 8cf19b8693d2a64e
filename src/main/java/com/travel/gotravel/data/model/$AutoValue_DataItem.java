/*
 * Holds a country name and its integer count, read from the JSON keys "country" and
 * "country_count", with equals, hashCode and toString based on both fields.
 */
package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DataItem extends DataItem {

    private final String country;
    private final int countryCount;

    $AutoValue_DataItem(
            String country,
            int countryCount) {
        // country must be non-null or construction throws NullPointerException; equals and
        // hashCode rely on this and dereference it without checks.
        if (country == null) {
            throw new NullPointerException("Null country");
        }
        this.country = country;
        this.countryCount = countryCount;
    }

    @SerializedName("country")
    @Override
    public String country() {
        return country;
    }

    /**
     * The JSON key uses an underscore while the accessor is camel case; SerializedName supplies
     * the mapping between them.
     */
    @SerializedName("country_count")
    @Override
    public int countryCount() {
        return countryCount;
    }

    @Override
    public String toString() {
        return "DataItem{"
                + "country=" + country
                + ", "
                + "countryCount=" + countryCount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DataItem) {
            DataItem that = (DataItem) o;
            return (this.country.equals(that.country()))
                    && (this.countryCount == that.countryCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= country.hashCode();
        h *= 1000003;
        // countryCount is XORed in last, so two items with the same country get different hashes
        // whenever their counts differ.
        h ^= countryCount;
        return h;
    }

}
