/*
 * Immutable wrapper for one page of itinerary items, read from a paged JSON object. Page numbers
 * and counts are ints, while the item list and page links may be null.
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
public abstract class ItineraryData implements Serializable {
    public static TypeAdapter<ItineraryData> typeAdapter(Gson gson) {
        return new AutoValue_ItineraryData.GsonTypeAdapter(gson);
    }

    @SerializedName("current_page")
    public abstract int currentPage();

    /**
     * May be null; when present, each element is parsed by ItineraryDataItem's adapter.
     */
    @SerializedName("data")
    @Nullable
    public abstract List<ItineraryDataItem> data();

    @SerializedName("from")
    public abstract int from();

    @SerializedName("last_page")
    public abstract int lastPage();

    /**
     * The next and previous page links are nullable Strings, unlike the int page numbers, so
     * callers must handle their absence.
     */
    @SerializedName("next_page_url")
    @Nullable
    public abstract String nextPageUrl();

    @SerializedName("path")
    @Nullable
    public abstract String path();

    @SerializedName("per_page")
    public abstract int perPage();

    @SerializedName("prev_page_url")
    @Nullable
    public abstract String prevPageUrl();

    @SerializedName("to")
    public abstract int to();

    @SerializedName("total")
    public abstract int total();
}
