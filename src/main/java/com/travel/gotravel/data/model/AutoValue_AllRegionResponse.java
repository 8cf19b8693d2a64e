/*
 * Value type with no properties: equals accepts any AllRegionResponse, so all instances are equal,
 * and hashCode is a constant 1 to match.
 */
package com.travel.gotravel.data.model;

final class AutoValue_AllRegionResponse extends AllRegionResponse {

  AutoValue_AllRegionResponse() {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AllRegionResponse) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    return h$;
  }
}
