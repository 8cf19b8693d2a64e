/*
 * Holds the immutable featured-item record nested inside a branch, read from JSON. The constructor
 * stores its values without any checks, and equals, hashCode and toString walk them in
 * constructor-parameter order with the same scheme the branch record uses.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_BranchFeatured extends BranchFeatured {

  private final String updatedAt;

  private final int fav;
  private final String deletedAt;

  private final String path;

  private final int cardId;
  private final String createdAt;

  private final int id;

  private final String thumbPath;

  private final String url;

  private final int approved;

  /**
   * No argument is checked, so every String field may be null, and the int fields take any value
   * including 0 and negatives.
   */
  $AutoValue_BranchFeatured(
      @Nullable String path,
      int approved,
      @Nullable String updatedAt,
      @Nullable String createdAt,
      int fav,
      int id,
      @Nullable String thumbPath,
      @Nullable String deletedAt,
      int cardId,
      @Nullable String url) {
    this.path = path;
    this.approved = approved;
    this.updatedAt = updatedAt;
    this.createdAt = createdAt;
    this.fav = fav;
    this.id = id;
    this.thumbPath = thumbPath;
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

  @SerializedName("fav")
  @Override
  public int fav() {
    return fav;
  }

  @SerializedName("id")
  @Override
  public int id() {
    return id;
  }

  /**
   * This key is written in camel case, unlike the snake-case keys around it, so it has to match
   * the JSON exactly as it stands.
   */
  @SerializedName("thumbPath")
  @Nullable
  @Override
  public String thumbPath() {
    return thumbPath;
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

  @Override
  public String toString() {
    // Null strings print as "null", for example "BranchFeatured{path=null, approved=0, ...}".
    return "BranchFeatured{"
        + "path=" + path + ", "
        + "approved=" + approved + ", "
        + "updatedAt=" + updatedAt + ", "
        + "createdAt=" + createdAt + ", "
        + "fav=" + fav + ", "
        + "id=" + id + ", "
        + "thumbPath=" + thumbPath + ", "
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
    // Any BranchFeatured qualifies, and its values are read through accessors. Every string goes
    // through the null-safe test, because none of them is guaranteed non-null.
    if (o instanceof BranchFeatured) {
      BranchFeatured that = (BranchFeatured) o;
      return ((this.path == null) ? (that.path() == null) : this.path.equals(that.path()))
           && (this.approved == that.approved())
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && (this.fav == that.fav())
           && (this.id == that.id())
           && ((this.thumbPath == null) ? (that.thumbPath() == null) : this.thumbPath.equals(that.thumbPath()))
           && ((this.deletedAt == null) ? (that.deletedAt() == null) : this.deletedAt.equals(that.deletedAt()))
           && (this.cardId == that.cardId())
           && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, h is multiplied by 1000003 with int overflow and the field's hash is XOR-ed
    // in; null strings add 0 and ints add their own value. Equal records therefore hash alike,
    // while the same values in a different field order would not.
    int h = 1;
    h *= 1000003;
    h ^= (path == null) ? 0 : path.hashCode();
    h *= 1000003;
    h ^= approved;
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h *= 1000003;
    h ^= fav;
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= (thumbPath == null) ? 0 : thumbPath.hashCode();
    h *= 1000003;
    h ^= (deletedAt == null) ? 0 : deletedAt.hashCode();
    h *= 1000003;
    h ^= cardId;
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    return h;
  }

}
