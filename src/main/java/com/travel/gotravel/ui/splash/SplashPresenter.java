/*
 * Drives the splash screen: once attached, it waits two seconds and tells the view whether a
 * stored user name means "home" or "login". On request it fetches a card for a deep link on the IO
 * scheduler and delivers the response or an error message to the view on the main thread. Both Rx
 * subscriptions are held so that detachView can end them. The update-location flag and the token
 * are read or written straight through the preferences helper.
 */
package com.travel.gotravel.ui.splash;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.BranchResponse;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
import com.travel.gotravel.util.RxUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class SplashPresenter extends BasePresenter<SplashMvpView>{

    private final DataManager mDataManager;

    /**
     * Holds the current card request; each getBranchCards call ends the previous one first, so
     * only the latest request reaches the view.
     */
    private Subscription mSubscription;
    private Subscription mTimerSubscription;

    @Inject
    public SplashPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SplashMvpView mvpView) {
        super.attachView(mvpView);

        // Delays two seconds before the user check, matching the activity's splash delay; the
        // subscription is kept so that detachView can end it.
        mTimerSubscription = Observable.just("").delay(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String s) {
                        String userName = mDataManager.getPreferencesHelper().getUserName();
                        // A name longer than one character counts as logged in, so "ab" gives
                        // "home" while "a" or an empty name gives "login".
                        if(userName.length() > 1){
                            getMvpView().loadNextPage("home");
                        } else {
                            getMvpView().loadNextPage("login");
                        }
                    }
                });
    }

    @Override
    public void detachView() {
        // Both subscriptions end before the base detach, so no callback runs against a detached
        // view.
        RxUtil.unsubscribe(mTimerSubscription);
        RxUtil.unsubscribe(mSubscription);
        super.detachView();
    }

    /**
     * The splash sets this to true when a known user opens the app without a link.
     */
    public void setUpdateLocation(boolean isUpdate) {
        mDataManager.getPreferencesHelper().setUpdateLocation(isUpdate);
    }

    public boolean getUpdateLocation() {
       return mDataManager.getPreferencesHelper().getUpdateLocation();
    }

    public void getBranchCards(String card_id) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);

        // The request runs on the IO scheduler and its result is observed on the main thread,
        // where the view can be updated.
        mSubscription = mDataManager.getBranchCards(card_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<BranchResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // HTTP errors are reported with the "message" field of the JSON error
                        // body; other failures with the exception's own message.
                        String message = String.valueOf(e.getMessage());
                        if (e instanceof HttpException) {
                            HttpException httpException = (HttpException) e;
                            try {
                                ResponseBody errorBody = httpException.response().errorBody();
                                JSONObject jsonObject = new JSONObject(errorBody.string());
                                message = jsonObject.getString("message");
                            } catch (Exception e1) {
                                // An unreadable or non-JSON error body is printed, and the view
                                // gets the exception's own message.
                                e1.printStackTrace();
                            }
                        }
                        // As an example, an HTTP error body of {"message": "Not found"} reaches
                        // the view as "Not found".
                        getMvpView().setCardDetailsError(message);
                    }

                    @Override
                    public void onNext(BranchResponse cardDetailResponse) {
                        // The view builds the next screen's intent from this response.
                        getMvpView().setCardDetails(cardDetailResponse);
                    }
                });
    }

    public String getToken(){
        return mDataManager.getPreferencesHelper().getUserToken();
    }
}
