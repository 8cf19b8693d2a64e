/*
 * JSON reply to a preference reset, holding a numeric status and an optional message.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class ResetPrefResponse implements Serializable{

    public static TypeAdapter<ResetPrefResponse> typeAdapter(Gson gson) {
        return new AutoValue_ResetPrefResponse.GsonTypeAdapter(gson);
    }

    @SerializedName("status")
    public abstract  int status();

    /**
     * message may be null, so callers must not assume text is present.
     */
    @SerializedName("message")
    @Nullable
    public abstract  String message();


}
