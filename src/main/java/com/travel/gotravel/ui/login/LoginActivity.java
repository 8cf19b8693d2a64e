/*
 * Login screen that signs a user in by email and password or through Facebook, then sends them on.
 * onCreate injects the presenter, inflates and binds the layout, then attaches to the presenter,
 * which calls back setUpHome to set fonts, the Facebook callback manager and the listeners. Email
 * or Facebook input goes to the presenter, which answers through setUserAuth on success or
 * setAuthError/setFBAuthError on failure; each of these dismisses the shared progress dialog shown
 * when the request began. On a successful status, the launch extras decide whether the itinerary
 * update screen, a card detail screen or the tabbed home opens, and the activity then finishes.
 */
package com.travel.gotravel.ui.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.travel.gotravel.R;
import com.travel.gotravel.data.model.UserLoginResponse;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.forgotpassword.ForgotPasswordActivity;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.signup.SignUpActivity;
import com.travel.gotravel.ui.updateitinerary.UpdateItineraryActivity;
import com.travel.gotravel.util.Constants;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.DialogFactory;
import com.travel.gotravel.util.NetworkUtil;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;

import io.fabric.sdk.android.Fabric;

import javax.inject.Inject;

/**
 * Implements LoginMvpView so the presenter can drive it: setUpHome once attached, then one result
 * callback per login attempt.
 */
public class LoginActivity extends BaseActivity implements LoginMvpView {

    /**
     * Filled by activityComponent().inject in onCreate; it must be set before attachView is
     * called.
     */
    @Inject
    LoginPresenter mLoginPresenter;

    @BindView(R.id.rl_login_parent)
    RelativeLayout rl_login_parent;
    @BindView(R.id.et_email)
    CustomEditText et_email;
    @BindView(R.id.et_password)
    CustomEditText et_password;
    @BindView(R.id.txt_login_signupnow)
    CustomTextView txt_login_signupnow;
    @BindView(R.id.txt_forgotpassword)
    CustomTextView txt_forgotpassword;
    @BindView(R.id.ib_login_email)
    CustomButton ib_login_email;
    @BindView(R.id.txt_login_noaccount)
    CustomTextView txt_login_noaccount;
    @BindView(R.id.txt_login_or)
    CustomTextView txt_login_or;
    @BindView(R.id.ib_login_facebook)
    CustomButton ib_login_facebook;

