/*
 * Immutable container for two nullable parts: a list of FavItineraryContentItem entries and a
 * FavContents page. Either part may be missing, so check each before reading.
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
public abstract class FavData implements Serializable {

    @Nullable
    @SerializedName("itineraryContent")
    public abstract List<FavItineraryContentItem> itineraryContent();

    @Nullable
    @SerializedName("favContents")
    public abstract FavContents favContents();

    public static TypeAdapter<FavData> typeAdapter(Gson gson) {
        return new AutoValue_FavData.GsonTypeAdapter(gson);
    }
}
