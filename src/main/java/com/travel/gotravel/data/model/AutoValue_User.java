/*
 * Converts User values to and from JSON objects with a nested Gson TypeAdapter, and provides the
 * concrete class that read constructs. Besides Strings and ints, a User carries two nested
 * objects, NotificationSettings and Profile. These are delegated to whichever adapters the
 * supplied Gson returns for those types. The constructor resolves all adapters once. Write emits
 * keys in a fixed order, skipping null references, and read collects keys in any order before a
 * single constructor call.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_User extends $AutoValue_User {

    /**
     * Passes the nine values positionally to the superclass. Read's final call must keep this same
     * order, since adjacent Strings such as emailToken and email could be swapped without a
     * compile error.
     */
    AutoValue_User(
            final String updatedAt,
            final NotificationSettings notificationSettings,
            final Profile profile,
            final String name,
            final int verified,
            final String createdAt,
            final int id,
            final String emailToken,
            final String email) {
        super(updatedAt, notificationSettings, profile, name, verified, createdAt, id, emailToken, email);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<User> {
        private final TypeAdapter<String> updatedAtAdapter;
        /**
         * These are resolved by class through Gson, so the nested objects are handled by whatever
         * adapter the Gson instance holds for these types.
         */
        private final TypeAdapter<NotificationSettings> notificationSettingsAdapter;
        private final TypeAdapter<Profile> profileAdapter;
        private final TypeAdapter<String> nameAdapter;
        private final TypeAdapter<Integer> verifiedAdapter;
        private final TypeAdapter<String> createdAtAdapter;
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> emailTokenAdapter;
        private final TypeAdapter<String> emailAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.updatedAtAdapter = gson.getAdapter(String.class);
            this.notificationSettingsAdapter = gson.getAdapter(NotificationSettings.class);
            this.profileAdapter = gson.getAdapter(Profile.class);
            this.nameAdapter = gson.getAdapter(String.class);
            this.verifiedAdapter = gson.getAdapter(Integer.class);
            this.createdAtAdapter = gson.getAdapter(String.class);
            this.idAdapter = gson.getAdapter(Integer.class);
            this.emailTokenAdapter = gson.getAdapter(String.class);
            this.emailAdapter = gson.getAdapter(String.class);
        }

        /**
         * Writes one object. Every reference property, nested objects included, is left out when
         * null; only verified and id, being ints, are always written. For example, a user with id
         * 3, email set and everything else null or 0 writes verified 0, id 3 and email, in that
         * order.
         */
        @Override
        public void write(final JsonWriter out, final User value) throws IOException {
            out.beginObject();
            if (value.updatedAt() != null) {
                out.name("updated_at");
                this.updatedAtAdapter.write(out, value.updatedAt());
            }
            // A present nested object is written inline as the value of notification_settings,
            // giving a JSON object inside this one; profile below works the same way.
            if (value.notificationSettings() != null) {
                out.name("notification_settings");
                this.notificationSettingsAdapter.write(out, value.notificationSettings());
            }
            if (value.profile() != null) {
                out.name("profile");
                this.profileAdapter.write(out, value.profile());
            }
            if (value.name() != null) {
                out.name("name");
                this.nameAdapter.write(out, value.name());
            }
            out.name("verified");
            this.verifiedAdapter.write(out, value.verified());
            if (value.createdAt() != null) {
                out.name("created_at");
                this.createdAtAdapter.write(out, value.createdAt());
            }
            out.name("id");
            this.idAdapter.write(out, value.id());
            if (value.emailToken() != null) {
                out.name("email_token");
                this.emailTokenAdapter.write(out, value.emailToken());
            }
            if (value.email() != null) {
                out.name("email");
                this.emailAdapter.write(out, value.email());
            }
            out.endObject();
        }

        /**
         * Reads one JSON object. Missing keys leave null for references and 0 for verified and id.
         * Repeated keys keep their last value, and unknown keys are skipped.
         */
        @Override
        public User read(final JsonReader in) throws IOException {
            in.beginObject();
            String readUpdatedAt = null;
            NotificationSettings readNotificationSettings = null;
            Profile readProfile = null;
            String readName = null;
            int readVerified = 0;
            String readCreatedAt = null;
            int readId = 0;
            String readEmailToken = null;
            String readEmail = null;
            while (in.hasNext()) {
                final String _name = in.nextName();
                // Explicit nulls are consumed and ignored. A null nested object therefore stays
                // null without reaching its adapter, and the Integer adapters never hand null to
                // the int locals.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "updated_at": {
                        readUpdatedAt = this.updatedAtAdapter.read(in);
                        break;
                    }
                    case "notification_settings": {
                        // The nested adapter consumes the entire inner object, leaving the reader
                        // at the next key of this one.
                        readNotificationSettings = this.notificationSettingsAdapter.read(in);
                        break;
                    }
                    case "profile": {
                        readProfile = this.profileAdapter.read(in);
                        break;
                    }
                    case "name": {
                        readName = this.nameAdapter.read(in);
                        break;
                    }
                    case "verified": {
                        readVerified = this.verifiedAdapter.read(in);
                        break;
                    }
                    case "created_at": {
                        readCreatedAt = this.createdAtAdapter.read(in);
                        break;
                    }
                    case "id": {
                        readId = this.idAdapter.read(in);
                        break;
                    }
                    case "email_token": {
                        readEmailToken = this.emailTokenAdapter.read(in);
                        break;
                    }
                    case "email": {
                        readEmail = this.emailAdapter.read(in);
                        break;
                    }
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_User(
                    readUpdatedAt,
                    readNotificationSettings,
                    readProfile,
                    readName,
                    readVerified,
                    readCreatedAt,
                    readId,
                    readEmailToken,
                    readEmail
            );
        }

    }

}
