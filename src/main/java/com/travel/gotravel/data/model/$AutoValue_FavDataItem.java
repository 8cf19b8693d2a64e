/*
 * Holds one favourite entry as an immutable set of properties: a title, a location, audience
 * targeting, budget, engagement counts and a media list, each tied by its accessor's
 * SerializedName to a snake_case JSON key. The constructor stores every value once in a final
 * field and rejects only a null media list. The accessors return those fields unchanged. equals,
 * hashCode and toString walk the same properties in the same order, so two objects that compare
 * equal also hash alike and print alike.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class is abstract and package-private, so instances can only come from a subclass in this
 * package, and the subclass must pass all properties to the constructor below.
 */
abstract class $AutoValue_FavDataItem extends FavDataItem {

    private final String endDate;
    private final String country;
    private final FavFeatured featured;
    private final int engagement;
    private final int timeType;
    private final int audienceGender;
    private final String city;
    private final int audienceAgeFrom;
    private final String totalBudget;
    private final int direct;
    private final String description;
    private final String createdAt;
    private final String audienceLocation;
    private final int itinerary;
    /**
     * media is the only reference field that the constructor refuses as null. This is why equals
     * and hashCode call its methods without a null check.
     */
    private final List<FavMediaItem> media;
    private final String bookNowUrl;
    /**
     * This field holds the JSON "long" value. Like lat, it is kept as a String, so no numeric
     * parsing or range check happens here.
     */
    private final String longi;
    private final String audienceCountry;
    private final int frequency;
    private final int advertiserId;
    private final int categoryId;
    private final String updatedAt;
    private final String audienceRegion;
    /**
     * popularity and conversionRate are the only double properties, and equals and hashCode
     * compare them by their bit patterns rather than with ==.
     */
    private final double popularity;
    private final int id;
    private final double conversionRate;
    private final String lat;
    private final String audienceCity;
    private final String startDate;
    private final String budget;
    private final int likes;
    private final String address;
    private final int audienceAgeTo;
    private final int dislikes;
    private final int impressions;
    private final String airport;
    private final int advertiserCompanyId;
    private final String name;
    private final String region;
    private final String thingsToDoUrl;
    private final String famousfor;
    private final String besttimetovisit;
    private final String howtogetthere;
    private final int status;

    /**
     * The arguments are positional and follow the field order. Many of them share a type (for
     * example, about a dozen ints and many Strings), so swapping two of them still compiles and
     * only shows up as wrong values.
     */
    $AutoValue_FavDataItem(
            @Nullable String endDate,
            @Nullable String country,
            @Nullable FavFeatured featured,
            int engagement,
            int timeType,
            int audienceGender,
            @Nullable String city,
            int audienceAgeFrom,
            @Nullable String totalBudget,
            int direct,
            @Nullable String description,
            @Nullable String createdAt,
            @Nullable String audienceLocation,
            int itinerary,
            List<FavMediaItem> media,
            @Nullable String bookNowUrl,
            @Nullable String longi,
            @Nullable String audienceCountry,
            int frequency,
            int advertiserId,
            int categoryId,
            @Nullable String updatedAt,
            @Nullable String audienceRegion,
            double popularity,
            int id,
            double conversionRate,
            @Nullable String lat,
            @Nullable String audienceCity,
            @Nullable String startDate,
            @Nullable String budget,
            int likes,
            @Nullable String address,
            int audienceAgeTo,
            int dislikes,
            int impressions,
            @Nullable String airport,
            int advertiserCompanyId,
            @Nullable String name,
            @Nullable String region,
            @Nullable String thingsToDoUrl,
            @Nullable String famousfor,
            @Nullable String besttimetovisit,
            @Nullable String howtogetthere,
            int status) {
        this.endDate = endDate;
        this.country = country;
        this.featured = featured;
        this.engagement = engagement;
        this.timeType = timeType;
        this.audienceGender = audienceGender;
        this.city = city;
        this.audienceAgeFrom = audienceAgeFrom;
        this.totalBudget = totalBudget;
        this.direct = direct;
        this.description = description;
        this.createdAt = createdAt;
        this.audienceLocation = audienceLocation;
        this.itinerary = itinerary;
        // The check runs before the remaining fields are assigned, so a null media list fails the
        // whole construction with "Null media". An empty list is accepted.
        if (media == null) {
            throw new NullPointerException("Null media");
        }
        this.media = media;
        this.bookNowUrl = bookNowUrl;
        this.longi = longi;
        this.audienceCountry = audienceCountry;
        this.frequency = frequency;
        this.advertiserId = advertiserId;
        this.categoryId = categoryId;
        this.updatedAt = updatedAt;
        this.audienceRegion = audienceRegion;
        this.popularity = popularity;
        this.id = id;
        this.conversionRate = conversionRate;
        this.lat = lat;
        this.audienceCity = audienceCity;
        this.startDate = startDate;
        this.budget = budget;
        this.likes = likes;
        this.address = address;
        this.audienceAgeTo = audienceAgeTo;
        this.dislikes = dislikes;
        this.impressions = impressions;
        this.airport = airport;
        this.advertiserCompanyId = advertiserCompanyId;
        this.name = name;
        this.region = region;
        this.thingsToDoUrl = thingsToDoUrl;
        this.famousfor = famousfor;
        this.besttimetovisit = besttimetovisit;
        this.howtogetthere = howtogetthere;
        this.status = status;
    }

