// Stand-in for the Facebook SDK's callback manager (Facebook sign-in), which cannot be had here.
// No Facebook activity is started, so no activity result is ever for it: LoginManager reports
// straight to the callback registered with it, and onActivityResult handles nothing.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
