/*
 * Mediates between the home screen and DataManager. Card, top-card, reset and like or dislike
 * requests run as RxJava observables off the main thread, with results and errors delivered on the
 * main thread to the attached HomeMvpView. Every request method first checks that a view is
 * attached, and detachView cancels both pending subscriptions, so requests belong between
 * attachView and detachView. Error callbacks turn HTTP error bodies into a message string. The
 * remaining methods forward settings reads and writes to the preferences helper or load fonts from
 * assets.
 */
package com.travel.gotravel.ui.home;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.CardStackResponse;
import com.travel.gotravel.data.model.LikeDislikeResponse;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.RxUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Lives in the ConfigPersistent scope, so one presenter can outlast a view and be attached again.
 * Card, top card, reset and background fetch requests share the single mSubscription slot;
 * swipes keep theirs in mSwipeSubscription, so a swipe does not keep a later load from
 * cancelling an earlier one.
 */
@ConfigPersistent
public class HomePresenter extends BasePresenter<HomeMvpView> {
    /**
     * Holds the current load or reset request. Each new one unsubscribes the previous one first,
     * so only the latest of getCards, getTopCards, resetCards or addtocarstack can still deliver
     * its result.
     */
    private Subscription mSubscription;
    private Subscription mSwipeSubscription;
    /**
     * Set once by the constructor and shared by every request and preference method.
     */
    public final DataManager mDataManager;
    /**
     * The font fields are overwritten by each setTypeface or setDialogTypeface call and are only
     * used inside those calls.
     */
    private Typeface typeFace_500;
    private Typeface typeFace_700;
    private Typeface typeFace_300;


    /**
     * Filled by addtocarstack's background fetch. neworder holds the order passed with the latest
     * result.
     */
    final List<CardStackResponse> cardStackReserved = new ArrayList<>();
    String neworder;

    /**
     * DataManager is the only constructor dependency, and the presenter holds no view until
     * attachView.
     */
    @Inject
    public HomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Reads the stored user token from the preferences helper on every call, without caching it.
     */
    public String getToken(){
        return mDataManager.getPreferencesHelper().getUserToken();
    }


