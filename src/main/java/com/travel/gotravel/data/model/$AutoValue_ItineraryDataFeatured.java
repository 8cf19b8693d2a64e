/*
 * Carries four ints and four nullable strings under the same JSON keys as FavMediaItem, stored
 * once by the constructor and read through annotated accessors. toString, equals and hashCode each
 * cover all eight fields in declaration order, so equal values give equal hashes.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ItineraryDataFeatured extends ItineraryDataFeatured {

  private final String path;
  private final int approved;
  private final String updatedAt;
  private final String createdAt;
  private final int id;
  private final String deletedAt;
  private final int cardId;
  private final String url;

  /**
   * Nothing is validated: the four strings may be null, and approved, id and cardId take any int.
   */
  $AutoValue_ItineraryDataFeatured(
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

  @SerializedName(value = "path")
  @Nullable
  @Override
  public String path() {
    return path;
  }

  @SerializedName(value = "approved")
  @Override
  public int approved() {
    return approved;
  }

  @SerializedName(value = "updated_at")
  @Nullable
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @SerializedName(value = "created_at")
  @Nullable
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName(value = "id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName(value = "deleted_at")
  @Nullable
  @Override
  public String deletedAt() {
    return deletedAt;
  }

  @SerializedName(value = "card_id")
  @Override
  public int cardId() {
    return cardId;
  }

  @SerializedName(value = "url")
  @Nullable
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    // Output starts with ItineraryDataFeatured{ and lists the fields in declaration order, with
    // null strings shown as null.
    return "ItineraryDataFeatured{"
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

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ItineraryDataFeatured implementation and reads its values through accessors
    // rather than fields.
    if (o instanceof ItineraryDataFeatured) {
      ItineraryDataFeatured that = (ItineraryDataFeatured) o;
      // For strings, both null is a match, one null fails, and otherwise String.equals decides;
      // ints use ==. The chain stops at the first mismatch, so path is checked before any int.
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

  @Override
  public int hashCode() {
    // Starts at 1, and for each field multiplies by 1000003 and then XORs the field in: ints
    // directly, strings by hashCode, or 0 when null, with overflow wrapping. With all strings null
    // and all ints 0, the result is 1000003 raised to the eighth power, wrapped to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (path == null) ? 0 : this.path.hashCode();
    h$ *= 1000003;
    h$ ^= this.approved;
    h$ *= 1000003;
    h$ ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= (deletedAt == null) ? 0 : this.deletedAt.hashCode();
    h$ *= 1000003;
    h$ ^= this.cardId;
    h$ *= 1000003;
    h$ ^= (url == null) ? 0 : this.url.hashCode();
    return h$;
  }

}
