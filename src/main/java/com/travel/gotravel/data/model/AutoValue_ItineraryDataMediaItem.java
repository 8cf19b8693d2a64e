/*
 * Converts media item values to and from JSON objects with snake_case keys through Gson. write
 * leaves out any of the five String properties that is null and always writes the three ints
 * approved, id and card_id. read collects keys in any order into local defaults, skips JSON nulls
 * and unknown keys, and calls the constructor once at the end.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The type that the adapter's read method instantiates; apart from the nested adapter, it only
 * forwards its eight values to the superclass constructor.
 */
final class AutoValue_ItineraryDataMediaItem extends $AutoValue_ItineraryDataMediaItem {

  AutoValue_ItineraryDataMediaItem(
      String path,
      int approved,
      String updatedAt,
      String createdAt,
      int id,
      String deletedAt,
      int cardId,
      String url) {
    super(path, approved, updatedAt, createdAt, id, deletedAt, cardId, url);
  }

  /**
   * Holds one adapter per property, each fetched from the given Gson when the adapter is
   * constructed and reused on every call.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<ItineraryDataMediaItem> {
    private final TypeAdapter<String> pathAdapter;
    private final TypeAdapter<Integer> approvedAdapter;
    private final TypeAdapter<String> updatedAtAdapter;
    private final TypeAdapter<String> createdAtAdapter;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> deletedAtAdapter;
    private final TypeAdapter<Integer> cardIdAdapter;
    private final TypeAdapter<String> urlAdapter;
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

    /**
     * object must not be null. A null deletedAt leaves its key out, while approved, id and card_id
     * are written even when they are 0.
     */
    @Override
    public void write(JsonWriter jsonWriter, ItineraryDataMediaItem object) throws IOException {
      jsonWriter.beginObject();
      if (object.path() != null) {
        jsonWriter.name("path");
        pathAdapter.write(jsonWriter, object.path());
      }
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

    /**
     * A missing key and a JSON null give the same result: {"deleted_at": null} and an object with
     * no deleted_at both yield deletedAt null, and "approved": null yields approved 0.
     */
    @Override
    public ItineraryDataMediaItem read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String path = null;
      int approved = 0;
      String updatedAt = null;
      String createdAt = null;
      int id = 0;
      String deletedAt = null;
      int cardId = 0;
      String url = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "path": {
            path = pathAdapter.read(jsonReader);
            break;
          }
          case "approved": {
            // The Integer adapter accepts a quoted number such as "1", but throws a
            // JsonSyntaxException on a fractional value such as 0.5.
            approved = approvedAdapter.read(jsonReader);
            break;
          }
          case "updated_at": {
            updatedAt = updatedAtAdapter.read(jsonReader);
            break;
          }
          case "created_at": {
            createdAt = createdAtAdapter.read(jsonReader);
            break;
          }
          case "id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "deleted_at": {
            deletedAt = deletedAtAdapter.read(jsonReader);
            break;
          }
          case "card_id": {
            cardId = cardIdAdapter.read(jsonReader);
            break;
          }
          case "url": {
            url = urlAdapter.read(jsonReader);
            break;
          }
          // Skips the entire value of an unrecognised key, including any nested object or array.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Arguments must follow the constructor's order; the five String locals could be swapped
      // without a compile error.
      return new AutoValue_ItineraryDataMediaItem(
          path,
          approved,
          updatedAt,
          createdAt,
          id,
          deletedAt,
          cardId,
          url);
    }
  }
}
