/*
 * One page of card results: paging counters, page links and the CardDataItem list under "data".
 * CardStackResponse holds it. All fields but the ints may be null.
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
public abstract class CardData implements Serializable {

    @SerializedName("path")
    @Nullable
    public abstract String path();

    /**
     * from, to, total, perPage, currentPage and lastPage are plain ints taken as received; nothing
     * here checks how they relate.
     */
    @SerializedName("from")
    public abstract int from();

    @SerializedName("to")
    public abstract int to();

    @SerializedName("last_page")
    public abstract int lastPage();

    @SerializedName("total")
    public abstract int total();

    @SerializedName("per_page")
    public abstract int perPage();

    @SerializedName("current_page")
    public abstract int currentPage();

    @SerializedName("next_page_url")
    @Nullable
    public abstract String nextPageUrl();

    /**
     * Typed Object, unlike nextPageUrl, so Gson's default handling yields a String, Double, List
     * or Map depending on the JSON value; cast with care.
     */
    @SerializedName("prev_page_url")
    @Nullable
    public abstract Object prevPageUrl();

    /**
     * May be null, so check before iterating.
     */
    @SerializedName("data")
    @Nullable
    public abstract List<CardDataItem> data();

    public static TypeAdapter<CardData> typeAdapter(Gson gson) {
        return new AutoValue_CardData.GsonTypeAdapter(gson);
    }
}
