/*
 * Pairs an optional FavContents page with an optional list of FavItineraryContentItem, bound to
 * the JSON keys "favContents" and "itineraryContent", and compares, hashes and prints both fields.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_FavData extends FavData {

    private final FavContents favContents;
    private final List<FavItineraryContentItem> itineraryContent;

    /**
     * Both arguments may be null and are stored as given, so callers must check favContents() and
     * itineraryContent() before using them.
     */
    $AutoValue_FavData(
            @Nullable FavContents favContents,
            @Nullable List<FavItineraryContentItem> itineraryContent) {
        this.favContents = favContents;
        this.itineraryContent = itineraryContent;
    }

    @SerializedName("favContents")
    @Nullable
    @Override
    public FavContents favContents() {
        return favContents;
    }

    @SerializedName("itineraryContent")
    @Nullable
    @Override
    public List<FavItineraryContentItem> itineraryContent() {
        return itineraryContent;
    }

    @Override
    public String toString() {
        return "FavData{"
                + "favContents=" + favContents
                + ", "
                + "itineraryContent=" + itineraryContent
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavData) {
            FavData that = (FavData) o;
            // Equality recurses into FavContents.equals, whose shown implementation compares every
            // paging field and the item list, so two FavData values match only when the whole
            // nested page matches.
            return ((this.favContents == null) ? (that.favContents() == null) : this.favContents.equals(that.favContents()))
                    && ((this.itineraryContent == null) ? (that.itineraryContent() == null) : this.itineraryContent.equals(that.itineraryContent()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (favContents == null) ? 0 : favContents.hashCode();
        h *= 1000003;
        // A null itinerary list contributes 0 to the hash.
        h ^= (itineraryContent == null) ? 0 : itineraryContent.hashCode();
        return h;
    }

}