    /**
     * Each accessor's SerializedName gives the JSON key for its property. Nullable marks the
     * accessors whose field the constructor may leave null, and primitive accessors carry no such
     * mark.
     */
    @SerializedName("end_date")
    @Nullable
    @Override
    public String endDate() {
        return endDate;
    }

    @SerializedName("country")
    @Nullable
    @Override
    public String country() {
        return country;
    }

    @SerializedName("featured")
    @Nullable
    @Override
    public FavFeatured featured() {
        return featured;
    }

    @SerializedName("engagement")
    @Override
    public int engagement() {
        return engagement;
    }

    @SerializedName("time_type")
    @Override
    public int timeType() {
        return timeType;
    }

    @SerializedName("audience_gender")
    @Override
    public int audienceGender() {
        return audienceGender;
    }

    @SerializedName("city")
    @Nullable
    @Override
    public String city() {
        return city;
    }

    @SerializedName("audience_age_from")
    @Override
    public int audienceAgeFrom() {
        return audienceAgeFrom;
    }

    @SerializedName("total_budget")
    @Nullable
    @Override
    public String totalBudget() {
        return totalBudget;
    }

    @SerializedName("direct")
    @Override
    public int direct() {
        return direct;
    }

    @SerializedName("description")
    @Nullable
    @Override
    public String description() {
        return description;
    }

    @SerializedName("created_at")
    @Nullable
    @Override
    public String createdAt() {
        return createdAt;
    }

    @SerializedName("audience_location")
    @Nullable
    @Override
    public String audienceLocation() {
        return audienceLocation;
    }

    @SerializedName("itinerary")
    @Override
    public int itinerary() {
        return itinerary;
    }

    /**
     * The list is stored and returned by reference with no copy in this class. Changes made
     * through the caller's list or through this return value therefore show up here and change
     * equals and hashCode.
     */
    @SerializedName("media")
    @Override
    public List<FavMediaItem> media() {
        return media;
    }

    @SerializedName("book_now_url")
    @Nullable
    @Override
    public String bookNowUrl() {
        return bookNowUrl;
    }

    /**
     * long is a Java keyword, so the property is named longi while its JSON key stays "long".
     */
    @SerializedName("long")
    @Nullable
    @Override
    public String longi() {
        return longi;
    }

    @SerializedName("audience_country")
    @Nullable
    @Override
    public String audienceCountry() {
        return audienceCountry;
    }

    @SerializedName("frequency")
    @Override
    public int frequency() {
        return frequency;
    }

    @SerializedName("advertiser_id")
    @Override
    public int advertiserId() {
        return advertiserId;
    }

    @SerializedName("category_id")
    @Override
    public int categoryId() {
        return categoryId;
    }

    @SerializedName("updated_at")
    @Nullable
    @Override
    public String updatedAt() {
        return updatedAt;
    }

    @SerializedName("audience_region")
    @Nullable
    @Override
    public String audienceRegion() {
        return audienceRegion;
    }

    @SerializedName("popularity")
    @Override
    public double popularity() {
        return popularity;
    }

    @SerializedName("id")
    @Override
    public int id() {
        return id;
    }

