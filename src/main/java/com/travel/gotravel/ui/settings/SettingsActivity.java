/*
 * Runs the settings screen. Four switches mirror 0/1 notification values held by the presenter,
 * and the master switch is kept in step with the three sub-switches. onCreate injects the
 * presenter, binds the views and attaches itself, and loadViews, a SettingsMvpView callback,
 * registers listeners and restores switch states. Leaving the screen sends all four values to the
 * server, and setFcmState or setFcmStateError closes the screen once the presenter reports back.
 * The legal rows open a web page or the about screen.
 */
package com.travel.gotravel.ui.settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.travel.gotravel.R;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.about.AboutActivity;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.webactivity.WebActivity;
import com.travel.gotravel.util.Constants;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.NetworkUtil;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity implements SettingsMvpView, CompoundButton.OnCheckedChangeListener {

    /**
     * Filled by activityComponent().inject in onCreate; every presenter call below assumes that
     * has run.
     */
    @Inject
    SettingsPresenter mSettingsPresenter;

    @BindView(R.id.txt_legal)
    CustomTextView txt_legal;
    @BindView(R.id.txt_app_privacy)
    CustomTextView txt_app_privacy;
    @BindView(R.id.txt_app_terms)
    CustomTextView txt_app_terms;
    @BindView(R.id.txt_app_version)
    CustomTextView txt_app_version;

    @BindView(R.id.sc_app_notification)
    SwitchCompat sc_app_notification;
    @BindView(R.id.sc_notification)
    SwitchCompat sc_notification;
    @BindView(R.id.sc_tips)
    SwitchCompat sc_tips;
    @BindView(R.id.sc_sugg)
    SwitchCompat sc_sugg;

    @BindView(R.id.txt_app_sugg)
    CustomTextView txt_app_sugg;
    @BindView(R.id.txt_app_tips)
    CustomTextView txt_app_tips;
    @BindView(R.id.txt_app_notification)
    CustomTextView txt_app_notification;
    @BindView(R.id.txt_notification)
    CustomTextView txt_notification;

    @BindView(R.id.txt_settings)
    CustomTextView txt_settings;

    @BindView(R.id.rl_app_terms)
    RelativeLayout rl_app_terms;
    @BindView(R.id.rl_app_privacy)
    RelativeLayout rl_app_privacy;
    @BindView(R.id.rl_app_version)
    RelativeLayout rl_app_version;

    @BindView(R.id.activity_settings_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.tlbr_icon)
    ImageView tlbr_icon;
    @BindView(R.id.tlbr_back)
    ImageView tlbr_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because attachView below dereferences the presenter field.
        activityComponent().inject(this);
        setContentView(R.layout.activity_settings);
        ButterKnife.bind(this);
        // Attached after ButterKnife.bind, so any view callback arriving from here on finds the
        // bound views set.
        mSettingsPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mSettingsPresenter.detachView();
    }

    @Override
    public void loadViews() {
        // API 23 and up get a white status bar and API 21–22 a blue one; below 21 the status bar
        // is left as is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewUtil.setupStatusBarColor(this, R.color.app_white);
        }else if((Build.VERSION.SDK_INT < Build.VERSION_CODES.M) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP))  {
            ViewUtil.setupStatusBarColor(this, R.color.app_blue);
        }

        // Listeners are set before the switches are restored, so restoring a stored 1 fires
        // onCheckedChanged, which writes the value back, checks the master switch and sets all to
        // 1. A stored 0 on an already unchecked switch fires nothing, since its state does not
        // change.
        sc_app_notification.setOnCheckedChangeListener(this);

        sc_notification.setOnCheckedChangeListener(this);
        sc_tips.setOnCheckedChangeListener(this);
        sc_sugg.setOnCheckedChangeListener(this);

        // Only 1 checks the switch; any other stored value leaves it off. The master switch's own
        // stored value is not read here; its state comes from the sub-switch callbacks.
        if(mSettingsPresenter.getAppNotifications() == 1){
            sc_notification.setChecked(true);
        }else{
            sc_notification.setChecked(false);
        }

        if(mSettingsPresenter.getTipsNotifications() == 1){
            sc_tips.setChecked(true);
        }else{
            sc_tips.setChecked(false);
        }

        if(mSettingsPresenter.getSuggNotifications() == 1){
            sc_sugg.setChecked(true);
        }else{
            sc_sugg.setChecked(false);
        }

        // Applies the presenter's typeface to all nine labels.
        mSettingsPresenter.setTypeface(getApplicationContext(), txt_settings, txt_notification, txt_app_notification,
                                        txt_app_tips, txt_app_sugg, txt_legal, txt_app_privacy, txt_app_terms, txt_app_version);
    }

    @OnClick(R.id.rl_app_terms)
    public void onBtnTerms() {
        openWeb(Constants.TERMS_URL);
    }

    @OnClick(R.id.rl_app_privacy)
    public void onBtnPrivacy() {
        openWeb(Constants.PRIVACY_URL);
    }

    @OnClick(R.id.rl_app_version)
    public void onBtnAbout() {
        startActivity(new Intent(this, AboutActivity.class));
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Opens WebActivity with the URL under "page" and the fixed screen tag "terms_privacy".
     */
    private void openWeb(String url){

        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("page", url);
        intent.putExtra("screen", "terms_privacy");
        startActivity(intent);
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @OnClick(R.id.tlbr_back)
    public void onBtnClose() {
        // The toolbar back arrow takes the same save-then-finish path as the system back key.
        onBackPressed();
    }

    @OnClick(R.id.tlbr_icon)
    public void onBtnGoHome() {
        ViewUtil.navigateToHome(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // For each sub-switch, turning it on stores 1, checks the master and sets all to 1.
        // Turning it off stores 0 and clears the master and all only when the other two are also
        // off. Example: tips off while sugg is on leaves the master checked and all at 1.
        switch(buttonView.getId()){
            case R.id.sc_sugg:
                if(isChecked) {
                    mSettingsPresenter.setSuggNotifications(1);
                    // This programmatic check re-enters this method under sc_app_notification,
                    // where isPressed is false, so no cascade follows.
                    sc_app_notification.setChecked(true);
                    mSettingsPresenter.setAllNotifications(1);
                }else {
                    mSettingsPresenter.setSuggNotifications(0);
                    if(!sc_notification.isChecked() && !sc_tips.isChecked()){
                        sc_app_notification.setChecked(false);
                        mSettingsPresenter.setAllNotifications(0);
                    }
                }
                break;
            case R.id.sc_tips:
                if(isChecked) {
                    mSettingsPresenter.setTipsNotifications(1);
                    sc_app_notification.setChecked(true);
                    mSettingsPresenter.setAllNotifications(1);
                }else{
                    mSettingsPresenter.setTipsNotifications(0);
                    if(!sc_notification.isChecked() && !sc_sugg.isChecked()){
                        sc_app_notification.setChecked(false);
                        mSettingsPresenter.setAllNotifications(0);
                    }
                }
                break;
            case R.id.sc_notification:
                if(isChecked) {
                    mSettingsPresenter.setAppNotifications(1);
                    sc_app_notification.setChecked(true);
                    mSettingsPresenter.setAllNotifications(1);
                }else{
                    mSettingsPresenter.setAppNotifications(0);
                    if(!sc_tips.isChecked() && !sc_sugg.isChecked()){
                        sc_app_notification.setChecked(false);
                        mSettingsPresenter.setAllNotifications(0);
                    }
                }
                break;
            case R.id.sc_app_notification:
                // isPressed separates a user touch from the setChecked calls made in the cases
                // above. Without it, checking tips while everything is off would check the master,
                // which would then switch notification and sugg on too.
                if(sc_app_notification.isPressed()) {
                    if (isChecked) {
                        // Each setChecked here re-enters the sub-switch cases, which also write
                        // values; the explicit setters that follow leave all four values equal
                        // whatever order those callbacks ran in.
                        sc_notification.setChecked(true);
                        sc_tips.setChecked(true);
                        sc_sugg.setChecked(true);

                        mSettingsPresenter.setAllNotifications(1);
                        mSettingsPresenter.setAppNotifications(1);
                        mSettingsPresenter.setTipsNotifications(1);
                        mSettingsPresenter.setSuggNotifications(1);
                    } else {
                        sc_notification.setChecked(false);
                        sc_tips.setChecked(false);
                        sc_sugg.setChecked(false);
                        mSettingsPresenter.setAllNotifications(0);
                        mSettingsPresenter.setAppNotifications(0);
                        mSettingsPresenter.setTipsNotifications(0);
                        mSettingsPresenter.setSuggNotifications(0);
                    }
                }
                break;
        }

    }

    @Override
    public void setFcmState(ResetPrefResponse resetPrefResponse) {
        // The response content is not used; any success closes the screen.
        progressBar.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void setFcmStateError(String error) {
        // A failed upload still closes the screen, with the error text shown as a toast.
        progressBar.setVisibility(View.GONE);
        ToastUtils.makeToast(this, error);
        finish();
    }

    /**
     * Passes the values as decimal strings, reordered to tips, sugg, app, all, so 1 becomes "1".
     * The progress bar stays visible until setFcmState or setFcmStateError hides it.
     */
    public void updateState(int tips, int all, int sugg, int app){
        progressBar.setVisibility(View.VISIBLE);
        mSettingsPresenter.updateFcmState(String.valueOf(tips), String.valueOf(sugg), String.valueOf(app), String.valueOf(all));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. The screen closes through finish, either here when
        // offline or in the presenter callbacks once the upload answers.
        if(NetworkUtil.isNetworkConnected(getApplicationContext())) {
            updateState(mSettingsPresenter.getTipsNotifications(), mSettingsPresenter.getAllNotifications(), mSettingsPresenter.getSuggNotifications(), mSettingsPresenter.getAppNotifications());
        }else{
            ToastUtils.makeToast(this, getResources().getString(R.string.toast_no_connection_settings));
            finish();
        }
    }
}
