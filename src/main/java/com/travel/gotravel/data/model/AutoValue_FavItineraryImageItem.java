/*
 * Maps FavItineraryImageItem values to and from JSON objects with the keys path, id, card_id and
 * url. The nested adapter fetches a Gson adapter per field once in its constructor. write emits
 * the fields in a fixed order, and read collects keys in any order before building a new instance
 * through the outer constructor.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FavItineraryImageItem extends $AutoValue_FavItineraryImageItem {
  AutoValue_FavItineraryImageItem(
      final String path,
      final int id,
      final int cardId,
      final String url) {
    super(path, id, cardId, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavItineraryImageItem> {
    private final TypeAdapter<String> pathAdapter;

    private final TypeAdapter<Integer> idAdapter;

    private final TypeAdapter<Integer> cardIdAdapter;

    private final TypeAdapter<String> urlAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.pathAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Integer.class);
      this.cardIdAdapter = gson.getAdapter(Integer.class);
      this.urlAdapter = gson.getAdapter(String.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, FavItineraryImageItem object) throws IOException {
      jsonWriter.beginObject();

      // path and url are omitted when null. id and card_id are ints and are always written, so a
      // default 0 appears in the output.
      if (object.path() != null) {
        jsonWriter.name("path");
        this.pathAdapter.write(jsonWriter, object.path());
      } 

      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());

      jsonWriter.name("card_id");
      this.cardIdAdapter.write(jsonWriter, object.cardId());

      if (object.url() != null) {
        jsonWriter.name("url");
        this.urlAdapter.write(jsonWriter, object.url());
      } 

      jsonWriter.endObject();
    }

    @Override
    public FavItineraryImageItem read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();

      String path = null;

      // Both ints default to 0, so after reading, an absent id or card_id cannot be told apart
      // from an explicit 0.
      int id = 0;

      int cardId = 0;

      String url = null;

      while(jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // JSON nulls are skipped here rather than passed on, which keeps the Integer results below
        // from being null when they are unboxed into int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        switch (_name) {
          case "path": {
            path = this.pathAdapter.read(jsonReader);
            break;
          }
          case "id": {
            id = this.idAdapter.read(jsonReader);
            break;
          }
          case "card_id": {
            cardId = this.cardIdAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = this.urlAdapter.read(jsonReader);
            break;
          }
          // A value under an unrecognised key, even a nested object or array, is skipped whole.
          default: {
            jsonReader.skipValue();
          }
        }
      }

      jsonReader.endObject();

      return new AutoValue_FavItineraryImageItem(path, id, cardId, url);
    }
  }
}
