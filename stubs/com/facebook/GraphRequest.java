// Stand-in for the Facebook SDK's Graph request (Facebook sign-in), which cannot be had here.
// A /me request is answered from the token's user (the gotravel.facebook.user setting), limited
// to the comma-separated "fields" parameter when one is given; fields the user lacks are absent.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class GraphRequest {

    private static final String FIELDS_PARAM = "fields";

    private final AccessToken mAccessToken;
    private final GraphJSONObjectCallback mCallback;
    private Bundle mParameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        mAccessToken = accessToken;
        mCallback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        mParameters = parameters;
    }

    /** Answers on the main thread, after the caller's current message. */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                JSONObject me = answer();
                if (mCallback != null) {
                    mCallback.onCompleted(me, new GraphResponse());
                }
            }
        });
    }

    private JSONObject answer() {
        JSONObject user = mAccessToken != null ? mAccessToken.getUser() : null;
        JSONObject me = new JSONObject();
        if (user == null) {
            return me;
        }
        String fields = mParameters != null ? mParameters.getString(FIELDS_PARAM) : null;
        try {
            if (fields == null) {
                Iterator<String> keys = user.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    me.put(key, user.get(key));
                }
            } else {
                for (String field : fields.split(",")) {
                    String key = field.trim();
                    if (user.has(key)) {
                        me.put(key, user.get(key));
                    }
                }
            }
        } catch (JSONException e) {
            // keys come from the user object itself
        }
        return me;
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
