/*
 * Callbacks the forgot-password presenter uses to drive the screen: one setup call, then a success
 * callback and an error callback for each request step.
 */
package com.travel.gotravel.ui.forgotpassword;

import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.MvpView;

public interface ForgotPasswordMvpView extends MvpView {

    public void setViews();

    void setResetpwdEmailError(String message);

    void setResetpwdEmail(ResetPrefResponse mResponse);

    void setOtpResponseError(String message);

    void setOtpResponse(ResetPrefResponse mResponse);
}
