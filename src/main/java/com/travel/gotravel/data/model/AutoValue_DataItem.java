/*
 * Converts a country count entry, a country string and an int count, to and from a JSON object
 * with Gson, mapping countryCount to the key country_count.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DataItem extends $AutoValue_DataItem {
  AutoValue_DataItem(
      final String country,
      final int countryCount) {
    super(country, countryCount);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<DataItem> {
    private final TypeAdapter<String> countryAdapter;
    private final TypeAdapter<Integer> countryCountAdapter;

    public GsonTypeAdapter(final Gson gson) {
      countryAdapter = gson.getAdapter(String.class);
      countryCountAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final DataItem object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("country");
      // country is written with no null check, so a null value goes to the String adapter as is,
      // while the count is always emitted, even as 0.
      countryAdapter.write(jsonWriter, object.country());
      jsonWriter.name("country_count");
      countryCountAdapter.write(jsonWriter, object.countryCount());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public DataItem read(final JsonReader jsonReader) throws IOException {
      String _country = null;
      int _countryCount = 0;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // JSON null is skipped, so a null country_count reads as 0 and a null country stays null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "country": {
            _country = countryAdapter.read(jsonReader);
            break;
          }
          case "country_count": {
            _countryCount = countryCountAdapter.read(jsonReader);
            break;
          }
          // Keys other than country and country_count are skipped together with their value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_DataItem(_country, _countryCount);
    }
  }
}
