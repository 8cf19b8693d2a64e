/*
 * Immutable JSON-backed account record whose optional notification settings and profile are nested
 * objects. Gson hands each nested object to that type's own generated adapter. The record is
 * Serializable, which is possible because both nested types are Serializable.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class User implements Serializable {
    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("name")
    @Nullable
    public abstract String name();

    @SerializedName("email")

    @Nullable
    public abstract String email();

    @SerializedName("created_at")
    @Nullable
    public abstract String createdAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String updatedAt();

    /**
     * verified is an int, not a boolean, so the JSON must carry a number.
     */
    @SerializedName("verified")
    public abstract int verified();

    /**
     * emailToken may be null and is kept as a raw String.
     */
    @SerializedName("email_token")
    @Nullable
    public abstract String emailToken();

    /**
     * May be null; when present it is read by NotificationSettings' adapter.
     */
    @SerializedName("notification_settings")

    @Nullable
    public abstract NotificationSettings notificationSettings();

    /**
     * May be null, so a user with no profile object still deserializes.
     */
    @SerializedName("profile")
    @Nullable
    public abstract Profile profile();
}
