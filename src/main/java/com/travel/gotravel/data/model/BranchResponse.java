/*
 * Top-level reply wrapping one BranchData under "data" next to an int "status". data is not
 * @Nullable, so AutoValue requires it to be present.
 */
package com.travel.gotravel.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class BranchResponse implements Serializable {

    @SerializedName("data")
    public abstract BranchData data();

    @SerializedName("status")
    public abstract int status();

    public static TypeAdapter<BranchResponse> typeAdapter(Gson gson) {
        return new AutoValue_BranchResponse.GsonTypeAdapter(gson);
    }
}
