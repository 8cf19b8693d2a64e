/*
 * Converts Featured, a record with path, url, two *_at strings and two integer ids, to and from
 * JSON. The nested adapter resolves a Gson adapter per field once. write emits all six keys in a
 * fixed order, and read gathers whatever keys appear before building a new instance.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Featured extends $AutoValue_Featured {
  AutoValue_Featured(
      final String path,
      final String updatedAt,
      final String createdAt,
      final int id,
      final int cardId,
      final String url) {
    super(path, updatedAt, createdAt, id, cardId, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Featured> {
    private final TypeAdapter<String> pathAdapter;

    private final TypeAdapter<String> updatedAtAdapter;

    private final TypeAdapter<String> createdAtAdapter;

    private final TypeAdapter<Integer> idAdapter;

    private final TypeAdapter<Integer> cardIdAdapter;

    private final TypeAdapter<String> urlAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.pathAdapter = gson.getAdapter(String.class);
      this.updatedAtAdapter = gson.getAdapter(String.class);
      this.createdAtAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Integer.class);
      this.cardIdAdapter = gson.getAdapter(Integer.class);
      this.urlAdapter = gson.getAdapter(String.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, Featured object) throws IOException {
      // This writer has no null checks. Every key is named and each value, null or not, is passed
      // to its adapter, so the output for a null string depends on how the writer treats nulls.
      jsonWriter.beginObject();

      jsonWriter.name("path");
      this.pathAdapter.write(jsonWriter, object.path());

      jsonWriter.name("updated_at");
      this.updatedAtAdapter.write(jsonWriter, object.updatedAt());

      jsonWriter.name("created_at");
      this.createdAtAdapter.write(jsonWriter, object.createdAt());

      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());

      jsonWriter.name("card_id");
      this.cardIdAdapter.write(jsonWriter, object.cardId());

      jsonWriter.name("url");
      this.urlAdapter.write(jsonWriter, object.url());

      jsonWriter.endObject();
    }

    @Override
    public Featured read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();

      String path = null;

      String updatedAt = null;

      String createdAt = null;

      // Reading back what write produced gives the same values. A null string either vanishes or
      // arrives as JSON null, and both cases leave the field null here.
      int id = 0;

      int cardId = 0;

      String url = null;

      while(jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // A JSON null is consumed without touching the local, which keeps the null away from the
        // Integer adapter, whose result is unboxed into id or cardId.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        switch (_name) {
          case "path": {
            path = this.pathAdapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            updatedAt = this.updatedAtAdapter.read(jsonReader);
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
          case "card_id": {
            cardId = this.cardIdAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = this.urlAdapter.read(jsonReader);
            break;
          }
          // skipValue consumes a whole nested array or object, so an unexpected key of any shape
          // leaves the reader at the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }

      jsonReader.endObject();

      return new AutoValue_Featured(path, updatedAt, createdAt, id, cardId, url);
    }
  }
}
