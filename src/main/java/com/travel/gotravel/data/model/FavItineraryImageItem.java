/*
 * Immutable value read from JSON holding one image of a card: its numeric ids plus optional url
 * and path strings.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class FavItineraryImageItem implements Serializable {
    public static TypeAdapter<FavItineraryImageItem> typeAdapter(Gson gson) {
        return new AutoValue_FavItineraryImageItem.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("card_id")
    public abstract int cardId();

    /**
     * url and path may come back null, while id and cardId are primitives and cannot be null.
     */
    @SerializedName("url")
    @Nullable
    public abstract String url();

    @SerializedName("path")
    @Nullable
    public abstract String path();
}
