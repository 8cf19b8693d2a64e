/*
 * Holds one featured entry as a value of six final fields: three Strings, two ints and a String
 * url. Each field is read through an accessor tagged with its JSON key. equals, hashCode and
 * toString all walk the fields in declaration order. equals accepts any CardFeatured and reads the
 * other object only through its accessors.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CardFeatured extends CardFeatured {

  private final String path;

  private final String updatedAt;

  private final String createdAt;

  private final int id;

  private final int cardId;

  private final String url;

  /**
   * Takes path, updatedAt, createdAt, id, cardId and url in that order, with no null checks on the
   * reference parameters.
   */
  $AutoValue_CardFeatured(
      @Nullable String path,
      @Nullable String updatedAt,
      @Nullable String createdAt,
      int id,
      int cardId,
      @Nullable String url) {
    this.path = path;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
    this.id = id;
    this.cardId = cardId;
    this.url = url;
  }

  @SerializedName("path")
  @Nullable
  @Override
  public String path() {
    return path;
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

  /**
   * cardId is a plain int; nothing here checks it against any card.
   */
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
   * Prints each field as name=value; null references print as the text null.
   */
  @Override
  public String toString() {
    return "CardFeatured{"
        + "path=" + path + ", "
        + "updatedAt=" + updatedAt + ", "
        + "createdAt=" + createdAt + ", "
        + "id=" + id + ", "
        + "cardId=" + cardId + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardFeatured) {
      CardFeatured that = (CardFeatured) o;
      // path, updatedAt, createdAt and url match when both sides are null or equals holds; id and
      // cardId compare with ==. Evaluation stops at the first mismatch.
      return (this.path == null ? that.path() == null : this.path.equals(that.path()))
           && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
           && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
           && this.id == that.id()
           && this.cardId == that.cardId()
           && (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR walk in the same field order as equals. With all
   * references null and both ints zero, h ends as 1 multiplied by 1000003 six times, wrapped to
   * int.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (path == null) ? 0 : path.hashCode();
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= cardId;
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    return h;
  }

}
