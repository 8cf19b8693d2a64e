/*
 * Holds an immutable pair of a nullable CardData and an int status, bound to the JSON keys "data"
 * and "status" through Gson's SerializedName. Equality, hashing and toString all cover both
 * fields, and equals accepts any CardStackResponse, reading the other object through its
 * accessors.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CardStackResponse extends CardStackResponse {

    private final CardData data;
    private final int status;

    $AutoValue_CardStackResponse(
            @Nullable CardData data,
            int status) {
        this.data = data;
        this.status = status;
    }

    @SerializedName("data")
    @Nullable
    @Override
    public CardData data() {
        return data;
    }

    @SerializedName("status")
    @Override
    public int status() {
        return status;
    }

    @Override
    public String toString() {
        return "CardStackResponse{"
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
        if (o instanceof CardStackResponse) {
            CardStackResponse that = (CardStackResponse) o;
            // A null data matches only another null data; otherwise CardData's own equals decides.
            return ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
                    && (this.status == that.status());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        // Each field step multiplies by 1000003 and then XORs in the field, so field order
        // matters; a null data adds 0.
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= status;
        return h;
    }

}
