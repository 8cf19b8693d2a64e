/*
 * Holds one itinerary image (path, id, card id and url) as an immutable value whose accessors map
 * to JSON keys through SerializedName. All properties are stored as given, and the two Strings may
 * be null.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FavItineraryImageItem extends FavItineraryImageItem {

    private final String path;
    private final int id;
    private final int cardId;
    private final String url;

    $AutoValue_FavItineraryImageItem(
            @Nullable String path,
            int id,
            int cardId,
            @Nullable String url) {
        this.path = path;
        this.id = id;
        this.cardId = cardId;
        this.url = url;
    }

    @SerializedName("path")
    @Nullable
    @Override
    public String path() {
        return path;
    }

    @SerializedName("id")
    @Override
    public int id() {
        return id;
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
        return "FavItineraryImageItem{"
                + "path=" + path + ", "
                + "id=" + id + ", "
                + "cardId=" + cardId + ", "
                + "url=" + url
                + "}";
    }

    /**
     * Any FavItineraryImageItem compares equal when its path and url match null-safely and its id
     * and cardId are identical.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavItineraryImageItem) {
            FavItineraryImageItem that = (FavItineraryImageItem) o;
            return ((this.path == null) ? (that.path() == null) : this.path.equals(that.path()))
                    && (this.id == that.id())
                    && (this.cardId == that.cardId())
                    && ((this.url == null) ? (that.url() == null) : this.url.equals(that.url()));
        }
        return false;
    }

    /**
     * Null Strings contribute 0, and the ints are XORed in directly after each multiply by
     * 1000003, so the hash stays in step with equals.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (path == null) ? 0 : this.path.hashCode();
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= this.cardId;
        h *= 1000003;
        h ^= (url == null) ? 0 : this.url.hashCode();
        return h;
    }

}
