/*
 * Converts UserLoginResponse values, which hold a Data object, an int status and a message String,
 * to and from JSON objects through a nested Gson TypeAdapter, and provides the class its read
 * method builds. The Data value is handled by whatever adapter the supplied Gson returns for that
 * class.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserLoginResponse extends $AutoValue_UserLoginResponse {

    AutoValue_UserLoginResponse(
            final Data data,
            final int status,
            final String message) {
        super(data, status, message);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<UserLoginResponse> {
        private final TypeAdapter<Data> dataAdapter;
        private final TypeAdapter<Integer> statusAdapter;
        private final TypeAdapter<String> messageAdapter;

        /**
         * Resolves all three adapters once, so each write and read reuses them.
         */
        public GsonTypeAdapter(final Gson gson) {
            this.dataAdapter = gson.getAdapter(Data.class);
            this.statusAdapter = gson.getAdapter(Integer.class);
            this.messageAdapter = gson.getAdapter(String.class);
        }

        /**
         * Writes status always, and writes data and message only when they are not null. A value
         * with status 1 and nothing else set writes {"status":1}.
         */
        @Override
        public void write(final JsonWriter out, final UserLoginResponse value) throws IOException {
            out.beginObject();
            if (value.data() != null) {
                out.name("data");
                this.dataAdapter.write(out, value.data());
            }
            out.name("status");
            this.statusAdapter.write(out, value.status());
            if (value.message() != null) {
                out.name("message");
                this.messageAdapter.write(out, value.message());
            }
            out.endObject();
        }

        /**
         * Reads one JSON object. Keys may appear in any order, absent ones leave null or 0, and
         * keys other than data, status and message are skipped whole.
         */
        @Override
        public UserLoginResponse read(final JsonReader in) throws IOException {
            in.beginObject();
            Data readData = null;
            int readStatus = 0;
            String readMessage = null;
            while (in.hasNext()) {
                final String _name = in.nextName();
                // Nulls are skipped before dispatch, so the Data adapter never sees a JSON null
                // and the Integer status result is never null when unboxed.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "data": {
                        readData = this.dataAdapter.read(in);
                        break;
                    }
                    case "status": {
                        readStatus = this.statusAdapter.read(in);
                        break;
                    }
                    case "message": {
                        readMessage = this.messageAdapter.read(in);
                        break;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_UserLoginResponse(
                    readData,
                    readStatus,
                    readMessage
            );
        }

    }

}
