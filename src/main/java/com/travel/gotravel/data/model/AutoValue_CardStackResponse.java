/*
 * Converts a response wrapper to and from a JSON object with Gson; the wrapper holds a CardData
 * payload and an int status. The payload is handled by whatever adapter Gson supplies for
 * CardData.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CardStackResponse extends $AutoValue_CardStackResponse {
  AutoValue_CardStackResponse(
      final CardData data,
      final int status) {
    super(data, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardStackResponse> {
    private final TypeAdapter<CardData> dataAdapter;
    private final TypeAdapter<Integer> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      dataAdapter = gson.getAdapter(CardData.class);
      statusAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CardStackResponse object)
        throws IOException {
      jsonWriter.beginObject();
      // A null payload is omitted, but status is always written, even as 0.
      if (object.data() != null) {
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.data());
      }
      jsonWriter.name("status");
      statusAdapter.write(jsonWriter, object.status());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CardStackResponse read(final JsonReader jsonReader) throws IOException {
      CardData _data = null;
      // status stays 0 and data stays null when their key is missing or null, so a body of {}
      // reads as status 0 with no data.
      int _status = 0;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "data": {
            _data = dataAdapter.read(jsonReader);
            break;
          }
          case "status": {
            _status = statusAdapter.read(jsonReader);
            break;
          }
          // Keys other than data and status are skipped with their whole value, so the reader can
          // move on to the next key.
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CardStackResponse(_data, _status);
    }
  }
}
