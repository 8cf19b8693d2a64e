/*
 * Top-level JSON reply for a page of itinerary cards: a numeric status with an optional
 * ItineraryData body.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class ItineraryCardsResponse implements Serializable {
    public static TypeAdapter<ItineraryCardsResponse> typeAdapter(Gson gson) {

        return new AutoValue_ItineraryCardsResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("status")
    public abstract int status();

    /**
     * The body may be null, so callers check it before reading pages or items.
     */
    @SerializedName("data")
    @Nullable
    public abstract ItineraryData data();


}
