/*
 * Wraps a non-null list of DataItem entries and an int status from the JSON keys "data" and
 * "status", with equals, hashCode and toString over both fields.
 */
package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CountryItems extends CountryItems {

    private final List<DataItem> data;
    private final int status;

    $AutoValue_CountryItems(
            List<DataItem> data,
            int status) {
        // Construction fails with NullPointerException when the list is null, which keeps data()
        // non-null for equals and hashCode; the list reference is stored as given.
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        this.status = status;
    }

    @SerializedName("data")
    @Override
    public List<DataItem> data() {
        return data;
    }

    @SerializedName("status")
    @Override
    public int status() {
        return status;
    }

    @Override
    public String toString() {
        return "CountryItems{"
                + "data=" + data
                + ", "
                + "status=" + status
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CountryItems) {
            CountryItems that = (CountryItems) o;
            return (this.data.equals(that.data()))
                    && (this.status == that.status());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The list's hash depends on element order, matching the order-sensitive list comparison
        // used in equals.
        h ^= data.hashCode();
        h *= 1000003;
        h ^= status;
        return h;
    }

}
