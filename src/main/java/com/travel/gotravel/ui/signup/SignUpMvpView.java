package com.travel.gotravel.ui.signup;

import com.travel.gotravel.data.model.UserLoginResponse;
import com.travel.gotravel.ui.base.MvpView;

public interface SignUpMvpView extends MvpView {

    void setUpScreen();

    void setUserSignUp(UserLoginResponse userLoginResponse);

    void setSignUpError();

    /**
     * Receives the server's "message" text from a failed Facebook sign-up, or the failure's own
     * message when the server sent none.
     */
    void setFaceBookSignUpError(String error);
}
