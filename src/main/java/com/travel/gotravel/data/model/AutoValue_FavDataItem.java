/*
 * Converts a FavDataItem between a JSON object and a value object. The concrete subclass holds a
 * constructor and a nested Gson TypeAdapter. The adapter's constructor asks the given Gson once
 * for a delegate adapter per property, and write and read then share those delegates with no other
 * state. write walks the getters in a fixed order, leaves out null reference properties and emits
 * snake_case keys. read collects keys in any order into local defaults and builds the value
 * through the constructor only after the whole object has been consumed. The nested featured
 * object and the media list go to whatever adapters that Gson returns for FavFeatured and
 * List<FavMediaItem>.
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
 * Final subclass that only forwards values to $AutoValue_FavDataItem. The getters the adapter
 * calls, such as endDate() and longi(), come from that supertype, and read is the one place in
 * this file that creates an instance.
 */
final class AutoValue_FavDataItem extends $AutoValue_FavDataItem {

  /**
   * Package-private, so code outside this package gets instances through the adapter's read. The
   * parameter order must match the super call and the argument list in read exactly. Many
   * neighbouring parameters share a type, for example engagement, timeType and audience_gender are
   * all int, so a swap would still compile and silently mix up values.
   */
  AutoValue_FavDataItem(
      String end_date,
      String country,
      FavFeatured featured,
      int engagement,
      int timeType,
      int audience_gender,
      String city,
      int audience_age_from,
      String total_budget,
      int direct,
      String description,
      String created_at,
      String audience_location,
      int itinerary,
      List<FavMediaItem> media,
      String book_now_url,
      String longi,
      String audience_country,
      int frequency,
      int advertiser_id,
      int category_id,
      String updated_at,
      String audience_region,
      double popularity,
      int id,
      double conversion_rate,
      String lat,
      String audience_city,
      String start_date,
      String budget,
      int likes,
      String address,
      int audience_age_to,
      int dislikes,
      int impressions,
      String airport,
      int advertiser_company_id,
      String name,
      String region,
      String things_to_do_url,
      String famousfor,
      String besttimetovisit,
      String howtogetthere,
      int status) {
    // Every argument is passed through unchanged and in the same order; nothing is checked or
    // altered here.
    super(end_date, country, featured, engagement, timeType, audience_gender, city, audience_age_from, total_budget, direct, description, created_at, audience_location, itinerary, media, book_now_url, longi, audience_country, frequency, advertiser_id, category_id, updated_at, audience_region, popularity, id, conversion_rate, lat, audience_city, start_date, budget, likes, address, audience_age_to, dislikes, impressions, airport, advertiser_company_id, name, region, things_to_do_url, famousfor, besttimetovisit, howtogetthere, status);
  }

