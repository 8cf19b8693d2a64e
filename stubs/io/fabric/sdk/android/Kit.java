// Stand-in for Fabric's kit base type (crash reporting set-up), which cannot be had here.
package io.fabric.sdk.android;

public abstract class Kit {
}
