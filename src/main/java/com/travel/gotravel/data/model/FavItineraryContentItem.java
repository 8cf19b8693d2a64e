/*
 * Immutable JSON-backed value that names an itinerary and carries its images, each one read by the
 * FavItineraryImageItem adapter.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class FavItineraryContentItem implements Serializable {
    public static TypeAdapter<FavItineraryContentItem> typeAdapter(Gson gson) {
        return new AutoValue_FavItineraryContentItem.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("name")
    @Nullable
    public abstract String name();

    @SerializedName("created_at")
    @Nullable
    public abstract String createdAt();

    @SerializedName("itinerary_image")
    public abstract List<FavItineraryImageItem> itineraryImage();
}