    /**
     * Loads one page of cards for the given cursor and filter strings. Each emitted response goes
     * to setCardStack with the caller's order tag, and a failure goes to setCardStackError.
     */
    public List<CardStackResponse> getCards(String cursor,String region,String category,String country,final String order) {
        final List<CardStackResponse> cardStackResponses= new ArrayList<CardStackResponse>();
        checkViewAttached();
        // Unsubscribing first makes the previous shared-slot request drop its result, so a slower,
        // older response cannot overwrite a newer one.
        RxUtil.unsubscribe(mSubscription);
        // subscribeOn(io) runs the network call on the I/O pool wherever it sits in the chain.
        // observeOn(mainThread) moves the callbacks to the UI thread so they can touch the view.
        mSubscription = mDataManager.getCards(cursor,region,category,country)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CardStackResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        // The view gets the "message" field of an HTTP error body, or else the
                        // error's own message: a network failure, or a body that is not JSON or
                        // has no message.
                        String message = String.valueOf(error.getMessage());
                        if (error instanceof HttpException) {
                            try {
                                ResponseBody errorBodyresponse = ((HttpException) error).response().errorBody();
                                JSONObject errorbody = new JSONObject(errorBodyresponse.string());
                                message = errorbody.getString("message");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // getMvpView is used without a null check. detachView unsubscribes before
                        // dropping the view, which stops callbacks from arriving after the view is
                        // gone.
                        getMvpView().setCardStackError(message);
                    }

                    @Override
                    public void onNext(CardStackResponse cardStackResponse) {
                        // If the observable emits several responses, each one reaches the view
                        // with the same order tag.
                        getMvpView().setCardStack(cardStackResponse,order);
                    }
                });
        return  cardStackResponses;
    }


    /**
     * Follows the same flow as getCards but without filters. Results reach setCardStack tagged
     * with the fixed order "topcards" instead of a caller's order.
     */
    public List<CardStackResponse> getTopCards() {
        final List<CardStackResponse> cardStackResponses= new ArrayList<CardStackResponse>();
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.getTopCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CardStackResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        // Uses the same error extraction as getCards: the HTTP body's message
                        // field replaces the throwable's own message.
                        String message = String.valueOf(error.getMessage());
                        if (error instanceof HttpException) {
                            try {
                                ResponseBody errorBodyresponse = ((HttpException) error).response().errorBody();
                                JSONObject errorbody = new JSONObject(errorBodyresponse.string());
                                message = errorbody.getString("message");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        getMvpView().setCardStackError(message);
                    }

                    @Override
                    public void onNext(CardStackResponse topCards) {
                        getMvpView().setCardStack(topCards,"topcards");
                    }
                });
        return  cardStackResponses;
    }


    /**
     * Sends a like or dislike for one card. On success the view gets the response together with
     * the same likedislike string, so the callback carries which kind of swipe succeeded.
     */
    public void swipeCard(final String cardId,final String likedislike) {

        checkViewAttached();

        // An earlier swipe still running is not cancelled; only the reference is replaced. Swipes
        // have their own field, so a load never cancels a swipe and the next load still cancels
        // the one before it.
        mSwipeSubscription = mDataManager.userLikeDislike(cardId,likedislike)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LikeDislikeResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        String message = String.valueOf(error.getMessage());
                        if (error instanceof HttpException) {
                            try {
                                ResponseBody errorBodyresponse = ((HttpException) error).response().errorBody();
                                JSONObject errorbody = new JSONObject(errorBodyresponse.string());
                                message = errorbody.getString("message");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Swipe failures go to their own error callback, separate from
                        // card-loading errors.
                        getMvpView().setLikeDislikeError(message);
                    }

                    @Override
                    public void onNext(LikeDislikeResponse likeDislikeResponse) {
                        getMvpView().setLikeDislike(likeDislikeResponse,likedislike);
                    }
                });

    }

    /**
     * Calls userResetCards and passes the response to setResetCards. It takes the shared slot, so
     * it cancels a pending card load, and a later load cancels it in turn.
     */
    public void resetCards() {

        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.userResetCards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResetPrefResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        String message = String.valueOf(error.getMessage());
                        if (error instanceof HttpException) {
                            try {
                                ResponseBody errorBodyresponse = ((HttpException) error).response().errorBody();
                                JSONObject errorbody = new JSONObject(errorBodyresponse.string());
                                message = errorbody.getString("message");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        getMvpView().setResetCardsError(message);
                    }

                    @Override
                    public void onNext(ResetPrefResponse resetPrefResponse) {
                        getMvpView().setResetCards(resetPrefResponse);
                    }
                });
    }

    /**
     * Every attach, including re-attaching a view to a presenter that outlived the previous one,
     * ends with setViews on the newly attached view.
     */
    @Override
    public void attachView(HomeMvpView mvpView) {
        super.attachView(mvpView);
        getMvpView().setViews();
    }

    @Override
    public void detachView() {
        // Both subscriptions are cancelled before super.detachView, so pending callbacks stop
        // before the view reference is released.
        RxUtil.unsubscribe(mSubscription);
        RxUtil.unsubscribe(mSwipeSubscription);
        super.detachView();
    }

    //Set MuseoSans rounded Fonts to Screen
    public void setTypeface(Context context, CustomTextView txt_no_dest, CustomTextView txt_nodest_or) {
        // The no-destination text gets weight 500 and the text below it gets weight 300.
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_300 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");
        txt_nodest_or.setTypeface(typeFace_300);
        txt_no_dest.setTypeface(typeFace_500);
    }

    //Set MuseoSans rounded Fonts to Dialog Screen
    public void setDialogTypeface(Context context, CustomTextView txt_msg, CustomTextView txt_gotit,CustomTextView txt_title) {
        // The title and message use weight 500, and "got it" uses 700.
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");
        txt_title.setTypeface(typeFace_500);
        txt_msg.setTypeface(typeFace_500);
        txt_gotit.setTypeface(typeFace_700);
    }

    /**
     * The six ExplBy methods only store and read the country, category and region filter strings
     * through the preferences helper. No value is checked here.
     */
    public void setExplBy_Country(String Explby_country) {
        mDataManager.getPreferencesHelper().setExploreByCountry(Explby_country);
    }
    public void setExplBy_Category(String Explby_category) {
        mDataManager.getPreferencesHelper().setExploreByCategory(Explby_category);
    }
    public void setExplBy_Region(String Explby_region) {
        mDataManager.getPreferencesHelper().setExploreByRegion(Explby_region);
    }
    public String getExplBy_Country() {
        return mDataManager.getPreferencesHelper().getExploreByCountry();
    }
    public String getExplBy_Category() {
        return mDataManager.getPreferencesHelper().getExploreByCategory();
    }
    public String getExplBy_Region() {
        return mDataManager.getPreferencesHelper().getExploreByRegion();
    }
    /**
     * Delegates to the preferences helper's clear method, which decides what is removed.
     */
    public void clearPreferences(){
        mDataManager.getPreferencesHelper().clear();
    };

    /**
     * Each boolean flag below is a pass-through setter and getter on the preferences helper. The
     * presenter keeps no copy, so every getter reads the stored value.
     */
    public void setPhonePermissionGranted(boolean isPhonePermissionGranted){
        mDataManager.getPreferencesHelper().setPhonePermission(isPhonePermissionGranted);
    }
    public boolean getPhonePermissionGranted(){
        return mDataManager.getPreferencesHelper().getPhonePermission();
    }
    public void setFcmUpdated(boolean isFirebaseUpdated){
        mDataManager.getPreferencesHelper().setFcmUpdated(isFirebaseUpdated);
    }
    public boolean getFcmUpdated(){
        return mDataManager.getPreferencesHelper().getFcmUpdated();
    }
    public void setDeviceUpdated(boolean isDeviceUpdated){
        mDataManager.getPreferencesHelper().setDeviceUpdated(isDeviceUpdated);
    }
    public boolean getDeviceUpdated(){
        return mDataManager.getPreferencesHelper().getDeviceUpdated();
    }
    public void setUpdateLocation(boolean isLocationUpdate){
        mDataManager.getPreferencesHelper().setUpdateLocation(isLocationUpdate);
    }
    public boolean getUpdateLocation(){
        return mDataManager.getPreferencesHelper().getUpdateLocation();
    }
    public void setPermissionGranted(boolean isPermissionGranted){
        mDataManager.getPreferencesHelper().setPermission(isPermissionGranted);
    }
    public boolean getPermissionGranted(){
        return mDataManager.getPreferencesHelper().getPermission();
    }

    /**
     * Writes six separate preference entries. The latitude and longitude stay strings and are not
     * parsed.
     */
    public void setUserAdress(String address,String city,String state,String country,String lat,String lon){
        mDataManager.getPreferencesHelper().setUserProfileAddress(address);
        mDataManager.getPreferencesHelper().setUserProfileCity(city);
        mDataManager.getPreferencesHelper().setUserProfileState(state);
        mDataManager.getPreferencesHelper().setUserProfileCountry(country);
        mDataManager.getPreferencesHelper().setUserProfileLattitude(lat);
        mDataManager.getPreferencesHelper().setUserProfileLongitude(lon);
    }
    public void setFirstLeftSwipe(boolean isFirstLeftSwipe){
        mDataManager.getPreferencesHelper().setFirstLeftSwipe(isFirstLeftSwipe);
    }
    public boolean getFirstLeftSwipe(){
        return mDataManager.getPreferencesHelper().getFirstLeftSwipe();
    }
    public void setFirstRightSwipe(boolean isFirstrightSwipe){
        mDataManager.getPreferencesHelper().setFirstRightSwipe(isFirstrightSwipe);
    }
    public boolean getFirstRightSwipe(){
        return mDataManager.getPreferencesHelper().getFirstRightSwipe();
    }
    public void setTopCardsVisible(boolean isTopCardsVisible){
        mDataManager.getPreferencesHelper().setTopCardsVisible(isTopCardsVisible);
    }
    public boolean getTopCardsVisible(){
        return mDataManager.getPreferencesHelper().getTopCardsVisible();
    }


    /**
     * Fetches into cardStackReserved instead of pushing results to the view. The network call runs
     * on the thread created by newThread, and onNext and onError run on the main thread, where
     * getviewcard reads the list and the view is touched.
     */
    public List<CardStackResponse> addtocarstack(String cursor,String region,String category,String country,final String order) {
        final List<CardStackResponse> cardStackResponses= new ArrayList<CardStackResponse>();
        checkViewAttached();
        // Because the prefetch shares mSubscription, it cancels any getCards load still pending. A
        // later getCards, getTopCards or resetCards cancels the prefetch in turn and leaves
        // cardStackReserved as it was.
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.getCards(cursor,region,category,country)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CardStackResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        String message = String.valueOf(error.getMessage());
                        if (error instanceof HttpException) {
                            try {
                                ResponseBody errorBodyresponse = ((HttpException) error).response().errorBody();
                                JSONObject errorbody = new JSONObject(errorBodyresponse.string());
                                message = errorbody.getString("message");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // A prefetch failure is still shown to the view as a card stack error,
                        // even though successful results go to the reserve list and not to the
                        // view.
                        getMvpView().setCardStackError(message);
                    }

                    @Override
                    public void onNext(CardStackResponse cardStackResponse) {
                        // Batches are appended in arrival order, and getviewcard removes index 0,
                        // so they are handed out first in, first out. neworder is overwritten per
                        // batch, so batches fetched with orders a and then b are both delivered
                        // with b.
                        cardStackReserved.add(cardStackResponse);
                        neworder=order;

                    }
                });
        return  cardStackResponses;
    }

    /**
     * Hands the view the oldest batch that addtocarstack has fetched, if there is one.
     */
    public void getviewcard(String order){
        // An empty reserve does nothing, and each call removes and delivers at most one batch. The
        // list is a plain ArrayList that onNext appends to on the main thread, so this method
        // needs to be called on the main thread too.
        if (!cardStackReserved.isEmpty())
            getMvpView().setCardStack(cardStackReserved.remove(0),neworder);
    }
}
