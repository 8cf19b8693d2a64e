/*
 * Maps one page of itinerary results, with its counters, page links and item list, to and from a
 * JSON object through Gson. GsonTypeAdapter fetches one delegate adapter per property when it is
 * built. write then emits the properties under snake_case keys in a fixed order. read accepts the
 * keys in any order, keeps them in locals and builds one AutoValue_ItineraryData at the end.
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

final class AutoValue_ItineraryData extends $AutoValue_ItineraryData {
  /**
   * Parameter order must match the super call and the call in read; several ints share a type, so
   * swapping two of them compiles without error.
   */
  AutoValue_ItineraryData(
      String path,
      int perPage,
      int total,
      List<ItineraryDataItem> data,
      int lastPage,
      String nextPageUrl,
      int from,
      int to,
      String prevPageUrl,
      int currentPage) {
    super(path, perPage, total, data, lastPage, nextPageUrl, from, to, prevPageUrl, currentPage);
  }

  /**
   * Delegates are resolved once in the constructor and reused by every write and read call.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ItineraryData> {
    private final TypeAdapter<String> pathAdapter;
    private final TypeAdapter<Integer> perPageAdapter;
    private final TypeAdapter<Integer> totalAdapter;
    private final TypeAdapter<List<ItineraryDataItem>> dataAdapter;
    private final TypeAdapter<Integer> lastPageAdapter;
    private final TypeAdapter<String> nextPageUrlAdapter;
    private final TypeAdapter<Integer> fromAdapter;
    private final TypeAdapter<Integer> toAdapter;
    private final TypeAdapter<String> prevPageUrlAdapter;
    private final TypeAdapter<Integer> currentPageAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.pathAdapter = gson.getAdapter(String.class);
      this.perPageAdapter = gson.getAdapter(Integer.class);
      this.totalAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the element type ItineraryDataItem, so the list
      // adapter builds items rather than generic maps.
      this.dataAdapter = gson.getAdapter(new TypeToken<List<ItineraryDataItem>>() {});
      this.lastPageAdapter = gson.getAdapter(Integer.class);
      this.nextPageUrlAdapter = gson.getAdapter(String.class);
      this.fromAdapter = gson.getAdapter(Integer.class);
      this.toAdapter = gson.getAdapter(Integer.class);
      this.prevPageUrlAdapter = gson.getAdapter(String.class);
      this.currentPageAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, ItineraryData object) throws IOException {
      jsonWriter.beginObject();
      // Reference-typed properties are left out when null instead of being written as JSON null.
      // read treats a missing key the same way, so a null survives a round trip.
      if (object.path() != null) {
        jsonWriter.name("path");
        pathAdapter.write(jsonWriter, object.path());
      }
      // Int properties are always written, so a zero count still appears, as in "per_page":0.
      jsonWriter.name("per_page");
      perPageAdapter.write(jsonWriter, object.perPage());
      jsonWriter.name("total");
      totalAdapter.write(jsonWriter, object.total());
      if (object.data() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.name("last_page");
      lastPageAdapter.write(jsonWriter, object.lastPage());
      if (object.nextPageUrl() != null) {
        jsonWriter.name("next_page_url");
        nextPageUrlAdapter.write(jsonWriter, object.nextPageUrl());
      }
      jsonWriter.name("from");
      fromAdapter.write(jsonWriter, object.from());
      jsonWriter.name("to");
      toAdapter.write(jsonWriter, object.to());
      if (object.prevPageUrl() != null) {
        jsonWriter.name("prev_page_url");
        prevPageUrlAdapter.write(jsonWriter, object.prevPageUrl());
      }
      jsonWriter.name("current_page");
      currentPageAdapter.write(jsonWriter, object.currentPage());
      jsonWriter.endObject();
    }

    @Override
    public ItineraryData read(JsonReader jsonReader) throws IOException {
      // Fails unless the next token opens a JSON object.
      jsonReader.beginObject();
      // Defaults for keys that are missing or null: 0 for the counters, null for the strings and
      // the list.
      String path = null;
      int perPage = 0;
      int total = 0;
      List<ItineraryDataItem> data = null;
      int lastPage = 0;
      String nextPageUrl = null;
      int from = 0;
      int to = 0;
      String prevPageUrl = null;
      int currentPage = 0;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null values leave the field at its default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys may come in any order, and a repeated key overwrites the earlier value: "total":3
        // followed by "total":7 gives total 7.
        switch (name) {
          case "path":
            path = pathAdapter.read(jsonReader);
            break;
          case "per_page":
            // Unboxing into int works only because JSON null was skipped above; the Integer
            // adapter returns null for that token, which would throw here.
            perPage = perPageAdapter.read(jsonReader);
            break;
          case "total":
            total = totalAdapter.read(jsonReader);
            break;
          case "data":
            data = dataAdapter.read(jsonReader);
            break;
          case "last_page":
            lastPage = lastPageAdapter.read(jsonReader);
            break;
          case "next_page_url":
            nextPageUrl = nextPageUrlAdapter.read(jsonReader);
            break;
          case "from":
            from = fromAdapter.read(jsonReader);
            break;
          case "to":
            to = toAdapter.read(jsonReader);
            break;
          case "prev_page_url":
            prevPageUrl = prevPageUrlAdapter.read(jsonReader);
            break;
          case "current_page":
            currentPage = currentPageAdapter.read(jsonReader);
            break;
          // Unknown keys are consumed whole, nested values included, so
          // {"total":5,"extra":{"a":1}} still yields total 5.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Runs once, after the closing brace has been consumed, so every property holds its last
      // seen value or its default.
      return new AutoValue_ItineraryData(
          path,
          perPage,
          total,
          data,
          lastPage,
          nextPageUrl,
          from,
          to,
          prevPageUrl,
          currentPage);
    }
  }
}
