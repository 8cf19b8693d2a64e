/*
 * Holds ten values: nullable path, data list and two url strings, plus six ints named perPage,
 * total, lastPage, from, to and currentPage. The constructor stores each as given, and the
 * accessors map them to snake_case JSON keys such as per_page and next_page_url. No relation
 * between the ints is enforced, for example from not above to, or currentPage within lastPage.
 * toString, equals and hashCode all walk the ten fields in declaration order.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_ItineraryData extends ItineraryData {

  private final String path;
  private final int perPage;
  private final int total;
  /**
   * This nullable list is kept as the caller's reference, so later changes to that list show
   * through data(), equals and hashCode.
   */
  private final List<ItineraryDataItem> data;
  private final int lastPage;
  private final String nextPageUrl;
  private final int from;
  private final int to;
  private final String prevPageUrl;
  private final int currentPage;

  /**
   * There are no checks: every reference may be null and the ints accept any value, including
   * negatives or from greater than to.
   */
  $AutoValue_ItineraryData(
      @Nullable String path,
      int perPage,
      int total,
      @Nullable List<ItineraryDataItem> data,
      int lastPage,
      @Nullable String nextPageUrl,
      int from,
      int to,
      @Nullable String prevPageUrl,
      int currentPage) {
    this.path = path;
    this.perPage = perPage;
    this.total = total;
    this.data = data;
    this.lastPage = lastPage;
    this.nextPageUrl = nextPageUrl;
    this.from = from;
    this.to = to;
    this.prevPageUrl = prevPageUrl;
    this.currentPage = currentPage;
  }

  @SerializedName(value = "path")
  @Nullable
  @Override
  public String path() {
    return path;
  }

  @SerializedName(value = "per_page")
  @Override
  public int perPage() {
    return perPage;
  }

  @SerializedName(value = "total")
  @Override
  public int total() {
    return total;
  }

  @SerializedName(value = "data")
  @Nullable
  @Override
  public List<ItineraryDataItem> data() {
    return data;
  }

  @SerializedName(value = "last_page")
  @Override
  public int lastPage() {
    return lastPage;
  }

  @SerializedName(value = "next_page_url")
  @Nullable
  @Override
  public String nextPageUrl() {
    return nextPageUrl;
  }

  @SerializedName(value = "from")
  @Override
  public int from() {
    return from;
  }

  @SerializedName(value = "to")
  @Override
  public int to() {
    return to;
  }

  @SerializedName(value = "prev_page_url")
  @Nullable
  @Override
  public String prevPageUrl() {
    return prevPageUrl;
  }

  @SerializedName(value = "current_page")
  @Override
  public int currentPage() {
    return currentPage;
  }

  @Override
  public String toString() {
    // All ten fields print in declaration order, and the data list prints through its own
    // toString, so a long list makes a long string.
    return "ItineraryData{"
        + "path=" + path + ", "
        + "perPage=" + perPage + ", "
        + "total=" + total + ", "
        + "data=" + data + ", "
        + "lastPage=" + lastPage + ", "
        + "nextPageUrl=" + nextPageUrl + ", "
        + "from=" + from + ", "
        + "to=" + to + ", "
        + "prevPageUrl=" + prevPageUrl + ", "
        + "currentPage=" + currentPage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItineraryData) {
      ItineraryData that = (ItineraryData) o;
      // References compare null-safely and ints with ==. The && chain stops at the first differing
      // field, so the list comparison runs only once path, perPage and total already match.
      return ((this.path == null) ? (that.path() == null) : this.path.equals(that.path()))
           && (this.perPage == that.perPage())
           && (this.total == that.total())
           && ((this.data == null) ? (that.data() == null) : this.data.equals(that.data()))
           && (this.lastPage == that.lastPage())
           && ((this.nextPageUrl == null) ? (that.nextPageUrl() == null) : this.nextPageUrl.equals(that.nextPageUrl()))
           && (this.from == that.from())
           && (this.to == that.to())
           && ((this.prevPageUrl == null) ? (that.prevPageUrl() == null) : this.prevPageUrl.equals(that.prevPageUrl()))
           && (this.currentPage == that.currentPage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Ten rounds of multiplying by 1000003 and then XORing, one per field in declaration order,
    // with null references contributing 0. The list's hash covers all of its items, so the time
    // taken grows with the list's size.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (path == null) ? 0 : this.path.hashCode();
    h$ *= 1000003;
    h$ ^= this.perPage;
    h$ *= 1000003;
    h$ ^= this.total;
    h$ *= 1000003;
    h$ ^= (data == null) ? 0 : this.data.hashCode();
    h$ *= 1000003;
    h$ ^= this.lastPage;
    h$ *= 1000003;
    h$ ^= (nextPageUrl == null) ? 0 : this.nextPageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.from;
    h$ *= 1000003;
    h$ ^= this.to;
    h$ *= 1000003;
    h$ ^= (prevPageUrl == null) ? 0 : this.prevPageUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.currentPage;
    return h$;
  }

}
