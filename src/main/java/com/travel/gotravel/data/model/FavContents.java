/*
 * One page of favourite items: paging counters, page links and the FavDataItem list under "data".
 * FavData holds it.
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
public abstract class FavContents implements Serializable {

    /**
     * The page counters are plain ints taken as received; nothing here checks current_page against
     * last_page or from against to.
     */
    @SerializedName("current_page")
    public abstract int currentPage();

    /**
     * The item list and every link may be null, so check before iterating or loading a page.
     */
    @Nullable
    @SerializedName("data")
    public abstract List<FavDataItem> data();

    @SerializedName("from")
    public abstract int from();

    @SerializedName("last_page")
    public abstract int lastPage();

    @Nullable
    @SerializedName("next_page_url")
    public abstract String nextPageUrl();

    @Nullable
    @SerializedName("path")
    public abstract String path();

    @SerializedName("per_page")
    public abstract int perPage();

    /**
     * Unlike CardData's prevPageUrl, this one is a String, so no type check is needed before use.
     */
    @Nullable
    @SerializedName("prev_page_url")
    public abstract String prevPageUrl();

    @SerializedName("to")
    public abstract int to();

    @SerializedName("total")
    public abstract int total();

    public static TypeAdapter<FavContents> typeAdapter(Gson gson) {
        return new AutoValue_FavContents.GsonTypeAdapter(gson);
    }
}
