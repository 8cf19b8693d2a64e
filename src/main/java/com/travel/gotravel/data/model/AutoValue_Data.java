/*
 * Converts a payload of a User object and a token string to and from a JSON object with Gson,
 * using the adapter Gson supplies for User. Either field is left out of the output when null, and
 * stays null when it is missing or null in the input.
 */
package com.travel.gotravel.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Data extends $AutoValue_Data {
  AutoValue_Data(
      final User user,
      final String token) {
    super(user, token);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Data> {
    private final TypeAdapter<User> userAdapter;
    private final TypeAdapter<String> tokenAdapter;

    public GsonTypeAdapter(final Gson gson) {
      // Both delegates come from the Gson passed in, so a custom User adapter registered there is
      // used for the nested object.
      userAdapter = gson.getAdapter(User.class);
      tokenAdapter = gson.getAdapter(String.class);
    }

    @Override
    public void write(final JsonWriter jsonWriter, final Data object) throws IOException {
      jsonWriter.beginObject();
      if (object.user() != null) {
        jsonWriter.name("user");
        userAdapter.write(jsonWriter, object.user());
      }
      if (object.token() != null) {
        jsonWriter.name("token");
        tokenAdapter.write(jsonWriter, object.token());
      }
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Data read(final JsonReader jsonReader) throws IOException {
      User _user = null;
      String _token = null;
      jsonReader.beginObject();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        // Nulls are skipped before the switch, so a null user alongside a present token still
        // reads the token and leaves user null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "user": {
            _user = userAdapter.read(jsonReader);
            break;
          }
          case "token": {
            _token = tokenAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Data(_user, _token);
    }
  }
}
