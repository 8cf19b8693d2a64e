/*
 * Converts a branch response envelope, made of a branch record under "data" and an integer
 * "status", between JSON and its value type using Gson streaming. The nested record is handed to
 * whatever adapter the Gson instance resolves for BranchData.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_BranchResponse extends $AutoValue_BranchResponse {

  AutoValue_BranchResponse(
      final BranchData data,
      final int status) {
    super(data, status);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BranchResponse> {

    private final TypeAdapter<BranchData> dataAdapter;
    private final TypeAdapter<Integer> statusAdapter;

    public GsonTypeAdapter(final Gson gson) {
      dataAdapter = gson.getAdapter(BranchData.class);
      statusAdapter = gson.getAdapter(Integer.class);
    };

    @Override
    public void write(final JsonWriter jsonWriter, final BranchResponse object) throws IOException {
        jsonWriter.beginObject();
        // data has no null guard, so its key is always written, and a null value goes to the
        // BranchData delegate as it is.
        jsonWriter.name("data");
        dataAdapter.write(jsonWriter, object.data());
        jsonWriter.name("status");
        statusAdapter.write(jsonWriter, object.status());
        jsonWriter.endObject();
    }

    @Override
    public BranchResponse read(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      BranchData data = null;
      int status = 0;

      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A null "data" or "status" is skipped, which leaves data null and status 0. This also
        // keeps a null from being unboxed into the int.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        switch (_name) {
            // The nested delegate consumes the whole "data" object before the loop moves to the
            // next key.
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

      // Keys absent from the input keep their starting values here, so {} gives a response with
      // null data and status 0.
      return new AutoValue_BranchResponse(data, status);
    }
  }
}
