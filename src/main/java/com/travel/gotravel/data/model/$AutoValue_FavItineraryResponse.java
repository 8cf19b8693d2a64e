/*
 * Holds a nullable FavData and an int status in final fields that are set once by the constructor.
 * Accessors are annotated with their JSON keys, and toString, equals and hashCode are all based on
 * the values of both fields.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FavItineraryResponse extends FavItineraryResponse {

  private final FavData data;
  private final int status;

  $AutoValue_FavItineraryResponse(
      @Nullable FavData data,
      int status) {
    this.data = data;
    this.status = status;
  }

  @SerializedName(value = "data")
  @Nullable
  @Override
  public FavData data() {
    return data;
  }

  @SerializedName(value = "status")
  @Override
  public int status() {
    return status;
  }

  @Override
  public String toString() {
    return "FavItineraryResponse{"
        + "data=" + data + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavItineraryResponse) {
      FavItineraryResponse that = (FavItineraryResponse) o;
      // A null data matches only another null data; otherwise FavData.equals decides, and status
      // must also be equal.
      return ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example with data null and status 0: 1*1000003 = 1000003, XOR 0 keeps it, multiplying by
    // 1000003 wraps in int to -721379959, and XOR 0 leaves -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : this.data.hashCode();
    h$ *= 1000003;
    h$ ^= this.status;
    return h$;
  }

}
