/*
 * Immutable JSON-backed profile nested inside User. Gson fills it through the generated adapter,
 * and every personal field except the int ids and gender may be null. Coordinates and the birth
 * date stay Strings, so any numeric or date use means parsing by the caller.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class Profile implements Serializable {
    public static TypeAdapter<Profile> typeAdapter(Gson gson) {
        return new AutoValue_Profile.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("user_id")
    public abstract int userId();

    @SerializedName("first_name")
    @Nullable
    public abstract String firstName();

    @SerializedName("last_name")
    @Nullable
    public abstract String lastName();

    @SerializedName("address")
    @Nullable
    public abstract String address();

    @SerializedName("country")
    @Nullable
    public abstract String country();

    @SerializedName("state")
    @Nullable
    public abstract String state();

    @SerializedName("city")
    @Nullable
    public abstract String city();

    @SerializedName("phone")
    @Nullable
    public abstract String phone();

    /**
     * Latitude is a String and must be parsed before any math.
     */
    @SerializedName("lat")
    @Nullable
    public abstract String lat();

    /**
     * The key long cannot be a Java method name, so the annotation binds it to the accessor Longi.
     */
    @SerializedName("long")
    @Nullable
    public abstract String Longi();

    /**
     * dob is kept as a raw nullable String, with no date parsing here.
     */
    @SerializedName("dob")
    @Nullable
    public abstract String dob();

    /**
     * gender is an int that defaults to no particular value here, so callers decide how each
     * number is shown.
     */
    @SerializedName("gender")
    public abstract int gender();

    @SerializedName("created_at")
    @Nullable
    public abstract String createdAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String updatedAt();

}
