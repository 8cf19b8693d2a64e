package com.travel.gotravel.ui.carddetail;

import com.travel.gotravel.ui.base.MvpView;

/**
 * Card detail view contract; the presenter calls loadPager right after attachment.
 */
public interface CardDetailMvpView extends MvpView {

    void loadPager();
}
