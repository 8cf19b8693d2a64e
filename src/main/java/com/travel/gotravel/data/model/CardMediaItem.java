/*
 * Immutable value type for one media entry of a CardDataItem: ids, a path, a url and two
 * timestamps.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class CardMediaItem implements Serializable {

    @SerializedName("id")
    public abstract int id();

    @SerializedName("card_id")
    public abstract int cardId();

    @Nullable
    @SerializedName("path")
    public abstract String path();

    /**
     * url is an Object, not a String, so with Gson's default handling it may be a String, Double,
     * List or Map; check its type before casting or building an image link from it.
     */
    @Nullable
    @SerializedName("url")
    public abstract Object url();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String updatedAt();

    public static TypeAdapter<CardMediaItem> typeAdapter(Gson gson) {
        return new AutoValue_CardMediaItem.GsonTypeAdapter(gson);
    }
}
