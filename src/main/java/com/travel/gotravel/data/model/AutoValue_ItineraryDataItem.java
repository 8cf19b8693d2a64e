/*
 * Converts itinerary item values to and from JSON objects with snake_case keys through Gson. The
 * outer class only forwards its 44 constructor arguments to its superclass. The nested adapter
 * fetches one Gson adapter per property when it is built, then uses them in write to emit an
 * object and in read to rebuild an item. Reading fills local variables as keys arrive in any order
 * and calls the constructor once at the end, so every property the input lacks keeps its default
 * of null, 0 or 0.0.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * The type that the adapter's read method instantiates; apart from the nested adapter, it holds
 * only a constructor that hands every value to the superclass.
 */
final class AutoValue_ItineraryDataItem extends $AutoValue_ItineraryDataItem {

  /**
   * Argument order must match the superclass constructor exactly. Many neighbouring parameters
   * share a type, so swapping two Strings such as lat and audienceCity, or two ints such as likes
   * and dislikes, still compiles and silently stores data under the wrong property.
   */
  AutoValue_ItineraryDataItem(
      String endDate,
      String country,
      ItineraryDataFeatured featured,
      int engagement,
      int timeType,
      int audienceGender,
      String city,
      int audienceAgeFrom,
      String totalBudget,
      int direct,
      String description,
      String createdAt,
      String audienceLocation,
      int itinerary,
      List<ItineraryDataMediaItem> media,
      String bookNowUrl,
      String longi,
      String audienceCountry,
      int frequency,
      int advertiserId,
      int categoryId,
      String updatedAt,
      String audienceRegion,
      double popularity,
      int id,
      double conversionRate,
      String lat,
      String audienceCity,
      String startDate,
      String budget,
      int likes,
      String address,
      int audienceAgeTo,
      int dislikes,
      int impressions,
      String airport,
      int advertiserCompanyId,
      String name,
      String region,
      String thingsToDoUrl,
      String famousfor,
      String besttimetovisit,
      String howtogetthere,
      int status) {
    super(
        endDate,
        country,
        featured,
        engagement,
        timeType,
        audienceGender,
        city,
        audienceAgeFrom,
        totalBudget,
        direct,
        description,
        createdAt,
        audienceLocation,
        itinerary,
        media,
        bookNowUrl,
        longi,
        audienceCountry,
        frequency,
        advertiserId,
        categoryId,
        updatedAt,
        audienceRegion,
        popularity,
        id,
        conversionRate,
        lat,
        audienceCity,
        startDate,
        budget,
        likes,
        address,
        audienceAgeTo,
        dislikes,
        impressions,
        airport,
        advertiserCompanyId,
        name,
        region,
        thingsToDoUrl,
        famousfor,
        besttimetovisit,
        howtogetthere,
        status);
  }

