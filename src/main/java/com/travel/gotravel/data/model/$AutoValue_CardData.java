/*
 * Holds one immutable page of a paged list of card items together with its paging values, read
 * from JSON. The constructor stores everything as given, with no checks. equals, hashCode and
 * toString walk the values in constructor-parameter order, treating each reference field,
 * including the item list, as possibly null.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_CardData extends CardData {

  private final int total;
  /**
   * This is typed Object, not String like nextPageUrl, so equals and hashCode use whatever equals
   * and hashCode the stored object has.
   */
  private final Object prevPageUrl;

  private final String path;

  private final int lastPage;

  private final int perPage;

  private final int from;

  /**
   * Unlike media in the branch record, this list may be null, so callers must check for null
   * before iterating it.
   */
  private final List<CardDataItem> data;

  private final String nextPageUrl;

  private final int to;

  private final int currentPage;

  /**
   * No relation between perPage, total, from, to, currentPage and lastPage is enforced; for
   * example, from greater than to, or currentPage past lastPage, is stored unchanged.
   */
  $AutoValue_CardData(
      @Nullable String path,
      int perPage,
      int total,
      @Nullable List<CardDataItem> data,
      int lastPage,
      @Nullable String nextPageUrl,
      int from,
      int to,
      @Nullable Object prevPageUrl,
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

  @SerializedName("path")
  @Nullable
  @Override
  public String path() {
    return path;
  }

  @SerializedName("per_page")
  @Override
  public int perPage() {
    return perPage;
  }

  @SerializedName("total")
  @Override
  public int total() {
    return total;
  }

  @SerializedName("data")
  @Nullable
  @Override
  public List<CardDataItem> data() {
    // The stored list instance is returned as-is, so it can be null, and changing it also changes
    // this page's equality and hash.
    return data;
  }

  @SerializedName("last_page")
  @Override
  public int lastPage() {
    return lastPage;
  }

  @SerializedName("next_page_url")
  @Nullable
  @Override
  public String nextPageUrl() {
    return nextPageUrl;
  }

  @SerializedName("from")
  @Override
  public int from() {
    return from;
  }

  @SerializedName("to")
  @Override
  public int to() {
    return to;
  }

  @SerializedName("prev_page_url")
  @Nullable
  @Override
  public Object prevPageUrl() {
    return prevPageUrl;
  }

  @SerializedName("current_page")
  @Override
  public int currentPage() {
    return currentPage;
  }

  @Override
  public String toString() {
    return "CardData{"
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
    if (o instanceof CardData) {
      CardData that = (CardData) o;
      // Each nullable field uses the null-safe test, so two nulls are equal, while the int paging
      // values are compared with ==.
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
    // For each field, h is multiplied by 1000003 with int overflow and the field's hash is XOR-ed
    // in; a null path, list, nextPageUrl or prevPageUrl contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= (path == null) ? 0 : path.hashCode();
    h *= 1000003;
    h ^= perPage;
    h *= 1000003;
    h ^= total;
    h *= 1000003;
    h ^= (data == null) ? 0 : data.hashCode();
    h *= 1000003;
    h ^= lastPage;
    h *= 1000003;
    h ^= (nextPageUrl == null) ? 0 : nextPageUrl.hashCode();
    h *= 1000003;
    h ^= from;
    h *= 1000003;
    h ^= to;
    h *= 1000003;
    h ^= (prevPageUrl == null) ? 0 : prevPageUrl.hashCode();
    h *= 1000003;
    h ^= currentPage;
    return h;
  }

}
