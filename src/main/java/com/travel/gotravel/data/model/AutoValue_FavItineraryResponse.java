/*
 * Reads and writes FavItineraryResponse as a JSON object holding a nested data object and an
 * integer status. The data value is delegated to the adapter Gson supplies for FavData, so its
 * inner layout is handled there, while status goes through the Integer adapter.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_FavItineraryResponse extends $AutoValue_FavItineraryResponse {
  AutoValue_FavItineraryResponse(
      final FavData data,
      final int status) {
    super(data, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavItineraryResponse> {
    private final TypeAdapter<FavData> dataAdapter;

    private final TypeAdapter<Integer> statusAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(FavData.class);
      this.statusAdapter = gson.getAdapter(Integer.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, FavItineraryResponse object) throws IOException {
      jsonWriter.beginObject();

      // A null data is left out of the output, while status is always written, even as 0.
      if (object.data() != null) {
        jsonWriter.name("data");
        this.dataAdapter.write(jsonWriter, object.data());
      } 

      jsonWriter.name("status");
      this.statusAdapter.write(jsonWriter, object.status());

      jsonWriter.endObject();
    }

    @Override
    public FavItineraryResponse read(JsonReader jsonReader) throws IOException {
      // The reader must be positioned at an object; beginObject throws if the current value is a
      // bare JSON null or any other kind of value.
      jsonReader.beginObject();

      FavData data = null;

      int status = 0;

      while(jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

        // With data: null and status: null in the input, both defaults are kept, so the result has
        // null data and status 0.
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
            jsonReader.skipValue();
          }
        }
      }

      jsonReader.endObject();

      return new AutoValue_FavItineraryResponse(data, status);
    }
  }
}
