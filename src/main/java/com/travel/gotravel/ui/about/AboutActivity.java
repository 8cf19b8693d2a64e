/*
 * Shows an about screen. onCreate injects the presenter through the activity component, sets the
 * layout, binds the views and attaches to the presenter, which calls back into setUpViews to
 * colour the status bar and set the fonts. The two toolbar icons either close the screen or go
 * home, and onDestroy detaches the presenter.
 */
package com.travel.gotravel.ui.about;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.travel.gotravel.R;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.ViewUtil;

import javax.inject.Inject;

public class AboutActivity extends BaseActivity implements AboutMvpView {

    @BindView(R.id.txt_about_title) CustomTextView txt_about_title;
    @BindView(R.id.txt_app_about) CustomTextView txt_app_about;
    @BindView(R.id.txt_app_about_no) CustomTextView txt_app_about_no;
    @BindView(R.id.tlbr_back) ImageView tlbr_back;
    @BindView(R.id.tlbr_icon) ImageView tlbr_icon;

    @Inject AboutPresenter mAboutPresenter;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setting the component
        activityComponent().inject(this);
        setContentView(R.layout.activity_aboutapp);
        // Binding needs the layout to be set first. attachView below triggers setUpViews, which
        // reads the bound text views, so it must come after this line.
        ButterKnife.bind(this);
        mAboutPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAboutPresenter.detachView();
    }

    @Override
    public void setUpViews() {

        // setting the status bar colour
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewUtil.setupStatusBarColor(this, R.color.app_white);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ViewUtil.setupStatusBarColor(this, R.color.app_blue);
        }
        // setting the typefaces
        mAboutPresenter.setTypeface(getApplicationContext(), txt_about_title, txt_app_about, txt_app_about_no);
    }

    @OnClick(R.id.tlbr_back)
    public void onBtnClose() {
        onBackPressed();
    }

    @OnClick(R.id.tlbr_icon)
    public void onBtnGoHome() {
        ViewUtil.navigateToHome(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
