/*
 * Calls the view's loadWeb as soon as the view is attached, so the view must be ready for that
 * call at attach time. It also loads a font from the assets for the view's button.
 */
package com.travel.gotravel.ui.webactivity;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
import com.travel.gotravel.util.CustomButton;

import javax.inject.Inject;

@ConfigPersistent
public class WebPresenter extends BasePresenter<WebMvpView> {

    private final DataManager mDataManager;
    private Typeface typeFace_500;

    @Inject
    public WebPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(WebMvpView mvpView) {
        super.attachView(mvpView);
        getMvpView().loadWeb();

    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * Reads the font file from the assets on each call, keeps it in typeFace_500 and applies it to
     * btn_keepgoing.
     */
    public void setTypeface(Context mContext, CustomButton btn_keepgoing) {

        typeFace_500 = Typeface.createFromAsset(mContext.getAssets(), "MuseoSansRounded_500.otf");

        btn_keepgoing.setTypeface(typeFace_500);
    }
}
