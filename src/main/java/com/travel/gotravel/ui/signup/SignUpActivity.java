/*
 * Registration screen offering two ways to sign up: an email and password form, or a Facebook
 * login that prefills the same form and then submits without a password. onCreate injects the
 * presenter, binds views and attaches to the presenter, and setUpScreen then builds the intro
 * pager, fonts, progress dialog, Facebook callback manager and touch listeners. As the user
 * touches fields, picks a gender and accepts the terms, a row of seven step icons and six
 * connectors is restyled, filling every earlier step and moving the plane icon to the current one.
 * Submissions go to SignUpPresenter, which reports back through setUserSignUp, setSignUpError or
 * setFaceBookSignUpError, each of which dismisses the shared progress dialog.
 */
package com.travel.gotravel.ui.signup;

import android.animation.ObjectAnimator;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.travel.gotravel.R;
import com.travel.gotravel.data.model.UserLoginResponse;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.login.LoginActivity;
import com.travel.gotravel.ui.webactivity.WebActivity;
import com.travel.gotravel.util.Constants;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.DialogFactory;
import com.travel.gotravel.util.NetworkUtil;
import com.travel.gotravel.util.SpinnerTextView;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;

import io.fabric.sdk.android.Fabric;

import java.util.Arrays;
import java.util.Calendar;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view: the presenter receives the form data and calls back into the
 * SignUpMvpView methods implemented here.
 */
public class SignUpActivity extends BaseActivity implements SignUpMvpView {

    @Inject
    SignUpPresenter mSignUpPresenter;

    /**
     * Intro cards at the top of the screen; page changes update the four indicator dots.
     */
    @BindView(R.id.view_pager_intro)
    ViewPager mViewPager;

    /**
     * Static, so every instance of this activity shares it; both sign-up paths set it before they
     * send it.
     */
    private static String selectedAge = "";
    /**
     * "other" means no gender chosen. The gender buttons toggle between it and "male" or "female",
     * and a Facebook profile resets it. Each screen starts with "other", as its buttons start
     * unselected.
     */
    private String selectedGender = "other";

    @BindView(R.id.txt_reg_readterms)
    CustomTextView txt_reg_readterms;
    @BindView(R.id.txt_reg_terms)
    CustomTextView txt_reg_terms;
    @BindView(R.id.txt_reg_noaccount)
    CustomTextView txt_reg_noaccount;
    @BindView(R.id.txt_reg_loginnow)
    CustomTextView txt_reg_loginnow;
    @BindView(R.id.txt_gender_female)
    CustomTextView txt_gender_female;
    @BindView(R.id.txt_gender_male)
    CustomTextView txt_gender_male;
    @BindView(R.id.txt_gender)
    CustomTextView txt_gender;
    @BindView(R.id.txt_dob)
    CustomTextView txt_dob;
    @BindView(R.id.et_regpass)
    CustomEditText et_regpass;
    @BindView(R.id.et_regemail)
    CustomEditText et_regemail;
    @BindView(R.id.et_lastname)
    CustomEditText et_lastname;
    @BindView(R.id.et_firstname)
    CustomEditText et_firstname;
    @BindView(R.id.ck_terms)
    CheckBox ck_terms;
    @BindView(R.id.ib_reg_facebook_login)
    CustomButton ib_reg_facebook_login;
    @BindView(R.id.ib_reg_facebook)
    CustomButton ib_reg_facebook;
    @BindView(R.id.ib_reg_email)
    CustomButton ib_reg_email;
    @BindView(R.id.ib_reg_signup_email)
    CustomButton ib_reg_signup_email;
    @BindView(R.id.scr_signup)
    ScrollView scr_signup;
    @BindView(R.id.rl_linewithtext)
    RelativeLayout rl_linewithtext;
    @BindView(R.id.lin_plane)
    RelativeLayout lin_plane;
    @BindView(R.id.lin_regpass)
    LinearLayout lin_regpass;
    @BindView(R.id.rl_signup)
    RelativeLayout rl_signup;
    @BindView(R.id.rl_login)
    RelativeLayout rl_login;
    @BindView(R.id.tlbr_back)
    ImageView tlbr_back;

    @BindView(R.id.vw_step1)
    View vw_step1;
    @BindView(R.id.vw_step2)
    View vw_step2;
    @BindView(R.id.vw_step3)
    View vw_step3;
    @BindView(R.id.vw_step4)
    View vw_step4;
    @BindView(R.id.vw_step5)
    View vw_step5;
    @BindView(R.id.vw_step6)
    View vw_step6;

