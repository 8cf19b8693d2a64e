/*
 * Converts an image record to and from a JSON object with Gson; the record holds a path string and
 * a url that may be any JSON value. write leaves out either field when it is null. read fills the
 * fields by key, leaving any missing or null one as null.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_CardMediaImages extends $AutoValue_CardMediaImages {
  AutoValue_CardMediaImages(
      final String path,
      final Object url) {
    super(path, url);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CardMediaImages> {
    private final TypeAdapter<String> pathAdapter;
    private final TypeAdapter<Object> urlAdapter;

    public GsonTypeAdapter(final Gson gson) {
      pathAdapter = gson.getAdapter(String.class);
      // The Object adapter reads whatever JSON value url holds, such as a string, array or object,
      // and on write picks an adapter by the value's runtime type.
      urlAdapter = gson.getAdapter(Object.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final CardMediaImages object)
        throws IOException {
      jsonWriter.beginObject();
      if (object.path() != null) {
        jsonWriter.name("path");
        pathAdapter.write(jsonWriter, object.path());
      }
      if (object.url() != null) {
        jsonWriter.name("url");
        urlAdapter.write(jsonWriter, object.url());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public CardMediaImages read(final JsonReader jsonReader) throws IOException {
      String _path = null;
      Object _url = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Null values and unknown keys are both consumed, so the reader stays positioned on the
        // next key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "path": {
            _path = pathAdapter.read(jsonReader);
            break;
          }
          case "url": {
            _url = urlAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_CardMediaImages(_path, _url);
    }
  }
}
