/*
 * Reads and writes a response object that has no properties: writing emits an empty JSON object,
 * and reading consumes one while discarding every key.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AllCategoryResponse extends $AutoValue_AllCategoryResponse {
  public static final class GsonTypeAdapter extends TypeAdapter<AllCategoryResponse> {
    /**
     * The Gson argument is accepted but not used, because there are no nested properties to hand
     * off to other adapters.
     */
    public GsonTypeAdapter(Gson gson) {
    }

    @Override
    public void write(JsonWriter jsonWriter, AllCategoryResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.endObject();
    }

    @Override
    public AllCategoryResponse read(JsonReader jsonReader) throws IOException {
      // Expects the next token to be a JSON object; Gson's reader throws IllegalStateException if
      // it is not.
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is skipped here, before the switch. Since the switch has only a default
        // case, non-null values are skipped too, so every key is consumed and ignored.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // The result does not depend on the input; any well-formed object, including {}, yields a
      // new empty instance.
      return new AutoValue_AllCategoryResponse();
    }
  }
}
