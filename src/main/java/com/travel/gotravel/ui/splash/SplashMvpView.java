/*
 * Callbacks the splash presenter uses to pass on the chosen page name and the outcome of a card
 * fetch.
 */
package com.travel.gotravel.ui.splash;

import com.travel.gotravel.data.model.BranchResponse;
import com.travel.gotravel.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

    void loadNextPage(String pageName);

    void setCardDetailsError(String err_message);

    void setCardDetails(BranchResponse cardDetailResponse);
}
