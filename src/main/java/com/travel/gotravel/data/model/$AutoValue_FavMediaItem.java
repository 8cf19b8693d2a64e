/*
 * Carries eight values, four ints and four nullable strings, set once by the constructor. They are
 * read through accessors whose @SerializedName keys map snake_case JSON names such as updated_at
 * and card_id to camelCase accessors. toString, equals and hashCode all cover the eight fields in
 * declaration order, so two instances with the same values are equal and hash alike.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FavMediaItem extends FavMediaItem {

  private final String path;
  private final int approved;
  private final String updatedAt;
  private final String createdAt;
  private final int id;
  private final String deletedAt;
  private final int cardId;
  private final String url;

  /**
   * No argument is checked: each string may be null, and the ints take any value, including
   * negatives.
   */
  $AutoValue_FavMediaItem(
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
    // Fields print in declaration order, and a null string shows as the text null.
    return "FavMediaItem{"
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
    // The test is against the parent type through its accessors, so any FavMediaItem
    // implementation holding the same eight values equals this one.
    if (o instanceof FavMediaItem) {
      FavMediaItem that = (FavMediaItem) o;
      // Each string compares null-safely: both null is a match, one null is a mismatch, otherwise
      // String.equals decides. Ints compare with ==, and the chain stops at the first difference.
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
    // Each round multiplies by 1000003 and then XORs in one field, with null strings adding 0.
    // Multiplying before every field gives each field's position a weight in the result, and int
    // overflow wraps silently.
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
