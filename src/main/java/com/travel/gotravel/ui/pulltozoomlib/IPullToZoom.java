/*
 * Declares what a pull view must expose: styled-attribute setup, its root view of type T, zoom and
 * header views, and mode flags.
 */
package com.travel.gotravel.ui.pulltozoomlib;

import android.content.res.TypedArray;
import android.view.View;

public interface IPullToZoom<T extends View> {
    void handleStyledAttributes(TypedArray ta);

    View getZoomView();

    T getPullRootView();

    boolean isPullToZoomEnabled();

    boolean isHideHeader();

    boolean isParallax();

    boolean isZooming();

    View getHeaderView();

}
