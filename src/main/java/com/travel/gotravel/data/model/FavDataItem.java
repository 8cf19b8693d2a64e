/*
 * Immutable value type for one favourite item inside a FavContents page. It holds the same keys as
 * CardDataItem, covering place text, coordinates, schedule, budget, audience targeting, ratios,
 * counters and age bounds. Its nested types are FavMediaItem and FavFeatured. Unlike in
 * CardDataItem, media carries no @Nullable, so every item must come with a media list while
 * featured may be absent.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class FavDataItem implements Serializable {

    @SerializedName("id")
    public abstract int id();

    @SerializedName("advertiser_company_id")
    public abstract int advertiserCompanyId();

    @SerializedName("advertiser_id")
    public abstract int advertiserId();

    @SerializedName("category_id")
    public abstract int categoryId();

    @Nullable
    @SerializedName("name")
    public abstract String name();

    @Nullable
    @SerializedName("famous_for")
    public abstract String famousfor();

    @Nullable
    @SerializedName("best_time_to_visit")
    public abstract String besttimetovisit();

    @Nullable
    @SerializedName("how_to_get_there")
    public abstract String howtogetthere();

    @Nullable
    @SerializedName("description")
    public abstract String description();

    /**
     * Coordinates come as strings, so parse them after a null check; for example
     * Double.parseDouble("48.85") gives 48.85, and non-numeric text throws.
     */
    @Nullable
    @SerializedName("lat")
    public abstract String lat();

    @Nullable
    @SerializedName("long")
    public abstract String longi();

    @Nullable
    @SerializedName("address")
    public abstract String address();

    @Nullable
    @SerializedName("region")
    public abstract String region();

    @Nullable
    @SerializedName("city")
    public abstract String city();

    @Nullable
    @SerializedName("country")
    public abstract String country();

    @Nullable
    @SerializedName("airport")
    public abstract String airport();

    @SerializedName("direct")
    public abstract int direct();

    /**
     * Dates remain raw strings; no format is checked here.
     */
    @SerializedName("start_date")
    @Nullable
    public abstract String startDate();

    @SerializedName("end_date")
    @Nullable
    public abstract String endDate();

    @SerializedName("status")
    public abstract int status();

    @SerializedName("book_now_url")
    @Nullable
    public abstract String bookNowUrl();

    @Nullable
    @SerializedName("things_to_do_url")
    public abstract String thingsToDoUrl();

    /**
     * Budget values are strings, so any sum or comparison needs parsing first.
     */
    @Nullable
    @SerializedName("budget")
    public abstract String budget();

    @Nullable
    @SerializedName("total_budget")
    public abstract String totalBudget();

    @SerializedName("time_type")
    public abstract int timeType();

    /**
     * The audience values are stored as received, as an int and four nullable strings, with no
     * meaning given to them here.
     */
    @SerializedName("audience_gender")
    public abstract int audienceGender();

    @Nullable
    @SerializedName("audience_location")
    public abstract String audienceLocation();

    @Nullable
    @SerializedName("audience_country")
    public abstract String audienceCountry();

    @Nullable
    @SerializedName("audience_region")
    public abstract String audienceRegion();

    @Nullable
    @SerializedName("audience_city")
    public abstract String audienceCity();

    @SerializedName("frequency")
    public abstract int frequency();

    /**
     * The rate and popularity are doubles, keeping fractions the int counters would drop.
     */
    @SerializedName("conversion_rate")
    public abstract double conversionRate();

    @SerializedName("popularity")
    public abstract double popularity();

    @SerializedName("itinerary")
    public abstract int itinerary();

    @SerializedName("media")
    public abstract List<FavMediaItem> media();


    /**
     * featured may be null, so check it before reading its fields.
     */
    @SerializedName("featured")
    @Nullable
    public abstract FavFeatured featured();

    /**
     * The counters are primitives that are never null, each stored independently.
     */
    @SerializedName("likes")
    public abstract int likes();

    @SerializedName("dislikes")
    public abstract int dislikes();

    @SerializedName("engagement")
    public abstract int engagement();

    @SerializedName("impressions")
    public abstract int impressions();

    /**
     * The age bounds are two ints kept as received, with no check that the first is at most the
     * second.
     */
    @SerializedName("audience_age_from")
    public abstract int audienceAgeFrom();

    @SerializedName("audience_age_to")
    public abstract int audienceAgeTo();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String updatedAt();

    /**
     * Each call creates a new adapter for the given Gson instance.
     */
    public static TypeAdapter<FavDataItem> typeAdapter(Gson gson) {
        return new AutoValue_FavDataItem.GsonTypeAdapter(gson);
    }
}
