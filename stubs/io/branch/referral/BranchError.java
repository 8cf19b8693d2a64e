// Stand-in for the Branch SDK's error type (deep and share links), which cannot be had here.
// The stand-in never fails, so no instance is made; the type is kept for the callbacks.
package io.branch.referral;

public class BranchError {

    private final String mMessage;

    BranchError(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
