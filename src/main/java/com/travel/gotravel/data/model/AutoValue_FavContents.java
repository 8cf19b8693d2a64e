/*
 * Maps a paging JSON object with snake_case keys (per_page, last_page, next_page_url and so on) to
 * the ten-component FavContents value and back. GsonTypeAdapter resolves one adapter per component
 * from the Gson instance at construction. Write emits the keys in a fixed order, while read
 * accepts them in any order. Read then hands all ten values to the AutoValue_FavContents
 * constructor, which forwards them to $AutoValue_FavContents.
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

final class AutoValue_FavContents extends $AutoValue_FavContents {

    AutoValue_FavContents(
            String path,
            int perPage,
            int total,
            List<FavDataItem> data,
            int lastPage,
            String nextPageUrl,
            int from,
            int to,
            String prevPageUrl,
            int currentPage) {
        super(path, perPage, total, data, lastPage, nextPageUrl, from, to, prevPageUrl, currentPage);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FavContents> {
        /**
         * The Integer adapters serve the six int components: values are boxed on write and unboxed
         * on read.
         */
        private final TypeAdapter<String> pathAdapter;
        private final TypeAdapter<Integer> perPageAdapter;
        private final TypeAdapter<Integer> totalAdapter;
        private final TypeAdapter<List<FavDataItem>> dataAdapter;
        private final TypeAdapter<Integer> lastPageAdapter;
        private final TypeAdapter<String> nextPageUrlAdapter;
        private final TypeAdapter<Integer> fromAdapter;
        private final TypeAdapter<Integer> toAdapter;
        private final TypeAdapter<String> prevPageUrlAdapter;
        private final TypeAdapter<Integer> currentPageAdapter;

        public GsonTypeAdapter(Gson gson) {
            this.pathAdapter = gson.getAdapter(String.class);
            this.perPageAdapter = gson.getAdapter(Integer.class);
            this.totalAdapter = gson.getAdapter(Integer.class);
            // The TypeToken keeps FavDataItem as the element type, so each entry of "data" is read
            // with that type's adapter.
            this.dataAdapter = gson.getAdapter(new TypeToken<List<FavDataItem>>() {});
            this.lastPageAdapter = gson.getAdapter(Integer.class);
            this.nextPageUrlAdapter = gson.getAdapter(String.class);
            this.fromAdapter = gson.getAdapter(Integer.class);
            this.toAdapter = gson.getAdapter(Integer.class);
            this.prevPageUrlAdapter = gson.getAdapter(String.class);
            this.currentPageAdapter = gson.getAdapter(Integer.class);
        }

        @Override
        public void write(JsonWriter jsonWriter, FavContents object) throws IOException {
            jsonWriter.beginObject();
            // The four reference components (path, data, next_page_url, prev_page_url) are written
            // only when non-null, so on the next read a missing key gives back the same null. The
            // int components cannot be null and are always written.
            if (object.path() != null) {
                jsonWriter.name("path");
                pathAdapter.write(jsonWriter, object.path());
            }
            jsonWriter.name("per_page");
            // perPage() returns an int, which is boxed to Integer for the adapter; for example 15
            // is written as "per_page":15.
            perPageAdapter.write(jsonWriter, object.perPage());
            jsonWriter.name("total");
            totalAdapter.write(jsonWriter, object.total());
            if (object.data() != null) {
                jsonWriter.name("data");
                dataAdapter.write(jsonWriter, object.data());
            }
            jsonWriter.name("last_page");
            lastPageAdapter.write(jsonWriter, object.lastPage());
            if (object.nextPageUrl() != null) {
                jsonWriter.name("next_page_url");
                nextPageUrlAdapter.write(jsonWriter, object.nextPageUrl());
            }
            jsonWriter.name("from");
            fromAdapter.write(jsonWriter, object.from());
            jsonWriter.name("to");
            toAdapter.write(jsonWriter, object.to());
            if (object.prevPageUrl() != null) {
                jsonWriter.name("prev_page_url");
                prevPageUrlAdapter.write(jsonWriter, object.prevPageUrl());
            }
            jsonWriter.name("current_page");
            currentPageAdapter.write(jsonWriter, object.currentPage());
            jsonWriter.endObject();
        }

        @Override
        public FavContents read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            // These defaults match the write side: a reference component whose key is absent or
            // null stays null, and an int component stays 0. So {"per_page":null,"total":40} reads
            // as perPage 0 and total 40, and an explicit 0 can't be told apart from a missing key.
            String path = null;
            int perPage = 0;
            int total = 0;
            List<FavDataItem> data = null;
            int lastPage = 0;
            String nextPageUrl = null;
            int from = 0;
            int to = 0;
            String prevPageUrl = null;
            int currentPage = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Skipping nulls here matters because an Integer adapter returns null for a JSON
                // null, and unboxing that into an int local would throw NullPointerException.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // If a key appears twice, the later value wins, since each case just reassigns its
                // local.
                switch (_name) {
                    case "path": {
                        path = pathAdapter.read(jsonReader);
                        break;
                    }
                    case "per_page": {
                        perPage = perPageAdapter.read(jsonReader);
                        break;
                    }
                    case "total": {
                        total = totalAdapter.read(jsonReader);
                        break;
                    }
                    case "data": {
                        data = dataAdapter.read(jsonReader);
                        break;
                    }
                    case "last_page": {
                        lastPage = lastPageAdapter.read(jsonReader);
                        break;
                    }
                    case "next_page_url": {
                        nextPageUrl = nextPageUrlAdapter.read(jsonReader);
                        break;
                    }
                    case "from": {
                        from = fromAdapter.read(jsonReader);
                        break;
                    }
                    case "to": {
                        to = toAdapter.read(jsonReader);
                        break;
                    }
                    case "prev_page_url": {
                        prevPageUrl = prevPageUrlAdapter.read(jsonReader);
                        break;
                    }
                    case "current_page": {
                        currentPage = currentPageAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // An unknown key's value, even a nested object or array, is skipped whole,
                        // so the reader is left at the next name.
                        jsonReader.skipValue();
                    }
                }
            }
            // endObject requires the closing brace. The arguments must follow the constructor's
            // parameter order; several neighbours share the type int or String, so the compiler
            // would not catch two of them swapped.
            jsonReader.endObject();
            return new AutoValue_FavContents(path, perPage, total, data, lastPage, nextPageUrl, from, to, prevPageUrl, currentPage);
        }
    }
}
