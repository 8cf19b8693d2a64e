/*
 * Immutable JSON-backed media record with required strings and int flags. Unlike its sibling
 * models it does not implement Serializable, so it cannot be written with Java serialization.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class MediaItem {
    public static TypeAdapter<MediaItem> typeAdapter(Gson gson) {
        return new AutoValue_MediaItem.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("card_id")
    public abstract int cardId();

    @SerializedName("created_at")
    public abstract String createdAt();

    @SerializedName("updated_at")
    public abstract String updatedAt();

    @SerializedName("deleted_at")
    @Nullable
    public abstract String deletedAt();

    @SerializedName("url")
    public abstract String url();

    @SerializedName("path")
    public abstract String path();

    @SerializedName("approved")
    public abstract int approved();

    /**
     * fav is an int flag, read from a numeric JSON value.
     */
    @SerializedName("fav")
    public abstract int fav();

    /**
     * This key is camel-case, unlike the snake_case keys above, so the JSON must use exactly
     * thumbPath.
     */
    @SerializedName("thumbPath")
    public abstract String thumbPath();

}
