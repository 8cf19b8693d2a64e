/*
 * Holds one card record as a value object whose fields are all final and are set once by the
 * constructor. Each field is read back through an accessor tagged with its JSON key by
 * @SerializedName. The record is compared, hashed and printed field by field. A concrete subclass
 * must call the package-private constructor with every value in field declaration order. equals
 * and hashCode walk the same fields in the same order, so two equal instances of this class also
 * hash alike. Nested CardFeatured and CardMediaItem values take part through their own equals,
 * hashCode and toString.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract and package-private, so it can only be instantiated through a concrete subclass in this
 * package; it overrides the CardDataItem accessors by returning the stored fields.
 */
abstract class $AutoValue_CardDataItem extends CardDataItem {

  private final String endDate;

  private final String country;

  /**
   * A nested value that may be null; equals, hashCode and toString each test for null before
   * touching it.
   */
  private final CardFeatured featured;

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
   * Holds the caller's list reference exactly as passed; nothing here copies or wraps it, so later
   * changes made by the list's owner show up in media(), equals, hashCode and toString.
   */
  private final List<CardMediaItem> media;

  private final String bookNowUrl;

  private final String longi;

  private final String audienceCountry;

  private final int frequency;

  private final int advertiserId;

  private final int categoryId;

  private final String updatedAt;

  private final String audienceRegion;

