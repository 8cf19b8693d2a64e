// Stand-in for the Crashlytics kit (crash reporting through Fabric), which cannot be had here.
// It reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
