/*
 * Converts one card item between JSON and CardDataItem through the nested Gson TypeAdapter. The
 * item is a flat record of strings, ints, two doubles, a featured value and a media list. Building
 * the adapter resolves a delegate for each property from the given Gson. write then emits one
 * object in a fixed key order, and read takes the keys in any order, fills locals and passes them
 * to the constructor, which forwards them to $AutoValue_CardDataItem. Some JSON keys differ from
 * the Java names by more than snake_case, such as long for longi and famous_for for famousfor.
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
 * Concrete value type that read returns; on top of $AutoValue_CardDataItem it adds only this
 * constructor and the nested adapter.
 */
final class AutoValue_CardDataItem extends $AutoValue_CardDataItem {

  AutoValue_CardDataItem(
      final String endDate,
      final String country,
      final CardFeatured featured,
      final int engagement,
      final int timeType,
      final int audienceGender,
      final String city,
      final int audienceAgeFrom,
      final String totalBudget,
      final int direct,
      final String description,
      final String createdAt,
      final String audienceLocation,
      final int itinerary,
      final List<CardMediaItem> media,
      final String bookNowUrl,
      final String longi,
      final String audienceCountry,
      final int frequency,
      final int advertiserId,
      final int categoryId,
      final String updatedAt,
      final String audienceRegion,
      final double popularity,
      final int id,
      final double conversionRate,
      final String lat,
      final String audienceCity,
      final String startDate,
      final String budget,
      final int likes,
      final String address,
      final int audienceAgeTo,
      final int dislikes,
      final int impressions,
      final String airport,
      final int advertiserCompanyId,
      final String name,
      final String region,
      final String thingsToDoUrl,
      final String famousfor,
      final String besttimetovisit,
      final String howtogetthere,
      final int status) {
    // Arguments go by position. With many neighbouring ints and Strings, such as likes, address,
    // audienceAgeTo and dislikes, a misordered argument still compiles and stores the value in the
    // wrong property.
    super(endDate, country, featured, engagement, timeType, audienceGender, city, audienceAgeFrom, totalBudget, direct, description, createdAt, audienceLocation, itinerary, media, bookNowUrl, longi, audienceCountry, frequency, advertiserId, categoryId, updatedAt, audienceRegion, popularity, id, conversionRate, lat, audienceCity, startDate, budget, likes, address, audienceAgeTo, dislikes, impressions, airport, advertiserCompanyId, name, region, thingsToDoUrl, famousfor, besttimetovisit, howtogetthere, status);
  }

