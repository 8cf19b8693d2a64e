/*
 * Top-level JSON reply for a favourite-itinerary request, pairing a numeric status with an
 * optional payload.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class FavItineraryResponse implements Serializable {
    public static TypeAdapter<FavItineraryResponse> typeAdapter(Gson gson) {
        return new AutoValue_FavItineraryResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("status")
    public abstract int status();

    /**
     * data may be null, so callers must check it before reading any of its fields.
     */
    @SerializedName("data")
    @Nullable
    public abstract FavData data();
}
