/*
 * Converts a paged list of card items between JSON and CardData values through the nested Gson
 * TypeAdapter. Building the adapter resolves one delegate per property. write then emits one
 * object with snake_case keys, and read accepts keys in any order, gathers values into locals and
 * passes them to the constructor, which hands them to $AutoValue_CardData. Null references are
 * left out on output, while JSON nulls and unknown keys are skipped on input, so absent values
 * come back as null or 0.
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

final class AutoValue_CardData extends $AutoValue_CardData {

  AutoValue_CardData(
      final String path,
      final int perPage,
      final int total,
      final List<CardDataItem> data,
      final int lastPage,
      final String nextPageUrl,
      final int from,
      final int to,
      final Object prevPageUrl,
      final int currentPage) {
    // Arguments go by position, so their order must match the superclass constructor; swapping two
    // ints such as from and to would still compile.
    super(path, perPage, total, data, lastPage, nextPageUrl, from, to, prevPageUrl, currentPage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardData> {
    private final TypeAdapter<String> pathAdapter;
    private final TypeAdapter<Integer> perPageAdapter;
    private final TypeAdapter<Integer> totalAdapter;
    private final TypeAdapter<List<CardDataItem>> dataAdapter;
    private final TypeAdapter<Integer> lastPageAdapter;
    private final TypeAdapter<String> nextPageUrlAdapter;
    private final TypeAdapter<Integer> fromAdapter;
    private final TypeAdapter<Integer> toAdapter;
    private final TypeAdapter<Object> prevPageUrlAdapter;
    private final TypeAdapter<Integer> currentPageAdapter;

    /**
     * Delegates are looked up once here and reused by every read and write, so the lookup cost is
     * paid per adapter, not per object.
     */
    public GsonTypeAdapter(final Gson gson) {
      pathAdapter = gson.getAdapter(String.class);
      perPageAdapter = gson.getAdapter(Integer.class);
      totalAdapter = gson.getAdapter(Integer.class);
      // The TypeToken keeps the element type, so each list entry goes through Gson's adapter for
      // CardDataItem instead of becoming an untyped map.
      dataAdapter = gson.getAdapter(new TypeToken<List<CardDataItem>>() {});
      lastPageAdapter = gson.getAdapter(Integer.class);
      nextPageUrlAdapter = gson.getAdapter(String.class);
      fromAdapter = gson.getAdapter(Integer.class);
      toAdapter = gson.getAdapter(Integer.class);
      // prev_page_url is typed Object, so any JSON value shape is accepted, and Gson writes it
      // back according to its runtime type.
      prevPageUrlAdapter = gson.getAdapter(Object.class);
      currentPageAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CardData object) throws IOException {
      jsonWriter.beginObject();
      // Reference properties are written only when non-null, but ints have no null state and are
      // always written, so a value with to of 0 still emits "to":0.
      if (object.path() != null) {
        jsonWriter.name("path");
        pathAdapter.write(jsonWriter, object.path());
      }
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
    public CardData read(final JsonReader jsonReader) throws IOException {
      // Defaults for keys that are missing or null: null for references, 0 for ints, so
      // {"total":0} and {} give the same total.
      String path = null;
      int perPage = 0;
      int total = 0;
      List<CardDataItem> data = null;
      int lastPage = 0;
      String nextPageUrl = null;
      int from = 0;
      int to = 0;
      Object prevPageUrl = null;
      int currentPage = 0;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed here, so the Integer adapters below only see real numbers and
        // their results unbox into the int locals without a null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Keys may come in any order, and if one repeats, the later value overwrites the earlier
        // one.
        switch (_name) {
          case "path":
            path = pathAdapter.read(jsonReader);
            break;
          case "per_page":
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
          // Unknown keys are skipped along with any nested object or array, so extra input fields
          // don't break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_CardData(
          path,
          perPage,
          total,
          data,
          lastPage,
          nextPageUrl,
          from,
          to,
          prevPageUrl,
          currentPage
      );
    }
  }

}
