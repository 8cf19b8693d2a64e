/*
 * Shows a web page whose address arrives in the intent's "page" extra, inside a WebView that also
 * opens every followed link in place. onCreate injects the presenter, binds the layout's views and
 * only then attaches the presenter. That order matters because attaching calls back into loadWeb,
 * which uses the bound widgets. The "screen" extra chooses between two toolbar styles. The back
 * key steps back through the WebView's history before it closes the screen.
 */
package com.travel.gotravel.ui.webactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.travel.gotravel.R;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.ViewUtil;

import javax.inject.Inject;

public class WebActivity extends BaseActivity implements WebMvpView {

    @BindView(R.id.wbView)
    WebView wbView;

    @BindView(R.id.web_progressbar)
    ProgressBar web_progressbar;
    @Inject
    WebPresenter mWebPresenter;
    @BindView(R.id.btn_keepgoing)
    CustomButton btn_keepgoing;
    @BindView(R.id.tlbr_menu)
    ImageView tlbr_menu;
    @BindView(R.id.tlbr_plane)
    ImageView tlbr_plane;
    @BindView(R.id.tlbr_icon)
    ImageView tlbr_icon;
    @BindView(R.id.rel_toolbar_white)
    View rel_toolbar_white;

    private Intent mIntent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_booksnow);
        ButterKnife.bind(this);
        mWebPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebPresenter.detachView();
    }

    @OnClick(R.id.btn_keepgoing)
    public void onBtnBackHome() {
        finish();
    }

    @Override
    public void loadWeb() {
        mWebPresenter.setTypeface(this, btn_keepgoing);
        // On API 23 (M) and above the status bar is set to app_white, and on API 21 and 22 to
        // app_blue; below 21 it is left alone. For example, API 22 takes the second branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewUtil.setupStatusBarColor(WebActivity.this, R.color.app_white);

        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewUtil.setupStatusBarColor(WebActivity.this, R.color.app_blue);
        }
        mIntent = getIntent();
        // For "terms_privacy", the plane and the keep-going button are hidden, and tlbr_menu is
        // resized to the go-back dimensions with the grey_back image. Any other value hides
        // rel_toolbar_white instead. getDimension returns pixels as a float, which the int cast
        // truncates.
        if (mIntent.getStringExtra("screen").equals("terms_privacy")) {
            tlbr_plane.setVisibility(View.GONE);
            btn_keepgoing.setVisibility(View.GONE);
            tlbr_menu.getLayoutParams().height=(int)getResources().getDimension(R.dimen.go_back_height);
            tlbr_menu.getLayoutParams().width=(int)getResources().getDimension(R.dimen.go_back_width);
            tlbr_menu.setBackgroundResource(R.drawable.grey_back);
        } else {
            rel_toolbar_white.setVisibility(View.GONE);
        }
        // The client is set before loadUrl so that links tapped on the first page also open in
        // this WebView.
        wbView.setWebViewClient(new mWebClient());
        wbView.getSettings().setJavaScriptEnabled(true);
        wbView.loadUrl(mIntent.getStringExtra("page"));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView history and closes the activity only when no history is
        // left. Returning true consumes the key, so the default back handling does not also run.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (wbView.canGoBack()) {
                        wbView.goBack();
                    } else {
                        finish();
                    }
                    return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    public class mWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Every link is loaded in this same WebView, and returning true tells the WebView the load
         * is handled here. The progress bar shows from the tap until onPageFinished hides it.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            web_progressbar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            web_progressbar.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tlbr_menu)
    public void onBtnClose() {
        finish();
    }

    @OnClick(R.id.tlbr_icon)
    public void onBtnGoHome() {
        ViewUtil.navigateToHome(this);
    }

}
