/*
 * Runs the email and Facebook sign-up requests for the sign-up screen, saves the returned user
 * session to preferences and reports success or failure to the attached view. Both register
 * methods share one subscription, so starting either cancels any pending request, and detaching
 * the view cancels it as well. On success, setPref stores the token, user, profile and
 * notification flags before the view is told. setTypeface separately loads three font weights from
 * assets and applies them to the screen's views.
 */
package com.travel.gotravel.ui.signup;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.UserLoginResponse;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.RxUtil;
import com.travel.gotravel.util.SpinnerTextView;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@ConfigPersistent
public class SignUpPresenter extends BasePresenter<SignUpMvpView> {

    /**
     * Source of both sign-up requests and of the preferences helper that setPref writes to.
     */
    private final DataManager mDataManager;
    /**
     * The one pending request. Both register methods share it, so starting either cancels the
     * other's pending result, and detachView cancels it too.
     */
    private Subscription mSubscription;

    /**
     * These typefaces are loaded by setTypeface and read nowhere else in this class.
     */
    private Typeface typeFace_300;
    private Typeface typeFace_500;
    private Typeface typeFace_700;

    @Inject
    public SignUpPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * super.attachView is called before getMvpView, so the new view is handed to the base class
     * before it is asked to set up its screen.
     */
    @Override
    public void attachView(SignUpMvpView mvpView) {
        super.attachView(mvpView);
        getMvpView().setUpScreen();
    }

    /**
     * Sends a Facebook sign-up with the given fields. On success the session is stored and the
     * view gets the response; on failure the view gets a message string.
     */
    public void registerFaceBookUser(final String firstName, final String lastName, final String email,
                              final String age, final String gender, final String facebookId){

        checkViewAttached();
        // Cancels any earlier request so that only the latest result reaches the view.
        RxUtil.unsubscribe(mSubscription);
        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // where the view may be touched.
        mSubscription = mDataManager.userFaceBookSignUp(firstName, lastName, email, age, gender, facebookId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<UserLoginResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable exception) {
                        // An HTTP failure whose error body is JSON with a "message" key reaches the
                        // view with that message; any other failure with the exception's own.
                        String message = String.valueOf(exception.getMessage());
                        // The message starts as String.valueOf of the exception's message, so a
                        // null message arrives as the text "null". For an HTTP error, a body that
                        // is absent, is not JSON or lacks a "message" key throws inside the try;
                        // the exception is printed and the default message stays in place.
                        if(exception instanceof HttpException){
                            try {
                                ResponseBody body = ((HttpException) exception).response().errorBody();
                                // body.string() reads the whole error body, which can be read only
                                // once.
                                JSONObject jObjError = new JSONObject(body.string());
                                message = jObjError.getString("message");
                               } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        getMvpView().setFaceBookSignUpError(message);
                    }

                    @Override
                    public void onNext(UserLoginResponse userLoginResponse) {
                        // setPref runs before the view is told, so the stored session already
                        // holds this user when setUserSignUp is handled.
                        setPref(userLoginResponse);
                        getMvpView().setUserSignUp(userLoginResponse);
                    }
                });
    }


    /**
     * Email sign-up with a password. Unlike the Facebook path, every failure reaches the view as
     * setSignUpError with no message.
     */
    public void registerUser(String firstName, String lastName, String email, String password, String age, String gender){

        checkViewAttached();
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.userSignUp(firstName, lastName, email, password, age, gender)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<UserLoginResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable exception) {
                        // The exception is not inspected, so an HTTP error and a network failure
                        // look the same to the view.
                        getMvpView().setSignUpError();
                    }

                    @Override
                    public void onNext(UserLoginResponse userLoginResponse) {
                        setPref(userLoginResponse);
                        getMvpView().setUserSignUp(userLoginResponse);
                    }
                });
    }

    /**
     * Copies the token, user fields, profile fields and notification flags from the response into
     * preferences. data(), user() and profile() are dereferenced without checks, so each must be
     * non-null; only notificationSettings() is allowed to be null.
     */
    public void setPref(UserLoginResponse userLoginResponse){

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

        // With no notification settings in the response, all four flags are stored as 1. Otherwise
        // each flag takes its own server value; for example, tips of 0 stores 0 for tips and
        // leaves the other three as sent.
        if(userLoginResponse.data().user().notificationSettings() == null){
            mDataManager.getPreferencesHelper().setAllNotification(1);
            mDataManager.getPreferencesHelper().setAppNotification(1);
            mDataManager.getPreferencesHelper().setTipsNotification(1);
            mDataManager.getPreferencesHelper().setSuggNotification(1);
        } else {
            mDataManager.getPreferencesHelper().setAllNotification(userLoginResponse.data().user().notificationSettings().allNotifications());
            mDataManager.getPreferencesHelper().setAppNotification(userLoginResponse.data().user().notificationSettings().appNotification());
            mDataManager.getPreferencesHelper().setTipsNotification(userLoginResponse.data().user().notificationSettings().tips());
            mDataManager.getPreferencesHelper().setSuggNotification(userLoginResponse.data().user().notificationSettings().suggestion());
        }
    }

    @Override
    public void detachView() {
        // The pending request is cancelled before detaching, so none of the callbacks above, each
        // of which calls getMvpView, runs after the view is gone.
        RxUtil.unsubscribe(mSubscription);
        super.detachView();
    }

    /**
     * Loads the three font weights from the app's assets on every call and applies them to the
     * views passed in. Typeface.createFromAsset throws if a font file is missing from assets.
     */
    public void setTypeface(Context context, CustomEditText et_firstname,
                            CustomEditText et_lastname,  CustomEditText et_regemail,  CustomEditText et_regpass,
                            CustomTextView txt_dob, CustomTextView txt_gender,  CustomTextView txt_gender_female,
                            CustomTextView txt_gender_male, CustomTextView txt_reg_readterms, CustomTextView txt_reg_terms,
                            CustomTextView txt_reg_noaccount, CustomTextView txt_reg_loginnow, SpinnerTextView spnr_dob){

        typeFace_300 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");
        typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");

        // Weight 300 is for inputs and labels, 500 for the terms and "no account" text, and 700
        // for the log-in link.
        et_firstname.setTypeface(typeFace_300);
        et_lastname.setTypeface(typeFace_300);
        et_regemail.setTypeface(typeFace_300);
        et_regpass.setTypeface(typeFace_300);
        txt_dob.setTypeface(typeFace_300);
        txt_gender.setTypeface(typeFace_300);
        txt_gender_female.setTypeface(typeFace_300);
        txt_gender_male.setTypeface(typeFace_300);
        // spnr_dob takes the same 300 weight as the input fields.
        spnr_dob.setTypeface(typeFace_300);

        txt_reg_readterms.setTypeface(typeFace_500);
        txt_reg_terms.setTypeface(typeFace_500);
        txt_reg_noaccount.setTypeface(typeFace_500);

        txt_reg_loginnow.setTypeface(typeFace_700);
    }
}
