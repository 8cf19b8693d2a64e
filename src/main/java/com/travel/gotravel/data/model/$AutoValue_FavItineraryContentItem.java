/*
 * Holds one itinerary entry as an immutable value: its name, creation time, id and a list of
 * itinerary images keyed "itinerary_image" in JSON. The constructor requires the image list to be
 * non-null, while name and createdAt may be null.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_FavItineraryContentItem extends FavItineraryContentItem {

    private final String name;
    private final String createdAt;
    private final int id;
    private final List<FavItineraryImageItem> itineraryImage;

    $AutoValue_FavItineraryContentItem(
            @Nullable String name,
            @Nullable String createdAt,
            int id,
            List<FavItineraryImageItem> itineraryImage) {
        this.name = name;
        this.createdAt = createdAt;
        this.id = id;
        // The image list must be present, but it may be empty. Because this guarantee exists,
        // equals and hashCode use the list directly.
        if (itineraryImage == null) {
            throw new NullPointerException("Null itineraryImage");
        }
        this.itineraryImage = itineraryImage;
    }

    @SerializedName("name")
    @Nullable
    @Override
    public String name() {
        return name;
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

    @SerializedName("itinerary_image")
    @Override
    public List<FavItineraryImageItem> itineraryImage() {
        // The stored list itself is returned with no copy, so changing it changes this object's
        // equality and hash.
        return itineraryImage;
    }

    @Override
    public String toString() {
        return "FavItineraryContentItem{"
                + "name=" + name + ", "
                + "createdAt=" + createdAt + ", "
                + "id=" + id + ", "
                + "itineraryImage=" + itineraryImage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The lists are equal only when they have the same size and pairwise equal elements in the
        // same order, following the List contract.
        if (o instanceof FavItineraryContentItem) {
            FavItineraryContentItem that = (FavItineraryContentItem) o;
            return ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
                    && (this.id == that.id())
                    && (this.itineraryImage.equals(that.itineraryImage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        // Only the list's own hashCode is XORed in here, so its element order affects the result.
        h ^= this.itineraryImage.hashCode();
        return h;
    }

}
