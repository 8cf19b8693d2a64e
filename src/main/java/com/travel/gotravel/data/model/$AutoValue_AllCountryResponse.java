/*
 * Immutable holder for a country's name and code, either of which may be null. Gson SerializedName
 * keys sit on the accessors, and equals, hashCode and toString are all based on the two values.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_AllCountryResponse extends AllCountryResponse {

  private final String name;
  private final String code;

  $AutoValue_AllCountryResponse(
      @Nullable String name,
      @Nullable String code) {
    this.name = name;
    this.code = code;
  }

  @SerializedName("name")
  @Nullable
  @Override
  public String name() {
    return name;
  }

  @SerializedName("code")
  @Nullable
  @Override
  public String code() {
    return code;
  }

  @Override
  public String toString() {
    return "AllCountryResponse{"
        + "name=" + name + ", "
        + "code=" + code
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AllCountryResponse) {
      AllCountryResponse that = (AllCountryResponse) o;
      // Accepts any AllCountryResponse, reading the other object through its accessors and
      // treating two nulls as equal.
      return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.code == null) ? (that.code() == null) : this.code.equals(that.code()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying h by 1000003 and XOR-ing in the field's hash, with
    // null adding 0. For example, with both fields null, h is 1000003 squared wrapped to int.
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (code == null) ? 0 : this.code.hashCode();
    return h;
  }

}
