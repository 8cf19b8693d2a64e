// Stand-in for the Facebook SDK's login manager (Facebook sign-in), which cannot be had here.
// The signed-in user comes from the system property gotravel.facebook.user, a JSON object such as
// {"id":"...","first_name":"...","last_name":"...","email":"..."}. A login reports on the main
// thread, after the caller's current message, to the callback registered last: onSuccess with a
// token for that user when the property is set, onCancel when it is not, onError when it is not a
// JSON object with an "id".
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {

    private static final String USER_PROPERTY = "gotravel.facebook.user";

    private static LoginManager sInstance;

    private FacebookCallback<LoginResult> mCallback;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        mCallback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                report();
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private void report() {
        FacebookCallback<LoginResult> callback = mCallback;
        if (callback == null) {
            return;
        }
        String setting = System.getProperty(USER_PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            callback.onCancel();
            return;
        }
        AccessToken token;
        try {
            JSONObject user = new JSONObject(setting);
            token = new AccessToken(user.getString("id"), user);
        } catch (JSONException e) {
            callback.onError(new FacebookException(USER_PROPERTY + ": " + e.getMessage()));
            return;
        }
        AccessToken.setCurrentAccessToken(token);
        callback.onSuccess(new LoginResult(token));
    }
}
