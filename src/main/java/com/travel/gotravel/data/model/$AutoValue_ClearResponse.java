/*
 * Carries a single int status read from the JSON key "status", and treats two ClearResponse values
 * as equal exactly when their statuses match.
 */
package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ClearResponse extends ClearResponse {

    private final int status;

    $AutoValue_ClearResponse(
            int status) {
        this.status = status;
    }

    @SerializedName("status")
    @Override
    public int status() {
        return status;
    }

    @Override
    public String toString() {
        return "ClearResponse{"
                + "status=" + status
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClearResponse) {
            ClearResponse that = (ClearResponse) o;
            return (this.status == that.status());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is (1 * 1000003) XOR status; for example, status 0 gives 1000003.
        int h = 1;
        h *= 1000003;
        h ^= status;
        return h;
    }

}
