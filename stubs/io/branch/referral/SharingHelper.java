// Stand-in for the Branch SDK's sharing helper (deep and share links), which cannot be had here.
// Only the channel names the share sheets list as preferred.
package io.branch.referral;

public class SharingHelper {

    public enum SHARE_WITH {
        FACEBOOK, EMAIL, MESSAGE, HANGOUT
    }
}
