package com.travel.gotravel.ui.about;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
import com.travel.gotravel.util.CustomTextView;

import javax.inject.Inject;

/**
 * Presenter for the about screen. Attaching a view at once asks it to set itself up, and
 * setTypeface loads two asset fonts: the weight-700 font goes on the title and the weight-300 font
 * on the other two texts.
 */
@ConfigPersistent
public class AboutPresenter extends BasePresenter<AboutMvpView> {

    private final DataManager mDataManager;
    private Typeface typeFace_300;
    private Typeface typeFace_700;

    @Inject
    public AboutPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(AboutMvpView mvpView) {
        super.attachView(mvpView);
        // The base attachment runs before the callback, so the view gets its setup call only after
        // it is attached.
        mvpView.setUpViews();
    }

    public void setTypeface(Context context, CustomTextView txtTitle,
                            CustomTextView txtAppAbout,
                            CustomTextView txtAppVersion) {

        // The fonts are read from assets again on each call and kept in the fields, replacing any
        // earlier ones.
        typeFace_300 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");

        txtTitle.setTypeface(typeFace_700);
        txtAppAbout.setTypeface(typeFace_300);
        txtAppVersion.setTypeface(typeFace_300);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