  /**
   * popularity and conversionRate are the only floating-point fields; equals and hashCode handle
   * them by bit pattern rather than with ==.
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
   * Takes every value in field declaration order. Many neighbouring parameters share a type, such
   * as endDate and country or engagement, timeType and audienceGender, so two swapped arguments
   * still compile; callers must match this order exactly.
   */
  $AutoValue_CardDataItem(
      @Nullable String endDate,
      @Nullable String country,
      @Nullable CardFeatured featured,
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
      @Nullable List<CardMediaItem> media,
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
    // Plain assignments with no null checks or validation; a null passed for any reference field
    // is stored and later reads back as null.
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
    // The list is stored by reference, so this card shares it with whoever built it.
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
  public CardFeatured featured() {
    // May return null; callers must check before reading any of the nested featured values.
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

  @SerializedName("media")
  @Nullable
  @Override
  public List<CardMediaItem> media() {
    // Returns the very list stored at construction, not a copy, so a caller that changes it also
    // changes this card's equality, hash and printed form.
    return media;
  }

  @SerializedName("book_now_url")
  @Nullable
  @Override
  public String bookNowUrl() {
    return bookNowUrl;
  }

  /**
   * The JSON key here is "long", which is a Java keyword and cannot name a method or field, so the
   * accessor and field use longi while the key stays as written.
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
   * Lists every field as name=value in declaration order, separated by commas.
   */
  @Override
  public String toString() {
    // String concatenation prints a null reference as the text null. featured prints through its
    // own toString, and media prints through the list's toString, so each media item appears
    // through CardMediaItem's toString.
    return "CardDataItem{"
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
   * Accepts any CardDataItem, not only this class, and reads the other object solely through its
   * accessors, so the comparison still works when that object is a different subclass.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the field-by-field walk.
    if (o == this) {
      return true;
    }
    // A null o fails instanceof and falls through to false.
    if (o instanceof CardDataItem) {
      // The cast cannot fail after the instanceof check.
      CardDataItem that = (CardDataItem) o;
      // A reference field matches only when both sides are null or when equals holds, so null
      // equals only null. int fields use ==. The two doubles compare through doubleToLongBits, so
      // NaN equals NaN while 0.0 and -0.0 differ. Under List.equals, media matches only with equal
      // elements in the same order. The && chain stops at the first mismatch.
      return (this.endDate == null ? that.endDate() == null : this.endDate.equals(that.endDate()))
           && (this.country == null ? that.country() == null : this.country.equals(that.country()))
           && (this.featured == null ? that.featured() == null : this.featured.equals(that.featured()))
           && this.engagement == that.engagement()
           && this.timeType == that.timeType()
           && this.audienceGender == that.audienceGender()
           && (this.city == null ? that.city() == null : this.city.equals(that.city()))
           && this.audienceAgeFrom == that.audienceAgeFrom()
           && (this.totalBudget == null ? that.totalBudget() == null : this.totalBudget.equals(that.totalBudget()))
           && this.direct == that.direct()
           && (this.description == null ? that.description() == null : this.description.equals(that.description()))
           && (this.createdAt == null ? that.createdAt() == null : this.createdAt.equals(that.createdAt()))
           && (this.audienceLocation == null ? that.audienceLocation() == null : this.audienceLocation.equals(that.audienceLocation()))
           && this.itinerary == that.itinerary()
           && (this.media == null ? that.media() == null : this.media.equals(that.media()))
           && (this.bookNowUrl == null ? that.bookNowUrl() == null : this.bookNowUrl.equals(that.bookNowUrl()))
           && (this.longi == null ? that.longi() == null : this.longi.equals(that.longi()))
           && (this.audienceCountry == null ? that.audienceCountry() == null : this.audienceCountry.equals(that.audienceCountry()))
           && this.frequency == that.frequency()
           && this.advertiserId == that.advertiserId()
           && this.categoryId == that.categoryId()
           && (this.updatedAt == null ? that.updatedAt() == null : this.updatedAt.equals(that.updatedAt()))
           && (this.audienceRegion == null ? that.audienceRegion() == null : this.audienceRegion.equals(that.audienceRegion()))
           && Double.doubleToLongBits(this.popularity) == Double.doubleToLongBits(that.popularity())
           && this.id == that.id()
           && Double.doubleToLongBits(this.conversionRate) == Double.doubleToLongBits(that.conversionRate())
           && (this.lat == null ? that.lat() == null : this.lat.equals(that.lat()))
           && (this.audienceCity == null ? that.audienceCity() == null : this.audienceCity.equals(that.audienceCity()))
           && (this.startDate == null ? that.startDate() == null : this.startDate.equals(that.startDate()))
           && (this.budget == null ? that.budget() == null : this.budget.equals(that.budget()))
           && this.likes == that.likes()
           && (this.address == null ? that.address() == null : this.address.equals(that.address()))
           && this.audienceAgeTo == that.audienceAgeTo()
           && this.dislikes == that.dislikes()
           && this.impressions == that.impressions()
           && (this.airport == null ? that.airport() == null : this.airport.equals(that.airport()))
           && this.advertiserCompanyId == that.advertiserCompanyId()
           && (this.name == null ? that.name() == null : this.name.equals(that.name()))
           && (this.region == null ? that.region() == null : this.region.equals(that.region()))
           && (this.thingsToDoUrl == null ? that.thingsToDoUrl() == null : this.thingsToDoUrl.equals(that.thingsToDoUrl()))
           && (this.famousfor == null ? that.famousfor() == null : this.famousfor.equals(that.famousfor()))
           && (this.besttimetovisit == null ? that.besttimetovisit() == null : this.besttimetovisit.equals(that.besttimetovisit()))
           && (this.howtogetthere == null ? that.howtogetthere() == null : this.howtogetthere.equals(that.howtogetthere()))
           && this.status == that.status();
    }
    // Anything that is not a CardDataItem, including null, is never equal.
    return false;
  }

  /**
   * Folds the fields in the same order equals checks them. Each step multiplies by 1000003 and
   * then XORs in the next field, so equal instances of this class hash alike. int overflow wraps
   * silently and is harmless.
   */
  @Override
  public int hashCode() {
    // Seed of 1. With every reference null and every number zero, the XORs add nothing, so the
    // result is just 1 multiplied by 1000003 once per field, wrapped to int.
    int h = 1;
    h *= 1000003;
    // A null reference contributes 0, the same as an int field holding 0.
    h ^= (endDate == null) ? 0 : endDate.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : country.hashCode();
    h *= 1000003;
    h ^= (featured == null) ? 0 : featured.hashCode();
    h *= 1000003;
    // int fields are XORed in as they are; the mixing comes only from the next multiply.
    h ^= engagement;
    h *= 1000003;
    h ^= timeType;
    h *= 1000003;
    h ^= audienceGender;
    h *= 1000003;
    h ^= (city == null) ? 0 : city.hashCode();
    h *= 1000003;
    h ^= audienceAgeFrom;
    h *= 1000003;
    h ^= (totalBudget == null) ? 0 : totalBudget.hashCode();
    h *= 1000003;
    h ^= direct;
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h *= 1000003;
    h ^= (audienceLocation == null) ? 0 : audienceLocation.hashCode();
    h *= 1000003;
    h ^= itinerary;
    h *= 1000003;
    h ^= (media == null) ? 0 : media.hashCode();
    h *= 1000003;
    h ^= (bookNowUrl == null) ? 0 : bookNowUrl.hashCode();
    h *= 1000003;
    h ^= (longi == null) ? 0 : longi.hashCode();
    h *= 1000003;
    h ^= (audienceCountry == null) ? 0 : audienceCountry.hashCode();
    h *= 1000003;
    h ^= frequency;
    h *= 1000003;
    h ^= advertiserId;
    h *= 1000003;
    h ^= categoryId;
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h *= 1000003;
    h ^= (audienceRegion == null) ? 0 : audienceRegion.hashCode();
    h *= 1000003;
    // Folds the 64-bit pattern to an int as the high half XOR the low half, since >>> binds
    // tighter than ^. For popularity 1.0 the bits are 0x3FF0000000000000. Shifted right by 32 they
    // give 0x3FF00000. The XOR gives 0x3FF000003FF00000, and the int cast keeps 0x3FF00000, which
    // is 1072693248.
    h ^= (int) (Double.doubleToLongBits(popularity) >>> 32 ^ Double.doubleToLongBits(popularity));
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    // Uses the same fold as popularity, so 0.0 and -0.0 give different contributions, which agrees
    // with equals treating them as unequal.
    h ^= (int) (Double.doubleToLongBits(conversionRate) >>> 32 ^ Double.doubleToLongBits(conversionRate));
    h *= 1000003;
    h ^= (lat == null) ? 0 : lat.hashCode();
    h *= 1000003;
    h ^= (audienceCity == null) ? 0 : audienceCity.hashCode();
    h *= 1000003;
    h ^= (startDate == null) ? 0 : startDate.hashCode();
    h *= 1000003;
    h ^= (budget == null) ? 0 : budget.hashCode();
    h *= 1000003;
    h ^= likes;
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= audienceAgeTo;
    h *= 1000003;
    h ^= dislikes;
    h *= 1000003;
    h ^= impressions;
    h *= 1000003;
    h ^= (airport == null) ? 0 : airport.hashCode();
    h *= 1000003;
    h ^= advertiserCompanyId;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (region == null) ? 0 : region.hashCode();
    h *= 1000003;
    h ^= (thingsToDoUrl == null) ? 0 : thingsToDoUrl.hashCode();
    h *= 1000003;
    h ^= (famousfor == null) ? 0 : famousfor.hashCode();
    h *= 1000003;
    h ^= (besttimetovisit == null) ? 0 : besttimetovisit.hashCode();
    h *= 1000003;
    h ^= (howtogetthere == null) ? 0 : howtogetthere.hashCode();
    h *= 1000003;
    h ^= status;
    // The last field, status, is XORed in with no trailing multiply.
    return h;
  }

}
