/*
 * Holds a sign-up reply as an immutable value: a nullable Error, a nullable message and an int
 * status, each exposed by an accessor whose SerializedName gives its JSON key. equals and hashCode
 * cover all three properties, and error is compared and hashed through its own methods.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserSignUpResponse extends UserSignUpResponse {

  /**
   * Stored as passed with no check; a null value here is valid and is handled null-safely in
   * equals and hashCode.
   */
  private final @Nullable Error error;
  private final @Nullable String message;
  private final int status;

  $AutoValue_UserSignUpResponse(
      @Nullable Error error,
      @Nullable String message,
      int status) {
    this.error = error;
    this.message = message;
    this.status = status;
  }

  @SerializedName("error")
  @Nullable
  @Override
  public Error error() {
    return error;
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
    return "UserSignUpResponse{"
        + "error=" + error + ", "
        + "message=" + message + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserSignUpResponse) {
      UserSignUpResponse that = (UserSignUpResponse) o;
      // error and message each match only null to null. Otherwise their own equals decides, and
      // status is compared with ==.
      return (this.error == null ? that.error() == null : this.error.equals(that.error()))
           && (this.message == null ? that.message() == null : this.message.equals(that.message()))
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (error == null) ? 0 : error.hashCode();
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    return h$;
  }

}
