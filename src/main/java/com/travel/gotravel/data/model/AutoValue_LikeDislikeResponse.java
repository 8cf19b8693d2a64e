/*
 * Converts a value made of a message and a status to and from a two-key JSON object through Gson.
 * write leaves out a null message but always writes status. read ignores unknown keys and JSON
 * nulls, so {"status": 1, "extra": true} yields message null and status 1.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LikeDislikeResponse extends $AutoValue_LikeDislikeResponse {

  AutoValue_LikeDislikeResponse(
      String message,
      int status) {
    super(message, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<LikeDislikeResponse> {
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<Integer> statusAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.messageAdapter = gson.getAdapter(String.class);
      this.statusAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(JsonWriter jsonWriter, LikeDislikeResponse object) throws IOException {
      jsonWriter.beginObject();
      if (object.message() != null) {
        jsonWriter.name("message");
        messageAdapter.write(jsonWriter, object.message());
      }
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    @Override
    public LikeDislikeResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String message = null;
      // status stays 0 when its key is missing or null, the same as a real 0 in the input.
      int status = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "message": {
            message = messageAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = statusAdapter.read(jsonReader);
            break;
          }
          // Unknown keys, such as "extra" in the example above, are skipped with their whole
          // value.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_LikeDislikeResponse(
          message,
          status);
    }
  }
}
