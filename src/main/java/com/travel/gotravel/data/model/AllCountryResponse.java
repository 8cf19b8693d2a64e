/*
 * Defines a serializable country entry with a nullable code and name, and supplies the Gson
 * adapter used to read and write it.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class AllCountryResponse implements Serializable {

    @SerializedName("code") @Nullable public abstract String code();

    @SerializedName("name") @Nullable public abstract String name();

    /**
     * Each call builds a new adapter that is bound to the given Gson instance.
     */
    public static TypeAdapter<AllCountryResponse> typeAdapter(Gson gson) {
        return new AutoValue_AllCountryResponse.GsonTypeAdapter(gson);
    }
}
