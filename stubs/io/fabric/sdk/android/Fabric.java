// Stand-in for Fabric's set-up entry point (crash reporting), which cannot be had here.
// Nothing is started and nothing is reported.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static void with(Context context, Kit... kits) {
    }
}
