/*
 * Loads the stored user profile into the edit-profile view when the view attaches, sends edited
 * profile fields to the server through DataManager, and writes accepted values back into the
 * preferences helper. updateProfile runs the request on an IO thread and hands either the response
 * or an error text to the attached view on the main thread. One subscription field holds the
 * request in flight, and detachView cancels it. Saving the server result into preferences is a
 * separate call, updateProfilePref, which the view makes itself.
 */
package com.travel.gotravel.ui.editprofile;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.injection.ConfigPersistent;
import com.travel.gotravel.ui.base.BasePresenter;
import com.travel.gotravel.util.CustomAutoCompleteTextView;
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
public class EditProfilePresenter extends BasePresenter<EditProfileMvpView> {

    /**
     * Single source for both the network call and every preference read or write in this
     * presenter.
     */
    private final DataManager mDataManager;
    /**
     * The update request in flight, if any; updateProfile replaces it and detachView stops it.
     */
    private Subscription mSubscription;
    /**
     * Kept only while setTypeface runs; no other method reads them.
     */
    private Typeface typeFace_300, typeFace_700;

    @Inject
    public EditProfilePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(EditProfileMvpView mvpView) {
        super.attachView(mvpView);
        // "city,country", or whichever of the two is set, or empty
        String cityCountry = (mDataManager.getPreferencesHelper().getUserProfileCity().equals("") && mDataManager.getPreferencesHelper().getUserProfileCountry().equals("")) ? "" : (mDataManager.getPreferencesHelper().getUserProfileCity().equals("") ? mDataManager.getPreferencesHelper().getUserProfileCountry() : (mDataManager.getPreferencesHelper().getUserProfileCountry().equals("") ? mDataManager.getPreferencesHelper().getUserProfileCity() : (mDataManager.getPreferencesHelper().getUserProfileCity() + "," + mDataManager.getPreferencesHelper().getUserProfileCountry())));
        // Gender is stored as an int and reaches the view as text, so a stored 1 arrives as "1".
        // With city "Pune" and country "India" the combined field is "Pune,India"; with only the
        // country set it is "India".
        mvpView.setUpViews(mDataManager.getPreferencesHelper().getUserProfileFirstName(), mDataManager.getPreferencesHelper().getUserProfileLastName(), mDataManager.getPreferencesHelper().getUserEmail(), cityCountry, mDataManager.getPreferencesHelper().getUserProfileCity(), mDataManager.getPreferencesHelper().getUserProfileState(), mDataManager.getPreferencesHelper().getUserProfileCountry(), mDataManager.getPreferencesHelper().getUserProfileLattitude(), mDataManager.getPreferencesHelper().getUserProfileLongitude(), String.valueOf(mDataManager.getPreferencesHelper().getUserProfileGender()), mDataManager.getPreferencesHelper().getUserProfileDOB());
    }

    /**
     * Parameter order differs from updateProfilePref: here latitude and longitude come before
     * city, state and country, and age is sent where updateProfilePref takes dob, so callers must
     * match each list separately.
     */
    public void updateProfile(String firstName, String lastName, String address, String latitude, String longitude, String city, String state, String country, String age, String gender) {
        checkViewAttached();
        // Drops the subscription from any earlier call before starting a new one, so two
        // overlapping saves cannot both report to the view.
        RxUtil.unsubscribe(mSubscription);
        // subscribeOn puts the network work on the IO scheduler whatever its position in the
        // chain, while observeOn delivers onNext and onError on the main thread where the view can
        // be touched.
        mSubscription = mDataManager.userProfileUpdate(firstName, lastName, address, latitude, longitude, city, state, country, age, gender)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<ResetPrefResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // For an HTTP error the error body is parsed as JSON and its "message"
                        // field is shown. Any other failure, or a body that is not JSON or has no
                        // "message", reaches the view with the exception's own message.
                        String message = String.valueOf(e.getMessage());
                        if (e instanceof HttpException) {
                            try {
                                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                                JSONObject jObjError = new JSONObject(errorBody.string());
                                message = jObjError.getString("message");
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        // If the exception has no message and no JSON message replaced it,
                        // String.valueOf turns the null into the text "null", and that is what the
                        // view shows.
                        getMvpView().setUpdateProfileError(message);
                    }

                    @Override
                    public void onNext(ResetPrefResponse response) {
                        // The response object goes to the view unchanged; onCompleted adds nothing
                        // after it.
                        getMvpView().setUpdateProfile(response);
                    }
                });
    }

    /**
     * Stores every field, even empty ones, so a blank value overwrites what was saved before.
     */
    public void updateProfilePref(String firstName, String lastName, String address, String city, String state, String country, String latitude, String longitude, String dob, String gender) {
        mDataManager.getPreferencesHelper().setUserProfileFirstName(firstName);
        mDataManager.getPreferencesHelper().setUserProfileLastName(lastName);
        mDataManager.getPreferencesHelper().setUserProfileAddress(address);
        mDataManager.getPreferencesHelper().setUserProfileCity(city);
        mDataManager.getPreferencesHelper().setUserProfileState(state);
        mDataManager.getPreferencesHelper().setUserProfileCountry(country);
        mDataManager.getPreferencesHelper().setUserProfileLattitude(latitude);
        mDataManager.getPreferencesHelper().setUserProfileLongitude(longitude);
        // The match is exact and case-sensitive: "male" stores 1, "female" stores 2, and anything
        // else, such as "Male" or "", stores 0.
        if (gender.equals("male")) {
            mDataManager.getPreferencesHelper().setUserProfileGender(1);

        } else if (gender.equals("female")) {
            mDataManager.getPreferencesHelper().setUserProfileGender(2);

        } else {
            mDataManager.getPreferencesHelper().setUserProfileGender(0);

        }
        mDataManager.getPreferencesHelper().setUserProfileDOB((dob));
    }

    /**
     * Keeps the permission flag in preferences so it outlives the presenter and the activity.
     */
    public void setPermissionGranted( boolean status){
        mDataManager.getPreferencesHelper().setPermission(status);
    }

    public boolean getPermissionGranted(){
        return mDataManager.getPreferencesHelper().getPermission();
    }
    @Override
    public void detachView() {
        // Stops the pending update before the view is released, so its callbacks, which call
        // getMvpView, are not delivered once the view is gone.
        RxUtil.unsubscribe(mSubscription);
        super.detachView();
    }

    /**
     * Reads both font files from assets on every call. The heading gets the 700 weight and each
     * input field gets the 300 weight.
     */
    public void setTypeface(Context context, CustomEditText firstName, CustomEditText lastName, CustomEditText email, CustomAutoCompleteTextView location, CustomTextView editYourProfileHead, CustomEditText gender, CustomEditText age) {
        typeFace_300 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");
        typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");
        editYourProfileHead.setTypeface(typeFace_700);
        firstName.setTypeface(typeFace_300);
        lastName.setTypeface(typeFace_300);
        email.setTypeface(typeFace_300);
        location.setTypeface(typeFace_300);
        gender.setTypeface(typeFace_300);
        age.setTypeface(typeFace_300);

    }

    /**
     * Removes all values held by the preferences helper, not only the profile fields.
     */
    public void clearPreferences() {
        mDataManager.getPreferencesHelper().clear();
    }

}
