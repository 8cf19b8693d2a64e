/*
 * Converts the JSON object {"favContents": ..., "itineraryContent": [...]} to a FavData value and
 * back. Each part goes to an adapter obtained from Gson: FavContents to whichever adapter the Gson
 * instance has for that class, and the list to a list adapter over FavItineraryContentItem. Unlike
 * the paging keys inside FavContents, these two keys are camelCase.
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

final class AutoValue_FavData extends $AutoValue_FavData {

    AutoValue_FavData(
            FavContents favContents,
            List<FavItineraryContentItem> itineraryContent) {
        super(favContents, itineraryContent);
    }

    public static final class GsonTypeAdapter extends TypeAdapter<FavData> {
        private final TypeAdapter<FavContents> favContentsAdapter;
        private final TypeAdapter<List<FavItineraryContentItem>> itineraryContentAdapter;

        public GsonTypeAdapter(Gson gson) {
            // The adapter is looked up by class when this constructor runs, so the nested object
            // is handled by whatever adapter that Gson instance has for FavContents.
            this.favContentsAdapter = gson.getAdapter(FavContents.class);
            this.itineraryContentAdapter = gson.getAdapter(new TypeToken<List<FavItineraryContentItem>>() {});
        }

        @Override
        public void write(JsonWriter jsonWriter, FavData object) throws IOException {
            jsonWriter.beginObject();
            // Both components are optional on write: a null one leaves out its key, and read turns
            // a missing key back into null, so null survives a round trip.
            if (object.favContents() != null) {
                jsonWriter.name("favContents");
                favContentsAdapter.write(jsonWriter, object.favContents());
            }
            if (object.itineraryContent() != null) {
                jsonWriter.name("itineraryContent");
                itineraryContentAdapter.write(jsonWriter, object.itineraryContent());
            }
            jsonWriter.endObject();
        }

        @Override
        public FavData read(JsonReader jsonReader) throws IOException {
            jsonReader.beginObject();
            FavContents favContents = null;
            List<FavItineraryContentItem> itineraryContent = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and dropped, leaving the component null; for example
                // {"favContents":null,"itineraryContent":[]} reads as null contents and an empty
                // list.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "favContents": {
                        favContents = favContentsAdapter.read(jsonReader);
                        break;
                    }
                    case "itineraryContent": {
                        itineraryContent = itineraryContentAdapter.read(jsonReader);
                        break;
                    }
                    default: {
                        // Any other key is skipped with its whole value, so new server fields
                        // don't break parsing.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_FavData(favContents, itineraryContent);
        }
    }
}
