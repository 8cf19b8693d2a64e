/*
 * Immutable value for one itinerary card read from JSON, nested in ItineraryData's list. Gson
 * fills it through the adapter that AutoValue generates, using the annotation on each accessor as
 * the JSON key. Text fields are nullable Strings, counters and targeting values are ints, and
 * rates are doubles. It also nests one optional featured record and a required list of media
 * items, each read by its own adapter. Because the class is Serializable, the nested types must be
 * Serializable too.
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
public abstract class ItineraryDataItem implements Serializable {
    public static TypeAdapter<ItineraryDataItem> typeAdapter(Gson gson) {
        return new AutoValue_ItineraryDataItem.GsonTypeAdapter(gson);
    }

    @SerializedName("id")
    public abstract int id();

    @SerializedName("name")
    @Nullable
    public abstract  String name();

    @SerializedName("address")
    @Nullable
    public abstract String address();

    @SerializedName("country")
    @Nullable
    public abstract String country();

    @SerializedName("region")
    @Nullable
    public abstract String region();

    @SerializedName("city")
    @Nullable
    public abstract String city();

    @SerializedName("airport")
    @Nullable
    public abstract String airport();

    /**
     * Coordinates arrive as Strings, so callers must parse them before any numeric use, and
     * parsing can fail on bad text.
     */
    @SerializedName("lat")
    @Nullable
    public abstract String lat();

    /**
     * The key long cannot be a Java method name, so this annotation alone binds it to longi.
     */
    @SerializedName("long")
    @Nullable
    public abstract String longi();

    @SerializedName("description")
    @Nullable
    public abstract String description();

    @SerializedName("famous_for")
    @Nullable
    public abstract String famousfor();

    @SerializedName("best_time_to_visit")
    @Nullable
    public abstract String besttimetovisit();

    @SerializedName("how_to_get_there")
    @Nullable
    public abstract String howtogetthere();

    /**
     * budget is text, not a number, and this class does no arithmetic with it.
     */
    @SerializedName("budget")
    @Nullable
    public abstract String budget();

    /**
     * A double that cannot be null, so a JSON number such as 1.5 returns 1.5 here.
     */
    @SerializedName("conversion_rate")
    public abstract double conversionRate();

    @SerializedName("start_date")
    @Nullable
    public abstract String startDate();

    @SerializedName("end_date")
    @Nullable
    public abstract String endDate();

    /**
     * Counters are ints; for example "likes": 12 gives likes() of 12.
     */
    @SerializedName("likes")
    public abstract int likes();

    @SerializedName("dislikes")
    public abstract int dislikes();

    @SerializedName("engagement")
    public abstract int engagement();

    @SerializedName("advertiser_id")
    public abstract int advertiserId();

    @SerializedName("advertiser_company_id")
    public abstract int advertiserCompanyId();

    @SerializedName("frequency")
    public abstract int frequency();

    @SerializedName("status")
    public abstract int status();

    @SerializedName("impressions")
    public abstract int impressions();

    /**
     * The audience gender and age bounds are plain ints, and nothing here checks that the lower
     * age bound stays below the upper.
     */
    @SerializedName("audience_gender")
    public abstract int audienceGender();

    @SerializedName("audience_age_from")
    public abstract int audienceAgeFrom();

    @SerializedName("audience_age_to")
    public abstract int audienceAgeTo();

    @SerializedName("audience_region")
    @Nullable
    public abstract String audienceRegion();

    @SerializedName("audience_country")
    @Nullable
    public abstract String audienceCountry();

    @SerializedName("audience_city")
    @Nullable
    public abstract String audienceCity();

    @SerializedName("audience_location")
    @Nullable
    public abstract String audienceLocation();

    @SerializedName("media")
    public abstract List<ItineraryDataMediaItem> media();

    @SerializedName("category_id")
    public abstract  int categoryId();

    @SerializedName("created_at")
    @Nullable
    public abstract String createdAt();

    @SerializedName("updated_at")
    @Nullable
    public abstract String updatedAt();

    @SerializedName("book_now_url")
    @Nullable
    public abstract String bookNowUrl();

    @SerializedName("things_to_do_url")
    @Nullable
    public abstract String thingsToDoUrl();

    /**
     * Optional nested record that only ItineraryDataFeatured's adapter reads.
     */
    @SerializedName("featured")
    @Nullable
    public abstract ItineraryDataFeatured featured();

    /**
     * totalBudget is a nullable String, kept apart from budget and never computed from it.
     */
    @SerializedName("total_budget")
    @Nullable
    public abstract  String totalBudget();

    @SerializedName("time_type")
    public abstract int timeType();

    @SerializedName("direct")
    public abstract int direct();

    @SerializedName("itinerary")
    public abstract int itinerary();

    /**
     * Read as a double, so fractional JSON values such as 4.5 are kept.
     */
    @SerializedName("popularity")
    public abstract double popularity();
}
