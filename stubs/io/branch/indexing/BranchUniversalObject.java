// Stand-in for the Branch SDK's universal object (deep and share links), which cannot be had here.
// A share link is gotravel://open?<key>=<value>&... with the LinkProperties control parameters
// (URL-encoded); the manifest routes that scheme and host to SplashTutorialActivity.
package io.branch.indexing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

import io.branch.referral.Branch;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

public class BranchUniversalObject {

    private static final String LINK_SCHEME = "gotravel";
    private static final String LINK_HOST = "open";

    public enum CONTENT_INDEX_MODE {
        PUBLIC
    }

    /* The content fields describe the link's preview on the real service; the link itself is
       made from the LinkProperties only, so they are accepted and not kept. */

    public BranchUniversalObject setCanonicalIdentifier(String canonicalIdentifier) {
        return this;
    }

    public BranchUniversalObject setTitle(String title) {
        return this;
    }

    public BranchUniversalObject setContentDescription(String description) {
        return this;
    }

    public BranchUniversalObject setContentImageUrl(String imageUrl) {
        return this;
    }

    public BranchUniversalObject setContentIndexingMode(CONTENT_INDEX_MODE indexMode) {
        return this;
    }

    /**
     * Builds the link, opens the system chooser with an ACTION_SEND text/plain intent whose text is
     * the style's message body, a space and the link, and reports to the listener in the order of
     * a completed share: launched, channel selected, link response, dismissed. The channel
     * reported is the LinkProperties channel.
     */
    public void showShareSheet(Activity activity, LinkProperties linkProperties, ShareSheetStyle style,
                               Branch.BranchLinkShareListener callback) {
        Uri.Builder builder = new Uri.Builder().scheme(LINK_SCHEME).authority(LINK_HOST);
        for (Map.Entry<String, String> param : linkProperties.getControlParams().entrySet()) {
            builder.appendQueryParameter(param.getKey(), param.getValue());
        }
        String link = builder.build().toString();

        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, style.getMessageTitle());
        send.putExtra(Intent.EXTRA_TEXT, style.getMessageBody() + " " + link);
        if (callback != null) {
            callback.onShareLinkDialogLaunched();
        }
        activity.startActivity(Intent.createChooser(send, style.getSharingTitle()));
        if (callback != null) {
            String channel = linkProperties.getChannel();
            callback.onChannelSelected(channel);
            callback.onLinkShareResponse(link, channel, null);
            callback.onShareLinkDialogDismissed();
        }
    }
}
