/*
 * Immutable value type for one branch record: ids, descriptive text, location, schedule, budget
 * and metric values, a media list and a featured entry. BranchResponse carries it in its "data"
 * key. Each @SerializedName gives the JSON key for its accessor, and typeAdapter supplies the Gson
 * adapter that turns that JSON into instances. Java serialization of a BranchData also needs its
 * MediaItem elements and its BranchFeatured value to be serializable; BranchFeatured is.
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
public abstract class BranchData implements Serializable {

    @SerializedName("id")
    public abstract int id();

    @SerializedName("advertiser_company_id")
    public abstract int advertiserCompanyId();

    @SerializedName("advertiser_id")
    public abstract int advertiserId();

    @Nullable
    @SerializedName("name")
    public abstract String name();

    @SerializedName("category_id")
    public abstract int categoryId();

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
     * Coordinates are held as strings, not numbers, so callers must parse them, for example
     * Double.parseDouble("25.2") gives 25.2, and they must handle null or non-numeric text first,
     * since parseDouble throws on it.
     */
    @Nullable
    @SerializedName("lat")
    public abstract String lati();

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
     * popularity and conversionRate are doubles, so fractional values survive where the int
     * counters would drop them.
     */
    @SerializedName("popularity")
    public abstract double popularity();

    /**
     * Dates and timestamps stay raw strings; this class enforces no format, so callers choose how
     * to parse them.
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
     * Budget amounts are also strings, so any arithmetic needs parsing first.
     */
    @Nullable
    @SerializedName("budget")
    public abstract String budget();

    @Nullable
    @SerializedName("total_budget")
    public abstract String totalBudget();

    @SerializedName("time_type")
    public abstract int timeType();

    @SerializedName("frequency")
    public abstract int frequency();

    @SerializedName("conversion_rate")
    public abstract double conversionRate();

    @SerializedName("revenue")
    public abstract int revenue();

    @SerializedName("engagement")
    public abstract int engagement();

    @SerializedName("impressions")
    public abstract int impressions();

    @SerializedName("admin_approved")
    public abstract int adminApproved();

    @SerializedName("itinerary")
    public abstract int itinerary();

    @SerializedName("media")
    public abstract List<MediaItem> media();

    @SerializedName("featured")
    public abstract BranchFeatured featured();

    @Nullable
    @SerializedName("created_at")
    public abstract String createdAt();

    @Nullable
    @SerializedName("updated_at")
    public abstract String updatedAt();


    /**
     * Each call returns a new adapter tied to the Gson instance passed in.
     */
    public static TypeAdapter<BranchData> typeAdapter(Gson gson) {
        return new AutoValue_BranchData.GsonTypeAdapter(gson);
    }
}
