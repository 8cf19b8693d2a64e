/*
 * Runs email and Facebook sign-in for the login screen and saves the signed-in user to
 * preferences. attachView at once asks the view to set itself up; each login call replaces any
 * pending request with a new one that runs on an IO thread and reports on the main thread. A
 * successful response is written to preferences by setPref before the view is told, and a failure
 * is reduced to a message taken from the server's JSON error body when possible. detachView
 * cancels the pending request, and setTextFontTypes only styles the views passed in.
 */
package com.travel.gotravel.ui.login;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.UserLoginResponse;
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
public class LoginPresenter extends BasePresenter<LoginMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds the one pending login request; replaced on each login call and cancelled by
     * detachView.
     */
    private Subscription mSubscription;
    private Typeface typeFace_300;
    private Typeface typeFace_500;
    private Typeface typeFace_700;

    @Inject
    public LoginPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(LoginMvpView mvpView) {
        super.attachView(mvpView);

        // Runs after super.attachView so the view is registered before setUpHome is called on it.
        getMvpView().setUpHome();

    }

    public void loginFacebookUser(String token) {

        // checkViewAttached from the base presenter is the precondition; call this only while a
        // view is attached.
        checkViewAttached();
        // Cancelling the earlier subscription keeps only the latest login request alive, so a
        // repeated tap does not deliver two results.
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.userFacebookAuth(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<UserLoginResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null", so a non-null
                        // string is always passed to the view.
                        String message = String.valueOf(e.getMessage());
                        // For HTTP errors the JSON error body is parsed and its "message" replaces
                        // the default; a body {"message":"Invalid user"} yields "Invalid user".
                        // Any failure while reading or parsing keeps the default.
                        if (e instanceof HttpException) {
                            JSONObject jObjError;
                            try{
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                jObjError = new JSONObject(body.string());
                                message = jObjError.getString("message");
                            }catch (Exception E){
                                E.printStackTrace();
                            }}
                        getMvpView().setFBAuthError(message);
                    }

                    @Override
                    public void onNext(UserLoginResponse loginResp) {

                        // Preferences are saved before the view is told, so the screen it opens
                        // next can read the stored token and user.
                        setPref(loginResp);
                        getMvpView().setUserAuth(loginResp);
                    }
                });
    }

    /**
     * Same flow as loginFacebookUser but for email and password, reporting failures through
     * setAuthError.
     */
    public void loginUser(String username, String password) {

        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.userAuth(username, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<UserLoginResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = String.valueOf(e.getMessage());
                        if (e instanceof HttpException) {
                            JSONObject jObjError;
                            try{
                                ResponseBody body = ((HttpException) e).response().errorBody();
                                jObjError = new JSONObject(body.string());
                                message = jObjError.getString("message");
                            }catch (Exception E){
                                E.printStackTrace();
                            }}
                        getMvpView().setAuthError(message);
                    }

                    @Override
                    public void onNext(UserLoginResponse loginResp) {

                        setPref(loginResp);
                        getMvpView().setUserAuth(loginResp);
                    }
                });
    }

    /**
     * Copies the token plus the user and profile fields from the response into preferences, one
     * setter per value.
     */
    public void setPref(UserLoginResponse userLoginResponse) {
        mDataManager.getPreferencesHelper().setUserToken(userLoginResponse.data().token());
        mDataManager.getPreferencesHelper().setUserId(userLoginResponse.data().user().id());
        mDataManager.getPreferencesHelper().setUserName(userLoginResponse.data().user().name());
        mDataManager.getPreferencesHelper().setUserEmail(userLoginResponse.data().user().email());
        mDataManager.getPreferencesHelper().setUserVerified(userLoginResponse.data().user().verified());
        mDataManager.getPreferencesHelper().setUserProfileId(userLoginResponse.data().user().profile().id());
        mDataManager.getPreferencesHelper().setUserProfileUserId(userLoginResponse.data().user().profile().userId());
        mDataManager.getPreferencesHelper().setUserProfileFirstName(userLoginResponse.data().user().profile().firstName());
        mDataManager.getPreferencesHelper().setUserProfileLastName(userLoginResponse.data().user().profile().lastName());
        mDataManager.getPreferencesHelper().setUserProfileDOB(userLoginResponse.data().user().profile().dob());
        mDataManager.getPreferencesHelper().setUserProfileGender(userLoginResponse.data().user().profile().gender());
        mDataManager.getPreferencesHelper().setUserProfilePhone(userLoginResponse.data().user().profile().phone());
        mDataManager.getPreferencesHelper().setUserProfileAddress(userLoginResponse.data().user().profile().address());
        mDataManager.getPreferencesHelper().setUserProfileCity(userLoginResponse.data().user().profile().city());
        mDataManager.getPreferencesHelper().setUserProfileState(userLoginResponse.data().user().profile().state());
        mDataManager.getPreferencesHelper().setUserProfileCountry(userLoginResponse.data().user().profile().country());
        mDataManager.getPreferencesHelper().setUserProfileLattitude(userLoginResponse.data().user().profile().lat());
        mDataManager.getPreferencesHelper().setUserProfileLongitude(userLoginResponse.data().user().profile().Longi());
        // With no notification settings in the response, all four notification flags default to 1;
        // otherwise each is copied from the settings.
        if(userLoginResponse.data().user().notificationSettings()==null){
            mDataManager.getPreferencesHelper().setAllNotification(1);
            mDataManager.getPreferencesHelper().setAppNotification(1);
            mDataManager.getPreferencesHelper().setTipsNotification(1);
            mDataManager.getPreferencesHelper().setSuggNotification(1);

        }
        else {
            mDataManager.getPreferencesHelper().setAllNotification(userLoginResponse.data().user().notificationSettings().allNotifications());
            mDataManager.getPreferencesHelper().setAppNotification(userLoginResponse.data().user().notificationSettings().appNotification());
            mDataManager.getPreferencesHelper().setTipsNotification(userLoginResponse.data().user().notificationSettings().tips());
            mDataManager.getPreferencesHelper().setSuggNotification(userLoginResponse.data().user().notificationSettings().suggestion());
        }
    }

    @Override
    public void detachView() {
        // Unsubscribing before super.detachView stops a late response from calling back into a
        // view that is going away.
        RxUtil.unsubscribe(mSubscription);
        super.detachView();
    }

    public void setTextFontTypes(
                Context context,
                CustomEditText et_email,
                CustomEditText et_password,
                CustomTextView txt_login_or,
                CustomTextView txt_login_noaccount,
                CustomTextView txt_login_signupnow,
                CustomTextView txt_forgotpassword
           ) {

        // All three weights are loaded from assets again on every call; each file name must match
        // a font in the app's assets.
        typeFace_300 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");

        // Weight 300 goes to the forgot-password link and both inputs, 500 to the "or" and
        // no-account labels, 700 to the sign-up link.
        txt_forgotpassword.setTypeface(typeFace_300);

        et_email.setTypeface(typeFace_300);
        et_password.setTypeface(typeFace_300);

        txt_login_or.setTypeface(typeFace_500);
        txt_login_noaccount.setTypeface(typeFace_500);
        txt_login_signupnow.setTypeface(typeFace_700);

    }

}
