/*
 * Holds a reply to a preference reset as an immutable value: a nullable message and an int status,
 * each exposed by an accessor whose SerializedName gives its JSON key. equals and hashCode cover
 * both properties.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ResetPrefResponse extends ResetPrefResponse {

  private final @Nullable String message;
  private final int status;

  $AutoValue_ResetPrefResponse(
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
    return "ResetPrefResponse{"
        + "message=" + message + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResetPrefResponse) {
      ResetPrefResponse that = (ResetPrefResponse) o;
      return (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example with message null and status 1: 1 times 1000003 is 1000003, XOR 0 leaves it
    // unchanged, times 1000003 wraps to -721379959, and XOR 1 gives -721379960.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }

}
