/*
 * Immutable pair of a token string and a User, each nullable, so callers must check both before
 * use.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class Data implements Serializable {

    @Nullable
    @SerializedName("token")
    public abstract String token();

    @Nullable
    @SerializedName("user")
    public abstract User user();

    public static TypeAdapter<Data> typeAdapter(Gson gson) {
        return new AutoValue_Data.GsonTypeAdapter(gson);
    }

}
