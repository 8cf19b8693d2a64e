/*
 * Shows the splash screen, waits two seconds, then picks the next screen from the network state, a
 * Branch deep link and the page name the presenter delivers. onCreate injects and attaches the
 * presenter, whose own timer calls loadNextPage with "home" or "login". setNavigation then reads
 * that pageName inside the Branch callback. Card links go through the presenter's getBranchCards,
 * which answers through setCardDetails, while the other cases start an activity directly. Each
 * route ends with the same slide transition and finish, so the splash is left off the back stack.
 */
package com.travel.gotravel.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.travel.gotravel.R;
import com.travel.gotravel.data.model.BranchResponse;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.login.LoginActivity;
import com.travel.gotravel.ui.signup.SignUpActivity;
import com.travel.gotravel.ui.updateitinerary.UpdateItineraryActivity;
import com.travel.gotravel.util.Constants;
import com.travel.gotravel.util.NetworkUtil;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;

import javax.inject.Inject;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    /**
     * This stays empty until loadNextPage runs, and while it matches neither "home" nor "login"
     * the Branch callback starts nothing.
     */
    private String pageName = "";
    private SharedPreferences settings;

    @Inject
    SplashPresenter mSplashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection has to come before attachView below, which needs the injected presenter.
        activityComponent().inject(this);

        ViewUtil.setupFullScreen(this);

        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);
        mSplashPresenter.attachView(this);

        // setNavigation runs on the main thread two seconds after creation, on a timer separate
        // from the presenter's.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setNavigation();
            }
        }, 2000);
    }

    private void setNavigation() {
        // FIRSTTIME_LOGIN in this file defaults to false, so a user with no stored flag is sent to
        // sign-up.
        settings = getSharedPreferences("first_time_user", MODE_PRIVATE);

        // When offline, the Branch lookup is skipped entirely and the user lands on login after a
        // toast.
        if(!NetworkUtil.isNetworkConnected(SplashActivity.this)) {
            ToastUtils.makeToast(this, getResources().getString(R.string.toast_no_connection));
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            finish();
            return;
        }

        Branch branch = Branch.getInstance();
        // The link data comes from the current intent, which onNewIntent keeps up to date.
        branch.initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject referringParams, BranchError error) {
                if (error == null) {
                    try {
                        if (pageName.equals("home")) {
                            if(referringParams.has("item")) {
                                // An "item" of "card" needs the card fetched first, and any other
                                // "item" value is treated as an itinerary whose "id" and
                                // "itinerary_name" are passed on.
                                if(referringParams.getString("item").equals("card")){
                                    mSplashPresenter.getBranchCards(referringParams.getString("id"));
                                } else {
                                    Intent intent = new Intent(SplashActivity.this, UpdateItineraryActivity.class);
                                    intent.putExtra("page","updateItinerary");
                                    intent.putExtra("card_id",referringParams.getString("id"));
                                    intent.putExtra("card_name",referringParams.getString("itinerary_name"));
                                    intent.putExtra("branch", 1);
                                    startActivity(intent);
                                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                    finish();
                                }
                            } else {
                                // When a known user opens the app without a link, the
                                // update-location flag is set before the home tabs open.
                                mSplashPresenter.setUpdateLocation(true);
                                startActivity(new Intent(SplashActivity.this, TabWithIconActivity.class));
                                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                finish();
                            }
                        } else if (pageName.equals("login")) {
                            if(referringParams.has("item")) {
                                if(referringParams.getString("item").equals("card")) {
                                    mSplashPresenter.getBranchCards(referringParams.getString("id"));
                                } else {
                                    // Itinerary links for a logged-out user go to login with the
                                    // same extras used for UpdateItineraryActivity, including
                                    // branch set to 1.
                                    Intent intent = new Intent(SplashActivity.this, LoginActivity.class);
                                    intent.putExtra("page","updateItinerary");
                                    intent.putExtra("card_id",referringParams.getString("id"));
                                    intent.putExtra("card_name",referringParams.getString("itinerary_name"));
                                    intent.putExtra("branch", 1);
                                    startActivity(intent);
                                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                    finish();
                                }
                            } else {
                                // Without a link, the stored first-time flag picks between login
                                // and sign-up.
                                if (settings.getBoolean(Constants.FIRSTTIME_LOGIN, false)) {
                                    // It's not first time to start this activity
                                    startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                    finish();
                                } else {
                                    // This is first time to start signup activity
                                    startActivity(new Intent(SplashActivity.this, SignUpActivity.class));
                                    overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                                    finish();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A missing key makes getString throw; the error is only printed and no
                        // activity is started.
                        e.printStackTrace();
                    }
                } else {
                    // A Branch session error is only shown as a toast, and navigation does not go
                    // on.
                    ToastUtils.makeToast(SplashActivity.this, error.getMessage());
                }
            }
        }, this.getIntent().getData(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached so that its timer and card request stop calling back into this
        // finished activity.
        mSplashPresenter.detachView();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the intent lets a later setNavigation read the new link's data.
        this.setIntent(intent);
    }

    @Override
    public void loadNextPage(String pageName) {
        // The presenter's timer calls this with "home" when a user name is stored and with "login"
        // otherwise.
        this.pageName = pageName;
    }

    @Override
    public void setCardDetailsError(String err_message) {

    }

    @Override
    public void setCardDetails(BranchResponse cardDetailResponse){
        Intent intent = null;

        // Logged-out users go to login with the card extras, and logged-in users go straight to
        // the card detail screen.
        if(pageName.equals("login")) {
            intent = new Intent(this, LoginActivity.class);
        } else if(pageName.equals("home")) {
            intent = new Intent(this, CardDetailActivity.class);
        }

        Gson gson = new Gson();

        // Numeric fields are passed as strings through String.valueOf and media as a Gson JSON
        // string, so the receiver must parse them back.
        intent.putExtra("page","carddetail");
        intent.putExtra("cardid",String.valueOf(cardDetailResponse.data().id()));
        intent.putExtra("name",cardDetailResponse.data().name());
        intent.putExtra("city",cardDetailResponse.data().city());
        intent.putExtra("region",cardDetailResponse.data().region());
        intent.putExtra("country",cardDetailResponse.data().country());
        intent.putExtra("description",cardDetailResponse.data().description());
        intent.putExtra("book_now_url",cardDetailResponse.data().bookNowUrl());
        intent.putExtra("things_to_do_url",cardDetailResponse.data().thingsToDoUrl());
        intent.putExtra("famous_for",cardDetailResponse.data().famousfor());
        intent.putExtra("best_time_to_visit",cardDetailResponse.data().besttimetovisit());
        intent.putExtra("how_to_get_there",cardDetailResponse.data().howtogetthere());
        intent.putExtra("lati",cardDetailResponse.data().lati());
        intent.putExtra("longi",cardDetailResponse.data().longi());
        intent.putExtra("airport",cardDetailResponse.data().airport());
        intent.putExtra("popularity", String.valueOf(cardDetailResponse.data().popularity()));
        intent.putExtra("category_id",String.valueOf(cardDetailResponse.data().categoryId()));
        intent.putExtra("media", gson.toJson(cardDetailResponse.data().media()));

        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        finish();
    }
}
