/*
 * Makes the two network calls of the password reset, the email request and then the OTP check with
 * a new password, and reports each outcome to the attached view. Both calls go through DataManager
 * on an IO thread and deliver results on the main thread. They share one mSubscription, so
 * starting either request unsubscribes the one still pending. attachView asks the view to set
 * itself up right away, and detachView unsubscribes the pending request before releasing the view.
 */
package com.travel.gotravel.ui.forgotpassword;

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
public class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordMvpView> {

    private final DataManager mDataManager;
    /**
     * Holds only the latest request; both request methods and detachView unsubscribe it.
     */
    private Subscription mSubscription;

    private Typeface typeFace_300,typeFace_700;

    @Inject public ForgotPasswordPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ForgotPasswordMvpView mvpView) {
        super.attachView(mvpView);
        // Runs during attach, so the view's widgets must already be bound when attachView is
        // called.
        mvpView.setViews();
    }

    /*Forgot Password Email*/
    public void resetPasswordEmail(String email)
    {
        checkViewAttached();
        // Unsubscribes a previous email or OTP request, so a late reply to it can no longer reach
        // the view.
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.userForgotPasswordEmail(email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResetPrefResponse>() {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // An HTTP error whose body is a JSON object with a "message" field reaches
                        // the view with that message. Any other failure, or a body that cannot be
                        // parsed, reaches it with the exception's own message.
                        String message = String.valueOf(e.getMessage());
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody response = ((HttpException) e).response().errorBody();
                                // string() reads the whole error body at once; any failure here,
                                // including a missing errorBody, is caught below.
                                JSONObject jObjError = new JSONObject(response.string());
                                message = jObjError.getString("message");

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // When the exception has no message and no JSON message replaced it, the
                        // view receives the text "null", because String.valueOf turns a null
                        // reference into that string.
                        getMvpView().setResetpwdEmailError(message);
                    }

                    @Override
                    public void onNext(ResetPrefResponse mResponse)
                    {
                        // Every response arrives here, including those with a status other than
                        // 200; the view decides what the status means.
                        getMvpView().setResetpwdEmail(mResponse);
                    }
                });
    }

    /*Otp Check and Password reset*/
    public void checkResetOtp(String user_email, String user_otp, String user_pass, String user_confirm)
    {
        checkViewAttached();
        // Shares mSubscription with resetPasswordEmail, so an OTP check also unsubscribes a
        // pending email request.
        RxUtil.unsubscribe(mSubscription);
        mSubscription = mDataManager.userOtpCheck(user_email,user_otp,user_pass,user_confirm)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResetPrefResponse>() {
                    @Override
                    public void onCompleted()
                    {

                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        // Same rule as the email request: every failure reaches the view, with
                        // the JSON "message" of an HTTP error when there is one.
                        String message = String.valueOf(e.getMessage());
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody response = ((HttpException) e).response().errorBody();
                                JSONObject jObjError = new JSONObject(response.string());
                                message = jObjError.getString("message");

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        getMvpView().setOtpResponseError(message);
                    }

                    @Override
                    public void onNext(ResetPrefResponse mResponse)
                    {
                        getMvpView().setOtpResponse(mResponse);
                    }
                });
    }

    @Override public void detachView() {
        // Unsubscribes before the view is released, so no callback calls getMvpView after detach.
        RxUtil.unsubscribe(mSubscription);
        super.detachView();
    }

    /**
     * Creates both typefaces from assets on every call; weight 700 goes to the title and weight
     * 300 to the four input fields.
     */
    public void setTypeface(Context con, CustomTextView txt_forgot, CustomEditText et_otp, CustomEditText et_new_pwd, CustomEditText et_confirm_pwd, CustomEditText et_forgotemail)
    {
        typeFace_300 = Typeface.createFromAsset(con.getAssets(), "MuseoSansRounded_300.otf");
        typeFace_700 = Typeface.createFromAsset(con.getAssets(), "MuseoSansRounded_700.otf");
        txt_forgot.setTypeface(typeFace_700);
        et_otp.setTypeface(typeFace_300);
        et_new_pwd.setTypeface(typeFace_300);
        et_confirm_pwd.setTypeface(typeFace_300);
        et_forgotemail.setTypeface(typeFace_300);
    }
}