  /**
   * Serializes and deserializes ItineraryDataItem with Gson's streaming reader and writer. An
   * instance holds only the adapters fetched in its constructor and no per-item state, so one
   * instance can handle many items in turn.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ItineraryDataItem> {
    /**
     * One adapter per property. The int and double properties use the boxed Integer and Double
     * adapters, so their values are boxed on write and unboxed on read.
     */
    private final TypeAdapter<String> endDateAdapter;
    private final TypeAdapter<String> countryAdapter;
    private final TypeAdapter<ItineraryDataFeatured> featuredAdapter;
    private final TypeAdapter<Integer> engagementAdapter;
    private final TypeAdapter<Integer> timeTypeAdapter;
    private final TypeAdapter<Integer> audienceGenderAdapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<Integer> audienceAgeFromAdapter;
    private final TypeAdapter<String> totalBudgetAdapter;
    private final TypeAdapter<Integer> directAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> createdAtAdapter;
    private final TypeAdapter<String> audienceLocationAdapter;
    private final TypeAdapter<Integer> itineraryAdapter;
    /**
     * Writes and reads the whole media array; each element goes through whatever adapter the same
     * Gson has for ItineraryDataMediaItem.
     */
    private final TypeAdapter<List<ItineraryDataMediaItem>> mediaAdapter;
    private final TypeAdapter<String> bookNowUrlAdapter;
    private final TypeAdapter<String> longiAdapter;
    private final TypeAdapter<String> audienceCountryAdapter;
    private final TypeAdapter<Integer> frequencyAdapter;
    private final TypeAdapter<Integer> advertiserIdAdapter;
    private final TypeAdapter<Integer> categoryIdAdapter;
    private final TypeAdapter<String> updatedAtAdapter;
    private final TypeAdapter<String> audienceRegionAdapter;
    private final TypeAdapter<Double> popularityAdapter;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Double> conversionRateAdapter;
    private final TypeAdapter<String> latAdapter;
    private final TypeAdapter<String> audienceCityAdapter;
    private final TypeAdapter<String> startDateAdapter;
    private final TypeAdapter<String> budgetAdapter;
    private final TypeAdapter<Integer> likesAdapter;
    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<Integer> audienceAgeToAdapter;
    private final TypeAdapter<Integer> dislikesAdapter;
    private final TypeAdapter<Integer> impressionsAdapter;
    private final TypeAdapter<String> airportAdapter;
    private final TypeAdapter<Integer> advertiserCompanyIdAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> regionAdapter;
    private final TypeAdapter<String> thingsToDoUrlAdapter;
    private final TypeAdapter<String> famousforAdapter;
    private final TypeAdapter<String> besttimetovisitAdapter;
    private final TypeAdapter<String> howtogetthereAdapter;
    private final TypeAdapter<Integer> statusAdapter;
    /**
     * Every adapter is fetched once here, so write and read do no lookups per call. The lookups go
     * through the given Gson, so any adapters registered on it for String, Integer, Double,
     * ItineraryDataFeatured or the media item type are the ones this class uses.
     */
    public GsonTypeAdapter(Gson gson) {
      this.endDateAdapter = gson.getAdapter(String.class);
      this.countryAdapter = gson.getAdapter(String.class);
      this.featuredAdapter = gson.getAdapter(ItineraryDataFeatured.class);
      this.engagementAdapter = gson.getAdapter(Integer.class);
      this.timeTypeAdapter = gson.getAdapter(Integer.class);
      this.audienceGenderAdapter = gson.getAdapter(Integer.class);
      this.cityAdapter = gson.getAdapter(String.class);
      this.audienceAgeFromAdapter = gson.getAdapter(Integer.class);
      this.totalBudgetAdapter = gson.getAdapter(String.class);
      this.directAdapter = gson.getAdapter(Integer.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.createdAtAdapter = gson.getAdapter(String.class);
      this.audienceLocationAdapter = gson.getAdapter(String.class);
      this.itineraryAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the element type List<ItineraryDataMediaItem>
      // available at runtime; a plain List.class would lose it, and the elements would not be read
      // as media items.
      this.mediaAdapter = gson.getAdapter(new TypeToken<List<ItineraryDataMediaItem>>() {});
      this.bookNowUrlAdapter = gson.getAdapter(String.class);
      this.longiAdapter = gson.getAdapter(String.class);
      this.audienceCountryAdapter = gson.getAdapter(String.class);
      this.frequencyAdapter = gson.getAdapter(Integer.class);
      this.advertiserIdAdapter = gson.getAdapter(Integer.class);
      this.categoryIdAdapter = gson.getAdapter(Integer.class);
      this.updatedAtAdapter = gson.getAdapter(String.class);
      this.audienceRegionAdapter = gson.getAdapter(String.class);
      this.popularityAdapter = gson.getAdapter(Double.class);
      this.idAdapter = gson.getAdapter(Integer.class);
      this.conversionRateAdapter = gson.getAdapter(Double.class);
      this.latAdapter = gson.getAdapter(String.class);
      this.audienceCityAdapter = gson.getAdapter(String.class);
      this.startDateAdapter = gson.getAdapter(String.class);
      this.budgetAdapter = gson.getAdapter(String.class);
      this.likesAdapter = gson.getAdapter(Integer.class);
      this.addressAdapter = gson.getAdapter(String.class);
      this.audienceAgeToAdapter = gson.getAdapter(Integer.class);
      this.dislikesAdapter = gson.getAdapter(Integer.class);
      this.impressionsAdapter = gson.getAdapter(Integer.class);
      this.airportAdapter = gson.getAdapter(String.class);
      this.advertiserCompanyIdAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.regionAdapter = gson.getAdapter(String.class);
      this.thingsToDoUrlAdapter = gson.getAdapter(String.class);
      this.famousforAdapter = gson.getAdapter(String.class);
      this.besttimetovisitAdapter = gson.getAdapter(String.class);
      this.howtogetthereAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * Emits one JSON object. A reference property that is null leaves its key out rather than
     * writing JSON null, while every int and double property is written, 0 included. object must
     * not be null, because the first accessor call dereferences it.
     */
    @Override
    public void write(JsonWriter jsonWriter, ItineraryDataItem object) throws IOException {
      jsonWriter.beginObject();
      // The order of the keys in the output follows the order of these blocks; read accepts keys
      // in any order, so this order can change without breaking round trips.
      if (object.endDate() != null) {
        jsonWriter.name("end_date");
        endDateAdapter.write(jsonWriter, object.endDate());
      }
      if (object.country() != null) {
        jsonWriter.name("country");
        countryAdapter.write(jsonWriter, object.country());
      }
      if (object.featured() != null) {
        jsonWriter.name("featured");
        featuredAdapter.write(jsonWriter, object.featured());
      }
      // Primitives have no null check, so an unset engagement is written as 0, and read cannot
      // tell it apart from a real 0.
      jsonWriter.name("engagement");
      engagementAdapter.write(jsonWriter, object.engagement());
      jsonWriter.name("time_type");
      timeTypeAdapter.write(jsonWriter, object.timeType());
      jsonWriter.name("audience_gender");
      audienceGenderAdapter.write(jsonWriter, object.audienceGender());
      if (object.city() != null) {
        jsonWriter.name("city");
        cityAdapter.write(jsonWriter, object.city());
      }
      jsonWriter.name("audience_age_from");
      audienceAgeFromAdapter.write(jsonWriter, object.audienceAgeFrom());
      if (object.totalBudget() != null) {
        jsonWriter.name("total_budget");
        totalBudgetAdapter.write(jsonWriter, object.totalBudget());
      }
      jsonWriter.name("direct");
      directAdapter.write(jsonWriter, object.direct());
      if (object.description() != null) {
        jsonWriter.name("description");
        descriptionAdapter.write(jsonWriter, object.description());
      }
      if (object.createdAt() != null) {
        jsonWriter.name("created_at");
        createdAtAdapter.write(jsonWriter, object.createdAt());
      }
      if (object.audienceLocation() != null) {
        jsonWriter.name("audience_location");
        audienceLocationAdapter.write(jsonWriter, object.audienceLocation());
      }
      jsonWriter.name("itinerary");
      itineraryAdapter.write(jsonWriter, object.itinerary());
      // Unlike the other reference properties, media has no null check: its key is always written,
      // and a null list is passed straight to the list adapter.
      jsonWriter.name("media");
      mediaAdapter.write(jsonWriter, object.media());
      if (object.bookNowUrl() != null) {
        jsonWriter.name("book_now_url");
        bookNowUrlAdapter.write(jsonWriter, object.bookNowUrl());
      }
      // The longi property is written under the JSON key "long", and read maps "long" back to
      // longi, so the two strings must change together.
      if (object.longi() != null) {
        jsonWriter.name("long");
        longiAdapter.write(jsonWriter, object.longi());
      }
      if (object.audienceCountry() != null) {
        jsonWriter.name("audience_country");
        audienceCountryAdapter.write(jsonWriter, object.audienceCountry());
      }
      jsonWriter.name("frequency");
      frequencyAdapter.write(jsonWriter, object.frequency());
      jsonWriter.name("advertiser_id");
      advertiserIdAdapter.write(jsonWriter, object.advertiserId());
      jsonWriter.name("category_id");
      categoryIdAdapter.write(jsonWriter, object.categoryId());
      if (object.updatedAt() != null) {
        jsonWriter.name("updated_at");
        updatedAtAdapter.write(jsonWriter, object.updatedAt());
      }
      if (object.audienceRegion() != null) {
        jsonWriter.name("audience_region");
        audienceRegionAdapter.write(jsonWriter, object.audienceRegion());
      }
      // popularity and conversionRate go through the Double adapter, which makes Gson throw on NaN
      // or an infinite value unless the Gson allows special floating-point values.
      jsonWriter.name("popularity");
      popularityAdapter.write(jsonWriter, object.popularity());
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("conversion_rate");
      conversionRateAdapter.write(jsonWriter, object.conversionRate());
      if (object.lat() != null) {
        jsonWriter.name("lat");
        latAdapter.write(jsonWriter, object.lat());
      }
      if (object.audienceCity() != null) {
        jsonWriter.name("audience_city");
        audienceCityAdapter.write(jsonWriter, object.audienceCity());
      }
      if (object.startDate() != null) {
        jsonWriter.name("start_date");
        startDateAdapter.write(jsonWriter, object.startDate());
      }
      if (object.budget() != null) {
        jsonWriter.name("budget");
        budgetAdapter.write(jsonWriter, object.budget());
      }
      jsonWriter.name("likes");
      likesAdapter.write(jsonWriter, object.likes());
      if (object.address() != null) {
        jsonWriter.name("address");
        addressAdapter.write(jsonWriter, object.address());
      }
      jsonWriter.name("audience_age_to");
      audienceAgeToAdapter.write(jsonWriter, object.audienceAgeTo());
      jsonWriter.name("dislikes");
      dislikesAdapter.write(jsonWriter, object.dislikes());
      jsonWriter.name("impressions");
      impressionsAdapter.write(jsonWriter, object.impressions());
      if (object.airport() != null) {
        jsonWriter.name("airport");
        airportAdapter.write(jsonWriter, object.airport());
      }
      jsonWriter.name("advertiser_company_id");
      advertiserCompanyIdAdapter.write(jsonWriter, object.advertiserCompanyId());
      if (object.name() != null) {
        jsonWriter.name("name");
        nameAdapter.write(jsonWriter, object.name());
      }
      if (object.region() != null) {
        jsonWriter.name("region");
        regionAdapter.write(jsonWriter, object.region());
      }
      if (object.thingsToDoUrl() != null) {
        jsonWriter.name("things_to_do_url");
        thingsToDoUrlAdapter.write(jsonWriter, object.thingsToDoUrl());
      }
      // Properties named without underscores map to underscored keys, such as famousfor to
      // "famous_for"; read uses the same strings.
      if (object.famousfor() != null) {
        jsonWriter.name("famous_for");
        famousforAdapter.write(jsonWriter, object.famousfor());
      }
      if (object.besttimetovisit() != null) {
        jsonWriter.name("best_time_to_visit");
        besttimetovisitAdapter.write(jsonWriter, object.besttimetovisit());
      }
      if (object.howtogetthere() != null) {
        jsonWriter.name("how_to_get_there");
        howtogetthereAdapter.write(jsonWriter, object.howtogetthere());
      }
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      // Closes the object opened at the top; every name above is followed by exactly one value,
      // which keeps the writer's nesting valid.
      jsonWriter.endObject();
    }

    /**
     * Consumes one JSON object at the reader's current position and returns a new item. Keys may
     * come in any order. When a key repeats, the later value overwrites the earlier one, so
     * {"likes": 3, "likes": 5} yields likes 5.
     */
    @Override
    public ItineraryDataItem read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Each local starts at the value an absent key leaves in the result: null for references, 0
      // for ints and 0.0 for doubles.
      String endDate = null;
      String country = null;
      ItineraryDataFeatured featured = null;
      int engagement = 0;
      int timeType = 0;
      int audienceGender = 0;
      String city = null;
      int audienceAgeFrom = 0;
      String totalBudget = null;
      int direct = 0;
      String description = null;
      String createdAt = null;
      String audienceLocation = null;
      int itinerary = 0;
      List<ItineraryDataMediaItem> media = null;
      String bookNowUrl = null;
      String longi = null;
      String audienceCountry = null;
      int frequency = 0;
      int advertiserId = 0;
      int categoryId = 0;
      String updatedAt = null;
      String audienceRegion = null;
      double popularity = 0.0d;
      int id = 0;
      double conversionRate = 0.0d;
      String lat = null;
      String audienceCity = null;
      String startDate = null;
      String budget = null;
      int likes = 0;
      String address = null;
      int audienceAgeTo = 0;
      int dislikes = 0;
      int impressions = 0;
      String airport = null;
      int advertiserCompanyId = 0;
      String name = null;
      String region = null;
      String thingsToDoUrl = null;
      String famousfor = null;
      String besttimetovisit = null;
      String howtogetthere = null;
      int status = 0;
      // Runs once per key until the closing brace. Each pass must consume exactly one name and one
      // value, or the following nextName call fails.
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so the local keeps its default: {"likes": null}
        // yields likes 0 and {"city": null} yields city null, the same as an absent key. This also
        // stops the Integer and Double adapters from returning null into an int or a double, which
        // would throw on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys must match these case-sensitive strings exactly; "End_Date" falls through to the
        // default and is skipped.
        switch (_name) {
          // The String adapter also accepts JSON numbers and booleans and returns their text, so
          // "end_date": 20 gives endDate the string "20".
          case "end_date": {
            endDate = endDateAdapter.read(jsonReader);
            break;
          }
          case "country": {
            country = countryAdapter.read(jsonReader);
            break;
          }
          // Parsed as a nested value by whatever adapter the Gson supplies for
          // ItineraryDataFeatured.
          case "featured": {
            featured = featuredAdapter.read(jsonReader);
            break;
          }
          // The Integer adapter reads through nextInt, which also accepts a quoted number such as
          // "12". A fractional value such as 1.5, or one outside the int range, makes Gson throw a
          // JsonSyntaxException that ends the whole read.
          case "engagement": {
            engagement = engagementAdapter.read(jsonReader);
            break;
          }
          case "time_type": {
            timeType = timeTypeAdapter.read(jsonReader);
            break;
          }
          case "audience_gender": {
            audienceGender = audienceGenderAdapter.read(jsonReader);
            break;
          }
          case "city": {
            city = cityAdapter.read(jsonReader);
            break;
          }
          case "audience_age_from": {
            audienceAgeFrom = audienceAgeFromAdapter.read(jsonReader);
            break;
          }
          case "total_budget": {
            totalBudget = totalBudgetAdapter.read(jsonReader);
            break;
          }
          case "direct": {
            direct = directAdapter.read(jsonReader);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            createdAt = createdAtAdapter.read(jsonReader);
            break;
          }
          case "audience_location": {
            audienceLocation = audienceLocationAdapter.read(jsonReader);
            break;
          }
          case "itinerary": {
            itinerary = itineraryAdapter.read(jsonReader);
            break;
          }
          // Hands the whole array to the list adapter. An empty array [] gives an empty list
          // rather than null, while a missing or null "media" leaves media null.
          case "media": {
            media = mediaAdapter.read(jsonReader);
            break;
          }
          case "book_now_url": {
            bookNowUrl = bookNowUrlAdapter.read(jsonReader);
            break;
          }
          // Mirrors write: the key "long" fills longi.
          case "long": {
            longi = longiAdapter.read(jsonReader);
            break;
          }
          case "audience_country": {
            audienceCountry = audienceCountryAdapter.read(jsonReader);
            break;
          }
          case "frequency": {
            frequency = frequencyAdapter.read(jsonReader);
            break;
          }
          case "advertiser_id": {
            advertiserId = advertiserIdAdapter.read(jsonReader);
            break;
          }
          case "category_id": {
            categoryId = categoryIdAdapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            updatedAt = updatedAtAdapter.read(jsonReader);
            break;
          }
          case "audience_region": {
            audienceRegion = audienceRegionAdapter.read(jsonReader);
            break;
          }
          // The Double adapter reads through nextDouble, so an integer literal 3 becomes 3.0 and a
          // quoted "2.5" becomes 2.5.
          case "popularity": {
            popularity = popularityAdapter.read(jsonReader);
            break;
          }
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "conversion_rate": {
            conversionRate = conversionRateAdapter.read(jsonReader);
            break;
          }
          // A numeric coordinate is kept as text, so "lat": 48.85 gives lat the string "48.85".
          case "lat": {
            lat = latAdapter.read(jsonReader);
            break;
          }
          case "audience_city": {
            audienceCity = audienceCityAdapter.read(jsonReader);
            break;
          }
          case "start_date": {
            startDate = startDateAdapter.read(jsonReader);
            break;
          }
          case "budget": {
            budget = budgetAdapter.read(jsonReader);
            break;
          }
          case "likes": {
            likes = likesAdapter.read(jsonReader);
            break;
          }
          case "address": {
            address = addressAdapter.read(jsonReader);
            break;
          }
          case "audience_age_to": {
            audienceAgeTo = audienceAgeToAdapter.read(jsonReader);
            break;
          }
          case "dislikes": {
            dislikes = dislikesAdapter.read(jsonReader);
            break;
          }
          case "impressions": {
            impressions = impressionsAdapter.read(jsonReader);
            break;
          }
          case "airport": {
            airport = airportAdapter.read(jsonReader);
            break;
          }
          case "advertiser_company_id": {
            advertiserCompanyId = advertiserCompanyIdAdapter.read(jsonReader);
            break;
          }
          case "name": {
            name = nameAdapter.read(jsonReader);
            break;
          }
          case "region": {
            region = regionAdapter.read(jsonReader);
            break;
          }
          case "things_to_do_url": {
            thingsToDoUrl = thingsToDoUrlAdapter.read(jsonReader);
            break;
          }
          case "famous_for": {
            famousfor = famousforAdapter.read(jsonReader);
            break;
          }
          case "best_time_to_visit": {
            besttimetovisit = besttimetovisitAdapter.read(jsonReader);
            break;
          }
          case "how_to_get_there": {
            howtogetthere = howtogetthereAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped together with their whole value, nested objects and arrays
          // included, so extra fields in the input do not break parsing. As the last case, it
          // needs no break.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace and leaves the reader just after this object, so an enclosing
      // reader, such as one reading an array of items, can go on.
      jsonReader.endObject();
      // Arguments must follow the constructor's order; adjacent String or int locals passed in the
      // wrong order would still compile.
      return new AutoValue_ItineraryDataItem(
          endDate,
          country,
          featured,
          engagement,
          timeType,
          audienceGender,
          city,
          audienceAgeFrom,
          totalBudget,
          direct,
          description,
          createdAt,
          audienceLocation,
          itinerary,
          media,
          bookNowUrl,
          longi,
          audienceCountry,
          frequency,
          advertiserId,
          categoryId,
          updatedAt,
          audienceRegion,
          popularity,
          id,
          conversionRate,
          lat,
          audienceCity,
          startDate,
          budget,
          likes,
          address,
          audienceAgeTo,
          dislikes,
          impressions,
          airport,
          advertiserCompanyId,
          name,
          region,
          thingsToDoUrl,
          famousfor,
          besttimetovisit,
          howtogetthere,
          status);
    }
  }
}
