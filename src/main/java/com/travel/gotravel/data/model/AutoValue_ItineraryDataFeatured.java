/*
 * Maps a featured itinerary record to and from a JSON object through Gson. The record holds
 * integer approved, id and card_id values and string path, timestamp and url values.
 * GsonTypeAdapter resolves one delegate per property up front. write emits snake_case keys in a
 * fixed order, leaving out null strings. read gathers keys in any order into locals before a
 * single constructor call.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItineraryDataFeatured extends $AutoValue_ItineraryDataFeatured {
  AutoValue_ItineraryDataFeatured(
      String path,
      int approved,
      String updatedAt,
      String createdAt,
      int id,
      String deletedAt,
      int cardId,
      String url) {
    // Arguments are passed in parameter order; swapping two same-typed values such as id and
    // cardId would compile silently.
    super(path, approved, updatedAt, createdAt, id, deletedAt, cardId, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItineraryDataFeatured> {
    private final TypeAdapter<String> pathAdapter;
    private final TypeAdapter<Integer> approvedAdapter;
    private final TypeAdapter<String> updatedAtAdapter;
    private final TypeAdapter<String> createdAtAdapter;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> deletedAtAdapter;
    private final TypeAdapter<Integer> cardIdAdapter;
    private final TypeAdapter<String> urlAdapter;

    /**
     * Each property gets its own delegate field even where types repeat, which keeps each write
     * and read step one-to-one with its key.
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
    public void write(JsonWriter jsonWriter, ItineraryDataFeatured object) throws IOException {
      jsonWriter.beginObject();
      // Each of the five string properties is written only when non-null; a missing key reads back
      // as null, so the value round-trips.
      if (object.path() != null) {
        jsonWriter.name("path");
        pathAdapter.write(jsonWriter, object.path());
      }
      // approved, id and card_id are always written, even when their value is 0.
      jsonWriter.name("approved");
      approvedAdapter.write(jsonWriter, object.approved());
      if (object.updatedAt() != null) {
        jsonWriter.name("updated_at");
        updatedAtAdapter.write(jsonWriter, object.updatedAt());
      }
      if (object.createdAt() != null) {
        jsonWriter.name("created_at");
        createdAtAdapter.write(jsonWriter, object.createdAt());
      }
      jsonWriter.name("id");
      idAdapter.write(jsonWriter, object.id());
      if (object.deletedAt() != null) {
        jsonWriter.name("deleted_at");
        deletedAtAdapter.write(jsonWriter, object.deletedAt());
      }
      jsonWriter.name("card_id");
      cardIdAdapter.write(jsonWriter, object.cardId());
      if (object.url() != null) {
        jsonWriter.name("url");
        urlAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

    @Override
    public ItineraryDataFeatured read(JsonReader jsonReader) throws IOException {
      // Throws if the value is not a JSON object, such as a bare array or string.
      jsonReader.beginObject();
      // Starting values kept for any key that is absent or null.
      String path = null;
      int approved = 0;
      String updatedAt = null;
      String createdAt = null;
      int id = 0;
      String deletedAt = null;
      int cardId = 0;
      String url = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // Null values leave the field at its default
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Key order does not matter, and a repeated key keeps only its last value.
        switch (name) {
          case "path":
            path = pathAdapter.read(jsonReader);
            break;
          case "approved":
            // Safe to unbox because a JSON null never reaches this point; the Integer adapter
            // would return null for it.
            approved = approvedAdapter.read(jsonReader);
            break;
          case "updated_at":
            updatedAt = updatedAtAdapter.read(jsonReader);
            break;
          case "created_at":
            createdAt = createdAtAdapter.read(jsonReader);
            break;
          case "id":
            id = idAdapter.read(jsonReader);
            break;
          case "deleted_at":
            deletedAt = deletedAtAdapter.read(jsonReader);
            break;
          case "card_id":
            cardId = cardIdAdapter.read(jsonReader);
            break;
          case "url":
            url = urlAdapter.read(jsonReader);
            break;
          // Unrecognised keys are skipped with their whole value, so extra server fields do not
          // break parsing.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // For input {"id":4,"url":null,"card_id":9} this yields id 4, cardId 9, approved 0 and url
      // null.
      return new AutoValue_ItineraryDataFeatured(
          path, approved, updatedAt, createdAt, id, deletedAt, cardId, url);
    }
  }
}
