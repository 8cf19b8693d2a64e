package com.travel.gotravel.ui.editprofile;

import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.MvpView;

/**
 * View side of the profile edit screen, driven by EditProfilePresenter.
 */
public interface EditProfileMvpView extends MvpView {

    /**
     * Called by EditProfilePresenter.attachView with the stored profile. location is the combined
     * "city,country" label; age is the stored date of birth or age text.
     */
    void setUpViews(String firstName, String lastname, String email, String location, String city, String state,
                    String country, String latitude, String longi, String gender, String age);

    void setUpdateProfile(ResetPrefResponse mResponse);

    /**
     * Receives the server's "message" text of a failed update, or the failure's own message when
     * the server sent none.
     */
    void setUpdateProfileError(String errmsg);
}
