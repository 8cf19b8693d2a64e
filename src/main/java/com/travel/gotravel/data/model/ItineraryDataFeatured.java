/*
 * Immutable JSON-backed record of an itinerary item's featured media, nested in ItineraryDataItem.
 * Every String may be null, and the ids and approved flag are ints, so this type deserializes even
 * when all of its strings are absent.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class ItineraryDataFeatured implements Serializable {
    public static TypeAdapter<ItineraryDataFeatured> typeAdapter(Gson gson) {
        return new AutoValue_ItineraryDataFeatured.GsonTypeAdapter(gson);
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
     * deletedAt is kept as a raw nullable String and is never parsed here.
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
     * An int, not a boolean, so the JSON value must be a number.
     */
    @SerializedName("approved")
    public abstract int approved();
}
