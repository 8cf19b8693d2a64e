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
 * Card, top card, reset and swipe requests share the single mSubscription slot.
 */
@ConfigPersistent
public class HomePresenter extends BasePresenter<HomeMvpView> {
    private Subscription mSubscription;
    public final DataManager mDataManager;
    private Typeface typeFace_500;
    private Typeface typeFace_700;
    private Typeface typeFace_300;


    /**
     * Filled in the background by addtocarstack. neworder holds the order passed with the latest
     * result.
     */
    final List<CardStackResponse> cardStackReserved = new ArrayList<>();
    String neworder;

    @Inject
    public HomePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    public String getToken(){
        return mDataManager.getPreferencesHelper().getUserToken();
    }


    /**
     * Loads cards and hands each response to the view together with the caller's order. The
     * returned list is never filled; results arrive only through setCardStack.
     */
    public List<CardStackResponse> getCards(String type,String latitude,String longitude,String count,final String order) {
        final List<CardStackResponse> userSettingsResponses= new ArrayList<CardStackResponse>();
        checkViewAttached();
        // Cancels the previous request so an older response cannot reach the view after a newer
        // one starts.
        RxUtil.unsubscribe(mSubscription);
        // The network call runs on io, and the callbacks run on the main thread, where the view is
        // touched.
        mSubscription = mDataManager.getCards(type,latitude,longitude,count)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<CardStackResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        // Only an HttpException reaches the view, carrying the "message" field of
                        // its error body. Any other error, or a body that is not JSON or has no
                        // message, is only printed.
                        if (error instanceof HttpException) {
                            try {
                                ResponseBody errorBodyresponse = ((HttpException) error).response().errorBody();
                                JSONObject errorbody = new JSONObject(errorBodyresponse.string());
                                String message = errorbody.getString("message");
                                getMvpView().setCardStackError(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(CardStackResponse userSettingsResponse) {
                        getMvpView().setCardStack(userSettingsResponse,order);
                    }
                });
        return  userSettingsResponses;
    }


    public List<CardStackResponse> getTopCards() {
        final List<CardStackResponse> userSettingsResponses= new ArrayList<CardStackResponse>();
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
                        if (error instanceof HttpException) {
                            try {
                                ResponseBody errorBodyresponse = ((HttpException) error).response().errorBody();
                                JSONObject errorbody = new JSONObject(errorBodyresponse.string());
                                String message = errorbody.getString("message");
                                getMvpView().setCardStackError(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(CardStackResponse topCards) {
                        // Top cards always reach the view with the order "topcards".
                        getMvpView().setCardStack(topCards,"topcards");
                    }
                });
        return  userSettingsResponses;
    }


    public void swipeCard(final String cardId,final String likedislike) {

        checkViewAttached();

        // The running request is not cancelled; only the reference is replaced. The next
        // RxUtil.unsubscribe therefore cancels this swipe and not any earlier load.
        mSubscription = mDataManager.userLikeDislike(cardId,likedislike)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<LikeDislikeResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        if (error instanceof HttpException) {
                            try {
                                ResponseBody errorBodyresponse = ((HttpException) error).response().errorBody();
                                JSONObject errorbody = new JSONObject(errorBodyresponse.string());
                                String message = errorbody.getString("message");
                                getMvpView().setLikeDislikeError(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(LikeDislikeResponse likeDislikeResponse) {
                        // Passes back the likedislike value this swipe was sent with.
                        getMvpView().setLikeDislike(likeDislikeResponse,likedislike);
                    }
                });

    }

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
                        if (error instanceof HttpException) {
                            try {
                                ResponseBody errorBodyresponse = ((HttpException) error).response().errorBody();
                                JSONObject errorbody = new JSONObject(errorBodyresponse.string());
                                String message = errorbody.getString("message");
                                getMvpView().setResetCardsError(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(ResetPrefResponse resetPrefResponse) {
                        getMvpView().setResetCards(resetPrefResponse);
                    }
                });
    }

    @Override
    public void attachView(HomeMvpView mvpView) {
        // setViews runs straight after attaching, so the view is set up before any request result
        // arrives.
        super.attachView(mvpView);
        getMvpView().setViews();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    //Set MuseoSans rounded Fonts to Screen
    public void setTypeface(Context context, CustomTextView txt_branch, CustomTextView txt_company) {
        // Branch text gets weight 500 and company text gets weight 300.
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_300 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");
        txt_company.setTypeface(typeFace_300);
        txt_branch.setTypeface(typeFace_500);
    }

    //Set MuseoSans rounded Fonts to Dialog Screen
    public void setDialogTypeface(Context context, CustomTextView txt_no, CustomTextView txt_yes,CustomTextView txt_are_you_sure) {
        // The question and "no" use weight 500, and "yes" uses 700.
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");
        txt_are_you_sure.setTypeface(typeFace_500);
        txt_no.setTypeface(typeFace_500);
        txt_yes.setTypeface(typeFace_700);
    }

    /**
     * The explore-by choices are kept in preferences, so they persist beyond this presenter.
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
    public void clearPreferences(){
        mDataManager.getPreferencesHelper().clear();
    };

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
     * Stores the address parts and coordinates as strings, each under its own preference.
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
     * Fetches into cardStackReserved instead of pushing results to the view. There is no
     * observeOn, so onNext and onError run on the thread created by newThread.
     */
    public List<CardStackResponse> addtocarstack(String country,String category,String Region,String city,final String order) {
        final List<CardStackResponse> userSettingsResponses= new ArrayList<CardStackResponse>();
        checkViewAttached();
        // Uses the shared mSubscription, so this cancels any card, top card or reset request in
        // flight, and each of those cancels this one.
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.getCards(country,category,Region,city)
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CardStackResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        if (error instanceof HttpException) {
                            try {
                                ResponseBody errorBodyresponse = ((HttpException) error).response().errorBody();
                                JSONObject errorbody = new JSONObject(errorBodyresponse.string());
                                String message = errorbody.getString("message");
                                getMvpView().setCardStackError(message);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(CardStackResponse userSettingsResponse) {
                        cardStackReserved.add(userSettingsResponse);
                        // Records the order given for this fetch. getviewcard reads it later.
                        neworder=order;

                    }
                });
        return  userSettingsResponses;
    }

    public void getviewcard(String order){
        getMvpView().setCardStack((CardStackResponse) cardStackReserved,neworder);
    }
}
