/*
 * Holds one immutable branch record that is read from JSON. The constructor checks and stores
 * every value, each accessor returns its stored value unchanged, and toString, equals and hashCode
 * walk the same values in constructor-parameter order. The `@SerializedName` on each accessor
 * names the JSON key for that value. The class is abstract, so instances come from a concrete
 * subclass that calls this constructor.
 */
package com.travel.gotravel.data.model;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_BranchData extends BranchData {

  /**
   * popularity and conversionRate are the only double fields; equals and hashCode compare them by
   * their raw bit patterns instead of with ==.
   */
  private final double popularity;

  private final int status;
 private final int direct;

 private final double conversionRate;
  private final String thingsToDoUrl;

  private final String totalBudget;

  private final String famousfor;

  private final String createdAt;

  private final String airport;


  /**
   * lati and longi stay strings, and nothing here parses or range-checks them; their JSON keys are
   * "lat" and "long".
   */
  private final String lati;
  private final String bookNowUrl;

  private final int timeType;

  private final int impressions;

  private final int frequency;

  private final String region;
  private final String endDate;

  private final String startDate;

  private final String budget;

  private final String country;
 private final String name;
  private final String address;
  private final int adminApproved;

  private final int categoryId;
  private final String updatedAt;

  private final int advertiserCompanyId;

  private final String description;

  private final int advertiserId;


  private final int id;


  private final int engagement;

  private final int itinerary;
  private final int revenue;


  private final String besttimetovisit;
  private final String howtogetthere;
  private final String city;
  private final String longi;

  /**
   * featured and media are the only reference fields the constructor rejects when null, and equals
   * and hashCode call methods on them without a null check, which relies on that rule.
   */
  private final BranchFeatured featured;
 /**
  * The list reference is stored as passed in, with no copy, so any later change to that list shows
  * up in media(), toString, equals and hashCode.
  */
 private final List<MediaItem> media;

  /**
   * Arguments are positional, and long runs of adjacent parameters share a type (String or int),
   * so two swapped arguments still compile and silently end up in each other's fields. Every field
   * is final and set exactly once here.
   */
  $AutoValue_BranchData(
      @Nullable String endDate,
      @Nullable String country,
      BranchFeatured featured,
      int engagement,
      int timeType,
      @Nullable String city,
      @Nullable String totalBudget,
      int direct,
      @Nullable String description,
      @Nullable String createdAt,
      int itinerary,
      List<MediaItem> media,
      @Nullable String bookNowUrl,
      @Nullable String longi,
      int frequency,
      int advertiserId,
      int revenue,
      int categoryId,
      @Nullable String updatedAt,
      double popularity,
      int id,
      double conversionRate,
      @Nullable String lati,
      @Nullable String startDate,
      @Nullable String budget,
      @Nullable String address,
      int adminApproved,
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
    // This check runs before the field is assigned; a null argument throws
    // NullPointerException("Null featured") and no object is produced.
    if (featured == null) {
      throw new NullPointerException("Null featured");
    }
    this.featured = featured;
    this.engagement = engagement;
    this.timeType = timeType;
    this.city = city;
    this.totalBudget = totalBudget;
    this.direct = direct;
    this.description = description;
    this.createdAt = createdAt;
    this.itinerary = itinerary;
    // An empty list passes this check; only null is rejected, with NullPointerException("Null
    // media").
    if (media == null) {
      throw new NullPointerException("Null media");
    }
    this.media = media;
    this.bookNowUrl = bookNowUrl;
    this.longi = longi;
    this.frequency = frequency;
    this.advertiserId = advertiserId;
    this.revenue = revenue;
    this.categoryId = categoryId;
    this.updatedAt = updatedAt;
    this.popularity = popularity;
    this.id = id;
    this.conversionRate = conversionRate;
    this.lati = lati;
    this.startDate = startDate;
    this.budget = budget;
    this.address = address;
    this.adminApproved = adminApproved;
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
  @Override
  public BranchFeatured featured() {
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

  @SerializedName("city")
  @Nullable
  @Override
  public String city() {
    return city;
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

  @SerializedName("itinerary")
  @Override
  public int itinerary() {
    return itinerary;
  }

  /**
   * The same list instance held in the field is returned, so if the list can be changed, a caller
   * changing it also changes this object's hash code and equality.
   */
  @SerializedName("media")
  @Override
  public List<MediaItem> media() {
    return media;
  }

  @SerializedName("book_now_url")
  @Nullable
  @Override
  public String bookNowUrl() {
    return bookNowUrl;
  }

  /**
   * The JSON key here is "long", not the accessor's name.
   */
  @SerializedName("long")
  @Nullable
  @Override
  public String longi() {
    return longi;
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

  @SerializedName("revenue")
  @Override
  public int revenue() {
    return revenue;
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

  /**
   * The JSON key here is "lat", not the accessor's name.
   */
  @SerializedName("lat")
  @Nullable
  @Override
  public String lati() {
    return lati;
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

  @SerializedName("address")
  @Nullable
  @Override
  public String address() {
    return address;
  }

  @SerializedName("admin_approved")
  @Override
  public int adminApproved() {
    return adminApproved;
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

  @Override
  public String toString() {
    // Values appear in constructor-parameter order, so a string looks like
    // "BranchData{endDate=null, country=..., ...}". Null strings print as "null" through string
    // concatenation, and featured and media print through their own toString.
    return "BranchData{"
        + "endDate=" + endDate + ", "
        + "country=" + country + ", "
        + "featured=" + featured + ", "
        + "engagement=" + engagement + ", "
        + "timeType=" + timeType + ", "
        + "city=" + city + ", "
        + "totalBudget=" + totalBudget + ", "
        + "direct=" + direct + ", "
        + "description=" + description + ", "
        + "createdAt=" + createdAt + ", "
        + "itinerary=" + itinerary + ", "
        + "media=" + media + ", "
        + "bookNowUrl=" + bookNowUrl + ", "
        + "longi=" + longi + ", "
        + "frequency=" + frequency + ", "
        + "advertiserId=" + advertiserId + ", "
        + "revenue=" + revenue + ", "
        + "categoryId=" + categoryId + ", "
        + "updatedAt=" + updatedAt + ", "
        + "popularity=" + popularity + ", "
        + "id=" + id + ", "
        + "conversionRate=" + conversionRate + ", "
        + "lati=" + lati + ", "
        + "startDate=" + startDate + ", "
        + "budget=" + budget + ", "
        + "address=" + address + ", "
        + "adminApproved=" + adminApproved + ", "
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

  @Override
  public boolean equals(Object o) {
    // A comparison with itself returns true without checking any fields.
    if (o == this) {
      return true;
    }
    // Any BranchData passes this test, not only this class, and its values are read through its
    // accessor methods, so another implementation holding the same values compares equal. A null
    // argument fails instanceof and ends at return false.
    if (o instanceof BranchData) {
      BranchData that = (BranchData) o;
      // Nullable strings use a null-safe test: two nulls are equal, and one null against a
      // non-null value is unequal. Doubles are compared through Double.doubleToLongBits, so NaN
      // equals NaN but 0.0 does not equal -0.0. The && chain stops at the first field that
      // differs.
      return ((this.endDate == null) ? (that.endDate() == null) : this.endDate.equals(that.endDate()))
           && ((this.country == null) ? (that.country() == null) : this.country.equals(that.country()))
           && (this.featured.equals(that.featured()))
           && (this.engagement == that.engagement())
           && (this.timeType == that.timeType())
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.totalBudget == null) ? (that.totalBudget() == null) : this.totalBudget.equals(that.totalBudget()))
           && (this.direct == that.direct())
           && ((this.description == null) ? (that.description() == null) : this.description.equals(that.description()))
           && ((this.createdAt == null) ? (that.createdAt() == null) : this.createdAt.equals(that.createdAt()))
           && (this.itinerary == that.itinerary())
           && (this.media.equals(that.media()))
           && ((this.bookNowUrl == null) ? (that.bookNowUrl() == null) : this.bookNowUrl.equals(that.bookNowUrl()))
           && ((this.longi == null) ? (that.longi() == null) : this.longi.equals(that.longi()))
           && (this.frequency == that.frequency())
           && (this.advertiserId == that.advertiserId())
           && (this.revenue == that.revenue())
           && (this.categoryId == that.categoryId())
           && ((this.updatedAt == null) ? (that.updatedAt() == null) : this.updatedAt.equals(that.updatedAt()))
           && (Double.doubleToLongBits(this.popularity) == Double.doubleToLongBits(that.popularity()))
           && (this.id == that.id())
           && (Double.doubleToLongBits(this.conversionRate) == Double.doubleToLongBits(that.conversionRate()))
           && ((this.lati == null) ? (that.lati() == null) : this.lati.equals(that.lati()))
           && ((this.startDate == null) ? (that.startDate() == null) : this.startDate.equals(that.startDate()))
           && ((this.budget == null) ? (that.budget() == null) : this.budget.equals(that.budget()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && (this.adminApproved == that.adminApproved())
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
    // Reached for null and for any object that is not a BranchData.
    return false;
  }

  @Override
  public int hashCode() {
    // Starting from 1, each field in constructor-parameter order is folded in by multiplying h by
    // 1000003 with int overflow and then XOR-ing in the field's hash. With endDate and country
    // both null, h goes 1 → 1000003 → 1000003 × 1000003 = 1000006000009, which wraps to
    // -721379959. Because the fields are folded in order, changing their order changes every hash.
    int h = 1;
    h *= 1000003;
    // A null string contributes 0, which matches equals treating two nulls as equal. An int field
    // contributes its own value.
    h ^= (endDate == null) ? 0 : endDate.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : country.hashCode();
    h *= 1000003;
    h ^= featured.hashCode();
    h *= 1000003;
    h ^= engagement;
    h *= 1000003;
    h ^= timeType;
    h *= 1000003;
    h ^= (city == null) ? 0 : city.hashCode();
    h *= 1000003;
    h ^= (totalBudget == null) ? 0 : totalBudget.hashCode();
    h *= 1000003;
    h ^= direct;
    h *= 1000003;
    h ^= (description == null) ? 0 : description.hashCode();
    h *= 1000003;
    h ^= (createdAt == null) ? 0 : createdAt.hashCode();
    h *= 1000003;
    h ^= itinerary;
    h *= 1000003;
    h ^= media.hashCode();
    h *= 1000003;
    h ^= (bookNowUrl == null) ? 0 : bookNowUrl.hashCode();
    h *= 1000003;
    h ^= (longi == null) ? 0 : longi.hashCode();
    h *= 1000003;
    h ^= frequency;
    h *= 1000003;
    h ^= advertiserId;
    h *= 1000003;
    h ^= revenue;
    h *= 1000003;
    h ^= categoryId;
    h *= 1000003;
    h ^= (updatedAt == null) ? 0 : updatedAt.hashCode();
    h *= 1000003;
    // The long bit pattern's upper 32 bits are XOR-ed onto the lower 32, and the compound ^= keeps
    // only the low 32 bits. For 0.0 the bits are all zero, so it contributes 0. For -0.0 only the
    // sign bit is set, giving 0x80000000 after the shift and XOR, so it contributes
    // Integer.MIN_VALUE. This stays consistent with equals treating the two as different.
    h ^= (Double.doubleToLongBits(popularity) >>> 32) ^ Double.doubleToLongBits(popularity);
    h *= 1000003;
    h ^= id;
    h *= 1000003;
    h ^= (Double.doubleToLongBits(conversionRate) >>> 32) ^ Double.doubleToLongBits(conversionRate);
    h *= 1000003;
    h ^= (lati == null) ? 0 : lati.hashCode();
    h *= 1000003;
    h ^= (startDate == null) ? 0 : startDate.hashCode();
    h *= 1000003;
    h ^= (budget == null) ? 0 : budget.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : address.hashCode();
    h *= 1000003;
    h ^= adminApproved;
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
    // The fields and double handling match equals exactly, so two instances of this class that are
    // equal always produce the same hash.
    return h;
  }

}
