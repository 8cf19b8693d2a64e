// Stand-in for the Branch SDK's session object (deep and share links), which cannot be had here.
// No Branch service is contacted: a link's parameters are the query parameters of the link itself.
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public class Branch {

    private static Branch sInstance;

    private Branch() {
    }

    /** Creates the instance (called once from the Application). */
    public static Branch getAutoInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Branch();
        }
        return sInstance;
    }

    /** The instance made by getAutoInstance, or null before it. */
    public static Branch getInstance() {
        return sInstance;
    }

    /**
     * Calls back at once with the link's parameters: every query parameter of data becomes a
     * string entry. A plain start (data null) gives an empty object. The error is always null.
     */
    public boolean initSession(BranchReferralInitListener callback, Uri data, Activity activity) {
        JSONObject params = new JSONObject();
        if (data != null && data.isHierarchical()) {
            for (String key : data.getQueryParameterNames()) {
                try {
                    params.put(key, data.getQueryParameter(key));
                } catch (JSONException e) {
                    // a null key cannot come from a Uri
                }
            }
        }
        if (callback != null) {
            callback.onInitFinished(params, null);
        }
        return true;
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public interface BranchLinkShareListener {
        void onShareLinkDialogLaunched();

        void onShareLinkDialogDismissed();

        void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error);

        void onChannelSelected(String channelName);
    }
}
