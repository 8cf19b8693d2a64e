/*
 * Converts a FavFeatured, a record of eight properties, between a JSON object and a value through
 * a Gson TypeAdapter nested in its concrete subclass. The adapter resolves one delegate per
 * property from the given Gson at construction and reuses them in both directions. write emits the
 * non-null strings and all three ints. read gathers keys in any order into defaults and then calls
 * the constructor once.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FavFeatured extends $AutoValue_FavFeatured {

  /**
   * The parameter order must match the super call and the arguments in read. The strings path,
   * updated_at, created_at, deleted_at and url could be swapped among themselves and still
   * compile.
   */
  AutoValue_FavFeatured(
      String path,
      int approved,
      String updated_at,
      String created_at,
      int id,
      String deleted_at,
      int card_id,
      String url) {
    super(path, approved, updated_at, created_at, id, deleted_at, card_id, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavFeatured> {
    private final TypeAdapter<String> pathAdapter;
    private final TypeAdapter<Integer> approvedAdapter;
    private final TypeAdapter<String> updated_atAdapter;
    private final TypeAdapter<String> created_atAdapter;
    private final TypeAdapter<Integer> idAdapter;
    private final TypeAdapter<String> deleted_atAdapter;
    private final TypeAdapter<Integer> card_idAdapter;
    private final TypeAdapter<String> urlAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.pathAdapter = gson.getAdapter(String.class);
      this.approvedAdapter = gson.getAdapter(Integer.class);
      this.updated_atAdapter = gson.getAdapter(String.class);
      this.created_atAdapter = gson.getAdapter(String.class);
      this.idAdapter = gson.getAdapter(Integer.class);
      this.deleted_atAdapter = gson.getAdapter(String.class);
      this.card_idAdapter = gson.getAdapter(Integer.class);
      this.urlAdapter = gson.getAdapter(String.class);
    }

    /**
     * The object must be non-null, since its getters are called unchecked. Null strings are left
     * out, while approved, id and card_id are always written. A value with all null strings and
     * zero ints gives {"approved":0,"id":0,"card_id":0}.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter out, FavFeatured object) throws IOException {
      out.beginObject();
      if (object.path() != null) {
        out.name("path");
        pathAdapter.write(out, object.path());
      }
      out.name("approved");
      approvedAdapter.write(out, object.approved());
      if (object.updatedAt() != null) {
        out.name("updated_at");
        updated_atAdapter.write(out, object.updatedAt());
      }
      if (object.createdAt() != null) {
        out.name("created_at");
        created_atAdapter.write(out, object.createdAt());
      }
      out.name("id");
      idAdapter.write(out, object.id());
      if (object.deletedAt() != null) {
        out.name("deleted_at");
        deleted_atAdapter.write(out, object.deletedAt());
      }
      out.name("card_id");
      card_idAdapter.write(out, object.cardId());
      if (object.url() != null) {
        out.name("url");
        urlAdapter.write(out, object.url());
      }
      out.endObject();
    }

    /**
     * JSON nulls and unknown keys are skipped, missing keys leave null or 0, and a repeated key
     * keeps its last value. Example: {"id":3,"url":null} gives id 3 with url null.
     */
    @Override
    @SuppressWarnings("unchecked")
    public FavFeatured read(JsonReader in) throws IOException {
      in.beginObject();
      String path = null;
      int approved = 0;
      String updated_at = null;
      String created_at = null;
      int id = 0;
      String deleted_at = null;
      int card_id = 0;
      String url = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // Skipping a null here keeps approved, id and card_id from unboxing a null Integer, which
        // would throw a NullPointerException.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "path": {
            path = pathAdapter.read(in);
            break;
          }
          case "approved": {
            approved = approvedAdapter.read(in);
            break;
          }
          case "updated_at": {
            updated_at = updated_atAdapter.read(in);
            break;
          }
          case "created_at": {
            created_at = created_atAdapter.read(in);
            break;
          }
          case "id": {
            id = idAdapter.read(in);
            break;
          }
          case "deleted_at": {
            deleted_at = deleted_atAdapter.read(in);
            break;
          }
          case "card_id": {
            card_id = card_idAdapter.read(in);
            break;
          }
          case "url": {
            url = urlAdapter.read(in);
            break;
          }
          default: {
            in.skipValue();
          }
        }
      }
      // Consumes the closing brace, leaving the reader positioned after this object for an
      // enclosing adapter.
      in.endObject();
      return new AutoValue_FavFeatured(
          path,
          approved,
          updated_at,
          created_at,
          id,
          deleted_at,
          card_id,
          url);
    }
  }

}
