/*
 * Immutable JSON-backed record of a user's notification preferences, nested inside User. Each
 * preference is an int rather than a boolean, and only the timestamps may be null.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@AutoValue
public abstract class NotificationSettings implements Serializable {
    public static TypeAdapter<NotificationSettings> typeAdapter(Gson gson) {
        return new AutoValue_NotificationSettings.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("user_id")
    public abstract int userId();

    /**
     * The preference flags are ints, so the JSON must send numbers, and nothing here limits them
     * to particular values.
     */
    @SerializedName("app_notification")
    public abstract int appNotification();

    @SerializedName("suggestion")
    public abstract int suggestion();

    @SerializedName("tips")
    public abstract int tips();

    @SerializedName("all_notifications")
    public abstract int allNotifications();

    /**
     * Timestamps are nullable raw Strings that this type never parses.
     */
    @SerializedName("created_at")
    @Nullable
    public abstract String createdAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String updatedAt();
}
