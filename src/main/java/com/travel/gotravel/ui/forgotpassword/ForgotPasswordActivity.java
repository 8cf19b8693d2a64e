/*
 * Runs a two-step password reset screen: first the user submits an email, then an OTP with a new
 * password typed twice. is_emailPageActive decides which step the single submit button serves. It
 * flips only when the email request returns status 200, which also swaps the email layout for the
 * OTP layout. Both steps check input locally, show the progress bar and hand the request to
 * ForgotPasswordPresenter, whose callbacks hide the bar and show the result in a toast. The email
 * from the first step is kept in user_email and sent again with the OTP.
 */
package com.travel.gotravel.ui.forgotpassword;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.travel.gotravel.R;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.NetworkUtil;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;

import javax.inject.Inject;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordMvpView {

    /**
     * Starts on the email step and is never set back to true, so after the switch the button only
     * submits OTPs.
     */
    private boolean is_emailPageActive = true;

    @Inject
    ForgotPasswordPresenter mForgotPresenter;

    @BindView(R.id.tlbr_back)
    ImageView tlbr_back;

    @BindView(R.id.txt_forgot)
    CustomTextView txt_forgot;

    @BindView(R.id.rl_otp_page)
    RelativeLayout rl_otp_page;

    @BindView(R.id.et_otp)
    CustomEditText et_otp;

    @BindView(R.id.et_new_pwd)
    CustomEditText et_new_pwd;

    @BindView(R.id.et_confirm_pwd)
    CustomEditText et_confirm_pwd;

    @BindView(R.id.et_forgotemail)
    CustomEditText et_forgotemail;

    @BindView(R.id.lin_email)
    LinearLayout lin_email;

    @BindView(R.id.reset_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.ib_forgot_password)
    CustomButton ib_forgot_password;

    /**
     * Filled only when an email passes the checks and is submitted, then reused by the OTP step.
     */
    private String user_email = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection and ButterKnife.bind must both come before attachView, because attachView
        // calls setViews, which uses the bound views.
        activityComponent().inject(this);
        setContentView(R.layout.activity_forgotpassword_email);
        ButterKnife.bind(this);

        mForgotPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching also unsubscribes any request still running, so no callback reaches a
        // destroyed screen.
        mForgotPresenter.detachView();
    }

    @Override
    public void setViews()
    {
        mForgotPresenter.setTypeface(this,txt_forgot,et_otp,et_new_pwd,et_confirm_pwd,et_forgotemail);
        // API 23 and up gets a white status bar, API 21 and 22 get blue, and older versions keep
        // the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewUtil.setupStatusBarColor(this, R.color.app_white);
        } else if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)) {
            ViewUtil.setupStatusBarColor(this, R.color.app_blue);
        }

        progressBar.setVisibility(View.GONE);
    }


    /*Reset Password Email*/
    @Override
    public void setResetpwdEmailError(String message) {

        // The message argument is not shown; the toast always uses a fixed string resource.
        progressBar.setVisibility(View.GONE);

        ToastUtils.makeToast(this,getResources().getString(R.string.str_reg_reg_regmail));
    }

    @Override
    public void setResetpwdEmail(ResetPrefResponse mResponse) {

        progressBar.setVisibility(View.GONE);

        ToastUtils.makeToast(this,mResponse.message());

        // Any other status leaves the user on the email step, with only the server's message
        // shown.
        if(mResponse.status() == 200)
        {
            is_emailPageActive = false;
            rl_otp_page.setVisibility(View.VISIBLE);
            lin_email.setVisibility(View.GONE);

        }

    }


    /*Otp Page Calls*/
    @Override
    public void setOtpResponseError(String message) {

        // As with the email error, the message passed in is dropped and a fixed resource string is
        // shown instead.
        progressBar.setVisibility(View.GONE);

        ToastUtils.makeToast(this,getResources().getString(R.string.str_reg_otp_error));
    }

    @Override
    public void setOtpResponse(ResetPrefResponse mResponse) {
        progressBar.setVisibility(View.GONE);

        ToastUtils.makeToast(this,mResponse.message());

        // The screen closes only on status 200; otherwise the OTP step stays open for another try.
        if(mResponse.status() == 200) {
            finish();
        }
    }

    @OnClick(R.id.tlbr_back)
    public void onBtnClose()
    {
        finish();
    }

    @OnClick(R.id.ib_forgot_password)
    public void onBtnResetPassword()
    {
        // Without a connection nothing is checked or sent; only a toast is shown.
        if (NetworkUtil.isNetworkConnected(this)) {
            if(is_emailPageActive)
            {
                // Checks run in order and stop at the first failure: an empty email first, then a
                // malformed one.
                if (ViewUtil.isFieldEmpty(et_forgotemail)) {
                    ToastUtils.makeToast(getApplicationContext(),getResources().getString(R.string.str_reg_regmail));
                }
                else if (!ViewUtil.isValidEmail(et_forgotemail.getText().toString().trim())) {
                    ToastUtils.makeToast(getApplicationContext(),getResources().getString(R.string.str_reg_valid_regmail));
                }
                else
                {
                    user_email = et_forgotemail.getText().toString().trim();

                    progressBar.setVisibility(View.VISIBLE);
                    mForgotPresenter.resetPasswordEmail(user_email);

                }
            }
            else
            {
                // When several fields are empty, only the first one in the order OTP, new
                // password, confirmation is reported.
                if (ViewUtil.isFieldEmpty(et_otp)||ViewUtil.isFieldEmpty(et_new_pwd)||ViewUtil.isFieldEmpty(et_confirm_pwd))
                {

                    if(ViewUtil.isFieldEmpty(et_otp))
                    {
                        ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_enterotp));
                    }
                    else if(ViewUtil.isFieldEmpty(et_new_pwd))
                    {
                        ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_newpwd));
                    }
                    else if(ViewUtil.isFieldEmpty(et_confirm_pwd))
                    {
                        ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_confirm_regpass));
                    }
                }
                else
                {
                    // Length is counted after trimming, so "  abc12 " counts as 5 characters and
                    // is rejected.
                    if(et_new_pwd.getText().toString().trim().length()<6)
                    {
                        //Password min 6 characters
                        ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_pass_mincharacters));
                    }
                    else if(!et_confirm_pwd.getText().toString().equals(et_new_pwd.getText().toString()))
                    {
                        //Password mismatch
                        ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_pass_mismatch));
                    }
                    else
                    {
                        progressBar.setVisibility(View.VISIBLE);
                        // The two passwords were compared untrimmed above, but trimmed copies are
                        // sent here, so "abc123 " and "abc123" count as a mismatch.
                        mForgotPresenter.checkResetOtp(user_email, et_otp.getText().toString().trim(), et_new_pwd.getText().toString().trim(), et_confirm_pwd.getText().toString().trim());
                    }
                }
            }
        }
        else {
            ToastUtils.makeToast(this,getResources().getString(R.string.toast_no_connection));
        }
    }
}
