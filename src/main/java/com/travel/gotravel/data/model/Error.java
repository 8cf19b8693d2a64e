/*
 * Holds the string list under the JSON key email, read through the Gson adapter of
 * AutoValue_Error. Being Serializable lets it be carried in an Intent or Bundle.
 */
package com.travel.gotravel.data.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Validation messages of a failed sign-up. Shadows java.lang.Error inside this package.
 */
@AutoValue
public abstract class Error implements Serializable {

    @SerializedName("email")
    public abstract List<String> email();

    public static TypeAdapter<Error> typeAdapter(Gson gson) {
        return new AutoValue_Error.GsonTypeAdapter(gson);
    }
}
