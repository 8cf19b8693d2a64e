/*
 * View contract with a single callback, setUpViews, triggered on attach.
 */
package com.travel.gotravel.ui.faq;

import com.travel.gotravel.ui.base.MvpView;

public interface FaqMvpView extends MvpView {
        void setUpViews();
}
