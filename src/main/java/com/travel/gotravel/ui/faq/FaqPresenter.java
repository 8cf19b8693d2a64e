/*
 * Presenter for the FAQ screen that holds no data of its own. Attaching a view triggers that
 * view's setUpViews immediately, so the view must be ready before attachView is called.
 * setTypeface loads the bold font from assets on each call and applies it to the heading.
 */
package com.travel.gotravel.ui.faq;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
import com.travel.gotravel.util.CustomTextView;

import javax.inject.Inject;

@ConfigPersistent
public class FaqPresenter extends BasePresenter<FaqMvpView> {

    private final DataManager mDataManager;
    private Typeface typeFace_700;

    @Inject
    public FaqPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(FaqMvpView mvpView) {
        super.attachView(mvpView);
        // Runs after super.attachView, since getMvpView must already return the new view.
        getMvpView().setUpViews();
    }

    @Override
    public void detachView() {
        // Adds nothing to the base behaviour, as this presenter holds no subscription to cancel.
        super.detachView();
    }

    public void setTypeface(Context context, CustomTextView faqText) {
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");
        faqText.setTypeface(typeFace_700);
    }
}
