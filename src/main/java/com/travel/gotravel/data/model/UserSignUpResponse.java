/*
 * Top-level JSON reply to a sign-up request, carrying a numeric status, an optional message and an
 * optional error object.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class UserSignUpResponse implements Serializable {
    public static TypeAdapter<UserSignUpResponse> typeAdapter(Gson gson) {
        return new AutoValue_UserSignUpResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("status")
    public abstract  int status();

    @SerializedName("message")
    @Nullable
    public abstract  String message();

    /**
     * The error object may be null; when present its own type adapter reads it.
     */
    @SerializedName("error")
    @Nullable
    public abstract  Error error();
}
