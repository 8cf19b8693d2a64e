/*
 * Holds one media entry as an immutable value object with eight properties: text paths, URL and
 * timestamps, plus integer ids and an approval value. Instances are what an itinerary record's
 * media list contains. The constructor stores each argument once, and toString, equals and
 * hashCode all walk the properties in the same order.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract and package-private, so instances come only from a concrete subclass in this package.
 */
abstract class $AutoValue_ItineraryDataMediaItem extends ItineraryDataMediaItem {

  private final String path;
  private final int approved;
  private final String updatedAt;
  private final String createdAt;
  private final int id;
  private final String deletedAt;
  private final int cardId;
  private final String url;

  /**
   * Performs no validation. Every string argument may be null and is stored as given, and the int
   * arguments are stored without range checks.
   */
  $AutoValue_ItineraryDataMediaItem(
      @Nullable String path,
      int approved,
      @Nullable String updatedAt,
      @Nullable String createdAt,
      int id,
      @Nullable String deletedAt,
      int cardId,
      @Nullable String url) {
    this.path = path;
    this.approved = approved;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
    this.id = id;
    this.deletedAt = deletedAt;
    this.cardId = cardId;
    this.url = url;
  }

  @SerializedName("path")
  @Nullable
  @Override
  public String path() {
    return path;
  }

  @SerializedName("approved")
  @Override
  public int approved() {
    return approved;
  }

  @SerializedName("updated_at")
  @Nullable
  @Override
  public String updatedAt() {
    return updatedAt;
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

  @SerializedName("deleted_at")
  @Nullable
  @Override
  public String deletedAt() {
    return deletedAt;
  }

  @SerializedName("card_id")
  @Override
  public int cardId() {
    return cardId;
  }

  @SerializedName("url")
  @Nullable
  @Override
  public String url() {
    return url;
  }

  /**
   * Prints every property in declaration order; null strings show as "null".
   */
  @Override
  public String toString() {
    return "ItineraryDataMediaItem{"
         + "path=" + path + ", "
         + "approved=" + approved + ", "
         + "updatedAt=" + updatedAt + ", "
         + "createdAt=" + createdAt + ", "
         + "id=" + id + ", "
         + "deletedAt=" + deletedAt + ", "
         + "cardId=" + cardId + ", "
         + "url=" + url
        + "}";
  }

  /**
   * Equal to any ItineraryDataMediaItem whose accessors return matching values. Nullable strings
   * match when both are null or when equals() holds, and ints match by ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItineraryDataMediaItem) {
      ItineraryDataMediaItem that = (ItineraryDataMediaItem) o;
      return ((this.path == null) ? (that.path() == null) : this.path.equals(that.path()))
           && (this.approved == that.approved())
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && (this.id == that.id())
           && ((this.deletedAt == null) ? (that.deletedAt() == null) : this.deletedAt.equals(that.deletedAt()))
           && (this.cardId == that.cardId())
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
    }
    return false;
  }

  /**
   * Mirrors equals over the same eight properties in the same order. Each step multiplies the
   * running value by 1000003, with overflow wrapping, then XORs in the property hash, using 0 for
   * null.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (path == null) ? 0 : path.hashCode();
    h$ *= 1000003;
    h$ ^= approved;
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= (deletedAt == null) ? 0 : deletedAt.hashCode();
    h$ *= 1000003;
    h$ ^= cardId;
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : url.hashCode();
    return h$;
  }

}
