/*
 * Holds one page of FavDataItem entries together with the paging details around it: path, page
 * size, total count, current and last page numbers, the from and to positions, and the next and
 * previous page links. Each field is bound to its JSON key through Gson's SerializedName. Equals,
 * hashCode and toString all walk the ten fields in the same declared order, so adding a field
 * means updating the constructor and all three methods together.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_FavContents extends FavContents {

    private final String path;
    private final int perPage;
    private final int total;
    private final List<FavDataItem> data;
    private final int lastPage;
    /**
     * Both page URLs are nullable; equals and hashCode treat null as a distinct value that matches
     * only null.
     */
    private final String nextPageUrl;
    private final int from;
    private final int to;
    private final String prevPageUrl;
    private final int currentPage;

    /**
     * The constructor does no validation: all four reference fields accept null, and no relation
     * among the ints (for example from <= to or currentPage <= lastPage) is checked.
     */
    $AutoValue_FavContents(
            @Nullable String path,
            int perPage,
            int total,
            @Nullable List<FavDataItem> data,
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

    @SerializedName("path")
    @Nullable
    @Override
    public String path() {
        return path;
    }

    /**
     * The JSON key per_page maps to perPage; the other snake_case keys below map the same way.
     */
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
    public List<FavDataItem> data() {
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
    public String prevPageUrl() {
        return prevPageUrl;
    }

    @SerializedName("current_page")
    @Override
    public int currentPage() {
        return currentPage;
    }

    @Override
    public String toString() {
        return "FavContents{"
                + "path=" + path
                + ", "
                + "perPage=" + perPage
                + ", "
                + "total=" + total
                + ", "
                + "data=" + data
                + ", "
                + "lastPage=" + lastPage
                + ", "
                + "nextPageUrl=" + nextPageUrl
                + ", "
                + "from=" + from
                + ", "
                + "to=" + to
                + ", "
                + "prevPageUrl=" + prevPageUrl
                + ", "
                + "currentPage=" + currentPage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavContents) {
            FavContents that = (FavContents) o;
            // Ten conditions are joined with &&, so comparison stops at the first mismatching
            // field; reference fields use the null-safe pattern in which null equals only null.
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
        // Starts at 1 and, for each of the ten fields in declared order, multiplies by 1000003 and
        // then XORs in the field (0 for a null reference), so swapping the values of two fields
        // usually changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= perPage;
        h *= 1000003;
        h ^= total;
        h *= 1000003;
        // A null data list contributes 0, while an empty list contributes 1 under the List
        // hashCode contract, which is consistent with equals treating the two as unequal.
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