    /**
     * The SDK LoginButton, looked up with findViewById in setUpViews; clicks on ib_login_facebook
     * are forwarded to it.
     */
    private LoginButton loginButton;
    /**
     * Created in setUpHome and used by onActivityResult to hand the Facebook login result back to
     * the callback registered on loginButton.
     */
    private CallbackManager callbackManager;
    /**
     * Shown when a login request is sent and dismissed by whichever result callback arrives.
     */
    ProgressDialog progressDialog;
    private Bundle cardExtras;
    /**
     * Intent this activity was started with, saved in setUpHome; its "page" extra picks where a
     * successful login goes.
     */
    private Intent cardIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first so mLoginPresenter exists for attachView below.
        activityComponent().inject(this);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_login);
        // Binding must come before attachView, because attachView calls setUpHome, which reads the
        // bound views.
        ButterKnife.bind(this);
        mLoginPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter cancel its pending login subscription so no result reaches
        // a destroyed activity.
        mLoginPresenter.detachView();
    }

    @Override
    public void setUpHome() {
        // Must exist before setUpViews registers the Facebook callback with it.
        callbackManager = CallbackManager.Factory.create();
        mLoginPresenter.setTextFontTypes(this, et_email, et_password, txt_login_or, txt_login_noaccount, txt_login_signupnow, txt_forgotpassword);
        setUpViews();
        cardIntent = getIntent();


    }

    private void setUpViews() {

        // Marshmallow and up get a white status bar, Lollipop up to Marshmallow a blue one; older
        // versions are left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewUtil.setupStatusBarColor(this, R.color.app_white);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewUtil.setupStatusBarColor(this, R.color.app_blue);
        }

        ViewUtil.removeKeypad(rl_login_parent, this);

        progressDialog = DialogFactory.createProgressDialog(this, Constants.LOADING);

        loginButton = findViewById(R.id.login_button);
        // Asks Facebook only for the public profile; the user ID from the resulting access token
        // is all that is passed on.
        loginButton.setReadPermissions("public_profile");
        // The two-argument fromHtml needs API 24 (N); older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt_login_signupnow.setText(Html.fromHtml(getResources().getString(R.string.str_login_signupnow), Html.FROM_HTML_MODE_LEGACY));
            txt_forgotpassword.setText(Html.fromHtml(getResources().getString(R.string.str_login_forgotpass), Html.FROM_HTML_MODE_LEGACY));
        } else {
            txt_login_signupnow.setText(Html.fromHtml(getResources().getString(R.string.str_login_signupnow)));
            txt_forgotpassword.setText(Html.fromHtml(getResources().getString(R.string.str_login_forgotpass)));
        }


        ib_login_email.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginEmail();
            }
        });


        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {

                // The Facebook session is logged out at once; only the user ID taken from this
                // result is forwarded to the presenter.
                LoginManager.getInstance().logOut();
                if (NetworkUtil.isNetworkConnected(LoginActivity.this)) {
                    mLoginPresenter.loginFacebookUser(loginResult.getAccessToken().getUserId());
                    progressDialog.show();
                } else {
                    ToastUtils.makeToast(LoginActivity.this, getResources().getString(R.string.toast_no_connection));
                }

            }

            // Cancelling leaves the screen unchanged; no progress dialog was shown, so there is
            // nothing to dismiss.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException exception) {

                exception.printStackTrace();
            }
        });

        et_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done on the password keyboard acts like the email login button. Returning false
                // leaves the event unconsumed so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    loginEmail();

                }
                return false;
            }
        });
    }

    /**
     * Checks in order: connectivity, both fields filled, then email format; only when all pass are
     * the trimmed email and password sent and the dialog shown. Example: with both fields empty
     * the missing-email message appears, because the email check comes first in the else branch.
     */
    private void loginEmail() {
        if (NetworkUtil.isNetworkConnected(this)) {
            if (!ViewUtil.isFieldEmpty(et_email) && !ViewUtil.isFieldEmpty(et_password)) {
                if (ViewUtil.isValidEmail(et_email.getText().toString().trim())) {
                    mLoginPresenter.loginUser(et_email.getText().toString().trim(), et_password.getText().toString().trim());
                    progressDialog.show();
                } else {
                    ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_valid_regmail));

                }
            } else {
                if (ViewUtil.isFieldEmpty(et_email)) {
                    ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_regmail));
                } else {
                    ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_passworderror));

                }

            }
        } else {
            ToastUtils.makeToast(this, getResources().getString(R.string.toast_no_connection));
        }
    }

    @OnClick(R.id.txt_login_signupnow)
    public void onBtnSignUpClicked() {
        txt_login_signupnow.startAnimation(ViewUtil.setFadeAnim());
        startActivity(new Intent(this, SignUpActivity.class));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @OnClick(R.id.txt_forgotpassword)
    public void onBtnForgotClicked() {
        startActivity(new Intent(this, ForgotPasswordActivity.class));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }


    @Override
    public void setUserAuth(UserLoginResponse userLoginResponse) {
        DialogFactory.dismissProgressDialog(this, progressDialog);
        if (userLoginResponse.status() == 1) {
            // A "page" extra means the login was opened from another screen, so the user is sent
            // back there instead of to the home tabs.
            if (cardIntent.hasExtra("page")) {
                cardExtras = getIntent().getExtras();

                // Any page value other than "updateItinerary" falls through to the card detail
                // screen.
                if (cardExtras.getString("page").equals("updateItinerary")) {
                    Intent intent = new Intent(this, UpdateItineraryActivity.class);
                    intent.putExtra("page", "updateItinerary");
                    intent.putExtra("card_id", cardExtras.getString("card_id"));
                    intent.putExtra("card_name", cardExtras.getString("card_name"));
                    intent.putExtra("branch", 1);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, CardDetailActivity.class);
                    intent.putExtra("page", "carddetail");
                    intent.putExtra("cardid", cardExtras.getString("cardid"));
                    intent.putExtra("name", cardExtras.getString("name"));
                    intent.putExtra("city", cardExtras.getString("city"));
                    intent.putExtra("region", cardExtras.getString("region"));
                    intent.putExtra("country", cardExtras.getString("country"));
                    intent.putExtra("description", cardExtras.getString("description"));
                    intent.putExtra("book_now_url", cardExtras.getString("book_now_url"));
                    intent.putExtra("things_to_do_url", cardExtras.getString("things_to_do_url"));
                    intent.putExtra("famous_for", cardExtras.getString("famous_for"));
                    intent.putExtra("best_time_to_visit", cardExtras.getString("best_time_to_visit"));
                    intent.putExtra("how_to_get_there", cardExtras.getString("how_to_get_there"));
                    intent.putExtra("lati", cardExtras.getString("lati"));
                    intent.putExtra("longi", cardExtras.getString("longi"));
                    intent.putExtra("airport", cardExtras.getString("airport"));
                    intent.putExtra("popularity", cardExtras.getString("popularity"));
                    intent.putExtra("category_id", cardExtras.getString("category_id"));
                    // Removes every backslash from the media string; the regex "\\\\" matches one
                    // backslash, so a\/b becomes a/b.
                    intent.putExtra("media", cardExtras.getString("media").replaceAll("\\\\", ""));
                    startActivity(intent);
                }

            } else {
                startActivity(new Intent(this, TabWithIconActivity.class));
            }
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            // Finishing takes the login screen off the back stack so Back does not return to it.
            this.finish();
        }

    }

    @Override
    public void setAuthError(String errormsg) {
        // A fixed error string is shown; the errormsg text from the presenter is not displayed.
        ToastUtils.makeToast(this, getResources().getString(R.string.str_reg_errorlogin));
        DialogFactory.dismissProgressDialog(this, progressDialog);
    }

    @Override
    public void setFBAuthError(String errormsg) {
        ToastUtils.makeToast(this, getResources().getString(R.string.str_reg_errorlogin));
        DialogFactory.dismissProgressDialog(this, progressDialog);
    }


    @OnClick(R.id.ib_login_facebook)
    public void onBtnFacebookLogin() {
        // Forwards the click to the SDK LoginButton so its registered FacebookCallback receives
        // the outcome.
        loginButton.performClick();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this the Facebook SDK never receives the result of its login activity and the
        // callback registered above is never called.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }
}
