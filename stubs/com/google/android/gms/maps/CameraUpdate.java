// Stand-in for Google Maps' camera update (play-services-maps), which cannot be had here.
// It keeps where the camera is to go; the getters are the stand-in's own, for tests.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {

    private final LatLng mTarget;
    private final float mZoom;
    private final LatLngBounds mBounds;
    private final int mPadding;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int padding) {
        mTarget = target;
        mZoom = zoom;
        mBounds = bounds;
        mPadding = padding;
    }

    /** The centre the camera goes to (the bounds' centre for a bounds update). */
    public LatLng getTarget() {
        return mTarget;
    }

    /** The zoom asked for; NaN for a bounds update. */
    public float getZoom() {
        return mZoom;
    }

    /** The bounds to show, or null. */
    public LatLngBounds getBounds() {
        return mBounds;
    }

    public int getPadding() {
        return mPadding;
    }
}