    @SerializedName("conversion_rate")
    @Override
    public double conversionRate() {
        return conversionRate;
    }

    @SerializedName("lat")
    @Nullable
    @Override
    public String lat() {
        return lat;
    }

    @SerializedName("audience_city")
    @Nullable
    @Override
    public String audienceCity() {
        return audienceCity;
    }

    @SerializedName("start_date")
    @Nullable
    @Override
    public String startDate() {
        return startDate;
    }

    @SerializedName("budget")
    @Nullable
    @Override
    public String budget() {
        return budget;
    }

    @SerializedName("likes")
    @Override
    public int likes() {
        return likes;
    }

    @SerializedName("address")
    @Nullable
    @Override
    public String address() {
        return address;
    }

    @SerializedName("audience_age_to")
    @Override
    public int audienceAgeTo() {
        return audienceAgeTo;
    }

    @SerializedName("dislikes")
    @Override
    public int dislikes() {
        return dislikes;
    }

    @SerializedName("impressions")
    @Override
    public int impressions() {
        return impressions;
    }

    @SerializedName("airport")
    @Nullable
    @Override
    public String airport() {
        return airport;
    }

    @SerializedName("advertiser_company_id")
    @Override
    public int advertiserCompanyId() {
        return advertiserCompanyId;
    }

    @SerializedName("name")
    @Nullable
    @Override
    public String name() {
        return name;
    }

    @SerializedName("region")
    @Nullable
    @Override
    public String region() {
        return region;
    }

    @SerializedName("things_to_do_url")
    @Nullable
    @Override
    public String thingsToDoUrl() {
        return thingsToDoUrl;
    }

    @SerializedName("famous_for")
    @Nullable
    @Override
    public String famousfor() {
        return famousfor;
    }

    @SerializedName("best_time_to_visit")
    @Nullable
    @Override
    public String besttimetovisit() {
        return besttimetovisit;
    }

    @SerializedName("how_to_get_there")
    @Nullable
    @Override
    public String howtogetthere() {
        return howtogetthere;
    }

    @SerializedName("status")
    @Override
    public int status() {
        return status;
    }

    /**
     * Prints every property as name=value in field order, with null fields printed as "null".
     * featured and media print through their own toString.
     */
    @Override
    public String toString() {
        return "FavDataItem{"
                + "endDate=" + endDate + ", "
                + "country=" + country + ", "
                + "featured=" + featured + ", "
                + "engagement=" + engagement + ", "
                + "timeType=" + timeType + ", "
                + "audienceGender=" + audienceGender + ", "
                + "city=" + city + ", "
                + "audienceAgeFrom=" + audienceAgeFrom + ", "
                + "totalBudget=" + totalBudget + ", "
                + "direct=" + direct + ", "
                + "description=" + description + ", "
                + "createdAt=" + createdAt + ", "
                + "audienceLocation=" + audienceLocation + ", "
                + "itinerary=" + itinerary + ", "
                + "media=" + media + ", "
                + "bookNowUrl=" + bookNowUrl + ", "
                + "longi=" + longi + ", "
                + "audienceCountry=" + audienceCountry + ", "
                + "frequency=" + frequency + ", "
                + "advertiserId=" + advertiserId + ", "
                + "categoryId=" + categoryId + ", "
                + "updatedAt=" + updatedAt + ", "
                + "audienceRegion=" + audienceRegion + ", "
                + "popularity=" + popularity + ", "
                + "id=" + id + ", "
                + "conversionRate=" + conversionRate + ", "
                + "lat=" + lat + ", "
                + "audienceCity=" + audienceCity + ", "
                + "startDate=" + startDate + ", "
                + "budget=" + budget + ", "
                + "likes=" + likes + ", "
                + "address=" + address + ", "
                + "audienceAgeTo=" + audienceAgeTo + ", "
                + "dislikes=" + dislikes + ", "
                + "impressions=" + impressions + ", "
                + "airport=" + airport + ", "
                + "advertiserCompanyId=" + advertiserCompanyId + ", "
                + "name=" + name + ", "
                + "region=" + region + ", "
                + "thingsToDoUrl=" + thingsToDoUrl + ", "
                + "famousfor=" + famousfor + ", "
                + "besttimetovisit=" + besttimetovisit + ", "
                + "howtogetthere=" + howtogetthere + ", "
                + "status=" + status
                + "}";
    }

