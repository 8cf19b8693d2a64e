/*
 * Converts FavItineraryContentItem values to and from JSON objects with the keys name, created_at,
 * id and itinerary_image. The outer class only forwards its four fields to its superclass
 * constructor, and the nested adapter does the mapping. Its constructor looks up one Gson adapter
 * per field. write and read then hand each value to those adapters, and read builds a new instance
 * from whatever keys it found.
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

final class AutoValue_FavItineraryContentItem extends $AutoValue_FavItineraryContentItem {
  AutoValue_FavItineraryContentItem(
      final String name,
      final String createdAt,
      final int id,
      final List<FavItineraryImageItem> itineraryImage) {
    super(name, createdAt, id, itineraryImage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavItineraryContentItem> {
    private final TypeAdapter<String> nameAdapter;

    private final TypeAdapter<String> createdAtAdapter;

    private final TypeAdapter<Integer> idAdapter;

    private final TypeAdapter<List<FavItineraryImageItem>> itineraryImageAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.createdAtAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Integer.class);
      // The anonymous TypeToken subclass keeps the List element type at runtime, which a plain
      // class literal would lose to erasure.
      this.itineraryImageAdapter = gson.getAdapter(new TypeToken<List<FavItineraryImageItem>>() {});

    }

    @Override
    public void write(JsonWriter jsonWriter, FavItineraryContentItem object) throws IOException {
      jsonWriter.beginObject();

      // A null name or createdAt is left out of the object entirely. id is always written, and
      // itinerary_image is handed to its adapter even when null.
      if (object.name() != null) {
        jsonWriter.name("name");
        this.nameAdapter.write(jsonWriter, object.name());
      } 

      if (object.createdAt() != null) {
        jsonWriter.name("created_at");
        this.createdAtAdapter.write(jsonWriter, object.createdAt());
      } 

      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());

      jsonWriter.name("itinerary_image");
      this.itineraryImageAdapter.write(jsonWriter, object.itineraryImage());

      jsonWriter.endObject();
    }

    @Override
    public FavItineraryContentItem read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();

      String name = null;

      String createdAt = null;

      // Locals start at null or 0, so a key that is missing, or present with a JSON null, leaves
      // that default; an absent id reads back as 0.
      int id = 0;

      List<FavItineraryImageItem> itineraryImage = null;

      while(jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // The null is skipped before the switch so it never reaches the Integer adapter, whose
        // result is unboxed into the int id.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        switch (_name) {
          case "name": {
            name = this.nameAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            createdAt = this.createdAtAdapter.read(jsonReader);
            break;
          }
          case "id": {
            id = this.idAdapter.read(jsonReader);
            break;
          }
          case "itinerary_image": {
            itineraryImage = this.itineraryImageAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are consumed and ignored, and a repeated key overwrites the earlier
          // value, so the last one wins.
          default: {
            jsonReader.skipValue();
          }
        }
      }

      jsonReader.endObject();

      return new AutoValue_FavItineraryContentItem(name, createdAt, id, itineraryImage);
    }
  }
}
