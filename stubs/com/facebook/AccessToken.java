// Stand-in for the Facebook SDK's access token (Facebook sign-in), which cannot be had here.
// A token names the signed-in user and carries the user's fields from the gotravel.facebook.user
// setting, which GraphRequest answers /me requests from.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {

    private static AccessToken sCurrentAccessToken;

    private final String mUserId;
    private final JSONObject mUser;

    public AccessToken(String userId, JSONObject user) {
        mUserId = userId;
        mUser = user;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        sCurrentAccessToken = accessToken;
    }

    public String getUserId() {
        return mUserId;
    }

    JSONObject getUser() {
        return mUser;
    }
}
