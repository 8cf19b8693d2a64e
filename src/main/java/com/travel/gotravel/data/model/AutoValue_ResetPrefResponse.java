/*
 * Converts ResetPrefResponse values, a message String and an int status, to and from JSON objects
 * through a nested Gson TypeAdapter, and provides the class its read method constructs.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ResetPrefResponse extends $AutoValue_ResetPrefResponse {

    AutoValue_ResetPrefResponse(
            final String message,
            final int status) {
        super(message, status);
    }

    /**
     * Both adapters come from the supplied Gson once and are reused on every call.
     */
    public static final class GsonTypeAdapter extends TypeAdapter<ResetPrefResponse> {
        private final TypeAdapter<String> messageAdapter;
        private final TypeAdapter<Integer> statusAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.messageAdapter = gson.getAdapter(String.class);
            this.statusAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Always writes status, but writes message only when it is not null. A value with status 0
         * and a null message therefore writes {"status":0}.
         */
        @Override
        public void write(final JsonWriter out, final ResetPrefResponse value) throws IOException {
            out.beginObject();
            if (value.message() != null) {
                out.name("message");
                this.messageAdapter.write(out, value.message());
            }
            out.name("status");
            this.statusAdapter.write(out, value.status());
            out.endObject();
        }

        /**
         * Reads one JSON object. A missing or null status becomes 0, a missing or null message
         * stays null, and the values of other keys are skipped. For example {"status":1,"data":[]}
         * yields status 1 with a null message.
         */
        @Override
        public ResetPrefResponse read(final JsonReader in) throws IOException {
            in.beginObject();
            String readMessage = null;
            int readStatus = 0;
            while (in.hasNext()) {
                final String _name = in.nextName();
                // Skipping nulls here keeps the Integer status adapter from handing null to the
                // int local.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "message": {
                        readMessage = this.messageAdapter.read(in);
                        break;
                    }
                    case "status": {
                        readStatus = this.statusAdapter.read(in);
                        break;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_ResetPrefResponse(
                    readMessage,
                    readStatus
            );
        }

    }

}
