/*
 * Wraps a required list of DataItem and an int status, with accessors keyed to the data and status
 * JSON names and value-based toString, equals and hashCode.
 */
package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_FavouriteResponse extends FavouriteResponse {

  private final List<DataItem> data;
  private final int status;

  $AutoValue_FavouriteResponse(
      List<DataItem> data,
      int status) {
    // A null list is rejected with NullPointerException, which is why equals and hashCode call
    // methods on data with no null branch. The list is stored as passed, so later changes to it
    // show through data().
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    this.status = status;
  }

  @SerializedName(value = "data")
  @Override
  public List<DataItem> data() {
    return data;
  }

  @SerializedName(value = "status")
  @Override
  public int status() {
    return status;
  }

  @Override
  public String toString() {
    return "FavouriteResponse{"
        + "data=" + data + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FavouriteResponse) {
      FavouriteResponse that = (FavouriteResponse) o;
      // List.equals compares element by element in order.
      return (this.data.equals(that.data()))
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.data.hashCode();
    h$ *= 1000003;
    h$ ^= this.status;
    return h$;
  }

}
