/*
 * Top-level JSON reply that carries a numeric status and a list of DataItem values.
 */
package com.travel.gotravel.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class FavouriteResponse implements Serializable {
    public static TypeAdapter<FavouriteResponse> typeAdapter(Gson gson) {
        return new AutoValue_FavouriteResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("status")
    public abstract int status();


    @SerializedName("data")
    public abstract List<DataItem> data();
}