  /**
   * State is only the delegate fields, fixed at construction, so one instance can read or write
   * many items in turn.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<CardDataItem> {
    private final TypeAdapter<String> endDateAdapter;
    private final TypeAdapter<String> countryAdapter;
    /**
     * featured is delegated to Gson's adapter for CardFeatured, so its JSON form is decided by
     * that adapter, not by this class.
     */
    private final TypeAdapter<CardFeatured> featuredAdapter;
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
    private final TypeAdapter<List<CardMediaItem>> mediaAdapter;
    private final TypeAdapter<String> bookNowUrlAdapter;
    private final TypeAdapter<String> longiAdapter;
    private final TypeAdapter<String> audienceCountryAdapter;
    private final TypeAdapter<Integer> frequencyAdapter;
    private final TypeAdapter<Integer> advertiserIdAdapter;
    private final TypeAdapter<Integer> categoryIdAdapter;
    private final TypeAdapter<String> updatedAtAdapter;
    private final TypeAdapter<String> audienceRegionAdapter;
    /**
     * popularity and conversion_rate use Double adapters, unlike the other numbers, so fractional
     * values such as 0.35 are kept.
     */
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
     * All lookups happen once here, then read and write reuse the fields for each item, which
     * matters when many items are parsed from one list.
     */
    public GsonTypeAdapter(final Gson gson) {
      endDateAdapter = gson.getAdapter(String.class);
      countryAdapter = gson.getAdapter(String.class);
      featuredAdapter = gson.getAdapter(CardFeatured.class);
      engagementAdapter = gson.getAdapter(Integer.class);
      timeTypeAdapter = gson.getAdapter(Integer.class);
      audienceGenderAdapter = gson.getAdapter(Integer.class);
      cityAdapter = gson.getAdapter(String.class);
      audienceAgeFromAdapter = gson.getAdapter(Integer.class);
      totalBudgetAdapter = gson.getAdapter(String.class);
      directAdapter = gson.getAdapter(Integer.class);
      descriptionAdapter = gson.getAdapter(String.class);
      createdAtAdapter = gson.getAdapter(String.class);
      audienceLocationAdapter = gson.getAdapter(String.class);
      itineraryAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass records List<CardMediaItem>, so each element goes through
      // Gson's adapter for CardMediaItem; List.class alone would lose the element type.
      mediaAdapter = gson.getAdapter(new TypeToken<List<CardMediaItem>>() {});
      bookNowUrlAdapter = gson.getAdapter(String.class);
      longiAdapter = gson.getAdapter(String.class);
      audienceCountryAdapter = gson.getAdapter(String.class);
      frequencyAdapter = gson.getAdapter(Integer.class);
      advertiserIdAdapter = gson.getAdapter(Integer.class);
      categoryIdAdapter = gson.getAdapter(Integer.class);
      updatedAtAdapter = gson.getAdapter(String.class);
      audienceRegionAdapter = gson.getAdapter(String.class);
      popularityAdapter = gson.getAdapter(Double.class);
      idAdapter = gson.getAdapter(Integer.class);
      conversionRateAdapter = gson.getAdapter(Double.class);
      latAdapter = gson.getAdapter(String.class);
      audienceCityAdapter = gson.getAdapter(String.class);
      startDateAdapter = gson.getAdapter(String.class);
      budgetAdapter = gson.getAdapter(String.class);
      likesAdapter = gson.getAdapter(Integer.class);
      addressAdapter = gson.getAdapter(String.class);
      audienceAgeToAdapter = gson.getAdapter(Integer.class);
      dislikesAdapter = gson.getAdapter(Integer.class);
      impressionsAdapter = gson.getAdapter(Integer.class);
      airportAdapter = gson.getAdapter(String.class);
      advertiserCompanyIdAdapter = gson.getAdapter(Integer.class);
      nameAdapter = gson.getAdapter(String.class);
      regionAdapter = gson.getAdapter(String.class);
      thingsToDoUrlAdapter = gson.getAdapter(String.class);
      famousforAdapter = gson.getAdapter(String.class);
      besttimetovisitAdapter = gson.getAdapter(String.class);
      howtogetthereAdapter = gson.getAdapter(String.class);
      statusAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CardDataItem object) throws IOException {
      // Keys come out in the same fixed order each time, though read below does not rely on any
      // order.
      jsonWriter.beginObject();
      // Each String, featured and media property is emitted only when non-null, so an item with no
      // end date has no end_date key at all rather than "end_date":null.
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
      // int properties are always written, so an unset engagement appears as "engagement":0, and a
      // reader cannot tell it from a real zero.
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
        // Timestamps such as created_at and updated_at stay raw strings in both directions; no
        // date parsing happens here.
        jsonWriter.name("created_at");
        createdAtAdapter.write(jsonWriter, object.createdAt());
      }
      if (object.audienceLocation() != null) {
        // The audience String keys (location, country, region, city) are written only when set,
        // while audience_gender and the two age bounds are ints and always written.
        jsonWriter.name("audience_location");
        audienceLocationAdapter.write(jsonWriter, object.audienceLocation());
      }
      jsonWriter.name("itinerary");
      itineraryAdapter.write(jsonWriter, object.itinerary());
      if (object.media() != null) {
        jsonWriter.name("media");
        mediaAdapter.write(jsonWriter, object.media());
      }
      if (object.bookNowUrl() != null) {
        jsonWriter.name("book_now_url");
        bookNowUrlAdapter.write(jsonWriter, object.bookNowUrl());
      }
      if (object.longi() != null) {
        // The property longi is written under the key long, and read maps long back to longi;
        // renaming only one side drops the value on a round trip.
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
      jsonWriter.name("popularity");
      // Gson's Double adapter rejects NaN or infinite values unless the Gson instance allows
      // special floating-point values, so such a popularity or conversion rate makes write throw.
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
      if (object.famousfor() != null) {
        // famousfor, besttimetovisit and howtogetthere use the underscored keys famous_for,
        // best_time_to_visit and how_to_get_there, and the read cases must use the same strings.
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
      // Every int and double key is present in each written object, so output always carries those
      // keys even when the String properties are all null.
      jsonWriter.endObject();
    }

    @Override
    public CardDataItem read(final JsonReader jsonReader) throws IOException {
      // Start values for anything the input omits or sends as null: null for Strings, featured and
      // media, 0 for ints and 0.0 for the two doubles. For example {"id":7} yields id 7, likes 0
      // and a null name.
      String endDate = null;
      String country = null;
      CardFeatured featured = null;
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
      List<CardMediaItem> media = null;
      String bookNowUrl = null;
      String longi = null;
      String audienceCountry = null;
      int frequency = 0;
      int advertiserId = 0;
      int categoryId = 0;
      String updatedAt = null;
      String audienceRegion = null;
      double popularity = 0.0;
      int id = 0;
      double conversionRate = 0.0;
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
      // beginObject requires the reader to be at the start of an object, so a whole item given as
      // JSON null or as an array makes it throw an IllegalStateException.
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls before the switch means "likes":null leaves likes at 0 and "city":null
        // leaves city null. The Integer and Double adapters are called only on non-null tokens, so
        // their results can be unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys match by exact, case-sensitive string equality, so "Status" falls to default and is
        // skipped.
        switch (_name) {
          case "end_date":
            endDate = endDateAdapter.read(jsonReader);
            break;
          case "country":
            country = countryAdapter.read(jsonReader);
            break;
          case "featured":
            // The CardFeatured adapter consumes the whole nested value, leaving the reader at the
            // next key for the loop.
            featured = featuredAdapter.read(jsonReader);
            break;
          case "engagement":
            engagement = engagementAdapter.read(jsonReader);
            break;
          case "time_type":
            timeType = timeTypeAdapter.read(jsonReader);
            break;
          case "audience_gender":
            audienceGender = audienceGenderAdapter.read(jsonReader);
            break;
          case "city":
            city = cityAdapter.read(jsonReader);
            break;
          case "audience_age_from":
            audienceAgeFrom = audienceAgeFromAdapter.read(jsonReader);
            break;
          case "total_budget":
            // Budgets are kept as Strings, and Gson's String adapter also accepts a JSON number,
            // so "total_budget":1500 is stored as "1500".
            totalBudget = totalBudgetAdapter.read(jsonReader);
            break;
          case "direct":
            direct = directAdapter.read(jsonReader);
            break;
          case "description":
            description = descriptionAdapter.read(jsonReader);
            break;
          case "created_at":
            createdAt = createdAtAdapter.read(jsonReader);
            break;
          case "audience_location":
            audienceLocation = audienceLocationAdapter.read(jsonReader);
            break;
          case "itinerary":
            // Gson's Integer adapter accepts a quoted number such as "3", but a fractional value
            // such as 1.5 makes it throw a JsonSyntaxException.
            itinerary = itineraryAdapter.read(jsonReader);
            break;
          case "media":
            // A JSON array becomes a list of CardMediaItem. An empty array gives an empty list,
            // while an absent or null media key leaves media null.
            media = mediaAdapter.read(jsonReader);
            break;
          case "book_now_url":
            bookNowUrl = bookNowUrlAdapter.read(jsonReader);
            break;
          case "long":
            longi = longiAdapter.read(jsonReader);
            break;
          case "audience_country":
            audienceCountry = audienceCountryAdapter.read(jsonReader);
            break;
          case "frequency":
            frequency = frequencyAdapter.read(jsonReader);
            break;
          case "advertiser_id":
            advertiserId = advertiserIdAdapter.read(jsonReader);
            break;
          case "category_id":
            categoryId = categoryIdAdapter.read(jsonReader);
            break;
          case "updated_at":
            updatedAt = updatedAtAdapter.read(jsonReader);
            break;
          case "audience_region":
            audienceRegion = audienceRegionAdapter.read(jsonReader);
            break;
          case "popularity":
            // The Double adapter also takes whole numbers, so "popularity":4 is stored as 4.0.
            popularity = popularityAdapter.read(jsonReader);
            break;
          case "id":
            id = idAdapter.read(jsonReader);
            break;
          case "conversion_rate":
            conversionRate = conversionRateAdapter.read(jsonReader);
            break;
          case "lat":
            // lat and long are Strings, so a numeric 12.5 in the JSON is kept as the text "12.5".
            lat = latAdapter.read(jsonReader);
            break;
          case "audience_city":
            audienceCity = audienceCityAdapter.read(jsonReader);
            break;
          case "start_date":
            startDate = startDateAdapter.read(jsonReader);
            break;
          case "budget":
            budget = budgetAdapter.read(jsonReader);
            break;
          case "likes":
            likes = likesAdapter.read(jsonReader);
            break;
          case "address":
            address = addressAdapter.read(jsonReader);
            break;
          case "audience_age_to":
            audienceAgeTo = audienceAgeToAdapter.read(jsonReader);
            break;
          case "dislikes":
            dislikes = dislikesAdapter.read(jsonReader);
            break;
          case "impressions":
            impressions = impressionsAdapter.read(jsonReader);
            break;
          case "airport":
            airport = airportAdapter.read(jsonReader);
            break;
          case "advertiser_company_id":
            advertiserCompanyId = advertiserCompanyIdAdapter.read(jsonReader);
            break;
          case "name":
            name = nameAdapter.read(jsonReader);
            break;
          case "region":
            region = regionAdapter.read(jsonReader);
            break;
          case "things_to_do_url":
            thingsToDoUrl = thingsToDoUrlAdapter.read(jsonReader);
            break;
          case "famous_for":
            famousfor = famousforAdapter.read(jsonReader);
            break;
          case "best_time_to_visit":
            besttimetovisit = besttimetovisitAdapter.read(jsonReader);
            break;
          case "how_to_get_there":
            howtogetthere = howtogetthereAdapter.read(jsonReader);
            break;
          case "status":
            status = statusAdapter.read(jsonReader);
            break;
          // Any other key is skipped with its nested contents, so extra input fields don't stop
          // the known ones from being read.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace, so an enclosing reader can continue with the next value.
      jsonReader.endObject();
      // Every local is passed, whether it was read or kept its default, so even an empty object {}
      // yields a new item with all defaults.
      return new AutoValue_CardDataItem(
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
          status
      );
    }
  }

}
