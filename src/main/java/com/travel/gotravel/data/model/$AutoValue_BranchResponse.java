/*
 * Wraps one branch record together with an int status, read from JSON. The constructor refuses a
 * null data value, so data(), equals, toString and hashCode can all use it without null checks.
 */
package com.travel.gotravel.data.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_BranchResponse extends BranchResponse {

  private final BranchData data;

  private final int status;

  $AutoValue_BranchResponse(
      BranchData data,
      int status) {
    // A null data argument throws NullPointerException("Null data") before any field is set.
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
    this.status = status;
  }

  @SerializedName("data")
  @Override
  public BranchData data() {
    return data;
  }

  @SerializedName("status")
  @Override
  public int status() {
    return status;
  }

  @Override
  public String toString() {
    return "BranchResponse{"
        + "data=" + data + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BranchResponse) {
      BranchResponse that = (BranchResponse) o;
      // data is compared with its own equals, so the whole nested record must match, and then
      // status is compared as a plain int.
      return (this.data.equals(that.data()))
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result is ((1 × 1000003) ^ data.hashCode()) × 1000003 ^ status, with int overflow, so
    // the same data with a different status gives a different hash.
    h ^= data.hashCode();
    h *= 1000003;
    h ^= status;
    return h;
  }

}
