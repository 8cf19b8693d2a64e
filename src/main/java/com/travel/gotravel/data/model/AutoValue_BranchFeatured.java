/*
 * Converts a featured-media record of ten properties between JSON and the BranchFeatured value
 * type using Gson streaming. Branch records hold this type under their "featured" key. write drops
 * null strings but always emits the four integer properties. read fills locals that start at null
 * or 0 from the matching keys, skips nulls and unknown keys, and then builds one new instance.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BranchFeatured extends $AutoValue_BranchFeatured {

  AutoValue_BranchFeatured(
      final String path,
      final int approved,
      final String updatedAt,
      final String createdAt,
      final int fav,
      final int id,
      final String thumbPath,
      final String deletedAt,
      final int cardId,
      final String url) {
    // The ten values are forwarded by position, and several share a type (path, updatedAt,
    // createdAt and thumbPath are all Strings), so reordering would swap values without a compile
    // error.
    super(path, approved, updatedAt, createdAt, fav, id, thumbPath, deletedAt, cardId, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BranchFeatured> {

    /**
     * One delegate per property, resolved once in the constructor and reused for every call.
     */
    private final TypeAdapter<String> pathAdapter;
    private final TypeAdapter<Integer> approvedAdapter;
    private final TypeAdapter<String> updatedAtAdapter;
    private final TypeAdapter<String> createdAtAdapter;
    private final TypeAdapter<Integer> favAdapter;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> thumbPathAdapter;
    private final TypeAdapter<String> deletedAtAdapter;
    private final TypeAdapter<Integer> cardIdAdapter;
    private final TypeAdapter<String> urlAdapter;

    public GsonTypeAdapter(final Gson gson) {
      pathAdapter = gson.getAdapter(String.class);
      approvedAdapter = gson.getAdapter(Integer.class);
      updatedAtAdapter = gson.getAdapter(String.class);
      createdAtAdapter = gson.getAdapter(String.class);
      favAdapter = gson.getAdapter(Integer.class);
      idAdapter = gson.getAdapter(Integer.class);
      thumbPathAdapter = gson.getAdapter(String.class);
      deletedAtAdapter = gson.getAdapter(String.class);
      cardIdAdapter = gson.getAdapter(Integer.class);
      urlAdapter = gson.getAdapter(String.class);
    };

    @Override
    public void write(final JsonWriter jsonWriter, final BranchFeatured object) throws IOException {
        jsonWriter.beginObject();
        if (object.path() != null) {
          jsonWriter.name("path");
          pathAdapter.write(jsonWriter, object.path());
        }
        // approved, fav, id and cardId are ints and cannot be null, so they are always written,
        // with 0 for an unset value.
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
        jsonWriter.name("fav");
        favAdapter.write(jsonWriter, object.fav());
        jsonWriter.name("id");
        idAdapter.write(jsonWriter, object.id());
        if (object.thumbPath() != null) {
          // thumbPath is the only key here in camelCase, while the others use snake_case such as
          // "deleted_at". read() expects the exact same spelling.
          jsonWriter.name("thumbPath");
          thumbPathAdapter.write(jsonWriter, object.thumbPath());
        }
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
    public BranchFeatured read(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String path = null;
      // Starting values of null or 0 remain whenever a key is missing or null, so a record without
      // "fav" reads back with fav() equal to 0.
      int approved = 0;
      String updatedAt = null;
      String createdAt = null;
      int fav = 0;
      int id = 0;
      String thumbPath = null;
      String deletedAt = null;
      int cardId = 0;
      String url = null;

      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Nulls are skipped before any delegate runs, so the Integer delegates never return null
        // into an int local.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        // Keys match exactly and are case-sensitive. A repeated key keeps its last value.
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
            case "fav": {
              fav = this.favAdapter.read(jsonReader);
              break;
            }
            case "id": {
              id = this.idAdapter.read(jsonReader);
              break;
            }
            case "thumbPath": {
              thumbPath = this.thumbPathAdapter.read(jsonReader);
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
            default: {
              // Unknown keys are skipped with their whole value so that reading continues at the
              // next key.
              jsonReader.skipValue();
            }
        }
      }
      
      jsonReader.endObject();

      // Every read yields a new instance, including for an empty object, where all strings are
      // null and all ints are 0.
      return new AutoValue_BranchFeatured(path, approved, updatedAt, createdAt, fav, id, thumbPath, deletedAt, cardId, url);
    }
  }
}
