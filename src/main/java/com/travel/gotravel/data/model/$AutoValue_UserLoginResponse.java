/*
 * Holds a login reply as an immutable value: a nullable Data payload, an int status and a nullable
 * message, each exposed by an accessor whose SerializedName gives its JSON key. equals and
 * hashCode cover all three properties, and data is compared and hashed through Data's own methods.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserLoginResponse extends UserLoginResponse {

  private final @Nullable Data data;
  private final int status;
  private final @Nullable String message;

  $AutoValue_UserLoginResponse(
      @Nullable Data data,
      int status,
      @Nullable String message) {
    this.data = data;
    this.status = status;
    this.message = message;
  }

  @SerializedName("data")
  @Nullable
  @Override
  public Data data() {
    return data;
  }

  @SerializedName("status")
  @Override
  public int status() {
    return status;
  }

  @SerializedName("message")
  @Nullable
  @Override
  public String message() {
    return message;
  }

  @Override
  public String toString() {
    return "UserLoginResponse{"
        + "data=" + data + ", "
        + "status=" + status + ", "
        + "message=" + message
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserLoginResponse) {
      UserLoginResponse that = (UserLoginResponse) o;
      // A null data matches only a null data. Otherwise Data.equals decides, so equality here is
      // only as strict as that method.
      return (this.data == null ? that.data() == null : this.data.equals(that.data()))
           && (this.status == that.status())
           && (this.message == null ? that.message() == null : this.message.equals(that.message()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // data adds its own hashCode, or 0 when null, and that must agree with Data.equals for equal
    // replies to hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : data.hashCode();
    h$ *= 1000003;
    h$ ^= status;
    h$ *= 1000003;
    h$ ^= (message == null) ? 0 : message.hashCode();
    return h$;
  }

}
