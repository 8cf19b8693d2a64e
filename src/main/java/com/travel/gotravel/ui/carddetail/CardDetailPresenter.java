package com.travel.gotravel.ui.carddetail;

import android.content.Context;
import android.graphics.Typeface;

import at.blogc.android.views.ExpandableTextView;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
import com.travel.gotravel.util.AutoScaleTextView;
import com.travel.gotravel.util.CustomTextView;

import javax.inject.Inject;

/**
 * ConfigPersistent scope, so one instance may outlive a single activity across a configuration
 * change.
 */
@ConfigPersistent
public class CardDetailPresenter extends BasePresenter<CardDetailMvpView> {

    private final DataManager mDataManager;
    private Typeface typeFace_700;
    private Typeface typeFace_500;

    @Inject
    public CardDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(CardDetailMvpView mvpView) {
        super.attachView(mvpView);
        // Order matters: the view is handed to super.attachView before getMvpView is called, and
        // its widgets must already be bound.
        getMvpView().loadPager();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void setTypeface(Context context, CustomTextView txtTitle, AutoScaleTextView txtPrice,
                            AutoScaleTextView txtPax, AutoScaleTextView txtSeason,
                            ExpandableTextView txtAbout, CustomTextView txtIncludesTitle,
                            CustomTextView txtExcludesTitle, CustomTextView txtNotesTitle) {

        // Both fonts are loaded from assets on each call; title and price get weight 700, all
        // other text gets weight 500.
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");

        txtTitle.setTypeface(typeFace_700);
        txtPrice.setTypeface(typeFace_700);
        txtAbout.setTypeface(typeFace_500);
        txtPax.setTypeface(typeFace_500);
        txtSeason.setTypeface(typeFace_500);
        txtIncludesTitle.setTypeface(typeFace_500);
        txtExcludesTitle.setTypeface(typeFace_500);
        txtNotesTitle.setTypeface(typeFace_500);
    }
}
