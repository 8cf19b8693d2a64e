/*
 * Holds four strings and two ints, all required. The constructor refuses a null string, so the
 * accessors, toString, equals and hashCode use the strings directly without null branches.
 * @SerializedName on each accessor maps snake_case JSON names such as card_id to the camelCase
 * accessor.
 */
package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Featured extends Featured {

  private final String path;
  private final String updatedAt;
  private final String createdAt;
  private final int id;
  private final int cardId;
  private final String url;

  $AutoValue_Featured(
      String path,
      String updatedAt,
      String createdAt,
      int id,
      int cardId,
      String url) {
    // Strings are checked in parameter order: path, updatedAt, createdAt, url. The first null one
    // names itself in the exception, so with both path and url null the message is Null path and
    // the object is never built.
    if (path == null) {
      throw new NullPointerException("Null path");
    }
    this.path = path;
    if (updatedAt == null) {
      throw new NullPointerException("Null updatedAt");
    }
    this.updatedAt = updatedAt;
    if (createdAt == null) {
      throw new NullPointerException("Null createdAt");
    }
    this.createdAt = createdAt;
    this.id = id;
    this.cardId = cardId;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
  }

  @SerializedName(value = "path")
  @Override
  public String path() {
    return path;
  }

  @SerializedName(value = "updated_at")
  @Override
  public String updatedAt() {
    return updatedAt;
  }

  @SerializedName(value = "created_at")
  @Override
  public String createdAt() {
    return createdAt;
  }

  @SerializedName(value = "id")
  @Override
  public int id() {
    return id;
  }

  @SerializedName(value = "card_id")
  @Override
  public int cardId() {
    return cardId;
  }

  @SerializedName(value = "url")
  @Override
  public String url() {
    return url;
  }

  @Override
  public String toString() {
    return "Featured{"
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
    if (o instanceof Featured) {
      Featured that = (Featured) o;
      // No null guard is needed because the constructor keeps all four strings non-null. The other
      // side is read through accessors, so it may be any Featured implementation.
      return (this.path.equals(that.path()))
           && (this.updatedAt.equals(that.updatedAt()))
           && (this.createdAt.equals(that.createdAt()))
           && (this.id == that.id())
           && (this.cardId == that.cardId())
           && (this.url.equals(that.url()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR rounds over all six fields in declaration order,
    // calling hashCode on every string without a null branch.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.path.hashCode();
    h$ *= 1000003;
    h$ ^= this.updatedAt.hashCode();
    h$ *= 1000003;
    h$ ^= this.createdAt.hashCode();
    h$ *= 1000003;
    h$ ^= this.id;
    h$ *= 1000003;
    h$ ^= this.cardId;
    h$ *= 1000003;
    h$ ^= this.url.hashCode();
    return h$;
  }

}
