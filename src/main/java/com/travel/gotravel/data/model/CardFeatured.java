/*
 * Immutable value type for a card's featured entry, holding ids, a path, a url and two timestamps.
 * CardDataItem keeps it in its nullable "featured" key.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class CardFeatured implements Serializable {

    @SerializedName("id")
    public abstract int id();

    @SerializedName("card_id")
    public abstract int cardId();

    /**
     * Every string field may be null, so check path and url before use.
     */
    @Nullable
    @SerializedName("path")
    public abstract String path();

    @Nullable
    @SerializedName("url")
    public abstract String url();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String updatedAt();

    /**
     * Returns a fresh adapter bound to the given Gson.
     */
    public static TypeAdapter<CardFeatured> typeAdapter(Gson gson) {
        return new AutoValue_CardFeatured.GsonTypeAdapter(gson);
    }
}
