/*
 * Maps ItineraryCardsResponse to and from a JSON object with a nested data object, handled by
 * Gson's adapter for ItineraryData, and an integer status. It follows the same pattern as the
 * other response adapters: per-field adapters are cached in the constructor, nulls are omitted on
 * write and skipped on read.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ItineraryCardsResponse extends $AutoValue_ItineraryCardsResponse {
  AutoValue_ItineraryCardsResponse(
      final ItineraryData data,
      final int status) {
    super(data, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ItineraryCardsResponse> {
    private final TypeAdapter<ItineraryData> dataAdapter;

    private final TypeAdapter<Integer> statusAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(ItineraryData.class);
      this.statusAdapter = gson.getAdapter(Integer.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, ItineraryCardsResponse object) throws IOException {
      jsonWriter.beginObject();

      // Only data is optional in the output. status is an int and is written on every call.
      if (object.data() != null) {
        jsonWriter.name("data");
        this.dataAdapter.write(jsonWriter, object.data());
      } 

      jsonWriter.name("status");
      this.statusAdapter.write(jsonWriter, object.status());

      jsonWriter.endObject();
    }

    @Override
    public ItineraryCardsResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();

      ItineraryData data = null;

      int status = 0;

      while(jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // A null status leaves 0 and a null data leaves null, and neither value is passed to its
        // adapter.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        switch (_name) {
          case "data": {
            data = this.dataAdapter.read(jsonReader);
            break;
          }
          case "status": {
            status = this.statusAdapter.read(jsonReader);
            break;
          }
          default: {
            // Keys other than data and status are discarded along with their values.
            jsonReader.skipValue();
          }
        }
      }

      jsonReader.endObject();

      return new AutoValue_ItineraryCardsResponse(data, status);
    }
  }
}
