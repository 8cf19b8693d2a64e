/*
 * Top-level reply holding an int status and a nullable CardData page under "data". Callers must
 * check data for null before reading page fields.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class CardStackResponse implements Serializable {

    @Nullable
    @SerializedName("data")
    public abstract CardData data();

    @SerializedName("status")
    public abstract int status();

    public static TypeAdapter<CardStackResponse> typeAdapter(Gson gson) {
        return new AutoValue_CardStackResponse.GsonTypeAdapter(gson);
    }
}
