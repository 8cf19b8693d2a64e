package com.travel.gotravel.ui.about;

import com.travel.gotravel.ui.base.MvpView;

/**
 * View contract whose setUpViews the presenter calls when the view attaches.
 */
public interface AboutMvpView extends MvpView {

    void setUpViews();
}
