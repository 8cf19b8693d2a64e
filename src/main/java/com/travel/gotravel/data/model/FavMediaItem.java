/*
 * Immutable JSON-backed media record of a card, with nullable timestamp and location strings and
 * integer flags. The generated Gson adapter fills every property, and Serializable lets the value
 * be written with Java serialization.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class FavMediaItem implements Serializable {
    public static TypeAdapter<FavMediaItem> typeAdapter(Gson gson) {
        return new AutoValue_FavMediaItem.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("card_id")
    public abstract int cardId();

    @SerializedName("created_at")
    @Nullable
    public abstract String createdAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String updatedAt();

    /**
     * Timestamps stay raw Strings, and nothing here parses them, so callers handle their format.
     */
    @SerializedName("deleted_at")
    @Nullable
    public abstract String deletedAt();

    @SerializedName("url")
    @Nullable
    public abstract String url();

    @SerializedName("path")
    @Nullable
    public abstract String path();

    /**
     * approved is read as an int, not a boolean, so the JSON value must be numeric.
     */
    @SerializedName("approved")
    public abstract int approved();
}