  /**
   * Holds one delegate adapter per property, resolved once in the constructor, so each write and
   * read call reuses them instead of looking them up per value.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<FavDataItem> {
    /**
     * The generic parameter is the boxed type even for int and double properties. Getter results
     * are boxed when written, and read results are unboxed when assigned to the primitive locals.
     */
    private final TypeAdapter<String> end_dateAdapter;
    private final TypeAdapter<String> countryAdapter;
    private final TypeAdapter<FavFeatured> featuredAdapter;
    private final TypeAdapter<Integer> engagementAdapter;
    private final TypeAdapter<Integer> timeTypeAdapter;
    private final TypeAdapter<Integer> audience_genderAdapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<Integer> audience_age_fromAdapter;
    private final TypeAdapter<String> total_budgetAdapter;
    private final TypeAdapter<Integer> directAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> created_atAdapter;
    private final TypeAdapter<String> audience_locationAdapter;
    private final TypeAdapter<Integer> itineraryAdapter;
    private final TypeAdapter<List<FavMediaItem>> mediaAdapter;
    private final TypeAdapter<String> book_now_urlAdapter;
    private final TypeAdapter<String> longiAdapter;
    private final TypeAdapter<String> audience_countryAdapter;
    private final TypeAdapter<Integer> frequencyAdapter;
    private final TypeAdapter<Integer> advertiser_idAdapter;
    private final TypeAdapter<Integer> category_idAdapter;
    private final TypeAdapter<String> updated_atAdapter;
    private final TypeAdapter<String> audience_regionAdapter;
    private final TypeAdapter<Double> popularityAdapter;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Double> conversion_rateAdapter;
    private final TypeAdapter<String> latAdapter;
    private final TypeAdapter<String> audience_cityAdapter;
    private final TypeAdapter<String> start_dateAdapter;
    private final TypeAdapter<String> budgetAdapter;
    private final TypeAdapter<Integer> likesAdapter;
    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<Integer> audience_age_toAdapter;
    private final TypeAdapter<Integer> dislikesAdapter;
    private final TypeAdapter<Integer> impressionsAdapter;
    private final TypeAdapter<String> airportAdapter;
    private final TypeAdapter<Integer> advertiser_company_idAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> regionAdapter;
    private final TypeAdapter<String> things_to_do_urlAdapter;
    private final TypeAdapter<String> famousforAdapter;
    private final TypeAdapter<String> besttimetovisitAdapter;
    private final TypeAdapter<String> howtogetthereAdapter;
    private final TypeAdapter<Integer> statusAdapter;
    /**
     * Each lookup goes through the given Gson, so any adapters registered on it for String,
     * Integer, Double, FavFeatured or the media list type are the ones used here. Many fields hold
     * the same kind of adapter, but each property keeps its own field.
     */
    public GsonTypeAdapter(Gson gson) {
      this.end_dateAdapter = gson.getAdapter(String.class);
      this.countryAdapter = gson.getAdapter(String.class);
      this.featuredAdapter = gson.getAdapter(FavFeatured.class);
      this.engagementAdapter = gson.getAdapter(Integer.class);
      this.timeTypeAdapter = gson.getAdapter(Integer.class);
      this.audience_genderAdapter = gson.getAdapter(Integer.class);
      this.cityAdapter = gson.getAdapter(String.class);
      this.audience_age_fromAdapter = gson.getAdapter(Integer.class);
      this.total_budgetAdapter = gson.getAdapter(String.class);
      this.directAdapter = gson.getAdapter(Integer.class);
      this.descriptionAdapter = gson.getAdapter(String.class);
      this.created_atAdapter = gson.getAdapter(String.class);
      this.audience_locationAdapter = gson.getAdapter(String.class);
      this.itineraryAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the FavMediaItem element type, which a plain
      // List.class lookup would lose. With it, media elements are read as FavMediaItem instead of
      // generic maps.
      this.mediaAdapter = gson.getAdapter(new TypeToken<List<FavMediaItem>>() {});
      this.book_now_urlAdapter = gson.getAdapter(String.class);
      this.longiAdapter = gson.getAdapter(String.class);
      this.audience_countryAdapter = gson.getAdapter(String.class);
      this.frequencyAdapter = gson.getAdapter(Integer.class);
      this.advertiser_idAdapter = gson.getAdapter(Integer.class);
      this.category_idAdapter = gson.getAdapter(Integer.class);
      this.updated_atAdapter = gson.getAdapter(String.class);
      this.audience_regionAdapter = gson.getAdapter(String.class);
      this.popularityAdapter = gson.getAdapter(Double.class);
      this.idAdapter = gson.getAdapter(Integer.class);
      this.conversion_rateAdapter = gson.getAdapter(Double.class);
      this.latAdapter = gson.getAdapter(String.class);
      this.audience_cityAdapter = gson.getAdapter(String.class);
      this.start_dateAdapter = gson.getAdapter(String.class);
      this.budgetAdapter = gson.getAdapter(String.class);
      this.likesAdapter = gson.getAdapter(Integer.class);
      this.addressAdapter = gson.getAdapter(String.class);
      this.audience_age_toAdapter = gson.getAdapter(Integer.class);
      this.dislikesAdapter = gson.getAdapter(Integer.class);
      this.impressionsAdapter = gson.getAdapter(Integer.class);
      this.airportAdapter = gson.getAdapter(String.class);
      this.advertiser_company_idAdapter = gson.getAdapter(Integer.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.regionAdapter = gson.getAdapter(String.class);
      this.things_to_do_urlAdapter = gson.getAdapter(String.class);
      this.famousforAdapter = gson.getAdapter(String.class);
      this.besttimetovisitAdapter = gson.getAdapter(String.class);
      this.howtogetthereAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
    }

    /**
     * The object must be non-null, since its getters are called without a check. Reference
     * properties sit behind a null check, so a null value leaves its key out entirely. The int and
     * double properties are always written, so a value holding only nulls and zeros still produces
     * keys such as "engagement":0 and "status":0.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, FavDataItem object) throws IOException {
      out.beginObject();
      // The Java getter endDate() is written under "end_date". The other multi-word properties
      // follow the same mapping, and read matches the same keys.
      if (object.endDate() != null) {
        out.name("end_date");
        end_dateAdapter.write(out, object.endDate());
      }
      if (object.country() != null) {
        out.name("country");
        countryAdapter.write(out, object.country());
      }
      if (object.featured() != null) {
        out.name("featured");
        featuredAdapter.write(out, object.featured());
      }
      // There is no null check because engagement is an int; its value is boxed and always
      // emitted.
      out.name("engagement");
      engagementAdapter.write(out, object.engagement());
      // The JSON key is "time_type" while the getter is timeType(). read matches the same key, so
      // changing it on one side alone breaks round trips.
      out.name("time_type");
      timeTypeAdapter.write(out, object.timeType());
      out.name("audience_gender");
      audience_genderAdapter.write(out, object.audienceGender());
      if (object.city() != null) {
        out.name("city");
        cityAdapter.write(out, object.city());
      }
      out.name("audience_age_from");
      audience_age_fromAdapter.write(out, object.audienceAgeFrom());
      if (object.totalBudget() != null) {
        out.name("total_budget");
        total_budgetAdapter.write(out, object.totalBudget());
      }
      out.name("direct");
      directAdapter.write(out, object.direct());
      if (object.description() != null) {
        out.name("description");
        descriptionAdapter.write(out, object.description());
      }
      if (object.createdAt() != null) {
        out.name("created_at");
        created_atAdapter.write(out, object.createdAt());
      }
      if (object.audienceLocation() != null) {
        out.name("audience_location");
        audience_locationAdapter.write(out, object.audienceLocation());
      }
      out.name("itinerary");
      itineraryAdapter.write(out, object.itinerary());
      // Unlike the other reference properties, media is handed to its adapter without a null
      // check. What appears for a null list depends on that adapter and the writer's null
      // settings.
      out.name("media");
      mediaAdapter.write(out, object.media());
      if (object.bookNowUrl() != null) {
        out.name("book_now_url");
        book_now_urlAdapter.write(out, object.bookNowUrl());
      }
      if (object.longi() != null) {
        // The getter longi() maps to the JSON key "long", which is also the key read accepts.
        out.name("long");
        longiAdapter.write(out, object.longi());
      }
      if (object.audienceCountry() != null) {
        out.name("audience_country");
        audience_countryAdapter.write(out, object.audienceCountry());
      }
      out.name("frequency");
      frequencyAdapter.write(out, object.frequency());
      out.name("advertiser_id");
      advertiser_idAdapter.write(out, object.advertiserId());
      out.name("category_id");
      category_idAdapter.write(out, object.categoryId());
      if (object.updatedAt() != null) {
        out.name("updated_at");
        updated_atAdapter.write(out, object.updatedAt());
      }
      if (object.audienceRegion() != null) {
        out.name("audience_region");
        audience_regionAdapter.write(out, object.audienceRegion());
      }
      // popularity and conversion_rate are doubles written through the Double adapter, so a whole
      // value comes out as a number such as 3.0.
      out.name("popularity");
      popularityAdapter.write(out, object.popularity());
      out.name("id");
      idAdapter.write(out, object.id());
      out.name("conversion_rate");
      conversion_rateAdapter.write(out, object.conversionRate());
      if (object.lat() != null) {
        out.name("lat");
        latAdapter.write(out, object.lat());
      }
      if (object.audienceCity() != null) {
        out.name("audience_city");
        audience_cityAdapter.write(out, object.audienceCity());
      }
      if (object.startDate() != null) {
        out.name("start_date");
        start_dateAdapter.write(out, object.startDate());
      }
      if (object.budget() != null) {
        out.name("budget");
        budgetAdapter.write(out, object.budget());
      }
      out.name("likes");
      likesAdapter.write(out, object.likes());
      if (object.address() != null) {
        out.name("address");
        addressAdapter.write(out, object.address());
      }
      out.name("audience_age_to");
      audience_age_toAdapter.write(out, object.audienceAgeTo());
      out.name("dislikes");
      dislikesAdapter.write(out, object.dislikes());
      out.name("impressions");
      impressionsAdapter.write(out, object.impressions());
      if (object.airport() != null) {
        out.name("airport");
        airportAdapter.write(out, object.airport());
      }
      out.name("advertiser_company_id");
      advertiser_company_idAdapter.write(out, object.advertiserCompanyId());
      if (object.name() != null) {
        out.name("name");
        nameAdapter.write(out, object.name());
      }
      if (object.region() != null) {
        out.name("region");
        regionAdapter.write(out, object.region());
      }
      if (object.thingsToDoUrl() != null) {
        out.name("things_to_do_url");
        things_to_do_urlAdapter.write(out, object.thingsToDoUrl());
      }
      // These three getters and the following two map to underscored keys: famousfor to
      // "famous_for", besttimetovisit to "best_time_to_visit" and howtogetthere to
      // "how_to_get_there".
      if (object.famousfor() != null) {
        out.name("famous_for");
        famousforAdapter.write(out, object.famousfor());
      }
      if (object.besttimetovisit() != null) {
        out.name("best_time_to_visit");
        besttimetovisitAdapter.write(out, object.besttimetovisit());
      }
      if (object.howtogetthere() != null) {
        out.name("how_to_get_there");
        howtogetthereAdapter.write(out, object.howtogetthere());
      }
      out.name("status");
      statusAdapter.write(out, object.status());
      // Closes the object opened at the start; the key order of the output follows the statements
      // above.
      out.endObject();
    }

    /**
     * Expects the reader to be positioned at a JSON object, since beginObject throws otherwise.
     * Keys may arrive in any order, may be missing or may repeat; for a repeated key the last
     * value wins. Example: {"id":7,"long":"1.5","media":null,"extra":{}} yields id 7 and longi
     * "1.5", media stays null, "extra" is skipped, and every other property keeps its default.
     */
    @Override
    @SuppressWarnings("unchecked")
    public FavDataItem read(JsonReader in) throws IOException {
      in.beginObject();
      // Defaults for absent keys: reference properties start as null and int or double properties
      // as 0. A missing "status" and "status":0 therefore give the same result.
      String end_date = null;
      String country = null;
      FavFeatured featured = null;
      int engagement = 0;
      int timeType = 0;
      int audience_gender = 0;
      String city = null;
      int audience_age_from = 0;
      String total_budget = null;
      int direct = 0;
      String description = null;
      String created_at = null;
      String audience_location = null;
      int itinerary = 0;
      List<FavMediaItem> media = null;
      String book_now_url = null;
      String longi = null;
      String audience_country = null;
      int frequency = 0;
      int advertiser_id = 0;
      int category_id = 0;
      String updated_at = null;
      String audience_region = null;
      double popularity = 0;
      int id = 0;
      double conversion_rate = 0;
      String lat = null;
      String audience_city = null;
      String start_date = null;
      String budget = null;
      int likes = 0;
      String address = null;
      int audience_age_to = 0;
      int dislikes = 0;
      int impressions = 0;
      String airport = null;
      int advertiser_company_id = 0;
      String name = null;
      String region = null;
      String things_to_do_url = null;
      String famousfor = null;
      String besttimetovisit = null;
      String howtogetthere = null;
      int status = 0;
      // Loops until the object's closing brace. Each pass consumes exactly one name and its value,
      // which keeps the reader aligned on the next name.
      while (in.hasNext()) {
        // nextName must come before peek, so that peek looks at the value that belongs to this
        // name.
        String _name = in.nextName();
        // A JSON null is skipped before dispatch, leaving the local at its default. This matters
        // for the int and double locals: the boxed adapters return null for a JSON null, and
        // assigning that to a primitive would throw a NullPointerException on unboxing.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        // Keys are matched exactly and case-sensitively, so a key such as "End_Date" falls through
        // to the default branch.
        switch (_name) {
          case "end_date": {
            end_date = end_dateAdapter.read(in);
            break;
          }
          case "country": {
            country = countryAdapter.read(in);
            break;
          }
          case "featured": {
            featured = featuredAdapter.read(in);
            break;
          }
          case "engagement": {
            engagement = engagementAdapter.read(in);
            break;
          }
          case "time_type": {
            timeType = timeTypeAdapter.read(in);
            break;
          }
          case "audience_gender": {
            audience_gender = audience_genderAdapter.read(in);
            break;
          }
          case "city": {
            city = cityAdapter.read(in);
            break;
          }
          case "audience_age_from": {
            audience_age_from = audience_age_fromAdapter.read(in);
            break;
          }
          case "total_budget": {
            total_budget = total_budgetAdapter.read(in);
            break;
          }
          case "direct": {
            direct = directAdapter.read(in);
            break;
          }
          case "description": {
            description = descriptionAdapter.read(in);
            break;
          }
          case "created_at": {
            created_at = created_atAdapter.read(in);
            break;
          }
          case "audience_location": {
            audience_location = audience_locationAdapter.read(in);
            break;
          }
          case "itinerary": {
            itinerary = itineraryAdapter.read(in);
            break;
          }
          // The list adapter builds the list from a JSON array; an empty array gives an empty
          // list, not null.
          case "media": {
            media = mediaAdapter.read(in);
            break;
          }
          case "book_now_url": {
            book_now_url = book_now_urlAdapter.read(in);
            break;
          }
          // The JSON key "long" fills the longi local.
          case "long": {
            longi = longiAdapter.read(in);
            break;
          }
          case "audience_country": {
            audience_country = audience_countryAdapter.read(in);
            break;
          }
          case "frequency": {
            frequency = frequencyAdapter.read(in);
            break;
          }
          case "advertiser_id": {
            advertiser_id = advertiser_idAdapter.read(in);
            break;
          }
          case "category_id": {
            category_id = category_idAdapter.read(in);
            break;
          }
          case "updated_at": {
            updated_at = updated_atAdapter.read(in);
            break;
          }
          case "audience_region": {
            audience_region = audience_regionAdapter.read(in);
            break;
          }
          // A JSON number without a fraction, such as 5, is still accepted here and becomes 5.0.
          case "popularity": {
            popularity = popularityAdapter.read(in);
            break;
          }
          case "id": {
            id = idAdapter.read(in);
            break;
          }
          case "conversion_rate": {
            conversion_rate = conversion_rateAdapter.read(in);
            break;
          }
          case "lat": {
            lat = latAdapter.read(in);
            break;
          }
          case "audience_city": {
            audience_city = audience_cityAdapter.read(in);
            break;
          }
          case "start_date": {
            start_date = start_dateAdapter.read(in);
            break;
          }
          case "budget": {
            budget = budgetAdapter.read(in);
            break;
          }
          case "likes": {
            likes = likesAdapter.read(in);
            break;
          }
          case "address": {
            address = addressAdapter.read(in);
            break;
          }
          case "audience_age_to": {
            audience_age_to = audience_age_toAdapter.read(in);
            break;
          }
          case "dislikes": {
            dislikes = dislikesAdapter.read(in);
            break;
          }
          case "impressions": {
            impressions = impressionsAdapter.read(in);
            break;
          }
          case "airport": {
            airport = airportAdapter.read(in);
            break;
          }
          case "advertiser_company_id": {
            advertiser_company_id = advertiser_company_idAdapter.read(in);
            break;
          }
          case "name": {
            name = nameAdapter.read(in);
            break;
          }
          case "region": {
            region = regionAdapter.read(in);
            break;
          }
          case "things_to_do_url": {
            things_to_do_url = things_to_do_urlAdapter.read(in);
            break;
          }
          case "famous_for": {
            famousfor = famousforAdapter.read(in);
            break;
          }
          case "best_time_to_visit": {
            besttimetovisit = besttimetovisitAdapter.read(in);
            break;
          }
          case "how_to_get_there": {
            howtogetthere = howtogetthereAdapter.read(in);
            break;
          }
          case "status": {
            status = statusAdapter.read(in);
            break;
          }
          // The value of any unrecognised key is skipped, including a nested object or array, so
          // extra fields do not break parsing.
          default: {
            in.skipValue();
          }
        }
      }
      // Consumes the closing brace, so a caller's reader continues after this object instead of
      // inside it.
      in.endObject();
      // The value is built once, after all keys have been read. The argument order here must match
      // the constructor's parameter order.
      return new AutoValue_FavDataItem(
          end_date,
          country,
          featured,
          engagement,
          timeType,
          audience_gender,
          city,
          audience_age_from,
          total_budget,
          direct,
          description,
          created_at,
          audience_location,
          itinerary,
          media,
          book_now_url,
          longi,
          audience_country,
          frequency,
          advertiser_id,
          category_id,
          updated_at,
          audience_region,
          popularity,
          id,
          conversion_rate,
          lat,
          audience_city,
          start_date,
          budget,
          likes,
          address,
          audience_age_to,
          dislikes,
          impressions,
          airport,
          advertiser_company_id,
          name,
          region,
          things_to_do_url,
          famousfor,
          besttimetovisit,
          howtogetthere,
          status);
    }
  }

}
