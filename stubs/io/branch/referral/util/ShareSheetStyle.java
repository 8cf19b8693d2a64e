// Stand-in for the Branch SDK's share sheet style (deep and share links), which cannot be had here.
// The share sheet is the system chooser, so only the message title, message body and sharing
// title are used; the copy/more-options looks and preferred channels are accepted and dropped.
package io.branch.referral.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import io.branch.referral.SharingHelper;

public class ShareSheetStyle {

    private final String mMessageTitle;
    private final String mMessageBody;
    private String mSharingTitle;

    public ShareSheetStyle(Context context, String messageTitle, String messageBody) {
        mMessageTitle = messageTitle;
        mMessageBody = messageBody;
    }

    public ShareSheetStyle setCopyUrlStyle(Drawable icon, String label, String message) {
        return this;
    }

    public ShareSheetStyle setMoreOptionStyle(Drawable icon, String label) {
        return this;
    }

    public ShareSheetStyle addPreferredSharingOption(SharingHelper.SHARE_WITH preferredOption) {
        return this;
    }

    public ShareSheetStyle setAsFullWidthStyle(boolean fullWidthStyle) {
        return this;
    }

    public ShareSheetStyle setSharingTitle(String title) {
        mSharingTitle = title;
        return this;
    }

    public String getMessageTitle() {
        return mMessageTitle;
    }

    public String getMessageBody() {
        return mMessageBody;
    }

    public String getSharingTitle() {
        return mSharingTitle;
    }
}
