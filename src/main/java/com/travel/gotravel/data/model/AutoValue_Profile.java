/*
 * Converts Profile values to and from JSON objects through a nested Gson TypeAdapter, and provides
 * the concrete class that reading builds. Of the fifteen properties, three are ints (gender,
 * userId, id) and the other twelve are Strings, including both lat and Longi. The constructor
 * caches one adapter per property. Write emits non-null values under fixed keys, and read gathers
 * keys in any order into locals before a single constructor call.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Profile extends $AutoValue_Profile {

    /**
     * Forwards the fifteen values positionally to the superclass. With twelve String parameters, a
     * swapped argument in read's final call would compile unnoticed, so the order here and the
     * order there have to stay aligned.
     */
    AutoValue_Profile(
            final String country,
            final String address,
            final int gender,
            final String city,
            final String lastName,
            final String createdAt,
            final String Longi,
            final String updatedAt,
            final int userId,
            final String phone,
            final String dob,
            final int id,
            final String state,
            final String firstName,
            final String lat) {
        super(country, address, gender, city, lastName, createdAt, Longi, updatedAt, userId, phone, dob, id, state, firstName, lat);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<Profile> {
        /**
         * Adapters are fetched once in the constructor and shared by every later write and read on
         * this instance.
         */
        private final TypeAdapter<String> countryAdapter;
        private final TypeAdapter<String> addressAdapter;
        private final TypeAdapter<Integer> genderAdapter;
        private final TypeAdapter<String> cityAdapter;
        private final TypeAdapter<String> lastNameAdapter;
        private final TypeAdapter<String> createdAtAdapter;
        private final TypeAdapter<String> LongiAdapter;
        private final TypeAdapter<String> updatedAtAdapter;
        private final TypeAdapter<Integer> userIdAdapter;
        private final TypeAdapter<String> phoneAdapter;
        private final TypeAdapter<String> dobAdapter;
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> stateAdapter;
        private final TypeAdapter<String> firstNameAdapter;
        private final TypeAdapter<String> latAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.countryAdapter = gson.getAdapter(String.class);
            this.addressAdapter = gson.getAdapter(String.class);
            this.genderAdapter = gson.getAdapter(Integer.class);
            this.cityAdapter = gson.getAdapter(String.class);
            this.lastNameAdapter = gson.getAdapter(String.class);
            this.createdAtAdapter = gson.getAdapter(String.class);
            this.LongiAdapter = gson.getAdapter(String.class);
            this.updatedAtAdapter = gson.getAdapter(String.class);
            this.userIdAdapter = gson.getAdapter(Integer.class);
            this.phoneAdapter = gson.getAdapter(String.class);
            this.dobAdapter = gson.getAdapter(String.class);
            this.idAdapter = gson.getAdapter(Integer.class);
            this.stateAdapter = gson.getAdapter(String.class);
            this.firstNameAdapter = gson.getAdapter(String.class);
            this.latAdapter = gson.getAdapter(String.class);
        }

        /**
         * Writes one object in which every String key is omitted when its value is null, while
         * gender, user_id and id are always written because ints cannot be null. For example, a
         * profile with only id 9, user_id 2 and city set writes gender (0), city, user_id and id,
         * in that order.
         */
        @Override
        public void write(final JsonWriter out, final Profile value) throws IOException {
            out.beginObject();
            if (value.country() != null) {
                out.name("country");
                this.countryAdapter.write(out, value.country());
            }
            if (value.address() != null) {
                out.name("address");
                this.addressAdapter.write(out, value.address());
            }
            out.name("gender");
            this.genderAdapter.write(out, value.gender());
            if (value.city() != null) {
                out.name("city");
                this.cityAdapter.write(out, value.city());
            }
            if (value.lastName() != null) {
                out.name("last_name");
                this.lastNameAdapter.write(out, value.lastName());
            }
            if (value.createdAt() != null) {
                out.name("created_at");
                this.createdAtAdapter.write(out, value.createdAt());
            }
            // The Longi property is written under the key long, and read maps that same key back.
            // If the key is renamed, both places must change together.
            if (value.Longi() != null) {
                out.name("long");
                this.LongiAdapter.write(out, value.Longi());
            }
            if (value.updatedAt() != null) {
                out.name("updated_at");
                this.updatedAtAdapter.write(out, value.updatedAt());
            }
            out.name("user_id");
            this.userIdAdapter.write(out, value.userId());
            if (value.phone() != null) {
                out.name("phone");
                this.phoneAdapter.write(out, value.phone());
            }
            if (value.dob() != null) {
                out.name("dob");
                this.dobAdapter.write(out, value.dob());
            }
            out.name("id");
            this.idAdapter.write(out, value.id());
            if (value.state() != null) {
                out.name("state");
                this.stateAdapter.write(out, value.state());
            }
            if (value.firstName() != null) {
                out.name("first_name");
                this.firstNameAdapter.write(out, value.firstName());
            }
            if (value.lat() != null) {
                out.name("lat");
                this.latAdapter.write(out, value.lat());
            }
            out.endObject();
        }

        /**
         * Reads one JSON object, starting at its opening brace. Keys may come in any order.
         * Missing keys leave 0 for the ints and null for the Strings, and a repeated key keeps its
         * last value.
         */
        @Override
        public Profile read(final JsonReader in) throws IOException {
            in.beginObject();
            String readCountry = null;
            String readAddress = null;
            int readGender = 0;
            String readCity = null;
            String readLastName = null;
            String readCreatedAt = null;
            String readLongi = null;
            String readUpdatedAt = null;
            int readUserId = 0;
            String readPhone = null;
            String readDob = null;
            int readId = 0;
            String readState = null;
            String readFirstName = null;
            String readLat = null;
            while (in.hasNext()) {
                final String _name = in.nextName();
                // An explicit null is consumed and treated as absent. This also keeps gender,
                // user_id and id from unboxing a null Integer into their int locals.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "country": {
                        readCountry = this.countryAdapter.read(in);
                        break;
                    }
                    case "address": {
                        readAddress = this.addressAdapter.read(in);
                        break;
                    }
                    case "gender": {
                        readGender = this.genderAdapter.read(in);
                        break;
                    }
                    case "city": {
                        readCity = this.cityAdapter.read(in);
                        break;
                    }
                    case "last_name": {
                        readLastName = this.lastNameAdapter.read(in);
                        break;
                    }
                    case "created_at": {
                        readCreatedAt = this.createdAtAdapter.read(in);
                        break;
                    }
                    // This key must match the one write uses for Longi, or the value would be
                    // dropped as unknown on the way back in.
                    case "long": {
                        readLongi = this.LongiAdapter.read(in);
                        break;
                    }
                    case "updated_at": {
                        readUpdatedAt = this.updatedAtAdapter.read(in);
                        break;
                    }
                    case "user_id": {
                        readUserId = this.userIdAdapter.read(in);
                        break;
                    }
                    case "phone": {
                        readPhone = this.phoneAdapter.read(in);
                        break;
                    }
                    case "dob": {
                        readDob = this.dobAdapter.read(in);
                        break;
                    }
                    case "id": {
                        readId = this.idAdapter.read(in);
                        break;
                    }
                    case "state": {
                        readState = this.stateAdapter.read(in);
                        break;
                    }
                    case "first_name": {
                        readFirstName = this.firstNameAdapter.read(in);
                        break;
                    }
                    // lat, like long, is held as a String and goes through the String adapter in
                    // both directions.
                    case "lat": {
                        readLat = this.latAdapter.read(in);
                        break;
                    }
                    // The entire value of any unlisted key is skipped, nested structures included,
                    // so additional fields do not stop parsing.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_Profile(
                    readCountry,
                    readAddress,
                    readGender,
                    readCity,
                    readLastName,
                    readCreatedAt,
                    readLongi,
                    readUpdatedAt,
                    readUserId,
                    readPhone,
                    readDob,
                    readId,
                    readState,
                    readFirstName,
                    readLat
            );
        }

    }

}
