/*
 * Holds the two properties of a like/dislike reply, a nullable message and an int status, as an
 * immutable value. It has value-based toString, equals and hashCode over those two properties.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_LikeDislikeResponse extends LikeDislikeResponse {

  private final String message;
  private final int status;

  $AutoValue_LikeDislikeResponse(
      @Nullable String message,
      int status) {
    this.message = message;
    this.status = status;
  }

  @SerializedName("message")
  @Nullable
  @Override
  public String message() {
    return message;
  }

  @SerializedName("status")
  @Override
  public int status() {
    return status;
  }

  @Override
  public String toString() {
    return "LikeDislikeResponse{"
         + "message=" + message + ", "
         + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LikeDislikeResponse) {
      LikeDislikeResponse that = (LikeDislikeResponse) o;
      return ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with message null and status 1, the hash starts at 1 and becomes 1000003.
    // XORing in 0 leaves it unchanged. It is then multiplied to 1000006000009, which wraps to
    // -721379959, and XORing in 1 gives -721379960.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }

}
