/*
 * Holds a nullable ItineraryData and an int status, with JSON-keyed accessors and value-based
 * toString, equals and hashCode over both.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ItineraryCardsResponse extends ItineraryCardsResponse {

  private final ItineraryData data;
  private final int status;

  $AutoValue_ItineraryCardsResponse(
      @Nullable ItineraryData data,
      int status) {
    this.data = data;
    this.status = status;
  }

  @SerializedName(value = "data")
  @Nullable
  @Override
  public ItineraryData data() {
    return data;
  }

  @SerializedName(value = "status")
  @Override
  public int status() {
    return status;
  }

  @Override
  public String toString() {
    return "ItineraryCardsResponse{"
        + "data=" + data + ", "
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItineraryCardsResponse) {
      ItineraryCardsResponse that = (ItineraryCardsResponse) o;
      // Null data equals only null data. A non-null value defers to ItineraryData.equals, which
      // for $AutoValue_ItineraryData instances compares all ten of its fields.
      return ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
           && (this.status == that.status());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two rounds of multiplying by 1000003 and then XORing. Null data adds 0, so with status 0 the
    // result is -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : this.data.hashCode();
    h$ *= 1000003;
    h$ ^= this.status;
    return h$;
  }

}
