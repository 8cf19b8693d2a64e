/*
 * Converts FavouriteResponse between Java and a JSON object holding a data list of DataItem
 * elements and an integer status. The list goes through the collection adapter Gson resolves from
 * a TypeToken, and that adapter handles each DataItem.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_FavouriteResponse extends $AutoValue_FavouriteResponse {
  AutoValue_FavouriteResponse(
      final List<DataItem> data,
      final int status) {
    super(data, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<FavouriteResponse> {
    private final TypeAdapter<List<DataItem>> dataAdapter;

    private final TypeAdapter<Integer> statusAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.dataAdapter = gson.getAdapter(new TypeToken<List<DataItem>>() {});
      this.statusAdapter = gson.getAdapter(Integer.class);

    }

    @Override
    public void write(JsonWriter jsonWriter, FavouriteResponse object) throws IOException {
      jsonWriter.beginObject();

      // Unlike the other response adapters, data is written without a null check, so a null list
      // is passed straight to the list adapter.
      jsonWriter.name("data");
      this.dataAdapter.write(jsonWriter, object.data());

      jsonWriter.name("status");
      this.statusAdapter.write(jsonWriter, object.status());

      jsonWriter.endObject();
    }

    @Override
    public FavouriteResponse read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();

      // data stays null when the key is missing or null rather than becoming an empty list, so
      // callers must handle null.
      List<DataItem> data = null;

      int status = 0;

      while(jsonReader.hasNext()) {
        String _name = jsonReader.nextName();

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
          // Unknown keys are skipped, and if data appears twice the later list replaces the
          // earlier one.
          default: {
            jsonReader.skipValue();
          }
        }
      }

      jsonReader.endObject();

      return new AutoValue_FavouriteResponse(data, status);
    }
  }
}
