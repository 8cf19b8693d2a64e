/*
 * Pairs a String path with a url typed as Object, both final, into a value whose equals, hashCode
 * and toString use only those two fields.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CardMediaImages extends CardMediaImages {

  private final String path;

  /**
   * Typed Object, so equality, hashing and printing here defer to whatever runtime type it holds.
   */
  private final Object url;

  $AutoValue_CardMediaImages(
      @Nullable String path,
      @Nullable Object url) {
    this.path = path;
    this.url = url;
  }

  @SerializedName("path")
  @Nullable
  @Override
  public String path() {
    return path;
  }

  @SerializedName("url")
  @Nullable
  @Override
  public Object url() {
    return url;
  }

  @Override
  public String toString() {
    return "CardMediaImages{"
        + "path=" + path + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CardMediaImages) {
      CardMediaImages that = (CardMediaImages) o;
      return (this.path == null ? that.path() == null : this.path.equals(that.path()))
           && (this.url == null ? that.url() == null : this.url.equals(that.url()));
    }
    return false;
  }

  /**
   * With path and url both null: h starts at 1, multiplying by 1000003 gives 1000003, and XOR 0
   * leaves it. Multiplying by 1000003 again gives 1000006000009, which wraps to -721379959 as an
   * int, and XOR 0 keeps that result.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (path == null) ? 0 : path.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    return h;
  }

}
