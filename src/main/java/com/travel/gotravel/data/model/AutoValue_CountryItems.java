/*
 * Converts a country list response, an array of DataItem entries plus an int status, to and from a
 * JSON object with Gson. Each entry is handled by the adapter Gson supplies for DataItem.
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

final class AutoValue_CountryItems extends $AutoValue_CountryItems {
  AutoValue_CountryItems(
      final List<DataItem> data,
      final int status) {
    super(data, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CountryItems> {
    private final TypeAdapter<List<DataItem>> dataAdapter;
    private final TypeAdapter<Integer> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // The TypeToken captures List<DataItem> with its element type, which a plain class literal
      // could not express.
      dataAdapter = gson.getAdapter(new TypeToken<List<DataItem>>() {});
      statusAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CountryItems object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("data");
      // data and status are both written without null checks, so a null list reaches the list
      // adapter unchanged.
      dataAdapter.write(jsonWriter, object.data());
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CountryItems read(final JsonReader jsonReader) throws IOException {
      List<DataItem> _data = null;
      int _status = 0;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _key = jsonReader.nextName();
        // Input like {"data":null,"status":200} gives a null list and status 200, and a missing
        // key behaves the same way.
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
          // Unrecognized keys are skipped with their full value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CountryItems(_data, _status);
    }
  }
}
