/*
 * Converts a country entry with two text properties, name and code, between JSON and its value
 * type using Gson streaming. write emits one JSON object and leaves out any property whose value
 * is null. read walks the object's keys into local variables and only then builds a fresh instance
 * from them.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_AllCountryResponse extends $AutoValue_AllCountryResponse {

  AutoValue_AllCountryResponse(
      final String name,
      final String code) {
    super(name, code);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AllCountryResponse> {

    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> codeAdapter;

    /**
     * Both delegates are looked up once here and reused by every read and write, so no per-call
     * lookup in the Gson registry takes place.
     */
    public GsonTypeAdapter(final Gson gson) {
      nameAdapter = gson.getAdapter(String.class);
      codeAdapter = gson.getAdapter(String.class);
    };

    @Override
    public void write(final JsonWriter jsonWriter, final AllCountryResponse object) throws IOException {
        jsonWriter.beginObject();
        // Null properties produce no key at all, so an entry with only a code is written as
        // {"code": ...} and not with "name": null.
        if (object.name() != null) {
          jsonWriter.name("name");
          nameAdapter.write(jsonWriter, object.name());
        }
        if (object.code() != null) {
          jsonWriter.name("code");
          codeAdapter.write(jsonWriter, object.code());
        }
        jsonWriter.endObject();
    }

    @Override
    public AllCountryResponse read(final JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String name = null;
      String code = null;

      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // A JSON null is consumed and ignored, so {"name": null} leaves name at its starting null
        // without calling the String delegate.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }

        switch (_name) {
            case "name": {
              name = this.nameAdapter.read(jsonReader);
              break;
            }
            case "code": {
              code = this.codeAdapter.read(jsonReader);
              break;
            }
            default: {
              // Any other key is skipped together with its whole value, nested structures
              // included, so extra fields in the input do not stop parsing.
              jsonReader.skipValue();
            }
        }
      }
      
      // Consuming the closing brace leaves the reader just past this object, where an enclosing
      // array or object expects it.
      jsonReader.endObject();

      return new AutoValue_AllCountryResponse(name, code);
    }
  }
}
