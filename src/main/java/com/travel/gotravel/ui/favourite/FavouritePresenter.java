/*
 * Runs the favourites network calls through DataManager on the io scheduler and delivers each
 * result or error message to the attached FavouriteMvpView on the main thread. All five request
 * methods share one Subscription field, so starting any of them unsubscribes whichever request is
 * still running; detachView unsubscribes it too. Every request method calls checkViewAttached
 * first, and attachView immediately asks the view to loadRecycler. The presenter also loads asset
 * fonts onto the fragment's widgets and its dialogs, and clears stored preferences.
 */
package com.travel.gotravel.ui.favourite;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.ClearResponse;
import com.travel.gotravel.data.model.FavItineraryResponse;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
import com.travel.gotravel.util.CustomButton;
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
public class FavouritePresenter extends BasePresenter<FavouriteMvpView> {

    /**
     * Source of every request here and of the preferences helper.
     */
    private final DataManager mDataManager;
    /**
     * Only the latest request is tracked. For example, a remove started while favourites are still
     * loading cancels the load, and setFav never fires for it.
     */
    private Subscription mSubscription;
    /**
     * Written by the typeface setters; each call overwrites them with freshly loaded fonts.
     */
    private Typeface typeFace_300, typeFace_500, typeFace_700;

    @Inject
    public FavouritePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(FavouriteMvpView mvpView) {
        super.attachView(mvpView);
        // Every attach at once asks the view to set up its list.
        mvpView.loadRecycler();
    }

    /**
     * Results reach the view asynchronously through setFav, with loadType passed on unchanged.
     */
    public List<FavItineraryResponse> getFavCards(String page, final String loadType) {
        // Nothing adds to this list, so the method returns it empty.
        final List<FavItineraryResponse> favItineraryResponse = new ArrayList<>();
        checkViewAttached();
        // Cancels any request still running from this presenter, whatever its kind.
        RxUtil.unsubscribe(mSubscription);
        // observeOn the main thread lets the view callbacks touch widgets, while subscribeOn runs
        // the request on the io scheduler.
        mSubscription = mDataManager.getFavourites(page)

                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<FavItineraryResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error reaches the view. An HTTP error gives the "message" string of
                        // its JSON body; other errors, or a body that fails to parse (which is
                        // logged), give the exception's own message.
                        String message = String.valueOf(e.getMessage());
                        // String.valueOf turns a null exception message into the text "null". For
                        // example, an HTTP error whose body is {"message":"No cards"} sends "No
                        // cards", while one with a non-JSON body sends the exception's own
                        // message.
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody resBody = ((HttpException) e).response().errorBody();
                                JSONObject jObjError = new JSONObject(resBody.string());
                                message = jObjError.getString("message");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        getMvpView().setFavError(message);
                    }

                    @Override
                    public void onNext(FavItineraryResponse favItineraryResponse) {
                        // Runs once for each emitted response, passing along the loadType given to
                        // this call.
                        getMvpView().setFav(favItineraryResponse, loadType);
                    }
                });
        return favItineraryResponse;
    }

    /**
     * position is not sent to the server; it is handed back to setRemoveItinerary so the view
     * knows which list entry the result belongs to.
     */
    public void userRemoveItinerary(String Uid, final int position) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.userRemoveItinerary(Uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResetPrefResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an HTTP error whose body has a JSON "message" reaches the view.
                        // Other errors, and bodies that fail to parse, produce no callback; the
                        // parse failure is only logged.
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody resBody = ((HttpException) e).response().errorBody();
                                JSONObject jObjError = new JSONObject(resBody.string());
                                getMvpView().setRemoveItineraryError(jObjError.getString("message"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(ResetPrefResponse resetPrefResponse) {
                        getMvpView().setRemoveItinerary(resetPrefResponse, position);
                    }
                });
    }

    /**
     * Same flow as userRemoveItinerary: fav_id goes to the server and position returns with the
     * result in setRemoveFavorites.
     */
    public void userRemoveFavorites(String fav_id, final int position) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.userRemoveFavorites(fav_id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResetPrefResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in userRemoveItinerary, the view hears only of HTTP errors carrying a
                        // JSON "message".
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody resBody = ((HttpException) e).response().errorBody();
                                JSONObject jObjError = new JSONObject(resBody.string());
                                getMvpView().setRemoveFavoritesError(jObjError.getString("message"));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(ResetPrefResponse resetPrefResponse) {
                        getMvpView().setRemoveFavorites(resetPrefResponse, position);
                    }
                });
    }

    /**
     * Sends the itinerary name and the card ids as one string. Success reaches setAddItinerary
     * without any position.
     */
    public void addItinerary(String itineraryName, String cardIds) {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.userAddItinerary(itineraryName, cardIds)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResetPrefResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Non-HTTP errors and unparsable bodies give no callback, so the view gets
                        // neither success nor an error message.
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody resBody = ((HttpException) e).response().errorBody();
                                JSONObject jObjError = new JSONObject(resBody.string());
                                getMvpView().setAddItineraryError(jObjError.getString("message"));

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onNext(ResetPrefResponse resetPrefResponse) {
                        getMvpView().setAddItinerary(resetPrefResponse);
                    }
                });
    }

    /**
     * onError is empty here, so the view learns only of success, through setClearAll.
     */
    public void getAllFavsClear() {
        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.getAllFavsClear()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ClearResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ClearResponse clearResponse) {
                        getMvpView().setClearAll(clearResponse);
                    }
                });
    }

    @Override
    public void detachView() {
        // Unsubscribing first stops the running request's callbacks before the view is released.
        RxUtil.unsubscribe(mSubscription);
        super.detachView();
    }

    /**
     * Fonts are loaded from assets on every call. createFromAsset throws if a file is missing.
     * Both buttons get weight 700 and the no-favourites text gets weight 300.
     */
    public void setTypeface(Context context, CustomTextView txt_no_favorites, CustomButton btn_share_all, CustomButton btn_add_all) {
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");
        typeFace_300 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");

        btn_share_all.setTypeface(typeFace_700);
        btn_add_all.setTypeface(typeFace_700);
        txt_no_favorites.setTypeface(typeFace_300);
    }

    /**
     * Dialog text uses weight 500 for the title and message and 700 for both action texts. The
     * fonts are loaded from assets again on every call.
     */
    public void setDialogTypeface(Context context, CustomTextView txt_main_title, CustomTextView txt_dialog_msg, CustomTextView txt_dialog_cancel, CustomTextView txt_dialog_action) {
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");

        txt_main_title.setTypeface(typeFace_500);
        txt_dialog_msg.setTypeface(typeFace_500);
        txt_dialog_cancel.setTypeface(typeFace_700);
        txt_dialog_action.setTypeface(typeFace_700);
    }

    /**
     * Same weights as setDialogTypeface, with the editable message field taking weight 500.
     */
    public void setAddDialogTypeface(Context context, CustomTextView txt_main_title, CustomEditText edt_dialog_message, CustomTextView txt_dialog_cancel, CustomTextView txt_dialog_submit) {
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");

        txt_main_title.setTypeface(typeFace_500);
        edt_dialog_message.setTypeface(typeFace_500);
        txt_dialog_cancel.setTypeface(typeFace_700);
        txt_dialog_submit.setTypeface(typeFace_700);
    }

    public void clearPreferences() {
        // Delegates to the DataManager's preferences helper; no request is made and no view
        // callback follows.
        mDataManager.getPreferencesHelper().clear();
    }
}
