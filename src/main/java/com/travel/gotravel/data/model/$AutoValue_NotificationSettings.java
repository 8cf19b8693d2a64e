/*
 * Holds one user's notification settings as an immutable value: six int properties and two
 * timestamps kept as strings, each exposed by an accessor whose SerializedName gives its JSON key.
 * No argument is checked, so both timestamps may be null. equals accepts any NotificationSettings
 * and compares through its accessors, and hashCode folds the same eight properties in the same
 * order, so equal objects always hash alike.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_NotificationSettings extends NotificationSettings {

  /**
   * The int properties are stored exactly as passed; nothing in this class limits their range.
   */
  private final int allNotifications;
  private final @Nullable String updatedAt;
  private final int userId;
  private final int suggestion;
  private final @Nullable String createdAt;
  private final int id;
  private final int appNotification;
  private final int tips;

  /**
   * Six of the eight parameters are int and sit next to each other, so a swapped argument compiles
   * and lands in the wrong property.
   */
  $AutoValue_NotificationSettings(
      int allNotifications,
      @Nullable String updatedAt,
      int userId,
      int suggestion,
      @Nullable String createdAt,
      int id,
      int appNotification,
      int tips) {
    this.allNotifications = allNotifications;
    this.updatedAt = updatedAt;
    this.userId = userId;
    this.suggestion = suggestion;
    this.createdAt = createdAt;
    this.id = id;
    this.appNotification = appNotification;
    this.tips = tips;
  }

  @SerializedName("all_notifications")
  @Override
  public int allNotifications() {
    return allNotifications;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @SerializedName("user_id")
  @Override
  public int userId() {
    return userId;
  }

  @SerializedName("suggestion")
  @Override
  public int suggestion() {
    return suggestion;
  }

  @SerializedName("created_at")
  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName("app_notification")
  @Override
  public int appNotification() {
    return appNotification;
  }

  @SerializedName("tips")
  @Override
  public int tips() {
    return tips;
  }

  @Override
  public String toString() {
    return "NotificationSettings{"
        + "allNotifications=" + allNotifications + ", "
        + "updatedAt=" + updatedAt + ", "
        + "userId=" + userId + ", "
        + "suggestion=" + suggestion + ", "
        + "createdAt=" + createdAt + ", "
        + "id=" + id + ", "
        + "appNotification=" + appNotification + ", "
        + "tips=" + tips
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationSettings) {
      NotificationSettings that = (NotificationSettings) o;
      // A null updatedAt matches only a null updatedAt on the other side, and the same rule holds
      // for createdAt.
      return (this.allNotifications == that.allNotifications())
           && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
           && (this.userId == that.userId())
           && (this.suggestion == that.suggestion())
           && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
           && (this.id == that.id())
           && (this.appNotification == that.appNotification())
           && (this.tips == that.tips());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR fold as equals' property order. A null timestamp
    // adds 0, and each int is XORed in as is, which keeps hashCode consistent with equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= allNotifications;
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= userId;
    h$ *= 1000003;
    h$ ^= suggestion;
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= appNotification;
    h$ *= 1000003;
    h$ ^= tips;
    return h$;
  }

}
