/*
 * Maps a branch record of 37 properties between JSON and its value type using Gson streaming.
 * Snake_case keys (and "lat" and "long" for lati and longi) are tied to camelCase accessors. The
 * constructor resolves one Gson delegate per property up front. write emits every numeric property
 * and the featured and media values unconditionally, but drops null strings. read collects values
 * into locals that start at null, 0 or 0.0, then passes all 37 to a new instance in the
 * constructor's parameter order. Absent keys, JSON nulls and unknown keys all leave those starting
 * values in place.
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

final class AutoValue_BranchData extends $AutoValue_BranchData {

  /**
   * Package-private, so instances come from this package, here from read(). The 37 values are
   * forwarded by position, so reordering either list would silently swap same-typed values such as
   * endDate and country without a compile error.
   */
  AutoValue_BranchData(
      final String endDate,
      final String country,
      final BranchFeatured featured,
      final int engagement,
      final int timeType,
      final String city,
      final String totalBudget,
      final int direct,
      final String description,
      final String createdAt,
      final int itinerary,
      final List<MediaItem> media,
      final String bookNowUrl,
      final String longi,
      final int frequency,
      final int advertiserId,
      final int revenue,
      final int categoryId,
      final String updatedAt,
      final double popularity,
      final int id,
      final double conversionRate,
      final String lati,
      final String startDate,
      final String budget,
      final String address,
      final int adminApproved,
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
    super(endDate, country, featured, engagement, timeType, city, totalBudget, direct, description, createdAt, itinerary, media, bookNowUrl, longi, frequency, advertiserId, revenue, categoryId, updatedAt, popularity, id, conversionRate, lati, startDate, budget, address, adminApproved, impressions, airport, advertiserCompanyId, name, region, thingsToDoUrl, famousfor, besttimetovisit, howtogetthere, status);
  }

  /**
   * Each field holds the delegate for one property, so numbers, strings, the nested featured
   * object and the media list are each parsed and written by the matching Gson adapter.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<BranchData> {

    private final TypeAdapter<String> endDateAdapter;
    private final TypeAdapter<String> countryAdapter;
    private final TypeAdapter<BranchFeatured> featuredAdapter;
    /**
     * Numeric delegates use the boxed Integer and Double types because TypeAdapter takes a
     * reference type. read unboxes their results into int and double locals, and only reaches them
     * after the null check in its loop.
     */
    private final TypeAdapter<Integer> engagementAdapter;
    private final TypeAdapter<Integer> timeTypeAdapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<String> totalBudgetAdapter;
    private final TypeAdapter<Integer> directAdapter;
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<String> createdAtAdapter;
    private final TypeAdapter<Integer> itineraryAdapter;
    private final TypeAdapter<List<MediaItem>> mediaAdapter;
    private final TypeAdapter<String> bookNowUrlAdapter;
    private final TypeAdapter<String> longiAdapter;
    private final TypeAdapter<Integer> frequencyAdapter;
    private final TypeAdapter<Integer> advertiserIdAdapter;
    private final TypeAdapter<Integer> revenueAdapter;
    private final TypeAdapter<Integer> categoryIdAdapter;
    private final TypeAdapter<String> updatedAtAdapter;
    private final TypeAdapter<Double> popularityAdapter;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Double> conversionRateAdapter;
    private final TypeAdapter<String> latiAdapter;
    private final TypeAdapter<String> startDateAdapter;
    private final TypeAdapter<String> budgetAdapter;
    private final TypeAdapter<String> addressAdapter;
    private final TypeAdapter<Integer> adminApprovedAdapter;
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
     * Call this with the Gson instance the adapter will run under, because nested types such as
     * BranchFeatured and MediaItem resolve to whatever adapters that instance provides.
     */
    public GsonTypeAdapter(final Gson gson) {
      endDateAdapter = gson.getAdapter(String.class);
      countryAdapter = gson.getAdapter(String.class);
      featuredAdapter = gson.getAdapter(BranchFeatured.class);
      engagementAdapter = gson.getAdapter(Integer.class);
      timeTypeAdapter = gson.getAdapter(Integer.class);
      cityAdapter = gson.getAdapter(String.class);
      totalBudgetAdapter = gson.getAdapter(String.class);
      directAdapter = gson.getAdapter(Integer.class);
      descriptionAdapter = gson.getAdapter(String.class);
      createdAtAdapter = gson.getAdapter(String.class);
      itineraryAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the List<MediaItem> element type at run time. A
      // plain List.class lookup loses that type to erasure and would not know to build MediaItem
      // elements.
      mediaAdapter = gson.getAdapter(new TypeToken<List<MediaItem>>() {});
      bookNowUrlAdapter = gson.getAdapter(String.class);
      longiAdapter = gson.getAdapter(String.class);
      frequencyAdapter = gson.getAdapter(Integer.class);
      advertiserIdAdapter = gson.getAdapter(Integer.class);
      revenueAdapter = gson.getAdapter(Integer.class);
      categoryIdAdapter = gson.getAdapter(Integer.class);
      updatedAtAdapter = gson.getAdapter(String.class);
      popularityAdapter = gson.getAdapter(Double.class);
      idAdapter = gson.getAdapter(Integer.class);
      conversionRateAdapter = gson.getAdapter(Double.class);
      latiAdapter = gson.getAdapter(String.class);
      startDateAdapter = gson.getAdapter(String.class);
      budgetAdapter = gson.getAdapter(String.class);
      addressAdapter = gson.getAdapter(String.class);
      adminApprovedAdapter = gson.getAdapter(Integer.class);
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
    };

    /**
     * Keys are emitted in a fixed order, but read() matches keys by name, so the order does not
     * matter when this output is read back.
     */
    @Override
    public void write(final JsonWriter jsonWriter, final BranchData object) throws IOException {
        jsonWriter.beginObject();
        // String properties are written only when non-null, so a null endDate yields no "end_date"
        // key rather than "end_date": null.
        if (object.endDate() != null) {
          jsonWriter.name("end_date");
          endDateAdapter.write(jsonWriter, object.endDate());
        }
        if (object.country() != null) {
          jsonWriter.name("country");
          countryAdapter.write(jsonWriter, object.country());
        }
        // featured has no null guard: its key is written first and the value, null included, goes
        // straight to the nested delegate. The primitive properties that follow cannot be null and
        // are always emitted, so an unset engagement appears as 0.
        jsonWriter.name("featured");
        featuredAdapter.write(jsonWriter, object.featured());
        jsonWriter.name("engagement");
        engagementAdapter.write(jsonWriter, object.engagement());
        jsonWriter.name("time_type");
        timeTypeAdapter.write(jsonWriter, object.timeType());
        if (object.city() != null) {
          jsonWriter.name("city");
          cityAdapter.write(jsonWriter, object.city());
        }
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
        jsonWriter.name("itinerary");
        itineraryAdapter.write(jsonWriter, object.itinerary());
        // Like featured, media is written without a null check, so the list delegate alone decides
        // what appears for a null or empty list.
        jsonWriter.name("media");
        mediaAdapter.write(jsonWriter, object.media());
        if (object.bookNowUrl() != null) {
          jsonWriter.name("book_now_url");
          bookNowUrlAdapter.write(jsonWriter, object.bookNowUrl());
        }
        // The accessor longi maps to the key "long", and lati further down maps to "lat". Changing
        // a key here without changing the matching case in read() breaks reading the output back.
        if (object.longi() != null) {
          jsonWriter.name("long");
          longiAdapter.write(jsonWriter, object.longi());
        }
        jsonWriter.name("frequency");
        frequencyAdapter.write(jsonWriter, object.frequency());
        jsonWriter.name("advertiser_id");
        advertiserIdAdapter.write(jsonWriter, object.advertiserId());
        jsonWriter.name("revenue");
        revenueAdapter.write(jsonWriter, object.revenue());
        jsonWriter.name("category_id");
        categoryIdAdapter.write(jsonWriter, object.categoryId());
        if (object.updatedAt() != null) {
          jsonWriter.name("updated_at");
          updatedAtAdapter.write(jsonWriter, object.updatedAt());
        }
        jsonWriter.name("popularity");
        // popularity and conversionRate go through the Double delegate, so a value such as 0.25 is
        // written as a JSON number, not a string.
        popularityAdapter.write(jsonWriter, object.popularity());
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.id());
        jsonWriter.name("conversion_rate");
        conversionRateAdapter.write(jsonWriter, object.conversionRate());
        if (object.lati() != null) {
          jsonWriter.name("lat");
          latiAdapter.write(jsonWriter, object.lati());
        }
        if (object.startDate() != null) {
          jsonWriter.name("start_date");
          startDateAdapter.write(jsonWriter, object.startDate());
        }
        if (object.budget() != null) {
          jsonWriter.name("budget");
          budgetAdapter.write(jsonWriter, object.budget());
        }
        if (object.address() != null) {
          jsonWriter.name("address");
          addressAdapter.write(jsonWriter, object.address());
        }
        jsonWriter.name("admin_approved");
        adminApprovedAdapter.write(jsonWriter, object.adminApproved());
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
        // The keys famous_for, best_time_to_visit and how_to_get_there contain underscores that
        // the accessor names famousfor, besttimetovisit and howtogetthere lack.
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
        // Closing the object balances beginObject. Without it the writer stays inside an
        // unfinished object.
        jsonWriter.endObject();
    }

    /**
     * Expects the reader to be positioned at a JSON object. beginObject throws on any other token,
     * and this method itself does not handle a top-level null.
     */
    @Override
    public BranchData read(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // Each local keeps its starting value when its key is absent or null. A response without
      // "id" therefore builds an instance whose id() is 0, which looks the same as a real id of 0.
      String endDate = null;
      String country = null;
      BranchFeatured featured = null;
      int engagement = 0;
      int timeType = 0;
      String city = null;
      String totalBudget = null;
      int direct = 0;
      String description = null;
      String createdAt = null;
      int itinerary = 0;
      List<MediaItem> media = null;
      String bookNowUrl = null;
      String longi = null;
      int frequency = 0;
      int advertiserId = 0;
      int revenue = 0;
      int categoryId = 0;
      String updatedAt = null;
      double popularity = 0.0d;
      int id = 0;
      double conversionRate = 0.0d;
      String lati = null;
      String startDate = null;
      String budget = null;
      String address = null;
      int adminApproved = 0;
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

      // Keys may arrive in any order, and a repeated key overwrites the earlier value, so {"id":
      // 1, "id": 2} gives id 2.
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Consuming a JSON null before the switch keeps the Integer and Double delegates from
        // returning null into int and double locals, where unboxing would throw
        // NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        // Matching uses exact, case-sensitive string equality, so keys such as "Lat" or "endDate"
        // fall through to the default branch and are dropped.
        switch (_name) {
            case "end_date": {
              endDate = this.endDateAdapter.read(jsonReader);
              break;
            }
            case "country": {
              country = this.countryAdapter.read(jsonReader);
              break;
            }
            case "featured": {
              // featured is parsed as a nested object by the BranchFeatured delegate. A null or
              // missing "featured" leaves it null.
              featured = this.featuredAdapter.read(jsonReader);
              break;
            }
            case "engagement": {
              // The Integer delegate throws when the value is not a whole number, for example 2.5
              // or a word, which aborts the whole read.
              engagement = this.engagementAdapter.read(jsonReader);
              break;
            }
            case "time_type": {
              timeType = this.timeTypeAdapter.read(jsonReader);
              break;
            }
            case "city": {
              city = this.cityAdapter.read(jsonReader);
              break;
            }
            case "total_budget": {
              totalBudget = this.totalBudgetAdapter.read(jsonReader);
              break;
            }
            case "direct": {
              direct = this.directAdapter.read(jsonReader);
              break;
            }
            case "description": {
              description = this.descriptionAdapter.read(jsonReader);
              break;
            }
            case "created_at": {
              createdAt = this.createdAtAdapter.read(jsonReader);
              break;
            }
            case "itinerary": {
              itinerary = this.itineraryAdapter.read(jsonReader);
              break;
            }
            case "media": {
              // The list delegate consumes the whole array. An empty array gives an empty list,
              // while a missing key leaves media null.
              media = this.mediaAdapter.read(jsonReader);
              break;
            }
            case "book_now_url": {
              bookNowUrl = this.bookNowUrlAdapter.read(jsonReader);
              break;
            }
            case "long": {
              // longi and lati are kept as text. Gson's String adapter also accepts a JSON number,
              // so "long": 55.27 becomes the string "55.27".
              longi = this.longiAdapter.read(jsonReader);
              break;
            }
            case "frequency": {
              frequency = this.frequencyAdapter.read(jsonReader);
              break;
            }
            case "advertiser_id": {
              advertiserId = this.advertiserIdAdapter.read(jsonReader);
              break;
            }
            case "revenue": {
              revenue = this.revenueAdapter.read(jsonReader);
              break;
            }
            case "category_id": {
              categoryId = this.categoryIdAdapter.read(jsonReader);
              break;
            }
            case "updated_at": {
              updatedAt = this.updatedAtAdapter.read(jsonReader);
              break;
            }
            case "popularity": {
              popularity = this.popularityAdapter.read(jsonReader);
              break;
            }
            case "id": {
              id = this.idAdapter.read(jsonReader);
              break;
            }
            case "conversion_rate": {
              conversionRate = this.conversionRateAdapter.read(jsonReader);
              break;
            }
            case "lat": {
              lati = this.latiAdapter.read(jsonReader);
              break;
            }
            case "start_date": {
              startDate = this.startDateAdapter.read(jsonReader);
              break;
            }
            case "budget": {
              budget = this.budgetAdapter.read(jsonReader);
              break;
            }
            case "address": {
              address = this.addressAdapter.read(jsonReader);
              break;
            }
            case "admin_approved": {
              adminApproved = this.adminApprovedAdapter.read(jsonReader);
              break;
            }
            case "impressions": {
              impressions = this.impressionsAdapter.read(jsonReader);
              break;
            }
            case "airport": {
              airport = this.airportAdapter.read(jsonReader);
              break;
            }
            case "advertiser_company_id": {
              advertiserCompanyId = this.advertiserCompanyIdAdapter.read(jsonReader);
              break;
            }
            case "name": {
              name = this.nameAdapter.read(jsonReader);
              break;
            }
            case "region": {
              region = this.regionAdapter.read(jsonReader);
              break;
            }
            case "things_to_do_url": {
              thingsToDoUrl = this.thingsToDoUrlAdapter.read(jsonReader);
              break;
            }
            case "famous_for": {
              famousfor = this.famousforAdapter.read(jsonReader);
              break;
            }
            case "best_time_to_visit": {
              besttimetovisit = this.besttimetovisitAdapter.read(jsonReader);
              break;
            }
            case "how_to_get_there": {
              howtogetthere = this.howtogetthereAdapter.read(jsonReader);
              break;
            }
            case "status": {
              status = this.statusAdapter.read(jsonReader);
              break;
            }
            default: {
              // An unrecognised key is skipped together with its full value, nested arrays and
              // objects included, which keeps the reader aligned on the next key.
              jsonReader.skipValue();
            }
        }
      }
      
      // Consuming the closing brace leaves the reader just past this object, where an enclosing
      // array or object adapter expects it.
      jsonReader.endObject();

      // A new instance is returned even for an empty object {}. In that case every string,
      // featured and media are null and every number is 0.
      return new AutoValue_BranchData(endDate, country, featured, engagement, timeType, city, totalBudget, direct, description, createdAt, itinerary, media, bookNowUrl, longi, frequency, advertiserId, revenue, categoryId, updatedAt, popularity, id, conversionRate, lati, startDate, budget, address, adminApproved, impressions, airport, advertiserCompanyId, name, region, thingsToDoUrl, famousfor, besttimetovisit, howtogetthere, status);
    }
  }
}
