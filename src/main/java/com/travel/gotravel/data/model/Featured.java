/*
 * Immutable JSON-backed record of a card's featured image, whose String properties are all
 * required.
 */
package com.travel.gotravel.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class Featured implements Serializable {
    public static TypeAdapter<Featured> typeAdapter(Gson gson) {
        return new AutoValue_Featured.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("card_id")
    public abstract int cardId();

    @SerializedName("created_at")
    public abstract String createdAt();

    @SerializedName("updated_at")
    public abstract String updatedAt();

    @SerializedName("url")
    public abstract String url();

    @SerializedName("path")
    public abstract String path();
}
