/*
 * Converts a category entry, a name string and an int id, to and from a JSON object with Gson.
 * Unlike the optional strings in similar adapters, name is written with no null check.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CategoryDataItem extends $AutoValue_CategoryDataItem {
  AutoValue_CategoryDataItem(
      final String name,
      final int id) {
    super(name, id);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CategoryDataItem> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<Integer> idAdapter;

    public GsonTypeAdapter(final Gson gson) {
      nameAdapter = gson.getAdapter(String.class);
      idAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CategoryDataItem object)
        throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("name");
      // A null name is handed straight to the String adapter rather than being left out.
      nameAdapter.write(jsonWriter, object.name());
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CategoryDataItem read(final JsonReader jsonReader) throws IOException {
      String _name = null;
      int _id = 0;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _key = jsonReader.nextName();
        // JSON null is skipped, so name stays null and id stays 0; {"id":12,"name":null} reads as
        // id 12 with no name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_key) {
          case "name": {
            _name = nameAdapter.read(jsonReader);
            break;
          }
          case "id": {
            // A fractional or out-of-range id makes the Integer adapter throw rather than
            // truncate.
            _id = idAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CategoryDataItem(_name, _id);
    }
  }
}
