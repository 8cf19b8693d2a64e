/*
 * Reply holding only an int status. It is useful where a call returns no payload beyond its
 * outcome code.
 */
package com.travel.gotravel.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class ClearResponse {

    @SerializedName("status")
    public abstract int status();

    public static TypeAdapter<ClearResponse> typeAdapter(Gson gson) {
        return new AutoValue_ClearResponse.GsonTypeAdapter(gson);
    }
}
