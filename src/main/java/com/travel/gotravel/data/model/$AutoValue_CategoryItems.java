/*
 * Wraps a response made of a non-null list of CategoryDataItem plus an int status, bound to the
 * JSON keys "data" and "status", with equals, hashCode and toString over both fields.
 */
package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CategoryItems extends CategoryItems {

    private final List<CategoryDataItem> data;
    private final int status;

    $AutoValue_CategoryItems(
            List<CategoryDataItem> data,
            int status) {
        // A null list is refused with NullPointerException, so data() never returns null and
        // equals and hashCode can use the list directly; an empty list is accepted.
        if (data == null) {
            throw new NullPointerException("Null data");
        }
        this.data = data;
        this.status = status;
    }

    @SerializedName("data")
    @Override
    public List<CategoryDataItem> data() {
        return data;
    }

    @SerializedName("status")
    @Override
    public int status() {
        return status;
    }

    @Override
    public String toString() {
        return "CategoryItems{"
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
        if (o instanceof CategoryItems) {
            CategoryItems that = (CategoryItems) o;
            // List equality compares elements in order, so the same items in a different order
            // make the two objects unequal.
            return (this.data.equals(that.data()))
                    && (this.status == that.status());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= data.hashCode();
        h *= 1000003;
        h ^= status;
        return h;
    }

}