    /**
     * The instanceof test accepts any FavDataItem, not just this class, and reads the other side
     * only through its accessors. A different subclass with the same property values therefore
     * compares equal, and a null argument fails the test and returns false.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FavDataItem) {
            FavDataItem that = (FavDataItem) o;
            // Each reference property is compared null-safely, so null equals only null. The chain
            // stops at the first mismatch. The doubles go through Double.doubleToLongBits, which
            // makes NaN equal to NaN but 0.0 unequal to -0.0, and this matches how hashCode folds
            // them.
            return ((this.endDate == null) ? (that.endDate() == null) : this.endDate.equals(that.endDate()))
                    && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
                    && ((this.featured == null) ? (that.featured() == null) : this.featured.equals(that.featured()))
                    && (this.engagement == that.engagement())
                    && (this.timeType == that.timeType())
                    && (this.audienceGender == that.audienceGender())
                    && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
                    && (this.audienceAgeFrom == that.audienceAgeFrom())
                    && ((this.totalBudget == null) ? (that.totalBudget() == null) : this.totalBudget.equals(that.totalBudget()))
                    && (this.direct == that.direct())
                    && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
                    && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
                    && ((this.audienceLocation == null) ? (that.audienceLocation() == null) : this.audienceLocation.equals(that.audienceLocation()))
                    && (this.itinerary == that.itinerary())
                    && (this.media.equals(that.media()))
                    && ((this.bookNowUrl == null) ? (that.bookNowUrl() == null) : this.bookNowUrl.equals(that.bookNowUrl()))
                    && ((this.longi == null) ? (that.longi() == null) : this.longi.equals(that.longi()))
                    && ((this.audienceCountry == null) ? (that.audienceCountry() == null) : this.audienceCountry.equals(that.audienceCountry()))
                    && (this.frequency == that.frequency())
                    && (this.advertiserId == that.advertiserId())
                    && (this.categoryId == that.categoryId())
                    && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
                    && ((this.audienceRegion == null) ? (that.audienceRegion() == null) : this.audienceRegion.equals(that.audienceRegion()))
                    && (Double.doubleToLongBits(this.popularity) == Double.doubleToLongBits(that.popularity()))
                    && (this.id == that.id())
                    && (Double.doubleToLongBits(this.conversionRate) == Double.doubleToLongBits(that.conversionRate()))
                    && ((this.lat == null) ? (that.lat() == null) : this.lat.equals(that.lat()))
                    && ((this.audienceCity == null) ? (that.audienceCity() == null) : this.audienceCity.equals(that.audienceCity()))
                    && ((this.startDate == null) ? (that.startDate() == null) : this.startDate.equals(that.startDate()))
                    && ((this.budget == null) ? (that.budget() == null) : this.budget.equals(that.budget()))
                    && (this.likes == that.likes())
                    && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
                    && (this.audienceAgeTo == that.audienceAgeTo())
                    && (this.dislikes == that.dislikes())
                    && (this.impressions == that.impressions())
                    && ((this.airport == null) ? (that.airport() == null) : this.airport.equals(that.airport()))
                    && (this.advertiserCompanyId == that.advertiserCompanyId())
                    && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
                    && ((this.region == null) ? (that.region() == null) : this.region.equals(that.region()))
                    && ((this.thingsToDoUrl == null) ? (that.thingsToDoUrl() == null) : this.thingsToDoUrl.equals(that.thingsToDoUrl()))
                    && ((this.famousfor == null) ? (that.famousfor() == null) : this.famousfor.equals(that.famousfor()))
                    && ((this.besttimetovisit == null) ? (that.besttimetovisit() == null) : this.besttimetovisit.equals(that.besttimetovisit()))
                    && ((this.howtogetthere == null) ? (that.howtogetthere() == null) : this.howtogetthere.equals(that.howtogetthere()))
                    && (this.status == that.status());
        }
        // Reached for null and for any object that is not a FavDataItem.
        return false;
    }

    /**
     * Starting from 1, each property in field order multiplies the running value by 1000003 and
     * then XORs in its own hash, with int overflow wrapping silently. Equal objects feed in the
     * same values in the same order, so they get the same result.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Example: h = 1 becomes 1000003 after the first multiply. If endDate is null, XOR with 0
        // leaves h at 1000003 for the next property.
        h ^= (endDate == null) ? 0 : this.endDate.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : this.country.hashCode();
        h *= 1000003;
        h ^= (featured == null) ? 0 : this.featured.hashCode();
        h *= 1000003;
        h ^= this.engagement;
        h *= 1000003;
        h ^= this.timeType;
        h *= 1000003;
        h ^= this.audienceGender;
        h *= 1000003;
        h ^= (city == null) ? 0 : this.city.hashCode();
        h *= 1000003;
        h ^= this.audienceAgeFrom;
        h *= 1000003;
        h ^= (totalBudget == null) ? 0 : this.totalBudget.hashCode();
        h *= 1000003;
        h ^= this.direct;
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (createdAt == null) ? 0 : this.createdAt.hashCode();
        h *= 1000003;
        h ^= (audienceLocation == null) ? 0 : this.audienceLocation.hashCode();
        h *= 1000003;
        h ^= this.itinerary;
        h *= 1000003;
        // No null test is needed because the constructor guarantees media is non-null. The result
        // follows the List hashCode contract over the elements in order.
        h ^= this.media.hashCode();
        h *= 1000003;
        h ^= (bookNowUrl == null) ? 0 : this.bookNowUrl.hashCode();
        h *= 1000003;
        h ^= (longi == null) ? 0 : this.longi.hashCode();
        h *= 1000003;
        h ^= (audienceCountry == null) ? 0 : this.audienceCountry.hashCode();
        h *= 1000003;
        h ^= this.frequency;
        h *= 1000003;
        h ^= this.advertiserId;
        h *= 1000003;
        h ^= this.categoryId;
        h *= 1000003;
        h ^= (updatedAt == null) ? 0 : this.updatedAt.hashCode();
        h *= 1000003;
        h ^= (audienceRegion == null) ? 0 : this.audienceRegion.hashCode();
        h *= 1000003;
        // The 64-bit pattern is folded by XORing its high half into it. The compound ^= then keeps
        // only the low 32 bits of h ^ bits. Example: 1.0 has bits 0x3FF0000000000000, the fold
        // gives 0x3FF000003FF00000, and h is XORed with 0x3FF00000.
        h ^= (Double.doubleToLongBits(this.popularity) >>> 32) ^ Double.doubleToLongBits(this.popularity);
        h *= 1000003;
        h ^= this.id;
        h *= 1000003;
        h ^= (Double.doubleToLongBits(this.conversionRate) >>> 32) ^ Double.doubleToLongBits(this.conversionRate);
        h *= 1000003;
        h ^= (lat == null) ? 0 : this.lat.hashCode();
        h *= 1000003;
        h ^= (audienceCity == null) ? 0 : this.audienceCity.hashCode();
        h *= 1000003;
        h ^= (startDate == null) ? 0 : this.startDate.hashCode();
        h *= 1000003;
        h ^= (budget == null) ? 0 : this.budget.hashCode();
        h *= 1000003;
        h ^= this.likes;
        h *= 1000003;
        h ^= (address == null) ? 0 : this.address.hashCode();
        h *= 1000003;
        h ^= this.audienceAgeTo;
        h *= 1000003;
        h ^= this.dislikes;
        h *= 1000003;
        h ^= this.impressions;
        h *= 1000003;
        h ^= (airport == null) ? 0 : this.airport.hashCode();
        h *= 1000003;
        h ^= this.advertiserCompanyId;
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (region == null) ? 0 : this.region.hashCode();
        h *= 1000003;
        h ^= (thingsToDoUrl == null) ? 0 : this.thingsToDoUrl.hashCode();
        h *= 1000003;
        h ^= (famousfor == null) ? 0 : this.famousfor.hashCode();
        h *= 1000003;
        h ^= (besttimetovisit == null) ? 0 : this.besttimetovisit.hashCode();
        h *= 1000003;
        h ^= (howtogetthere == null) ? 0 : this.howtogetthere.hashCode();
        h *= 1000003;
        h ^= this.status;
        // The result can be any int, including negative values, because of the wrapping
        // multiplies.
        return h;
    }

}
