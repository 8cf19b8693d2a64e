/*
 * Immutable value read from JSON through Gson: AutoValue generates the concrete class and its type
 * adapter, and each accessor's annotation binds it to one JSON key. It is Serializable, so
 * instances can travel through Java serialization.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class FavFeatured implements Serializable {
    /**
     * Gson cannot build this abstract class by itself, so a type adapter factory must hand
     * FavFeatured to the adapter returned here.
     */
    public static TypeAdapter<FavFeatured> typeAdapter(Gson gson) {
        return new AutoValue_FavFeatured.GsonTypeAdapter(gson);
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

    @SerializedName("url")
    @Nullable
    public abstract String url();

    @SerializedName("path")
    @Nullable
    public abstract String path();

    @SerializedName("approved")
    public abstract int approved();
}
