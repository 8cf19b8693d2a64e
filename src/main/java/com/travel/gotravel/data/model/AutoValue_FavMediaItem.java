/*
 * Converts FavMediaItem, a record of eight fields, between Java objects and JSON objects with
 * snake_case keys such as updated_at and card_id. The nested adapter caches one Gson adapter per
 * field in its constructor. write walks the fields in declaration order, and read fills locals
 * from keys in any order, then passes all eight to the outer constructor, which forwards them to
 * its superclass. The three *_at values are kept as plain strings, with no date parsing.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FavMediaItem extends $AutoValue_FavMediaItem {
  AutoValue_FavMediaItem(
      final String path,
      final int approved,
      final String updatedAt,
      final String createdAt,
      final int id,
      final String deletedAt,
      final int cardId,
      final String url) {
    super(path, approved, updatedAt, createdAt, id, deletedAt, cardId, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavMediaItem> {
    private final TypeAdapter<String> pathAdapter;

    private final TypeAdapter<Integer> approvedAdapter;

    private final TypeAdapter<String> updatedAtAdapter;

    private final TypeAdapter<String> createdAtAdapter;

    private final TypeAdapter<Integer> idAdapter;

    private final TypeAdapter<String> deletedAtAdapter;

    private final TypeAdapter<Integer> cardIdAdapter;

    private final TypeAdapter<String> urlAdapter;

    /**
     * Each field gets its own adapter field even where types repeat, so the five String and three
     * Integer lookups mirror the field list one to one.
     */
    public GsonTypeAdapter(Gson gson) {
      this.pathAdapter = gson.getAdapter(String.class);
      this.approvedAdapter = gson.getAdapter(Integer.class);
      this.updatedAtAdapter = gson.getAdapter(String.class);
      this.createdAtAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Integer.class);
      this.deletedAtAdapter = gson.getAdapter(String.class);
      this.cardIdAdapter = gson.getAdapter(Integer.class);
      this.urlAdapter = gson.getAdapter(String.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, FavMediaItem object) throws IOException {
      jsonWriter.beginObject();

      // Every String field here is written only when non-null, so a null deletedAt produces no
      // deleted_at key. The three ints approved, id and card_id are always written.
      if (object.path() != null) {
        jsonWriter.name("path");
        this.pathAdapter.write(jsonWriter, object.path());
      } 

      jsonWriter.name("approved");
      this.approvedAdapter.write(jsonWriter, object.approved());

      if (object.updatedAt() != null) {
        jsonWriter.name("updated_at");
        this.updatedAtAdapter.write(jsonWriter, object.updatedAt());
      } 

      if (object.createdAt() != null) {
        jsonWriter.name("created_at");
        this.createdAtAdapter.write(jsonWriter, object.createdAt());
      } 

      jsonWriter.name("id");
      this.idAdapter.write(jsonWriter, object.id());

      if (object.deletedAt() != null) {
        jsonWriter.name("deleted_at");
        this.deletedAtAdapter.write(jsonWriter, object.deletedAt());
      } 

      jsonWriter.name("card_id");
      this.cardIdAdapter.write(jsonWriter, object.cardId());

      if (object.url() != null) {
        jsonWriter.name("url");
        this.urlAdapter.write(jsonWriter, object.url());
      } 

      jsonWriter.endObject();
    }

    @Override
    public FavMediaItem read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();

      String path = null;

      // approved is an int, not a boolean. Whatever integer the JSON holds is stored as is, and an
      // absent key leaves 0.
      int approved = 0;

      String updatedAt = null;

      String createdAt = null;

      int id = 0;

      String deletedAt = null;

      int cardId = 0;

      String url = null;

      while(jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // Skipping nulls here means a JSON deleted_at: null and a missing deleted_at give the same
        // result, a null field.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        switch (_name) {
          case "path": {
            path = this.pathAdapter.read(jsonReader);
            break;
          }
          case "approved": {
            approved = this.approvedAdapter.read(jsonReader);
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
          case "deleted_at": {
            deletedAt = this.deletedAtAdapter.read(jsonReader);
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
          // Keys outside the eight listed are skipped along with their whole value, so extra keys
          // in the input do not stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }

      jsonReader.endObject();

      // Argument order must match the constructor's parameter order exactly. Several neighbours
      // share a type, so swapping updatedAt and createdAt, or id and cardId, would still compile.
      return new AutoValue_FavMediaItem(path, approved, updatedAt, createdAt, id, deletedAt, cardId, url);
    }
  }
}
