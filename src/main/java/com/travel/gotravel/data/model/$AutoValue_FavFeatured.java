/*
 * Holds the featured-image record of a favourite entry (path, url, approval flag, card id and
 * timestamps) as an immutable value. The constructor stores each property in a final field without
 * null checks, and the accessors map them to JSON keys through SerializedName. equals, hashCode
 * and toString cover all eight properties in the same order.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FavFeatured extends FavFeatured {

    private final String path;
    private final int approved;
    private final String updatedAt;
    private final String createdAt;
    private final int id;
    private final String deletedAt;
    private final int cardId;
    private final String url;

    /**
     * Every reference argument may be null, and none is checked. The two int properties and id are
     * stored as given.
     */
    $AutoValue_FavFeatured(
            @Nullable String path,
            int approved,
            @Nullable String updatedAt,
            @Nullable String createdAt,
            int id,
            @Nullable String deletedAt,
            int cardId,
            @Nullable String url) {
        this.path = path;
        this.approved = approved;
        this.updatedAt = updatedAt;
        this.createdAt = createdAt;
        this.id = id;
        this.deletedAt = deletedAt;
        this.cardId = cardId;
        this.url = url;
    }

    @SerializedName("path")
    @Nullable
    @Override
    public String path() {
        return path;
    }

    @SerializedName("approved")
    @Override
    public int approved() {
        return approved;
    }

    @SerializedName("updated_at")
    @Nullable
    @Override
    public String updatedAt() {
        return updatedAt;
    }

    @SerializedName("created_at")
    @Nullable
    @Override
    public String createdAt() {
        return createdAt;
    }

    @SerializedName("id")
    @Override
    public int id() {
        return id;
    }

    @SerializedName("deleted_at")
    @Nullable
    @Override
    public String deletedAt() {
        return deletedAt;
    }

    @SerializedName("card_id")
    @Override
    public int cardId() {
        return cardId;
    }

    @SerializedName("url")
    @Nullable
    @Override
    public String url() {
        return url;
    }

    @Override
    public String toString() {
        return "FavFeatured{"
                + "path=" + path + ", "
                + "approved=" + approved + ", "
                + "updatedAt=" + updatedAt + ", "
                + "createdAt=" + createdAt + ", "
                + "id=" + id + ", "
                + "deletedAt=" + deletedAt + ", "
                + "cardId=" + cardId + ", "
                + "url=" + url
                + "}";
    }

    /**
     * Any FavFeatured is accepted, and its values are read through its accessors. Strings compare
     * null-safely and ints with ==, stopping at the first difference. Null or another type returns
     * false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavFeatured) {
            FavFeatured that = (FavFeatured) o;
            return ((this.path == null) ? (that.path() == null) : this.path.equals(that.path()))
                    && (this.approved == that.approved())
                    && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
                    && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
                    && (this.id == that.id())
                    && ((this.deletedAt == null) ? (that.deletedAt() == null) : this.deletedAt.equals(that.deletedAt()))
                    && (this.cardId == that.cardId())
                    && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
        }
        return false;
    }

    /**
     * The scheme is the same multiply-by-1000003-then-XOR over the properties in field order.
     * Example: with a null path, h goes from 1 to 1000003 and stays there after XOR with 0.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (path == null) ? 0 : this.path.hashCode();
        h *= 1000003;
        h ^= this.approved;
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= (deletedAt == null) ? 0 : this.deletedAt.hashCode();
        h *= 1000003;
        h ^= this.cardId;
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        return h;
    }

}
