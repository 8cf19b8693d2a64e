/*
 * Drives the settings screen. Attaching a view makes it load its views at once. updateFcmState
 * sends the four notification flags to the server through DataManager, running the request on the
 * IO scheduler and delivering the reply or error text to the view on the main thread. At most one
 * request stays subscribed: each new call and detachView cancel the previous one. Separate
 * pass-through accessors read and write the same four notification settings as ints in local
 * preferences, and setTypeface styles the screen's labels with three font weights.
 */
package com.travel.gotravel.ui.settings;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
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
public class SettingsPresenter extends BasePresenter<SettingsMvpView> {

    /**
     * Filled only by setTypeface and reloaded from assets on every call.
     */
    private Typeface typeFace_300;
    private Typeface typeFace_500;
    private Typeface typeFace_700;

    /**
     * Holds only the latest updateFcmState request, so cancelling it also stops any reply still to
     * come.
     */
    private Subscription mSubscription;

    private final DataManager mDataManager;

    @Inject
    public SettingsPresenter(DataManager dataManager){
        mDataManager = dataManager;
    }

    @Override
    public void attachView(SettingsMvpView mvpView) {
        super.attachView(mvpView);
        // loadViews runs inside attachView, so the view must be ready for it before it attaches
        // itself.
        getMvpView().loadViews();

    }

    @Override
    public void detachView() {
        // Cancels the pending request before the base class drops the view, so a late reply is
        // never delivered here.
        RxUtil.unsubscribe(mSubscription);
        super.detachView();
    }

    public void updateFcmState(String tips, String suggestion, String appNotification, String allNotifications){
        checkViewAttached();
        // Two quick toggles send two requests, but only the second one's reply reaches the view,
        // because the first is cancelled here.
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.userFcmStateUpdate(tips, suggestion, appNotification, allNotifications)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResetPrefResponse>() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        // Every failure reaches the view, with the exception's own message unless
                        // an HTTP error carries one.
                        String message = String.valueOf(e.getMessage());
                        // A non-HTTP failure with a null message reaches the view as the text
                        // "null", because String.valueOf turns a null message into that string.
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody errBody = ((HttpException) e).response().errorBody();
                                // The error body must be JSON with a string "message". Otherwise
                                // the exception is printed and its own message is kept.
                                JSONObject errJSON = new JSONObject(errBody.string());
                                // For an error body {"message":"Invalid token"} the view gets
                                // "Invalid token" instead of the exception's message.
                                message = errJSON.getString("message");
                            } catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                        getMvpView().setFcmStateError(message);
                    }

                    @Override
                    public void onNext(ResetPrefResponse resetPrefResponse) {
                         // The reply is passed to the view unchanged; any checking of its content
                         // is up to the view.
                         getMvpView().setFcmState(resetPrefResponse);
                    }
                });

    }

    /**
     * Titles get the 700 weight, the two section headers 500, and the seven row labels 300.
     */
    public void setTypeface(Context ctx,
                            CustomTextView settings_title,
                            CustomTextView notification_title,
                            CustomTextView app_notification_txt,
                            CustomTextView app_tip_txt,
                            CustomTextView app_sugg_txt,
                            CustomTextView legal_title,
                            CustomTextView app_privacy_txt,
                            CustomTextView app_terms_txt,
                            CustomTextView app_version_txt) {

        // createFromAsset throws a RuntimeException when a font file is missing from the app's
        // assets.
        typeFace_300 = Typeface.createFromAsset(ctx.getAssets(), "MuseoSansRounded_300.otf");
        typeFace_500 = Typeface.createFromAsset(ctx.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_700 = Typeface.createFromAsset(ctx.getAssets(), "MuseoSansRounded_700.otf");

        settings_title.setTypeface(typeFace_700);
        notification_title.setTypeface(typeFace_500);
        app_notification_txt.setTypeface(typeFace_300);
        app_tip_txt.setTypeface(typeFace_300);
        app_sugg_txt.setTypeface(typeFace_300);
        legal_title.setTypeface(typeFace_500);
        app_version_txt.setTypeface(typeFace_300);
        app_privacy_txt.setTypeface(typeFace_300);
        app_terms_txt.setTypeface(typeFace_300);

    }

    /**
     * These accessors only forward to the preferences helper; they do no range check and make no
     * server call, so local values and the server can differ until updateFcmState runs.
     */
    public void setAllNotifications(int all_notification){
        mDataManager.getPreferencesHelper().setAllNotification(all_notification);
    }

    public int getAllNotifications(){
        return mDataManager.getPreferencesHelper().getAllNotification();
    }

    public void setAppNotifications(int app_notification){
        mDataManager.getPreferencesHelper().setAppNotification(app_notification);
    }

    public int getAppNotifications(){
        return mDataManager.getPreferencesHelper().getAppNotification();
    }

    public void setTipsNotifications(int tips_notification){
        mDataManager.getPreferencesHelper().setTipsNotification(tips_notification);
    }

    public int getTipsNotifications(){
        return mDataManager.getPreferencesHelper().getTipsNotification();
    }

    public void setSuggNotifications(int sugg_notification){
        mDataManager.getPreferencesHelper().setSuggNotification(sugg_notification);
    }

    public int getSuggNotifications(){
        return mDataManager.getPreferencesHelper().getSuggNotification();
    }

}
