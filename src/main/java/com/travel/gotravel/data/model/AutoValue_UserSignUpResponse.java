/*
 * Converts a UserSignUpResponse to and from a JSON object with the keys "error", "message" and
 * "status". GsonTypeAdapter takes one Gson adapter per field type when it is built. read then
 * walks the keys in any order, filling locals that start as null, null and 0, and passes them to
 * the constructor. write emits only the non-null fields plus status.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserSignUpResponse extends $AutoValue_UserSignUpResponse {

    AutoValue_UserSignUpResponse(
            final Error error,
            final String message,
            final int status) {
        super(error, message, status);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserSignUpResponse> {
        private final TypeAdapter<Error> errorAdapter;
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<Integer> statusAdapter;

        public GsonTypeAdapter(final Gson gson) {
            // The adapters are looked up once here, so read and write do no Gson lookups per call.
            this.errorAdapter = gson.getAdapter(Error.class);
            this.messageAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(final JsonWriter jsonWriter, final UserSignUpResponse object) throws IOException {
            jsonWriter.beginObject();
            // Null error and message are left out rather than written as JSON null, but status is
            // always written, so an empty response becomes {"status":0}.
            if (object.error() != null) {
                jsonWriter.name("error");
                this.errorAdapter.write(jsonWriter, object.error());
            }
            if (object.message() != null) {
                jsonWriter.name("message");
                this.messageAdapter.write(jsonWriter, object.message());
            }
            jsonWriter.name("status");
            this.statusAdapter.write(jsonWriter, object.status());
            jsonWriter.endObject();
        }

        @Override
        public UserSignUpResponse read(final JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            Error error = null;
            String message = null;
            int status = 0;
            while (jsonReader.hasNext()) {
                final String _name = jsonReader.nextName();
                // JSON nulls are skipped before the switch so the field keeps its default;
                // otherwise a null "status" would come back as a null Integer and throw when
                // unboxed into int.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    continue;
                }
                // A repeated key overwrites the earlier value: {"status":1,"status":2,"x":true}
                // gives status 2, with "x" skipped by default.
                switch (_name) {
                case "error":
                    error = this.errorAdapter.read(jsonReader);
                    break;
                case "message":
                    message = this.messageAdapter.read(jsonReader);
                    break;
                case "status":
                    status = this.statusAdapter.read(jsonReader);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
                }
            }
            jsonReader.endObject();
            return new AutoValue_UserSignUpResponse(error, message, status);
        }
    }
}
