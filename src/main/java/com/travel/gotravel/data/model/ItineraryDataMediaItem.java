/*
 * Immutable JSON-backed media entry of an itinerary card, with nullable strings and int ids and
 * flag. It is Serializable so it can sit inside the Serializable ItineraryDataItem that lists it.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class ItineraryDataMediaItem implements Serializable {
    public static TypeAdapter<ItineraryDataMediaItem> typeAdapter(Gson gson) {
        return new AutoValue_ItineraryDataMediaItem.GsonTypeAdapter(gson);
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

    @SerializedName("deleted_at")
    @Nullable
    public abstract String deletedAt();

    /**
     * url and path may each be null, so callers check them before loading anything.
     */
    @SerializedName("url")
    @Nullable
    public abstract String url();

    @SerializedName("path")
    @Nullable
    public abstract String path();

    /**
     * approved is an int, so the JSON value must be numeric rather than true or false.
     */
    @SerializedName("approved")
    public abstract int approved();
}
