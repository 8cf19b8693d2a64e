/*
 * Drives the screen for editing one itinerary: it loads the itinerary's cards, deletes a card and
 * renames the itinerary through the DataManager, and hands each result or error message to the
 * attached UpdateItineraryMvpView. Each request runs on the io scheduler and reports back on the
 * Android main thread. All three requests share one subscription slot, so starting any of them
 * cancels the one still in flight. A view must be attached before any request, since each one
 * checks for it. Attaching asks the view to set up its list, and detaching cancels the pending
 * request.
 */
package com.travel.gotravel.ui.updateitinerary;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.ItineraryCardsResponse;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
import com.travel.gotravel.util.CustomEditText;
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

@ConfigPersistent
public class UpdateItineraryPresenter extends BasePresenter<UpdateItineraryMvpView> {

    private final DataManager mDataManager;
    /**
     * Only the latest request is kept here. For example, a rename started while the cards are
     * still loading drops the card response.
     */
    private Subscription mSubscription;
    /**
     * Filled anew on each setTypeface call and read only inside that method.
     */
    private Typeface typeFace_700, typeFace_300;


    @Inject
    public UpdateItineraryPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(UpdateItineraryMvpView mvpView) {
        super.attachView(mvpView);
        // Runs on every attach, so the list setup repeats each time a view is attached again.
        mvpView.loadRecycler();
    }


    /**
     * Requests one page of an itinerary's cards. Each ItineraryCardsResponse goes to the view's
     * setIti together with the caller's order string, unchanged, and failures go to setItiError.
     */
    public List<ItineraryCardsResponse> getItineraryCards(String itineraryId, String page,final String order) {
        final List<ItineraryCardsResponse> itinerary_cards = new ArrayList<>();
        checkViewAttached();
        // Cancels any earlier request that is still pending, including a delete or a rename, since
        // all of them share mSubscription.
        RxUtil.unsubscribe(mSubscription);
        // The call runs on the io scheduler while the callbacks run on the main thread, where the
        // view's widgets may be changed.
        mSubscription = mDataManager.getItineraryCards(itineraryId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ItineraryCardsResponse>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure reaches the view. Any other failure than an HTTP error
                        // response, such as no connection, gives the exception's own message.
                        String message = String.valueOf(e.getMessage());
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                // The error body should be JSON with a "message" string. If it is
                                // missing or unparsable, the exception is printed and the view
                                // gets the exception's own message.
                                JSONObject jobj = new JSONObject(body.string());
                                message = jobj.getString("message");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        getMvpView().setItiError(message);
                    }

                    @Override
                    public void onNext(ItineraryCardsResponse itineraryCardsResponse) {
                        getMvpView().setIti(itineraryCardsResponse,order);
                    }
                });
        return itinerary_cards;
    }


    /**
     * Deletes one card from an itinerary. The pos argument is not sent to the server; it is only
     * handed back to setDeleteItinerary along with the response.
     */
    public void removeItinerary(String itineraryId, String cardId,final int pos) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.userDeleteItinerary(itineraryId, cardId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResetPrefResponse>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HTTP error response whose body is JSON with a "message" string
                        // reaches the view, through setDeleteItineraryError. An unparsable body is
                        // only printed, and any other failure reaches nothing.
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                JSONObject jobj = new JSONObject(body.string());
                                getMvpView().setDeleteItineraryError(jobj.getString("message"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(ResetPrefResponse resetPrefResponse) {
                        getMvpView().setDeleteItinerary(resetPrefResponse,pos);
                    }
                });
    }

    /**
     * Renames the itinerary. The server's response goes to setItineraryName, and an HTTP error's
     * JSON message goes to setItineraryNameError, with the same error handling as removeItinerary.
     */
    public void updateItineraryName(String name, String itineraryId) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.updateItineraryName(name, itineraryId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResetPrefResponse>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                JSONObject jobj = new JSONObject(body.string());
                                getMvpView().setItineraryNameError(jobj.getString("message"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(ResetPrefResponse resetPrefResponse) {
                        getMvpView().setItineraryName(resetPrefResponse);
                    }
                });
    }


    @Override
    public void detachView() {
        // Cancelled before the base detach, so no callback arrives for a view that has been
        // detached.
        RxUtil.unsubscribe(mSubscription);
        super.detachView();

    }

    /**
     * Loads both font files from the assets on every call, then applies the 700 one to
     * itinerary_name and the 300 one to txt_no_favorites.
     */
    public void setTypeface(Context mContext, CustomEditText itinerary_name, CustomTextView txt_no_favorites) {
        typeFace_700 = Typeface.createFromAsset(mContext.getAssets(), "MuseoSansRounded_700.otf");
        typeFace_300 = Typeface.createFromAsset(mContext.getAssets(), "MuseoSansRounded_300.otf");
        itinerary_name.setTypeface(typeFace_700);
        txt_no_favorites.setTypeface(typeFace_300);

    }

    public void clearPreferences() {
        // Clears what the DataManager's preferences helper holds. It leaves any pending request
        // running.
        mDataManager.getPreferencesHelper().clear();
    }
}
