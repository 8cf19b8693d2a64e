/*
 * Converts a media item to and from a JSON object with Gson; the item holds a path, two timestamp
 * strings, an int id, an int card id and a url that may be any JSON value. The nested adapter
 * resolves one delegate per field from the given Gson. write emits present fields under snake_case
 * keys, and read gathers them back by key before calling the constructor. Only the ints are
 * written unconditionally; on read they default to 0, while the other fields default to null.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CardMediaItem extends $AutoValue_CardMediaItem {
  AutoValue_CardMediaItem(
      final String path,
      final String updatedAt,
      final String createdAt,
      final int id,
      final int cardId,
      final Object url) {
    // Arguments pass to the superclass in the order path, updatedAt, createdAt, id, cardId, url,
    // and read must call the constructor in that same order.
    super(path, updatedAt, createdAt, id, cardId, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardMediaItem> {
    private final TypeAdapter<String> pathAdapter;
    private final TypeAdapter<String> updatedAtAdapter;
    private final TypeAdapter<String> createdAtAdapter;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<Integer> cardIdAdapter;
    private final TypeAdapter<Object> urlAdapter;

    public GsonTypeAdapter(final Gson gson) {
      pathAdapter = gson.getAdapter(String.class);
      updatedAtAdapter = gson.getAdapter(String.class);
      createdAtAdapter = gson.getAdapter(String.class);
      idAdapter = gson.getAdapter(Integer.class);
      cardIdAdapter = gson.getAdapter(Integer.class);
      // url uses Gson's Object adapter, so a string, number, array or object is accepted and
      // returned in Gson's default Java form for that value.
      urlAdapter = gson.getAdapter(Object.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CardMediaItem object) throws IOException {
      jsonWriter.beginObject();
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
      // id and card_id appear in every output object, holding 0 when unset.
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
    public CardMediaItem read(final JsonReader jsonReader) throws IOException {
      String _path = null;
      String _updatedAt = null;
      String _createdAt = null;
      int _id = 0;
      int _cardId = 0;
      Object _url = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Skipping JSON null here, before the switch, keeps the primitives at 0; for example
        // {"card_id":null,"id":3} yields cardId 0 and id 3.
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
          // Keys not listed above are skipped together with any nested content.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CardMediaItem(_path, _updatedAt, _createdAt, _id, _cardId, _url);
    }
  }
}
