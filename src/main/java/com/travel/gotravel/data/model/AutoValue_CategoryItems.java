/*
 * Converts a category list response, an array of CategoryDataItem plus an int status, to and from
 * a JSON object with Gson. Each array element goes through whatever adapter Gson supplies for
 * CategoryDataItem.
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

final class AutoValue_CategoryItems extends $AutoValue_CategoryItems {
  AutoValue_CategoryItems(
      final List<CategoryDataItem> data,
      final int status) {
    super(data, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoryItems> {
    private final TypeAdapter<List<CategoryDataItem>> dataAdapter;
    private final TypeAdapter<Integer> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // The anonymous TypeToken subclass keeps the List element type at runtime, so Gson builds a
      // list adapter for CategoryDataItem rather than for raw objects.
      dataAdapter = gson.getAdapter(new TypeToken<List<CategoryDataItem>>() {});
      statusAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CategoryItems object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("data");
      // A null list is passed to the list adapter as is, since there is no null check here.
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CategoryItems read(final JsonReader jsonReader) throws IOException {
      List<CategoryDataItem> _data = null;
      int _status = 0;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _key = jsonReader.nextName();
        // A missing or null data key leaves the list null rather than empty, so callers must allow
        // for null; status then defaults to 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_key) {
          case "data": {
            _data = dataAdapter.read(jsonReader);
            break;
          }
          case "status": {
            _status = statusAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CategoryItems(_data, _status);
    }
  }
}
