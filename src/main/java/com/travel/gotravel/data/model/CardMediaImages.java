/*
 * Immutable value holding a path string and a url of any JSON type. Both may be null.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class CardMediaImages implements Serializable {

    @Nullable
    @SerializedName("path")
    public abstract String path();

    /**
     * Typed Object, so Gson's default handling may yield a String, Double, List or Map; callers
     * must check the type before casting.
     */
    @Nullable
    @SerializedName("url")
    public abstract Object url();

    public static TypeAdapter<CardMediaImages> typeAdapter(Gson gson) {
        return new AutoValue_CardMediaImages.GsonTypeAdapter(gson);
    }
}
