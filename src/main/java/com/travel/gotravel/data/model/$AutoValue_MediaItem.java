/*
 * Holds one media record as an immutable value of ten properties, each read through an accessor
 * whose SerializedName gives its JSON key. The constructor rejects null for five of the six
 * strings; only deletedAt may be null. equals, hashCode and toString all walk the same ten
 * properties in the same order, so two items that match on every property compare equal and hash
 * alike.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_MediaItem extends MediaItem {

  /**
   * Fields follow the constructor's parameter order. Several parameters share type String or int,
   * so swapping two arguments still compiles and silently stores values in the wrong properties.
   */
  private final String path;
  private final int approved;
  private final String updatedAt;
  private final String createdAt;
  private final int fav;
  private final int id;
  private final String thumbPath;
  /**
   * The one String field allowed to hold null; equals and hashCode treat it null-safely for that
   * reason.
   */
  private final @Nullable String deletedAt;
  private final int cardId;
  private final String url;

  $AutoValue_MediaItem(
      String path,
      int approved,
      String updatedAt,
      String createdAt,
      int fav,
      int id,
      String thumbPath,
      @Nullable String deletedAt,
      int cardId,
      String url) {
    // Each check runs before its own assignment, so a null path, updatedAt, createdAt, thumbPath
    // or url stops construction with a NullPointerException naming that property, and no partly
    // built item escapes.
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
    this.approved = approved;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    this.fav = fav;
    this.id = id;
    if (thumbPath == null) {
      throw new NullPointerException("Null thumbPath");
    }
    this.thumbPath = thumbPath;
    this.deletedAt = deletedAt;
    this.cardId = cardId;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @SerializedName("path")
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
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @SerializedName("created_at")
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
   * thumbPath keeps camel case as its JSON key, while updated_at, created_at, deleted_at and
   * card_id use snake case.
   */
  @SerializedName("thumbPath")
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
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "MediaItem{"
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
    // Accepts any MediaItem, not only this class, and reads the other side through its accessors.
    if (o instanceof MediaItem) {
      MediaItem that = (MediaItem) o;
      // Only deletedAt needs the null-safe comparison; the other strings can call equals directly
      // because the constructor never lets them be null.
      return (this.path.equals(that.path()))
           && (this.approved == that.approved())
           && (this.updatedAt.equals(that.updatedAt()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.fav == that.fav())
           && (this.id == that.id())
           && (this.thumbPath.equals(that.thumbPath()))
           && (this.deletedAt == null ? that.deletedAt() == null : this.deletedAt.equals(that.deletedAt()))
           && (this.cardId == that.cardId())
           && (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in its value, letting int
    // overflow wrap. Since each step multiplies first, the same values in a different order give a
    // different hash. A null deletedAt adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= path.hashCode();
    h$ *= 1000003;
    h$ ^= approved;
    h$ *= 1000003;
    h$ ^= updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= fav;
    h$ *= 1000003;
    h$ ^= id;
    h$ *= 1000003;
    h$ ^= thumbPath.hashCode();
    h$ *= 1000003;
    h$ ^= (deletedAt == null) ? 0 : deletedAt.hashCode();
    h$ *= 1000003;
    h$ ^= cardId;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    return h$;
  }

}
