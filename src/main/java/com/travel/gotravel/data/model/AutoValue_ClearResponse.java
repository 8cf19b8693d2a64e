/*
 * Converts a response that carries only an int status to and from a JSON object with Gson. Both
 * directions touch a single status key.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ClearResponse extends $AutoValue_ClearResponse {
  AutoValue_ClearResponse(
      final int status) {
    super(status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ClearResponse> {
    private final TypeAdapter<Integer> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      statusAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final ClearResponse object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("status");
      // status is always written, so an unset value appears as 0.
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public ClearResponse read(final JsonReader jsonReader) throws IOException {
      int _status = 0;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Null values and every key other than status are skipped, so {"status":null,"msg":"ok"}
        // reads as status 0.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "status": {
            // The Integer adapter throws on a fractional or out-of-range status instead of
            // rounding it.
            _status = statusAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_ClearResponse(_status);
    }
  }
}
