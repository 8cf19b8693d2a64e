/*
 * Callbacks the login presenter uses to drive its screen: initial setup, then success or one of
 * two error reports.
 */
package com.travel.gotravel.ui.login;

import com.travel.gotravel.data.model.UserLoginResponse;
import com.travel.gotravel.ui.base.MvpView;

public interface LoginMvpView extends MvpView {

    void setUpHome();

    void setUserAuth(UserLoginResponse userDataModel);

    void setAuthError(String error);

    void setFBAuthError(String error);
}
