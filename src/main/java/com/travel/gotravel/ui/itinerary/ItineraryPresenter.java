/*
 * Drives ItineraryActivity through ItineraryMvpView: attaching a view immediately asks it to load
 * its list. updateItinerary sends an itinerary id and a JSON string of destination ids through
 * DataManager, running on the io scheduler and reporting on the main thread. Only the latest
 * request's subscription is kept, and it is cancelled before a new request and on detach. Results
 * go to setUpdateItinerary, failures to setUpdateItineraryError.
 */
package com.travel.gotravel.ui.itinerary;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.RxUtil;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class ItineraryPresenter extends BasePresenter<ItineraryMvpView> {

    private final DataManager mDataManager;
    private Typeface typeFace_300;
    private Typeface typeFace_500;
    private Typeface typeFace_700;

    /**
     * The one current update request, cancelled on a new request or on detach.
     */
    private Subscription mSubscription;

    @Inject
    public ItineraryPresenter(DataManager dataManager) {

        mDataManager = dataManager;

    }

    @Override
    public void attachView(ItineraryMvpView mvpView) {
        super.attachView(mvpView);
        // Runs after super.attachView so the view is already attached when loadRecycler starts.
        mvpView.loadRecycler();
    }

    public void updateItinerary(String itinerary_id, String itinerary_dest_ids) {
        checkViewAttached();
        // Cancelling the previous request first means a quick second tap only delivers the newer
        // result.
        RxUtil.unsubscribe(mSubscription);
        // The call runs on the io scheduler whatever the operator order, and callbacks arrive on
        // the main thread.
        mSubscription = mDataManager.userUpdateItinerary( itinerary_id, itinerary_dest_ids)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResetPrefResponse>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP errors reach the view with the message field of the JSON error
                        // body. Other failures and unreadable bodies (which are printed) reach it
                        // with the exception's own message.
                        String message = String.valueOf(e.getMessage());
                        // A null exception message has already become the text "null" through
                        // String.valueOf; an error body such as {"message":"Not found"} replaces
                        // it with "Not found".
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody responseBody = ((HttpException) e).response().errorBody();
                                JSONObject jsonObject = new JSONObject(responseBody.string());
                                message = jsonObject.getString("message");
                            } catch (Exception error) {
                                error.printStackTrace();
                            }
                        }
                        getMvpView().setUpdateItineraryError(message);
                    }

                    @Override
                    public void onNext(ResetPrefResponse resetPrefResponse) {
                        getMvpView().setUpdateItinerary(resetPrefResponse);
                    }
                });

    }

    @Override
    public void detachView() {
        // Unsubscribing before super.detachView stops callbacks that would reach getMvpView after
        // the view is gone.
        RxUtil.unsubscribe(mSubscription);
        super.detachView();
    }

    /**
     * Update Typeface
     */
    public void setTypeface(Context ctx, CustomEditText customEditText, CustomTextView txt_no_favorites) {

        // Fonts are loaded from assets on each call.
        typeFace_700 = Typeface.createFromAsset(ctx.getAssets(), "MuseoSansRounded_700.otf");
        typeFace_300 = Typeface.createFromAsset(ctx.getAssets(), "MuseoSansRounded_300.otf");

        customEditText.setTypeface(typeFace_700);
        txt_no_favorites.setTypeface(typeFace_300);

    }

    public void clearPreferences() {
        mDataManager.getPreferencesHelper().clear();
    }
}
