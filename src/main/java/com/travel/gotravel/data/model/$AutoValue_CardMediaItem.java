/*
 * Holds one media entry as a value of six final fields. It has the same layout and JSON keys as
 * CardFeatured, except that url is typed Object. Each field is read through an accessor tagged
 * with its key. equals, hashCode and toString walk the fields in declaration order. equals accepts
 * any CardMediaItem and reads the other object through its accessors.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CardMediaItem extends CardMediaItem {

  private final String path;

  private final String updatedAt;

  private final String createdAt;

  private final int id;

  private final int cardId;

  /**
   * Typed Object, so its equals, hashCode and toString are those of whatever runtime type is
   * stored, and it may be null.
   */
  private final Object url;

  /**
   * Takes values in field declaration order; null is stored as given for any reference parameter.
   */
  $AutoValue_CardMediaItem(
      @Nullable String path,
      @Nullable String updatedAt,
      @Nullable String createdAt,
      int id,
      int cardId,
      @Nullable Object url) {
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

  @SerializedName("card_id")
  @Override
  public int cardId() {
    return cardId;
  }

  @SerializedName("url")
  @Nullable
  @Override
  public Object url() {
    return url;
  }

  @Override
  public String toString() {
    return "CardMediaItem{"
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
    if (o instanceof CardMediaItem) {
      CardMediaItem that = (CardMediaItem) o;
      // Reference fields match when both are null or equals holds; id and cardId use ==. Because
      // url is an Object, its comparison uses the stored object's own equals.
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
   * Uses the same multiply-by-1000003-then-XOR walk as equals, in the same order. A null reference
   * or a zero int adds nothing beyond the multiply.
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
