/*
 * The one call the web screen's presenter makes on its view: set up and load the page.
 */
package com.travel.gotravel.ui.webactivity;

import com.travel.gotravel.ui.base.MvpView;

public interface WebMvpView extends MvpView {
    void loadWeb();

}
