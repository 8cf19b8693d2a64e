/*
 * Converts MediaItem values to and from JSON objects through a nested Gson TypeAdapter, and
 * provides the concrete class that reading builds. The adapter's constructor looks up one String
 * or Integer adapter per property from the given Gson, and write and read reuse those adapters on
 * every call. Writing emits the properties as named keys in a fixed order. Reading walks the
 * object's keys in any order, collects the values into locals, and passes them all to the
 * constructor at the end.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MediaItem extends $AutoValue_MediaItem {

    /**
     * Only forwards all ten values, in this parameter order, to the superclass. Read's final call
     * passes its locals by position, so swapping two same-typed parameters such as updatedAt and
     * createdAt would compile and silently swap the values.
     */
    AutoValue_MediaItem(
            final String path,
            final int approved,
            final String updatedAt,
            final String createdAt,
            final int fav,
            final int id,
            final String thumbPath,
            final String deletedAt,
            final int cardId,
            final String url) {
        super(path, approved, updatedAt, createdAt, fav, id, thumbPath, deletedAt, cardId, url);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<MediaItem> {
        /**
         * Each property has one adapter, fetched in the constructor and reused by every call. The
         * int properties go through the boxed Integer adapter, so values are boxed on write and
         * unboxed on read.
         */
        private final TypeAdapter<String> pathAdapter;
        private final TypeAdapter<Integer> approvedAdapter;
        private final TypeAdapter<String> updatedAtAdapter;
        private final TypeAdapter<String> createdAtAdapter;
        private final TypeAdapter<Integer> favAdapter;
        private final TypeAdapter<Integer> idAdapter;
        private final TypeAdapter<String> thumbPathAdapter;
        private final TypeAdapter<String> deletedAtAdapter;
        private final TypeAdapter<Integer> cardIdAdapter;
        private final TypeAdapter<String> urlAdapter;

        public GsonTypeAdapter(final Gson gson) {
            this.pathAdapter = gson.getAdapter(String.class);
            this.approvedAdapter = gson.getAdapter(Integer.class);
            this.updatedAtAdapter = gson.getAdapter(String.class);
            this.createdAtAdapter = gson.getAdapter(String.class);
            this.favAdapter = gson.getAdapter(Integer.class);
            this.idAdapter = gson.getAdapter(Integer.class);
            this.thumbPathAdapter = gson.getAdapter(String.class);
            this.deletedAtAdapter = gson.getAdapter(String.class);
            this.cardIdAdapter = gson.getAdapter(Integer.class);
            this.urlAdapter = gson.getAdapter(String.class);
        }

        /**
         * Writes the value as one JSON object. Every key is named unconditionally except
         * deleted_at, which is left out entirely when deletedAt() is null. The keys are snake_case
         * except thumbPath, which keeps its camel-case spelling, and read expects exactly the same
         * spellings.
         */
        @Override
        public void write(final JsonWriter out, final MediaItem value) throws IOException {
            out.beginObject();
            out.name("path");
            this.pathAdapter.write(out, value.path());
            out.name("approved");
            this.approvedAdapter.write(out, value.approved());
            out.name("updated_at");
            this.updatedAtAdapter.write(out, value.updatedAt());
            out.name("created_at");
            this.createdAtAdapter.write(out, value.createdAt());
            out.name("fav");
            this.favAdapter.write(out, value.fav());
            out.name("id");
            this.idAdapter.write(out, value.id());
            out.name("thumbPath");
            this.thumbPathAdapter.write(out, value.thumbPath());
            if (value.deletedAt() != null) {
                out.name("deleted_at");
                this.deletedAtAdapter.write(out, value.deletedAt());
            }
            out.name("card_id");
            this.cardIdAdapter.write(out, value.cardId());
            out.name("url");
            this.urlAdapter.write(out, value.url());
            out.endObject();
        }

        /**
         * Reads one JSON object, so the reader must sit at its opening brace or beginObject
         * throws. Keys may arrive in any order, and absent keys leave 0 for ints and null for
         * Strings. For example {"id":7,"fav":null,"card_id":3,"extra":{}} yields id 7, fav 0,
         * card_id 3 and every String null.
         */
        @Override
        public MediaItem read(final JsonReader in) throws IOException {
            in.beginObject();
            String readPath = null;
            int readApproved = 0;
            String readUpdatedAt = null;
            String readCreatedAt = null;
            int readFav = 0;
            int readId = 0;
            String readThumbPath = null;
            String readDeletedAt = null;
            int readCardId = 0;
            String readUrl = null;
            // A key that appears twice keeps the later value, since each case simply overwrites
            // its local.
            while (in.hasNext()) {
                final String _name = in.nextName();
                // A JSON null is consumed and ignored, so the local keeps its default. This also
                // keeps the Integer adapters from returning null, which would throw a
                // NullPointerException when unboxed into the int locals.
                if (in.peek() == JsonToken.NULL) {
                    in.skipValue();
                    continue;
                }
                switch (_name) {
                    case "path": {
                        readPath = this.pathAdapter.read(in);
                        break;
                    }
                    case "approved": {
                        readApproved = this.approvedAdapter.read(in);
                        break;
                    }
                    case "updated_at": {
                        readUpdatedAt = this.updatedAtAdapter.read(in);
                        break;
                    }
                    case "created_at": {
                        readCreatedAt = this.createdAtAdapter.read(in);
                        break;
                    }
                    case "fav": {
                        readFav = this.favAdapter.read(in);
                        break;
                    }
                    case "id": {
                        readId = this.idAdapter.read(in);
                        break;
                    }
                    case "thumbPath": {
                        readThumbPath = this.thumbPathAdapter.read(in);
                        break;
                    }
                    case "deleted_at": {
                        readDeletedAt = this.deletedAtAdapter.read(in);
                        break;
                    }
                    case "card_id": {
                        readCardId = this.cardIdAdapter.read(in);
                        break;
                    }
                    case "url": {
                        readUrl = this.urlAdapter.read(in);
                        break;
                    }
                    // The whole value of an unknown key is skipped, nested objects and arrays
                    // included, so extra keys are tolerated rather than breaking the parse.
                    default: {
                        in.skipValue();
                    }
                }
            }
            in.endObject();
            return new AutoValue_MediaItem(
                    readPath,
                    readApproved,
                    readUpdatedAt,
                    readCreatedAt,
                    readFav,
                    readId,
                    readThumbPath,
                    readDeletedAt,
                    readCardId,
                    readUrl
            );
        }

    }

}
