/*
 * Immutable value type for the featured entry of a BranchData: ids, a path and url, two int flags,
 * a thumbnail path and three timestamps kept as strings. It is Serializable, so a BranchData that
 * holds one can be serialized.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class BranchFeatured implements Serializable {

    @SerializedName("id")
    public abstract int id();

    @SerializedName("card_id")
    public abstract int cardId();

    @Nullable
    @SerializedName("path")
    public abstract String path();

    @Nullable
    @SerializedName("url")
    public abstract String url();

    /**
     * fav and approved are plain ints; this class gives their values no meaning.
     */
    @SerializedName("fav")
    public abstract int fav();

    @SerializedName("approved")
    public abstract int approved();

    @Nullable
    @SerializedName("deleted_at")
    public abstract String deletedAt();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String updatedAt();

    @Nullable
    @SerializedName("thumbPath")
    public abstract String thumbPath();


    /**
     * Each call builds a new adapter tied to the given Gson.
     */
    public static TypeAdapter<BranchFeatured> typeAdapter(Gson gson) {
        return new AutoValue_BranchFeatured.GsonTypeAdapter(gson);
    }
}
