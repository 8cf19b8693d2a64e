/*
 * Runs the splash and intro screen in one of two modes chosen by the page name passed to
 * loadNextPage. In "login" mode it plays a looping background video under a four-page intro pager
 * whose dots and button label follow the selected page, and the button advances pages and, on the
 * last one, opens a Branch session to route any deep link toward login or sign-up. In other modes,
 * when there is a connection, it opens the Branch session at once and, for "home", routes to card
 * detail, itinerary update or the home tabs. pageName and current_pos are the state these
 * callbacks share.
 */
package com.travel.gotravel.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;
import com.travel.gotravel.R;
import com.travel.gotravel.data.model.BranchResponse;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.login.LoginActivity;
import com.travel.gotravel.ui.signup.SignUpActivity;
import com.travel.gotravel.ui.updateitinerary.UpdateItineraryActivity;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomImageView;
import com.travel.gotravel.util.NetworkUtil;
import com.travel.gotravel.util.TextureVideoView;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import javax.inject.Inject;

import org.json.JSONObject;

public class SplashTutorialActivity extends BaseActivity implements SplashMvpView {
    /**
     * Empty until loadNextPage sets it; the Branch listeners, setCardDetails and onBackPressed
     * compare it with "login" or "home", so an empty value matches neither.
     */
    private String pageName = "";
    @Inject
    SplashPresenter mSplashPresenter;
    @BindView(R.id.view_pager_intro)
    ViewPager mViewPager;
    @BindView(R.id.iv_dot1)
    ImageView ivdot1;
    @BindView(R.id.iv_dot2)
    ImageView ivdot2;
    @BindView(R.id.iv_dot3)
    ImageView ivdot3;
    @BindView(R.id.iv_dot4)
    ImageView ivdot4;
    @BindView(R.id.img_splash)
    CustomImageView img_splash;
    @BindView(R.id.vw_splash_bg)
    TextureVideoView cropTextureView;
    @BindView(R.id.btn_got_it)
    CustomButton btn_got_it;
    /**
     * Index of the selected intro page, 0 to 3; starts at 0 because the pager opens on its first
     * page, and onBtnGotIt reads it to choose between advancing and finishing.
     */
    private int current_pos = 0;
    private SharedPreferences settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView below, which dereferences the injected presenter.
        activityComponent().inject(this);
        ViewUtil.setupFullScreen(this);
        setContentView(R.layout.activity_splash_tutorial);
        // Binding needs the views inflated by setContentView, so it must follow that call.
        ButterKnife.bind(this);
        // Attached only after the views are bound, since view methods the presenter may call, such
        // as loadNextPage, touch them.
        mSplashPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        mSplashPresenter.detachView();
    }

    @Override
    public void loadNextPage(String pageName) {
        // Kept in a field because the Branch listeners, setCardDetails and onBackPressed read it
        // after this method returns.
        this.pageName = pageName;
        settings = getSharedPreferences("first_time_user", MODE_PRIVATE);
        if (this.pageName.equals("login")) {
            cropTextureView.setScaleType(TextureVideoView.ScaleType.CENTER_CROP);
            Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_video);
            cropTextureView.setDataSource(SplashTutorialActivity.this, video);
            cropTextureView.play();
            cropTextureView.setLooping(true);
            setUpIntroCards();
            // The static splash image stays above the starting video for 450 ms and is then set to
            // GONE, which also frees its layout space.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    img_splash.setVisibility(View.GONE);
                }
            }, 450);
        } else {
            // Without a connection no Branch session is attempted: the user gets a toast and goes
            // straight to LoginActivity.
            if (NetworkUtil.isNetworkConnected(this)) {
                Branch branch = Branch.getInstance();
                // The session is opened with the data URI of the current intent, which onNewIntent
                // keeps up to date, and the listener runs once Branch has resolved the link
                // parameters.
                branch.initSession(new Branch.BranchReferralInitListener() {
                    @Override
                    public void onInitFinished(JSONObject referringParams, BranchError error) {
                        if (error == null) {
                            try {
                                // Only "home" leads anywhere here; for any other page name the
                                // callback ends without navigating and the activity stays open.
                                if (SplashTutorialActivity.this.pageName.equals("home")) {
                                    // With an "item" key, "card" fetches the card by id through
                                    // the presenter, whose result reaches setCardDetails, and any
                                    // other value opens the itinerary screen; without the key the
                                    // user lands on the home tabs.
                                    if (referringParams.has("item")) {
                                        if (referringParams.getString("item").equals("card")) {
                                            mSplashPresenter.getBranchCards(referringParams.getString("id"));
                                        } else {
                                            Intent homeIntent = new Intent(SplashTutorialActivity.this, UpdateItineraryActivity.class);
                                            homeIntent.putExtra("page", "updateItinerary");
                                            homeIntent.putExtra("card_id", referringParams.getString("id"));
                                            homeIntent.putExtra("card_name", referringParams.getString("itinerary_name"));
                                            homeIntent.putExtra("branch", 1);
                                            startActivity(homeIntent);
                                            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); // Intent animation
                                            finish();
                                        }
                                    } else {
                                        mSplashPresenter.setUpdateLocation(true);
                                        startActivity(new Intent(SplashTutorialActivity.this, TabWithIconActivity.class));
                                        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); // Intent animation
                                        finish();
                                    }
                                }


                            } catch (Exception e) {
                                // getString throws JSONException when "id" or "itinerary_name" is
                                // absent; that or any other exception is only printed, so no
                                // screen is opened.
                                e.printStackTrace();
                            }
                        } else {
                            // Branch's error message is shown as is and the activity stays open.
                            ToastUtils.makeToast(SplashTutorialActivity.this, error.getMessage());
                        }
                    }
                }, this.getIntent().getData(), SplashTutorialActivity.this);
            } else {
                ToastUtils.makeToast(this, getResources().getString(R.string.toast_no_connection));
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); // Intent animation
                finish();
            }
        }


    }

    /**
     * Attaches the four-page adapter and keeps the dots, button label and current_pos in step with
     * the selected page.
     */
    private void setUpIntroCards() {
        mViewPager.setAdapter(new SplashViewerAdapter(this));
        // onPageSelected does not fire for the page shown at start, so the first dot is filled
        // here.
        pageIndicatorFirstPage();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                current_pos = position;

                // Label per page: 0 shows get started, 1 and 2 got it, 3 let's go, matching what
                // onBtnGotIt does from each page.
                if (position == 0) {
                    pageIndicatorFirstPage();
                    btn_got_it.setText(getResources().getString(R.string.str_splash_getstarted));

                } else if (position == 1) {

                    // Analytics event logged each time the second page is selected.
                    Adjust.trackEvent(new AdjustEvent("n3tkh1"));
                    pageIndicatorSecondPage();
                    btn_got_it.setText(getResources().getString(R.string.str_splash_gotit));

                } else if (position == 2) {
                    pageIndicatorThirdPage();
                    btn_got_it.setText(getResources().getString(R.string.str_splash_gotit));

                } else if (position == 3) {
                    pageIndicatorFourthPage();
                    btn_got_it.setText(getResources().getString(R.string.str_splash_letsgo));

                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Each indicator method fills the dot for one page and empties the other three.
     */
    public void pageIndicatorFirstPage() {
        setCircleViews(R.drawable.dot_filled, R.drawable.dot_unfilled, R.drawable.dot_unfilled,
                R.drawable.dot_unfilled);
    }

    public void pageIndicatorSecondPage() {
        setCircleViews(R.drawable.dot_unfilled, R.drawable.dot_filled, R.drawable.dot_unfilled,
                R.drawable.dot_unfilled);
    }

    public void pageIndicatorThirdPage() {
        setCircleViews(R.drawable.dot_unfilled, R.drawable.dot_unfilled, R.drawable.dot_filled,
                R.drawable.dot_unfilled);
    }

    public void pageIndicatorFourthPage() {
        setCircleViews(R.drawable.dot_unfilled, R.drawable.dot_unfilled, R.drawable.dot_unfilled,
                R.drawable.dot_filled);
    }

    /**
     * Arguments are drawable ids applied to dots 1 to 4 in order.
     */
    private void setCircleViews(int image1, int image2, int image3, int image4) {
        ivdot1.setImageResource(image1);
        ivdot2.setImageResource(image2);
        ivdot3.setImageResource(image3);
        ivdot4.setImageResource(image4);
    }

    @Override
    public void setCardDetailsError(String message) {

    }

    /**
     * Receives the card fetched for a Branch link and forwards it, in "login" mode to
     * LoginActivity and in "home" mode to CardDetailActivity, with the card's fields as extras.
     */
    @Override
    public void setCardDetails(BranchResponse response) {
        Intent carddetailIntent = null;
        if (pageName.equals("login")) {
            carddetailIntent = new Intent(this, LoginActivity.class);
        } else if (pageName.equals("home")) {
            carddetailIntent = new Intent(this, CardDetailActivity.class);
        }
        Gson gson = new Gson();
        carddetailIntent.putExtra("page", "carddetail");
        // Id, popularity and category id are sent as strings, e.g. id 42 becomes "42".
        carddetailIntent.putExtra("cardid", String.valueOf(response.data().id()));
        carddetailIntent.putExtra("name", response.data().name());
        carddetailIntent.putExtra("city", response.data().city());
        carddetailIntent.putExtra("region", response.data().region());
        carddetailIntent.putExtra("country", response.data().country());
        carddetailIntent.putExtra("description", response.data().description());
        carddetailIntent.putExtra("book_now_url", response.data().bookNowUrl());
        carddetailIntent.putExtra("things_to_do_url", response.data().thingsToDoUrl());

        carddetailIntent.putExtra("famous_for", response.data().famousfor());
        carddetailIntent.putExtra("best_time_to_visit", response.data().besttimetovisit());
        carddetailIntent.putExtra("how_to_get_there", response.data().howtogetthere());
        carddetailIntent.putExtra("lati", response.data().lati());
        carddetailIntent.putExtra("longi", response.data().longi());
        carddetailIntent.putExtra("airport", response.data().airport());
        carddetailIntent.putExtra("popularity", String.valueOf(response.data().popularity()));
        carddetailIntent.putExtra("category_id", String.valueOf(response.data().categoryId()));
        // The media collection travels as a single JSON string produced by Gson.
        carddetailIntent.putExtra("media", gson.toJson(response.data().media()));

        startActivity(carddetailIntent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); // Intent animation
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the stored intent lets a later initSession read the newest link from
        // getIntent().getData() rather than the one that first launched the activity.
        this.setIntent(intent);
    }

    /**
     * On pages 0 to 2 the button only advances the pager; on page 3 it logs an event, stops the
     * video and resolves any Branch link.
     */
    @OnClick(R.id.btn_got_it)
    public void onBtnGotIt() {
        if (current_pos == 3) {
            Adjust.trackEvent(new AdjustEvent("6y9tdm"));

            cropTextureView.stop();
            if (NetworkUtil.isNetworkConnected(this)) {
                Branch branch = Branch.getInstance();
                branch.initSession(new Branch.BranchReferralInitListener() {
                    @Override
                    public void onInitFinished(JSONObject referringParams, BranchError error) {
                        if (error == null) {
                            try {
                                // Mirrors the "home" routing in loadNextPage but targets the login
                                // flow: a card link goes through setCardDetails to LoginActivity,
                                // another item opens LoginActivity with itinerary extras, and no
                                // item opens SignUpActivity.
                                if (pageName.equals("login")) {
                                    if (referringParams.has("item")) {
                                        if (referringParams.getString("item").equals("card")) {
                                            mSplashPresenter.getBranchCards(referringParams.getString("id"));
                                        } else {
                                            Intent homeIntent = new Intent(SplashTutorialActivity.this, LoginActivity.class);
                                            homeIntent.putExtra("page", "updateItinerary");
                                            homeIntent.putExtra("card_id", referringParams.getString("id"));
                                            homeIntent.putExtra("card_name", referringParams.getString("itinerary_name"));
                                            homeIntent.putExtra("branch", 1);
                                            startActivity(homeIntent);
                                            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); // Intent animation
                                            finish();
                                        }
                                    } else {
                                        startActivity(new Intent(SplashTutorialActivity.this, SignUpActivity.class));
                                        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); // Intent animation
                                        finish();
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.makeToast(SplashTutorialActivity.this, error.getMessage());
                        }
                    }
                }, this.getIntent().getData(), SplashTutorialActivity.this);
            } else {
                ToastUtils.makeToast(this, getResources().getString(R.string.toast_no_connection));
                startActivity(new Intent(this, LoginActivity.class));
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right); // Intent animation
                finish();
            }
        } else {
            // Runs only for current_pos 0 to 2, so the target stays within the four pages; e.g.
            // from page 2 it scrolls smoothly to 3.
            mViewPager.setCurrentItem(current_pos + 1, true);
        }

    }

    @Override
    public void onBackPressed() {
        // The video is stopped only in "login" mode, the one mode that starts it.
        super.onBackPressed();
        if (pageName.equals("login")) {
            cropTextureView.stop();
        }

    }
}
