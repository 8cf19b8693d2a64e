/*
 * Top-level JSON reply to a login request, carrying a numeric status, an optional message and an
 * optional Data payload.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class UserLoginResponse implements Serializable{

    public static TypeAdapter<UserLoginResponse> typeAdapter(Gson gson) {
        return new AutoValue_UserLoginResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("status")
    public abstract  int status();

    @SerializedName("message")
    @Nullable
    public abstract  String message();

    /**
     * data is nullable, so callers must check it before reading the payload instead of relying on
     * status alone.
     */
    @SerializedName("data")
    @Nullable
    public abstract Data data();
}
