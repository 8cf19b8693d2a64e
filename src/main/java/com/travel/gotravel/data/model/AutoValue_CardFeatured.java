/*
 * Converts a card record to and from a JSON object with Gson; the record holds a path, two
 * timestamp strings, an int id, an int card id and a url string. The nested adapter takes one
 * delegate per field from the given Gson. write emits each field under its snake_case key, and
 * read collects the keys back into constructor arguments. String fields may be absent in either
 * direction, while the two ints are always written and default to 0 when read.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CardFeatured extends $AutoValue_CardFeatured {
  AutoValue_CardFeatured(
      final String path,
      final String updatedAt,
      final String createdAt,
      final int id,
      final int cardId,
      final String url) {
    super(path, updatedAt, createdAt, id, cardId, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardFeatured> {
    private final TypeAdapter<String> pathAdapter;
    private final TypeAdapter<String> updatedAtAdapter;
    private final TypeAdapter<String> createdAtAdapter;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Integer> cardIdAdapter;
    private final TypeAdapter<String> urlAdapter;

    /**
     * Delegates are looked up once here, so any String or Integer adapters registered on this Gson
     * also apply to these fields.
     */
    public GsonTypeAdapter(final Gson gson) {
      pathAdapter = gson.getAdapter(String.class);
      updatedAtAdapter = gson.getAdapter(String.class);
      createdAtAdapter = gson.getAdapter(String.class);
      idAdapter = gson.getAdapter(Integer.class);
      cardIdAdapter = gson.getAdapter(Integer.class);
      urlAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CardFeatured object) throws IOException {
      jsonWriter.beginObject();
      // Null strings are left out instead of being written as JSON null, and read then leaves them
      // null.
      if (object.path() != null) {
        jsonWriter.name("path");
        pathAdapter.write(jsonWriter, object.path());
      }
      if (object.updatedAt() != null) {
        jsonWriter.name("updated_at");
        updatedAtAdapter.write(jsonWriter, object.updatedAt());
      }
      if (object.createdAt() != null) {
        jsonWriter.name("created_at");
        createdAtAdapter.write(jsonWriter, object.createdAt());
      }
      // The int fields have no null check and are written even when they hold 0.
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      jsonWriter.name("card_id");
      cardIdAdapter.write(jsonWriter, object.cardId());
      if (object.url() != null) {
        jsonWriter.name("url");
        urlAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CardFeatured read(final JsonReader jsonReader) throws IOException {
      String _path = null;
      String _updatedAt = null;
      String _createdAt = null;
      int _id = 0;
      int _cardId = 0;
      String _url = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, which keeps the defaults and stops the Integer
        // adapter from handing null to an int; so {"id":7,"card_id":null} gives id 7 and cardId 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "path": {
            _path = pathAdapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            _updatedAt = updatedAtAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            _createdAt = createdAtAdapter.read(jsonReader);
            break;
          }
          case "id": {
            _id = idAdapter.read(jsonReader);
            break;
          }
          case "card_id": {
            _cardId = cardIdAdapter.read(jsonReader);
            break;
          }
          case "url": {
            _url = urlAdapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped along with any nested value, and a repeated known key keeps
          // its last value.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CardFeatured(_path, _updatedAt, _createdAt, _id, _cardId, _url);
    }
  }
}
