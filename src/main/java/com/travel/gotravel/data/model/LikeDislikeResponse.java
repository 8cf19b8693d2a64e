/*
 * JSON reply to a like or dislike request, holding a numeric status and an optional message.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class LikeDislikeResponse implements Serializable {
    public static TypeAdapter<LikeDislikeResponse> typeAdapter(Gson gson) {
        return new AutoValue_LikeDislikeResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("status")
    public abstract int status();

    /**
     * message may be null, so display code needs a fallback.
     */
    @SerializedName("message")
    @Nullable
    public abstract String message();
}
