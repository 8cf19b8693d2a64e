/*
 * Converts NotificationSettings values to and from JSON objects with a nested Gson TypeAdapter,
 * and provides the concrete class its read method builds. Six of the eight properties are ints,
 * serialized through the boxed Integer adapter, and two are Strings. The constructor caches one
 * adapter per property from the supplied Gson. Write emits keys in a fixed order, while read
 * accepts them in any order, gathers the values into locals and calls the constructor once.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_NotificationSettings extends $AutoValue_NotificationSettings {

    /**
     * Hands the eight values to the superclass in this order. Read's final call passes its locals
     * by position, and the compiler cannot catch a swap between same-typed int arguments, so any
     * reordering here must be mirrored there.
     */
    AutoValue_NotificationSettings(
            final int allNotifications,
            final String updatedAt,
            final int userId,
            final int suggestion,
            final String createdAt,
            final int id,
            final int appNotification,
            final int tips) {
        super(allNotifications, updatedAt, userId, suggestion, createdAt, id, appNotification, tips);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<NotificationSettings> {
        /**
         * Each adapter is looked up once per GsonTypeAdapter instance and reused for every call.
         */
        private final TypeAdapter<Integer> allNotificationsAdapter;
        private final TypeAdapter<String> updatedAtAdapter;
        private final TypeAdapter<Integer> userIdAdapter;
        private final TypeAdapter<Integer> suggestionAdapter;
        private final TypeAdapter<String> createdAtAdapter;
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<Integer> appNotificationAdapter;
        private final TypeAdapter<Integer> tipsAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.allNotificationsAdapter = gson.getAdapter(Integer.class);
            this.updatedAtAdapter = gson.getAdapter(String.class);
            this.userIdAdapter = gson.getAdapter(Integer.class);
            this.suggestionAdapter = gson.getAdapter(Integer.class);
            this.createdAtAdapter = gson.getAdapter(String.class);
            this.idAdapter = gson.getAdapter(Integer.class);
            this.appNotificationAdapter = gson.getAdapter(Integer.class);
            this.tipsAdapter = gson.getAdapter(Integer.class);
        }

        /**
         * Emits one object in which updated_at and created_at are the only keys that can be
         * omitted, and only when their getter returns null. The six int keys are always present.
         * For example, a value with all_notifications 1 and null timestamps writes
         * all_notifications, user_id, suggestion, id, app_notification and tips, in that order.
         */
        @Override
        public void write(final JsonWriter out, final NotificationSettings value) throws IOException {
            out.beginObject();
            out.name("all_notifications");
            this.allNotificationsAdapter.write(out, value.allNotifications());
            if (value.updatedAt() != null) {
                out.name("updated_at");
                this.updatedAtAdapter.write(out, value.updatedAt());
            }
            out.name("user_id");
            this.userIdAdapter.write(out, value.userId());
            out.name("suggestion");
            this.suggestionAdapter.write(out, value.suggestion());
            if (value.createdAt() != null) {
                out.name("created_at");
                this.createdAtAdapter.write(out, value.createdAt());
            }
            out.name("id");
            this.idAdapter.write(out, value.id());
            out.name("app_notification");
            this.appNotificationAdapter.write(out, value.appNotification());
            out.name("tips");
            this.tipsAdapter.write(out, value.tips());
            out.endObject();
        }

        /**
         * Reads one JSON object into a new instance. Missing keys default to 0 or null, and a
         * repeated key keeps its last value. For example {"tips":1,"user_id":4} gives tips 1 and
         * user_id 4, with every other int 0 and both Strings null.
         */
        @Override
        public NotificationSettings read(final JsonReader in) throws IOException {
            in.beginObject();
            int readAllNotifications = 0;
            String readUpdatedAt = null;
            int readUserId = 0;
            int readSuggestion = 0;
            String readCreatedAt = null;
            int readId = 0;
            int readAppNotification = 0;
            int readTips = 0;
            while (in.hasNext()) {
                final String _name = in.nextName();
                // Null values are skipped before the switch, so an explicit null behaves like a
                // missing key. It also means the Integer results are never null when unboxed into
                // the int locals.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "all_notifications": {
                        readAllNotifications = this.allNotificationsAdapter.read(in);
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
                    case "suggestion": {
                        readSuggestion = this.suggestionAdapter.read(in);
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
                    case "app_notification": {
                        readAppNotification = this.appNotificationAdapter.read(in);
                        break;
                    }
                    case "tips": {
                        readTips = this.tipsAdapter.read(in);
                        break;
                    }
                    // The value of any other key is skipped whole, so unexpected fields are
                    // ignored rather than causing an error.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_NotificationSettings(
                    readAllNotifications,
                    readUpdatedAt,
                    readUserId,
                    readSuggestion,
                    readCreatedAt,
                    readId,
                    readAppNotification,
                    readTips
            );
        }

    }

}
