/*
 * Presenter for the card detail screen. Attaching a view makes it load its pager at once, and
 * setTypeface styles eight text widgets with two asset fonts. It holds the DataManager passed to
 * its constructor and keeps the most recently loaded fonts in fields.
 */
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

@ConfigPersistent
public class CardDetailPresenter extends BasePresenter<CardDetailMvpView> {

    /**
     * Assigned once, by the injected constructor.
     */
    private final DataManager mDataManager;
    private Typeface typeFace_700;
    private Typeface typeFace_500;

    /**
     * CardDetailPresenter_Factory calls this constructor with a DataManager from its provider.
     */
    @Inject
    public CardDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(CardDetailMvpView mvpView) {
        super.attachView(mvpView);
        // This reads the view back through getMvpView, so the base call must come first for the
        // view to be found there.
        getMvpView().loadPager();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void setTypeface(Context context, CustomTextView txtName, AutoScaleTextView txtCityCountry,
                            AutoScaleTextView txtPopularity, AutoScaleTextView txtPopularityCount,
                            ExpandableTextView txtDescription, CustomTextView txtBookNow,
                            CustomTextView txtThingsToDo, CustomTextView txtViewMore) {

        // Both fonts are loaded from assets on each call; name and country get weight 700, all
        // other text gets weight 500.
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");

        txtName.setTypeface(typeFace_700);
        txtCityCountry.setTypeface(typeFace_700);
        txtDescription.setTypeface(typeFace_500);
        txtPopularity.setTypeface(typeFace_500);
        txtPopularityCount.setTypeface(typeFace_500);
        txtBookNow.setTypeface(typeFace_500);
        txtThingsToDo.setTypeface(typeFace_500);
        txtViewMore.setTypeface(typeFace_500);
    }
}
