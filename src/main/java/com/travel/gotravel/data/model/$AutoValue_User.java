/*
 * Holds one user account as an immutable value that nests a NotificationSettings and a Profile
 * next to plain strings and ints, each exposed by an accessor whose SerializedName gives its JSON
 * key. The constructor stores every argument without checks, so any object property may be null.
 * equals, hashCode and toString hand off to the nested objects' own methods, so a User's equality
 * depends on theirs.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_User extends User {

  private final @Nullable String updatedAt;
  /**
   * Both nested objects are stored by reference as passed. The User stays unchanged only as far as
   * these objects do.
   */
  private final @Nullable NotificationSettings notificationSettings;
  private final @Nullable Profile profile;
  private final @Nullable String name;
  private final int verified;
  private final @Nullable String createdAt;
  private final int id;
  private final @Nullable String emailToken;
  private final @Nullable String email;

  /**
   * No argument is checked. verified and id are the only properties that cannot be null, because
   * they are ints.
   */
  $AutoValue_User(
      @Nullable String updatedAt,
      @Nullable NotificationSettings notificationSettings,
      @Nullable Profile profile,
      @Nullable String name,
      int verified,
      @Nullable String createdAt,
      int id,
      @Nullable String emailToken,
      @Nullable String email) {
    this.updatedAt = updatedAt;
    this.notificationSettings = notificationSettings;
    this.profile = profile;
    this.name = name;
    this.verified = verified;
    this.createdAt = createdAt;
    this.id = id;
    this.emailToken = emailToken;
    this.email = email;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @SerializedName("notification_settings")
  @Nullable
  @Override
  public NotificationSettings notificationSettings() {
    return notificationSettings;
  }

  @SerializedName("profile")
  @Nullable
  @Override
  public Profile profile() {
    return profile;
  }

  @SerializedName("name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @SerializedName("verified")
  @Override
  public int verified() {
    return verified;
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

  @SerializedName("email_token")
  @Nullable
  @Override
  public String emailToken() {
    return emailToken;
  }

  @SerializedName("email")
  @Nullable
  @Override
  public String email() {
    return email;
  }

  @Override
  public String toString() {
    // The nested objects print through their own toString, so this output includes every profile
    // field, such as phone and dob, along with emailToken and email.
    return "User{"
        + "updatedAt=" + updatedAt + ", "
        + "notificationSettings=" + notificationSettings + ", "
        + "profile=" + profile + ", "
        + "name=" + name + ", "
        + "verified=" + verified + ", "
        + "createdAt=" + createdAt + ", "
        + "id=" + id + ", "
        + "emailToken=" + emailToken + ", "
        + "email=" + email
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof User) {
      User that = (User) o;
      // notificationSettings and profile are compared with their own equals once null is ruled
      // out. Two users match only if both nested values match, or both are null.
      return (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
           && (this.notificationSettings == null ? that.notificationSettings() == null : this.notificationSettings.equals(that.notificationSettings()))
           && (this.profile == null ? that.profile() == null : this.profile.equals(that.profile()))
           && (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.verified == that.verified())
           && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
           && (this.id == that.id())
           && (this.emailToken == null ? that.emailToken() == null : this.emailToken.equals(that.emailToken()))
           && (this.email == null ? that.email() == null : this.email.equals(that.email()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Nested objects add their own hashCode, or 0 when null. This matches equals, which compares
    // the same objects by their own equals.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (notificationSettings == null) ? 0 : notificationSettings.hashCode();
    h$ *= 1000003;
    h$ ^= (profile == null) ? 0 : profile.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= verified;
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (emailToken == null) ? 0 : emailToken.hashCode();
    h$ *= 1000003;
    h$ ^= (email == null) ? 0 : email.hashCode();
    return h$;
  }

}
