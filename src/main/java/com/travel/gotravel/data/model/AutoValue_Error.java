/*
 * Converts between a JSON object holding an "email" key and the Error value, whose only component
 * is a list of strings. GsonTypeAdapter takes a list adapter from the Gson instance once, at
 * construction, and reuses it for both directions. Reading builds an AutoValue_Error, which passes
 * the list to $AutoValue_Error.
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

final class AutoValue_Error extends $AutoValue_Error {

    AutoValue_Error(
            List<String> email) {
        super(email);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Error> {
        private final TypeAdapter<List<String>> emailAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The anonymous TypeToken subclass keeps the List<String> element type at runtime, so
            // Gson hands back an adapter that reads each element as a string.
            this.emailAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
        }

        @Override
        public void write(JsonWriter jsonWriter, Error object) throws IOException {
            jsonWriter.beginObject();
            jsonWriter.name("email");
            // The key is written even when email() is null; how that null appears in the output is
            // left to emailAdapter.
            emailAdapter.write(jsonWriter, object.email());
            jsonWriter.endObject();
        }

        @Override
        public Error read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            List<String> email = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A JSON null is consumed and ignored, so both {"email":null} and {} leave email
                // null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "email": {
                        email = emailAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any other key is skipped together with its whole value.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Error(email);
        }
    }
}
