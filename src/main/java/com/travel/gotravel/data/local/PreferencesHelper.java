/*
 * Stores user session, profile, filter, notification and onboarding values as key–value pairs in
 * three private SharedPreferences files, with a typed setter and getter per key. Every setter
 * writes through apply(), so the next getter sees the change at once while the disk write finishes
 * in the background. A getter falls back to a fixed default when its key was never written. Which
 * file a key lives in decides whether clear() erases it.
 */
package com.travel.gotravel.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.travel.gotravel.injection.ApplicationContext;
import com.travel.gotravel.util.Constants;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PreferencesHelper {
    public static final String PREF_FILE_NAME = "go_pref_file";
    public static final String PREF_PERM_FILE_NAME = "go_perm_pref_file";
    public static final String PREF_TOKEN_FILE_NAME = "go_token_pref_file";
    public static final String PREF_FCM_FILE_NAME = "go_fcm_pref_file";
    public static final String PREF_FIRST_TIME_USER = "first_time_user";
    /**
     * General store for profile data, filters, notification settings and most flags, and the only
     * file that clear() empties.
     */
    private final SharedPreferences mPref;
    /**
     * Holds the location-permission flag and the swipe and top-card flags, all of which survive
     * clear().
     */
    private final SharedPreferences mPerm;
    /**
     * Holds only the user token, so clear() leaves the token in place.
     */
    private final SharedPreferences mTokn;

    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        // Each file is opened with MODE_PRIVATE. Android returns the same SharedPreferences
        // instance for a given name within the process, so other components that open these names
        // share the same values.
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        mPerm = context.getSharedPreferences(PREF_PERM_FILE_NAME, Context.MODE_PRIVATE);
        mTokn = context.getSharedPreferences(PREF_TOKEN_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * apply() queues the disk write and returns immediately; a later getUserToken in the same
     * process already sees the new value.
     */
    public void setUserToken(String token) {
        mTokn.edit().putString(Constants.USER_TOKEN, token).apply();
    }

    public String getUserToken() {
        // Returns an empty string, not null, when no token has been stored.
        return mTokn.getString(Constants.USER_TOKEN, "");
    }

    public void clear() {
        // Empties only mPref; the token, location permission, swipe and top-card flags stay. For
        // example, after clear() getUserId() returns 0 and getUpdateLocation() returns true again,
        // while getPermission() still returns its last stored value.
        mPref.edit().clear().apply();
    }

    public void setPermission(boolean perm) {
        // The location permission goes to mPerm, unlike the phone permission below, so it outlasts
        // clear().
        mPerm.edit().putBoolean(Constants.USER_LOC_PERM, perm).apply();
    }

    public boolean getPermission() {
        return mPerm.getBoolean(Constants.USER_LOC_PERM, false);
    }

    public void setPhonePermission(boolean perm) {
        // Stored in mPref, so clear() resets it and getPhonePermission then reports false.
        mPref.edit().putBoolean(Constants.USER_PHONE_PERM, perm).apply();
    }

    public boolean getPhonePermission() {
        return mPref.getBoolean(Constants.USER_PHONE_PERM, false);
    }

    public void setUpdateLocation(boolean status) {
        mPref.edit().putBoolean(Constants.USER_UPDATE_LOC, status).apply();
    }

    public boolean getUpdateLocation() {
        // Defaults to true, so location updating counts as enabled until it is set to false, and
        // it returns to true after clear().
        return mPref.getBoolean(Constants.USER_UPDATE_LOC, true);
    }

    /**
     * USER_FCM_PERM and USER_FCM_DEVICE are separate flags; both read false until set, and both
     * are reset by clear().
     */
    public void setFcmUpdated(boolean status) {
        mPref.edit().putBoolean(Constants.USER_FCM_PERM, status).apply();
    }

    public boolean getFcmUpdated() {
        return mPref.getBoolean(Constants.USER_FCM_PERM, false);
    }

    public void setDeviceUpdated(boolean status) {
        mPref.edit().putBoolean(Constants.USER_FCM_DEVICE, status).apply();
    }

    public boolean getDeviceUpdated() {
        return mPref.getBoolean(Constants.USER_FCM_DEVICE, false);
    }

    public void setUserId(int id) {
        mPref.edit().putInt(Constants.USER_ID, id).apply();
    }

    public int getUserId() {
        // Returns 0 when no id is stored, so an unset id cannot be told apart from a stored id of
        // 0.
        return mPref.getInt(Constants.USER_ID, 0);
    }

    public void setUserName(String name) {
        mPref.edit().putString(Constants.USER_NAME, name).apply();
    }

    public String getUserName() {
        // The string getters in this class default to an empty string, so after clear() each of
        // them returns "" until it is written again.
        return mPref.getString(Constants.USER_NAME, "");
    }

    public void setUserEmail(String email) {
        mPref.edit().putString(Constants.USER_EMAIL, email).apply();
    }

    public String getUserEmail() {
        return mPref.getString(Constants.USER_EMAIL, "");
    }

    public void setUserVerified(int verified) {
        mPref.edit().putInt(Constants.USER_VERIFIED, verified).apply();
    }

    public int getUserVerified() {
        // Defaults to 0 when unset, like the other int profile fields below.
        return mPref.getInt(Constants.USER_VERIFIED, 0);
    }

    public void setUserProfileId(int profile_id) {
        mPref.edit().putInt(Constants.USER_PROFILE_ID, profile_id).apply();
    }

    public int getUserProfileId() {
        return mPref.getInt(Constants.USER_PROFILE_ID, 0);
    }

    public void setUserProfileUserId(int user_id) {
        mPref.edit().putInt(Constants.USER_PROFILE_USER_ID, user_id).apply();
    }

    public int getUserProfileUserId() {
        return mPref.getInt(Constants.USER_PROFILE_USER_ID, 0);
    }

    public void setUserProfileFirstName(String fname) {
        mPref.edit().putString(Constants.USER_PROFILE_FNAME, fname).apply();
    }

    public String getUserProfileFirstName() {
        return mPref.getString(Constants.USER_PROFILE_FNAME, "");
    }

    public void setUserProfileLastName(String lname) {
        mPref.edit().putString(Constants.USER_PROFILE_LNAME, lname).apply();
    }

    public String getUserProfileLastName() {
        return mPref.getString(Constants.USER_PROFILE_LNAME, "");
    }

    public void setUserProfileDOB(String dob) {
        mPref.edit().putString(Constants.USER_PROFILE_DOB, dob).apply();
    }

    public String getUserProfileDOB() {
        return mPref.getString(Constants.USER_PROFILE_DOB, "");
    }

    /**
     * Stores gender as an int under USER_PROFILE_GENDER; setUserGender keeps a separate string
     * under USER_PROFILE_GEND, and neither setter updates the other.
     */
    public void setUserProfileGender(int gender) {
        mPref.edit().putInt(Constants.USER_PROFILE_GENDER, gender).apply();
    }

    public int getUserProfileGender() {
        return mPref.getInt(Constants.USER_PROFILE_GENDER, 0);
    }

    public void setUserProfilePhone(String phone) {
        mPref.edit().putString(Constants.USER_PROFILE_PHONE, phone).apply();
    }

    public String getUserProfilePhone() {
        return mPref.getString(Constants.USER_PROFILE_PHONE, "");
    }

    public void setUserProfileAddress(String address) {
        mPref.edit().putString(Constants.USER_PROFILE_ADDRESS, address).apply();
    }

    public String getUserProfileAddress() {
        return mPref.getString(Constants.USER_PROFILE_ADDRESS, "");
    }

    public void setUserProfileCity(String city) {
        mPref.edit().putString(Constants.USER_PROFILE_CITY, city).apply();
    }

    public String getUserProfileCity() {
        return mPref.getString(Constants.USER_PROFILE_CITY, "");
    }

    public void setUserProfileState(String state) {
        mPref.edit().putString(Constants.USER_PROFILE_STATE, state).apply();
    }

    public String getUserProfileState() {
        return mPref.getString(Constants.USER_PROFILE_STATE, "");
    }

    public void setUserProfileCountry(String country) {
        mPref.edit().putString(Constants.USER_PROFILE_COUNTRY, country).apply();
    }

    public String getUserProfileCountry() {
        return mPref.getString(Constants.USER_PROFILE_COUNTRY, "");
    }

    /**
     * Latitude and longitude are kept as strings exactly as passed; this class does no parsing or
     * range check.
     */
    public void setUserProfileLattitude(String latt) {
        mPref.edit().putString(Constants.USER_PROFILE_LAT, latt).apply();
    }

    public String getUserProfileLattitude() {
        return mPref.getString(Constants.USER_PROFILE_LAT, "");
    }

    public void setUserProfileLongitude(String longi) {
        mPref.edit().putString(Constants.USER_PROFILE_LONG, longi).apply();
    }

    public String getUserProfileLongitude() {
        return mPref.getString(Constants.USER_PROFILE_LONG, "");
    }

    /**
     * Age is stored as its own string, apart from the profile DOB; neither value is derived from
     * the other here.
     */
    public void setUserAge(String age) {
        mPref.edit().putString(Constants.USER_PROFILE_AGE, age).apply();
    }

    public String getUserAge() {
        return mPref.getString(Constants.USER_PROFILE_AGE, "");
    }

    public void setUserGender(String gender) {
        mPref.edit().putString(Constants.USER_PROFILE_GEND, gender).apply();
    }

    public String getUserGender() {
        return mPref.getString(Constants.USER_PROFILE_GEND, "");
    }

    /**
     * The explore filters for country, category and region default to an empty string and are
     * reset by clear().
     */
    public void setExploreByCountry(String explore) {
        mPref.edit().putString(Constants.FILTER_EXPLOREBY_COUNTRY, explore).apply();
    }

    public String getExploreByCountry() {
        return mPref.getString(Constants.FILTER_EXPLOREBY_COUNTRY, "");
    }

    public void setExploreByCategory(String category) {
        mPref.edit().putString(Constants.FILTER_EXPLOREBY_CATEGORY, category).apply();
    }

    public String getExploreByCategory() {
        return mPref.getString(Constants.FILTER_EXPLOREBY_CATEGORY, "");
    }

    public void setExploreByRegion(String region) {
        mPref.edit().putString(Constants.FILTER_EXPLOREBY_REGION, region).apply();
    }

    public String getExploreByRegion() {
        return mPref.getString(Constants.FILTER_EXPLOREBY_REGION, "");
    }

    /**
     * The notification settings are ints that default to 1 when unset, so after clear() each of
     * these getters reports 1 again.
     */
    public void setAllNotification(int status) {
        mPref.edit().putInt(Constants.SETTINGS_ALLNOTIFICATIONS, status).apply();
    }

    public int getAllNotification() {
        return mPref.getInt(Constants.SETTINGS_ALLNOTIFICATIONS, 1);
    }

    public void setAppNotification(int status) {
        mPref.edit().putInt(Constants.SETTINGS_APPNOTIFICATIONS, status).apply();
    }

    public int getAppNotification() {
        return mPref.getInt(Constants.SETTINGS_APPNOTIFICATIONS, 1);
    }

    public void setTipsNotification(int status) {
        mPref.edit().putInt(Constants.SETTINGS_TIPSNOTIFICATIONS, status).apply();
    }

    public int getTipsNotification() {
        return mPref.getInt(Constants.SETTINGS_TIPSNOTIFICATIONS, 1);
    }

    public void setSuggNotification(int status) {
        mPref.edit().putInt(Constants.SETTINGS_SUGGNOTIFICATIONS, status).apply();
    }

    public int getSuggNotification() {
        return mPref.getInt(Constants.SETTINGS_SUGGNOTIFICATIONS, 1);
    }

    /**
     * The swipe flags default to true until they are set, and because they live in mPerm they
     * persist across clear().
     */
    public void setFirstLeftSwipe(boolean swipe) {
        mPerm.edit().putBoolean(Constants.USER_FIRST_LEFT_SWIPE, swipe).apply();
    }

    public boolean getFirstLeftSwipe() {
        return mPerm.getBoolean(Constants.USER_FIRST_LEFT_SWIPE, true);
    }

    public void setFirstRightSwipe(boolean swipe) {
        mPerm.edit().putBoolean(Constants.USER_FIRST_RIGHT_SWIPE, swipe).apply();
    }

    public boolean getFirstRightSwipe() {
        return mPerm.getBoolean(Constants.USER_FIRST_RIGHT_SWIPE, true);
    }

    /**
     * The top-cards flag also lives in mPerm, defaults to true, and survives clear().
     */
    public void setTopCardsVisible(boolean visibility) {
        mPerm.edit().putBoolean(Constants.USER_TOP_CARDS, visibility).apply();
    }

    public boolean getTopCardsVisible() {
        return mPerm.getBoolean(Constants.USER_TOP_CARDS, true);
    }

}