    @BindView(R.id.img_step1)
    ImageView img_step1;
    @BindView(R.id.img_step2)
    ImageView img_step2;
    @BindView(R.id.img_step3)
    ImageView img_step3;
    @BindView(R.id.img_step4)
    ImageView img_step4;
    @BindView(R.id.img_step5)
    ImageView img_step5;
    @BindView(R.id.img_step6)
    ImageView img_step6;
    @BindView(R.id.img_step7)
    ImageView img_step7;

    @BindView(R.id.iv_dot1)
    ImageView ivdot1;
    @BindView(R.id.iv_dot2)
    ImageView ivdot2;
    @BindView(R.id.iv_dot3)
    ImageView ivdot3;
    @BindView(R.id.iv_dot4)
    ImageView ivdot4;

    /**
     * Assigned in setUpScreen with findViewById rather than bound.
     */
    private SpinnerTextView txt_dob_dd;
    /**
     * Created in setUpScreen and shown after each register call; every presenter callback
     * dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Receives Facebook login results forwarded from onActivityResult; without it the login
     * callback registered in openFacebookSession never fires.
     */
    private CallbackManager callbackManager;
    /**
     * Facebook profile id from the Graph "id" field, sent with a Facebook sign-up; empty until the
     * profile arrives.
     */
    private String provider_user_id = "";
    /**
     * Stays null until the Facebook profile request completes. Non-null switches the screen into
     * Facebook mode: the connect button then does nothing and the Facebook sign-up button starts
     * working.
     */
    private GraphResponse gResponse = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before attachView, and setContentView before ButterKnife.bind, since
        // binding looks up views in the inflated layout.
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        Fabric.with(this, new Crashlytics());
        setContentView(R.layout.activity_signup);
        ButterKnife.bind(this);
        mSignUpPresenter.attachView(this);
    }

    @Override
    public void setUpScreen() {

        ViewUtil.removeKeypad(rl_signup, this);
        setUpIntroCards();

        // Assigned here, before setTypeface and the touch listener below both use it.
        txt_dob_dd = findViewById(R.id.txt_dob_dd);

        mSignUpPresenter.setTypeface(this, et_firstname, et_lastname, et_regemail, et_regpass, txt_dob, txt_gender, txt_gender_female, txt_gender_male, txt_reg_readterms, txt_reg_terms, txt_reg_noaccount, txt_reg_loginnow, txt_dob_dd);

        // Marshmallow and later get a white status bar; Lollipop and Lollipop MR1 get blue; older
        // versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewUtil.setupStatusBarColor(this, R.color.app_white);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewUtil.setupStatusBarColor(this, R.color.app_blue);
        }

        progressDialog = DialogFactory.createProgressDialog(this, Constants.LOADING);

        // Nougat added the flags overload of Html.fromHtml; older versions use the single-argument
        // form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txt_reg_terms.setText(Html.fromHtml(getResources().getString(R.string.str_reg_termsconditions), Html.FROM_HTML_MODE_LEGACY));
            txt_reg_loginnow.setText(Html.fromHtml(getResources().getString(R.string.str_login_loginnow), Html.FROM_HTML_MODE_LEGACY));
        } else {
            txt_reg_terms.setText(Html.fromHtml(getResources().getString(R.string.str_reg_termsconditions)));
            txt_reg_loginnow.setText(Html.fromHtml(getResources().getString(R.string.str_login_loginnow)));
        }
        // Must exist before openFacebookSession or onActivityResult use it.
        callbackManager = CallbackManager.Factory.create();

        // Starts in email mode; the Facebook path later switches the form with
        // setViewsVisibilityOff.
        setViewsVisibilityOn();

        // Touching the age field marks steps 1 to 4 filled and puts the plane on step 5; steps 6
        // and 7 and their connectors go back to unfilled.
        txt_dob_dd.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                img_step1.setVisibility(View.VISIBLE);
                img_step2.setVisibility(View.VISIBLE);
                img_step3.setVisibility(View.VISIBLE);
                img_step4.setVisibility(View.VISIBLE);
                img_step6.setVisibility(View.VISIBLE);
                img_step7.setVisibility(View.VISIBLE);

                img_step5.setBackgroundResource(R.drawable.step_plane);
                img_step1.setBackgroundResource(R.drawable.step1_fill);
                vw_step1.setBackgroundResource(R.drawable.step_base_fill);
                img_step2.setBackgroundResource(R.drawable.step2_fill);
                vw_step2.setBackgroundResource(R.drawable.step_base_fill);
                img_step3.setBackgroundResource(R.drawable.step3_fill);
                vw_step3.setBackgroundResource(R.drawable.step_base_fill);
                img_step4.setBackgroundResource(R.drawable.step4_fill);
                vw_step4.setBackgroundResource(R.drawable.step_base_fill);
                img_step6.setBackgroundResource(R.drawable.step6);
                img_step7.setBackgroundResource(R.drawable.step7);
                vw_step5.setBackgroundResource(R.drawable.step_base);
                vw_step6.setBackgroundResource(R.drawable.step_base);

                // Returning false lets the view go on handling the touch. The listener runs for
                // every motion event of a gesture, so the same styling is applied repeatedly,
                // which has no further effect.
                return false;
            }
        });
    }

    /**
     * Only positions 0 to 3 change the dots; any other page leaves them as they were.
     */
    private void setUpIntroCards() {

        mViewPager.setAdapter(new SignUpViewerAdapter(this));

        // The listener only reacts to page changes, so the first dot is filled here for the
        // initial page.
        pageIndicatorFirstPage();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(final int position) {

                if (position == 0) {
                    pageIndicatorFirstPage();

                } else if (position == 1) {
                    pageIndicatorSecondPage();

                } else if (position == 2) {
                    pageIndicatorThirdPage();

                } else if (position == 3) {
                    pageIndicatorFourthPage();
                }
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
    }

    /**
     * Each indicator method fills exactly one of the four dots and clears the other three through
     * setCircleViews.
     */
    public void pageIndicatorFirstPage() {
        setCircleViews(R.drawable.circle_filled, R.drawable.circle_unfilled, R.drawable.circle_unfilled, R.drawable.circle_unfilled);

    }

    public void pageIndicatorSecondPage() { setCircleViews(R.drawable.circle_unfilled, R.drawable.circle_filled, R.drawable.circle_unfilled, R.drawable.circle_unfilled); }

    public void pageIndicatorThirdPage() { setCircleViews(R.drawable.circle_unfilled, R.drawable.circle_unfilled, R.drawable.circle_filled, R.drawable.circle_unfilled); }

    public void pageIndicatorFourthPage() { setCircleViews(R.drawable.circle_unfilled, R.drawable.circle_unfilled, R.drawable.circle_unfilled, R.drawable.circle_filled); }

    /**
     * Arguments are drawable ids applied to dots 1 to 4 in order.
     */
    private void setCircleViews(int image1, int image2, int image3, int image4) {
        ivdot1.setImageResource(image1);
        ivdot2.setImageResource(image2);
        ivdot3.setImageResource(image3);
        ivdot4.setImageResource(image4);
    }

    /**
     * Email mode: the email sign-up button, password row and step row are shown. The divider row
     * is made INVISIBLE, so it keeps its space in the layout.
     */
    private void setViewsVisibilityOn() {
        ib_reg_email.setVisibility(View.VISIBLE);
        lin_regpass.setVisibility(View.VISIBLE);
        lin_plane.setVisibility(View.VISIBLE);
        rl_linewithtext.setVisibility(View.INVISIBLE);

        // Step state for the first field: the plane on step 1 and every later step and connector
        // unfilled, so touching it after other fields resets the progress.
        et_firstname.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                et_firstname.requestFocus();

                img_step1.setBackgroundResource(R.drawable.step_plane);
                img_step2.setVisibility(View.VISIBLE);
                img_step3.setVisibility(View.VISIBLE);
                img_step4.setVisibility(View.VISIBLE);
                img_step5.setVisibility(View.VISIBLE);
                img_step6.setVisibility(View.VISIBLE);
                img_step7.setVisibility(View.VISIBLE);
                vw_step1.setBackgroundResource(R.drawable.step_base);
                vw_step2.setBackgroundResource(R.drawable.step_base);
                vw_step3.setBackgroundResource(R.drawable.step_base);
                vw_step4.setBackgroundResource(R.drawable.step_base);
                vw_step5.setBackgroundResource(R.drawable.step_base);
                vw_step6.setBackgroundResource(R.drawable.step_base);

                img_step2.setBackgroundResource(R.drawable.step2);
                img_step3.setBackgroundResource(R.drawable.step3);
                img_step4.setBackgroundResource(R.drawable.step4);
                img_step5.setBackgroundResource(R.drawable.step5);
                img_step6.setBackgroundResource(R.drawable.step6);
                img_step7.setBackgroundResource(R.drawable.step7);

                return false;
            }
        });

        // Last name is step 2: step 1 and its connector filled, the plane on step 2, the rest
        // unfilled.
        et_lastname.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                et_lastname.requestFocus();

                img_step1.setVisibility(View.VISIBLE);
                img_step3.setVisibility(View.VISIBLE);
                img_step4.setVisibility(View.VISIBLE);
                img_step5.setVisibility(View.VISIBLE);
                img_step6.setVisibility(View.VISIBLE);
                img_step7.setVisibility(View.VISIBLE);

                img_step2.setBackgroundResource(R.drawable.step_plane);
                img_step1.setBackgroundResource(R.drawable.step1_fill);
                vw_step1.setBackgroundResource(R.drawable.step_base_fill);
                vw_step2.setBackgroundResource(R.drawable.step_base);
                vw_step3.setBackgroundResource(R.drawable.step_base);
                vw_step4.setBackgroundResource(R.drawable.step_base);
                vw_step5.setBackgroundResource(R.drawable.step_base);
                vw_step6.setBackgroundResource(R.drawable.step_base);
                img_step3.setBackgroundResource(R.drawable.step3);
                img_step4.setBackgroundResource(R.drawable.step4);
                img_step5.setBackgroundResource(R.drawable.step5);
                img_step6.setBackgroundResource(R.drawable.step6);
                img_step7.setBackgroundResource(R.drawable.step7);

                return false;
            }
        });

        // Email is step 3: steps 1 and 2 filled, the plane on step 3.
        et_regemail.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                et_regemail.requestFocus();

                img_step1.setVisibility(View.VISIBLE);
                img_step2.setVisibility(View.VISIBLE);
                img_step4.setVisibility(View.VISIBLE);
                img_step5.setVisibility(View.VISIBLE);
                img_step6.setVisibility(View.VISIBLE);
                img_step7.setVisibility(View.VISIBLE);

                img_step3.setBackgroundResource(R.drawable.step_plane);
                img_step1.setBackgroundResource(R.drawable.step1_fill);
                vw_step1.setBackgroundResource(R.drawable.step_base_fill);
                img_step2.setBackgroundResource(R.drawable.step2_fill);
                vw_step2.setBackgroundResource(R.drawable.step_base_fill);
                img_step4.setBackgroundResource(R.drawable.step4);
                img_step5.setBackgroundResource(R.drawable.step5);
                img_step6.setBackgroundResource(R.drawable.step6);
                img_step7.setBackgroundResource(R.drawable.step7);
                vw_step3.setBackgroundResource(R.drawable.step_base);
                vw_step4.setBackgroundResource(R.drawable.step_base);
                vw_step5.setBackgroundResource(R.drawable.step_base);
                vw_step6.setBackgroundResource(R.drawable.step_base);

                return false;
            }
        });

        // Password is step 4: steps 1 to 3 filled, the plane on step 4.
        et_regpass.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                et_regpass.requestFocus();

                img_step1.setVisibility(View.VISIBLE);
                img_step2.setVisibility(View.VISIBLE);
                img_step3.setVisibility(View.VISIBLE);
                img_step5.setVisibility(View.VISIBLE);
                img_step6.setVisibility(View.VISIBLE);
                img_step7.setVisibility(View.VISIBLE);

                img_step4.setBackgroundResource(R.drawable.step_plane);
                img_step1.setBackgroundResource(R.drawable.step1_fill);
                vw_step1.setBackgroundResource(R.drawable.step_base_fill);
                img_step2.setBackgroundResource(R.drawable.step2_fill);
                vw_step2.setBackgroundResource(R.drawable.step_base_fill);
                img_step3.setBackgroundResource(R.drawable.step3_fill);
                vw_step3.setBackgroundResource(R.drawable.step_base_fill);
                img_step5.setBackgroundResource(R.drawable.step5);
                img_step6.setBackgroundResource(R.drawable.step6);
                img_step7.setBackgroundResource(R.drawable.step7);
                vw_step4.setBackgroundResource(R.drawable.step_base);
                vw_step5.setBackgroundResource(R.drawable.step_base);
                vw_step6.setBackgroundResource(R.drawable.step_base);

                return false;
            }
        });

        // Closes the keyboard on every change, but only a check restyles the steps: all six steps
        // and connectors filled and the plane on the final step 7. Unchecking leaves the indicator
        // as it was.
        ck_terms.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ViewUtil.hideKeyboard(SignUpActivity.this);
                if (isChecked) {

                    img_step1.setVisibility(View.VISIBLE);
                    img_step2.setVisibility(View.VISIBLE);
                    img_step3.setVisibility(View.VISIBLE);
                    img_step4.setVisibility(View.VISIBLE);
                    img_step5.setVisibility(View.VISIBLE);
                    img_step6.setVisibility(View.VISIBLE);
                    img_step7.setVisibility(View.VISIBLE);

                    img_step7.setBackgroundResource(R.drawable.step_plane);
                    img_step1.setBackgroundResource(R.drawable.step1_fill);
                    vw_step1.setBackgroundResource(R.drawable.step_base_fill);
                    img_step2.setBackgroundResource(R.drawable.step2_fill);
                    vw_step2.setBackgroundResource(R.drawable.step_base_fill);
                    img_step3.setBackgroundResource(R.drawable.step3_fill);
                    vw_step3.setBackgroundResource(R.drawable.step_base_fill);
                    img_step4.setBackgroundResource(R.drawable.step4_fill);
                    vw_step4.setBackgroundResource(R.drawable.step_base_fill);
                    img_step5.setBackgroundResource(R.drawable.step5_fill);
                    vw_step5.setBackgroundResource(R.drawable.step_base_fill);
                    img_step6.setBackgroundResource(R.drawable.step6_fill);
                    vw_step6.setBackgroundResource(R.drawable.step_base_fill);

                }
            }
        });
    }

    /**
     * Facebook mode, applied once the profile arrives: the password row, email button, step row,
     * divider and connect button disappear, and the Facebook sign-up button takes over with the
     * login background and the continue label.
     */
    private void setViewsVisibilityOff() {

        ib_reg_email.setVisibility(View.GONE);
        lin_regpass.setVisibility(View.GONE);
        lin_plane.setVisibility(View.GONE);
        rl_linewithtext.setVisibility(View.GONE);
        ib_reg_facebook.setVisibility(View.GONE);
        ib_reg_facebook_login.setVisibility(View.VISIBLE);
        ib_reg_facebook_login.setBackgroundResource(R.drawable.bg_login);
        ib_reg_facebook_login.setText(getResources().getString(R.string.str_reg_signupcontinue));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        mSignUpPresenter.detachView();
    }

    @OnClick(R.id.txt_reg_terms)
    public void onBtnTerms() {
        Intent intent = new Intent(SignUpActivity.this, WebActivity.class);
        // WebActivity reads the URL from "page" and a screen key from "screen".
        intent.putExtra("page", Constants.TERMS_URL);
        intent.putExtra("screen", "terms_privacy");
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
    }

    @OnClick(R.id.txt_reg_loginnow)
    public void onBtnLogin() {
        txt_reg_loginnow.startAnimation(ViewUtil.setFadeAnim());
        startActivity(new Intent(SignUpActivity.this, LoginActivity.class));
        overridePendingTransition(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        // Finishing removes the sign-up screen, so back from the login screen does not return
        // here.
        finish();
    }

    /**
     * Toggles male: a second tap clears the selection back to "other" and restores the default
     * background and black text, leaving the step indicator unchanged. Selecting male fills steps
     * 1 to 5 and puts the plane on step 6.
     */
    @OnClick(R.id.txt_gender_male)
    public void onBtnGenderMale() {

        ViewUtil.hideKeyboard(this);

        if (selectedGender.equals("male")) {
            // The Lollipop branch resolves the drawable through ContextCompat; older versions use
            // the Resources overload without a theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                txt_gender_male.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edt_text_background));

            } else {
                txt_gender_male.setBackground(getResources().getDrawable(R.drawable.edt_text_background));
            }
            txt_gender_male.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.app_black));
            selectedGender = "other";

        } else {

            setGenderMaleButtons();

            img_step1.setVisibility(View.VISIBLE);
            img_step2.setVisibility(View.VISIBLE);
            img_step3.setVisibility(View.VISIBLE);
            img_step4.setVisibility(View.VISIBLE);
            img_step5.setVisibility(View.VISIBLE);
            img_step7.setVisibility(View.VISIBLE);

            img_step6.setBackgroundResource(R.drawable.step_plane);
            img_step1.setBackgroundResource(R.drawable.step1_fill);
            vw_step1.setBackgroundResource(R.drawable.step_base_fill);
            img_step2.setBackgroundResource(R.drawable.step2_fill);
            vw_step2.setBackgroundResource(R.drawable.step_base_fill);
            img_step3.setBackgroundResource(R.drawable.step3_fill);
            vw_step3.setBackgroundResource(R.drawable.step_base_fill);
            img_step4.setBackgroundResource(R.drawable.step4_fill);
            vw_step4.setBackgroundResource(R.drawable.step_base_fill);
            img_step5.setBackgroundResource(R.drawable.step5_fill);
            vw_step5.setBackgroundResource(R.drawable.step_base_fill);

            img_step7.setBackgroundResource(R.drawable.step7);
            vw_step6.setBackgroundResource(R.drawable.step_base);
        }

    }

    /**
     * Same toggle as the male button, with the roles of the two buttons swapped.
     */
    @OnClick(R.id.txt_gender_female)
    public void onBtnGenderFemale() {
        ViewUtil.hideKeyboard(this);

        if (selectedGender.equals("female")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                txt_gender_female.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edt_text_background));

            } else {
                txt_gender_female.setBackground(getResources().getDrawable(R.drawable.edt_text_background));
            }
            txt_gender_female.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.app_black));
            selectedGender = "other";

        } else {

            setGenderFemaleButtons();

            img_step1.setVisibility(View.VISIBLE);
            img_step2.setVisibility(View.VISIBLE);
            img_step3.setVisibility(View.VISIBLE);
            img_step4.setVisibility(View.VISIBLE);
            img_step5.setVisibility(View.VISIBLE);
            img_step7.setVisibility(View.VISIBLE);

            img_step6.setBackgroundResource(R.drawable.step_plane);
            img_step1.setBackgroundResource(R.drawable.step1_fill);
            vw_step1.setBackgroundResource(R.drawable.step_base_fill);
            img_step2.setBackgroundResource(R.drawable.step2_fill);
            vw_step2.setBackgroundResource(R.drawable.step_base_fill);
            img_step3.setBackgroundResource(R.drawable.step3_fill);
            vw_step3.setBackgroundResource(R.drawable.step_base_fill);
            img_step4.setBackgroundResource(R.drawable.step4_fill);
            vw_step4.setBackgroundResource(R.drawable.step_base_fill);
            img_step5.setBackgroundResource(R.drawable.step5_fill);
            vw_step5.setBackgroundResource(R.drawable.step_base_fill);

            img_step7.setBackgroundResource(R.drawable.step7);
            vw_step6.setBackgroundResource(R.drawable.step_base);

        }

    }

    /**
     * Highlights female in blue with white text and resets male to the default look, so at most
     * one gender shows as selected; it also records the choice.
     */
    private void setGenderFemaleButtons() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            txt_gender_female.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edt_text_background_blue));
            txt_gender_male.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edt_text_background));
        } else {
            txt_gender_female.setBackground(getResources().getDrawable(R.drawable.edt_text_background_blue));
            txt_gender_male.setBackground(getResources().getDrawable(R.drawable.edt_text_background));
        }
        txt_gender_female.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.app_white));
        txt_gender_male.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.app_black));

        selectedGender = "female";
    }

    /**
     * Mirror of setGenderFemaleButtons for male.
     */
    private void setGenderMaleButtons() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            txt_gender_male.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edt_text_background_blue));
            txt_gender_female.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.edt_text_background));
        } else {
            txt_gender_male.setBackground(getResources().getDrawable(R.drawable.edt_text_background_blue));
            txt_gender_female.setBackground(getResources().getDrawable(R.drawable.edt_text_background));
        }

        txt_gender_male.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.app_white));
        txt_gender_female.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.app_black));

        selectedGender = "male";
    }

    /**
     * Static nested fragment, so it holds no reference to the activity and can be recreated by the
     * fragment manager.
     */
    public static class DatePickerFragment extends DialogFragment
            implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // Latest selectable date is today shifted by Constants.MAX_DATE days; Calendar.add
            // with a negative count moves the date backward.
            final Calendar maxCalendar = Calendar.getInstance();
            maxCalendar.add(Calendar.DAY_OF_YEAR, Constants.MAX_DATE);
            int year = maxCalendar.get(Calendar.YEAR);
            int month = maxCalendar.get(Calendar.MONTH);
            int day = maxCalendar.get(Calendar.DAY_OF_MONTH);

            final Calendar defaultCalendar = Calendar.getInstance();
            defaultCalendar.add(Calendar.DAY_OF_YEAR, Constants.DEFAULT_DATE);

            // The dialog starts at the maximum date, setMaxDate blocks later picks, and updateDate
            // then moves the shown date to today shifted by Constants.DEFAULT_DATE days.
            DatePickerDialog fromPicker = new DatePickerDialog(getActivity(), this, year, month, day);
            fromPicker.getDatePicker().setMaxDate(maxCalendar.getTime().getTime());
            fromPicker.updateDate(defaultCalendar.get(Calendar.YEAR), defaultCalendar.get(Calendar.MONTH), defaultCalendar.get(Calendar.DAY_OF_MONTH));

            return fromPicker;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            // DatePicker months are zero-based, so 1 is added before formatting.
            month = month + 1;
            String dayStr, monthStr = "";
            // Pads to two digits: a pick of 5 March gives month 2, then 3 and "03", and day "05";
            // day 12 stays "12".
            if (month < 10) {
                monthStr = "0" + String.valueOf(month);

            } else {
                monthStr = String.valueOf(month);

            }

            if (day < 10) {
                dayStr = "0" + String.valueOf(day);

            } else {
                dayStr = String.valueOf(day);

            }

        }

    }

    @OnClick(R.id.ib_reg_email)
    public void onBtnSignUp() {

        // Network is checked first, so offline taps only show the no-connection toast.
        if (NetworkUtil.isNetworkConnected(this)) {
            // All four fields must be non-empty and the terms box checked; otherwise the else
            // branch names the first problem it finds.
            if (!ViewUtil.isFieldEmpty(et_firstname) && !ViewUtil.isFieldEmpty(et_lastname)
                    && !ViewUtil.isFieldEmpty(et_regemail) && !ViewUtil.isFieldEmpty(et_regpass)
                    && ck_terms.isChecked()) {

                // Length is measured after trimming: "abc12 " counts as 5 and is rejected. This
                // check runs before the email format check, so a short password is reported first.
                if (et_regpass.getText().toString().trim().length() < 6) {
                    ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_pass_mincharacters));

                } else if (!ViewUtil.isValidEmail(et_regemail.getText().toString().trim())) {
                    ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_valid_regmail));

                } else {
                    // Age mapping: the top-bracket label is sent as the sixty-five string, the
                    // unchanged age prompt as the twelve string, and any other shown text as it
                    // is.
                    if(txt_dob_dd.getText().toString().equals(getResources().getString(R.string.str_app_age_sixtyfiveabove))) {

                        selectedAge = getResources().getString(R.string.str_app_age_sixtyfive);

                    } else if(txt_dob_dd.getText().toString().equals(getResources().getString(R.string.str_reg_age))) {

                        selectedAge = getResources().getString(R.string.str_app_age_twelve);

                    } else {

                        selectedAge = txt_dob_dd.getText().toString();
                    }

                    // All text values are trimmed before sending; the outcome arrives later
                    // through setUserSignUp or setSignUpError.
                    mSignUpPresenter.registerUser(et_firstname.getText().toString().trim(),
                            et_lastname.getText().toString().trim(), et_regemail.getText().toString().trim(),
                            et_regpass.getText().toString().trim(), selectedAge, selectedGender);

                    // Shown after the call is queued; each result callback dismisses it.
                    progressDialog.show();
                }
            } else {
                // Shows one toast for the first problem in this order: first name, last name,
                // email, password, terms.
                if (ViewUtil.isFieldEmpty(et_firstname)) {
                    ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_firstname));
                } else if (ViewUtil.isFieldEmpty(et_lastname)) {
                    ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_lastname));
                } else if (ViewUtil.isFieldEmpty(et_regemail)) {
                    ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_regmail));
                } else if (ViewUtil.isFieldEmpty(et_regpass)) {
                    ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_regpass));
                } else if (!ck_terms.isChecked()) {
                    ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_regterms_agree));
                }
            }
        } else {
            ToastUtils.makeToast(SignUpActivity.this, getResources().getString(R.string.toast_no_connection));
        }
    }

    @OnClick(R.id.tlbr_back)
    public void onBtnBackNavigation() {
        // Uses this activity's onBackPressed, so the toolbar arrow also restarts the login screen
        // as a new task.
        onBackPressed();
    }

    @OnClick(R.id.ib_reg_facebook)
    public void onBtnFacebookConnect() {

        // Runs only before a profile has arrived. Clearing the current token makes the SDK start a
        // new login instead of reusing an earlier session.
        if (gResponse == null) {
            AccessToken.setCurrentAccessToken(null);
            openFacebookSession();
        }

    }

    @OnClick(R.id.ib_reg_signup_email)
    public void onBtnScrollDown() {
        // Scrolls the ScrollView smoothly over 1000 ms to the top of the login block within its
        // parent.
        View loginForm = SignUpActivity.this.findViewById(R.id.rl_login);
        int loginTop = loginForm.getTop();
        ObjectAnimator
                .ofInt(scr_signup, "scrollY", loginTop)
                .setDuration(1000)
                .start();
    }

    @OnClick(R.id.ib_reg_facebook_login)
    public void onBtnFacebookSignUp() {

        if (NetworkUtil.isNetworkConnected(this)) {

            // Before a Facebook profile has arrived, taps do nothing and show no message.
            if (gResponse != null) {
                // Unlike email sign-up, there is no password check and no email format check; the
                // email usually comes prefilled from the profile.
                if (!ViewUtil.isFieldEmpty(et_firstname) && !ViewUtil.isFieldEmpty(et_lastname)
                        && !ViewUtil.isFieldEmpty(et_regemail)  && ck_terms.isChecked()) {

                    // Same age mapping as onBtnSignUp.
                    if(txt_dob_dd.getText().toString().equals(getResources().getString(R.string.str_app_age_sixtyfiveabove))) {

                        selectedAge = getResources().getString(R.string.str_app_age_sixtyfive);

                    } else if(txt_dob_dd.getText().toString().equals(getResources().getString(R.string.str_reg_age))) {

                        selectedAge = getResources().getString(R.string.str_app_age_twelve);

                    } else {

                        selectedAge = txt_dob_dd.getText().toString();
                    }

                    // Sends the Facebook profile id in place of a password; errors come back as
                    // text through setFaceBookSignUpError.
                    mSignUpPresenter.registerFaceBookUser(et_firstname.getText().toString().trim(),
                            et_lastname.getText().toString().trim(), et_regemail.getText().toString().trim(),
                            selectedAge, selectedGender, provider_user_id);

                    progressDialog.show();

                } else {
                    if (ViewUtil.isFieldEmpty(et_firstname)) {
                        ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_firstname));
                    } else if (ViewUtil.isFieldEmpty(et_lastname)) {
                        ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_lastname));
                    } else if (ViewUtil.isFieldEmpty(et_regemail)) {
                        ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_regmail));
                    }
                    else if (!ck_terms.isChecked()) {
                        ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_regterms_agree));
                    }
                }
            }
        } else {
            ToastUtils.makeToast(SignUpActivity.this, getResources().getString(R.string.toast_no_connection));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the Facebook login activity result to callbackManager, which dispatches it to the
        // callback registered in openFacebookSession.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setUserSignUp(UserLoginResponse userLoginResponse) {

        DialogFactory.dismissProgressDialog(this, progressDialog);

        // Only status 1 moves on. Any other status just dismisses the dialog and leaves the user
        // on the form with no message.
        if (userLoginResponse.status() == 1) {

            // Records the completed sign-up as an Adjust tracking event before leaving the screen.
            Adjust.trackEvent(new AdjustEvent("aqu6nn"));

            startActivity(new Intent(SignUpActivity.this, TabWithIconActivity.class));
            overridePendingTransition(android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right);
            // Finishing keeps the sign-up screen out of the back stack once registration succeeds.
            finish();

        }

    }

    @Override
    public void setSignUpError() {
        DialogFactory.dismissProgressDialog(this, progressDialog);
        ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.str_reg_errorsignup));
    }

    /**
     * Shows the error text passed in, unlike setSignUpError, which always shows the same string.
     */
    @Override
    public void setFaceBookSignUpError(String error) {
        DialogFactory.dismissProgressDialog(this, progressDialog);
        ToastUtils.makeToast(getApplicationContext(), error);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void openFacebookSession() {

        // Starts the login with read permission from Constants.FB_EMAIL. The callback is
        // registered right after; this works because the result only arrives later through
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(this, (Arrays.asList(Constants.FB_EMAIL)));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {

                // After login, a Graph "me" request asks for the listed profile fields and fills
                // the form from the response.
                GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject me, GraphResponse response) {
                                try {
                                    // gResponse is set before the fields are read, so if one is
                                    // missing and a JSONException is thrown, the screen stays in
                                    // Facebook mode with only the fields set before the failure.
                                    gResponse = response;
                                    setViewsVisibilityOff();
                                    provider_user_id = me.getString("id");
                                    et_firstname.setText(me.getString("first_name"));
                                    et_lastname.setText(me.getString("last_name"));
                                    et_regemail.setText(me.getString("email"));
                                    // Gender is not taken from the profile; it is reset to "other"
                                    // even though the request lists a gender field.
                                    selectedGender = "other";

                                    // Ends the SDK session once the profile is copied; the sign-up
                                    // afterwards only needs provider_user_id and the form text.
                                    LoginManager.getInstance().logOut();

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString(Constants.FB_FIELDS, "id,name,first_name,last_name,gender,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onError(FacebookException exception) {
                // Login errors are only printed; the screen stays as it was and the connect button
                // can be tapped again.
                exception.printStackTrace();
            }

            @Override
            public void onCancel() {
                // Cancelling the Facebook login closes the whole sign-up screen.
                finish();
            }

        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SignUpActivity.this, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK empties the existing task, so the login screen becomes the only
        // activity and back from it does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        finish();
    }

}
