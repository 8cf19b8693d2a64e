/*
 * Shared constants: preference keys grouped under the file named in the comment above each group,
 * plus a broadcast action, a server error message, list load types, favourites section titles, web
 * page addresses, Facebook request keys and birth-date picker offsets. Preference entries are
 * looked up by the exact key string, so changing a key's value leaves entries already saved under
 * the old string unread.
 */
package com.travel.gotravel.util;

/**
 * App-wide constants. Preference keys that share a file must keep distinct values.
 */
public class Constants {

    // go_token_pref_file
    public static final String USER_TOKEN = "user_token";

    // go_perm_pref_file
    public static final String USER_LOC_PERM = "user_loc_perm";
    public static final String USER_FIRST_LEFT_SWIPE = "user_first_left_swipe";
    public static final String USER_FIRST_RIGHT_SWIPE = "user_first_right_swipe";
    public static final String USER_TOP_CARDS = "user_top_cards";

    // go_pref_file
    public static final String USER_PHONE_PERM = "user_phone_perm";
    public static final String USER_UPDATE_LOC = "user_update_loc";
    public static final String USER_FCM_PERM = "user_fcm_perm";
    public static final String USER_FCM_DEVICE = "user_fcm_device";
    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String USER_EMAIL = "user_email";
    public static final String USER_VERIFIED = "user_verified";
    public static final String USER_PROFILE_ID = "user_profile_id";
    /**
     * USER_PROFILE_USER_ID and USER_ID hold different values, so they name two separate entries in
     * go_pref_file.
     */
    public static final String USER_PROFILE_USER_ID = "user_profile_user_id";
    public static final String USER_PROFILE_FNAME = "user_profile_fname";
    public static final String USER_PROFILE_LNAME = "user_profile_lname";
    public static final String USER_PROFILE_DOB = "user_profile_dob";
    public static final String USER_PROFILE_GENDER = "user_profile_gender";
    public static final String USER_PROFILE_PHONE = "user_profile_phone";
    public static final String USER_PROFILE_ADDRESS = "user_profile_address";
    public static final String USER_PROFILE_CITY = "user_profile_city";
    public static final String USER_PROFILE_STATE = "user_profile_state";
    public static final String USER_PROFILE_COUNTRY = "user_profile_country";
    public static final String USER_PROFILE_LAT = "user_profile_lat";
    public static final String USER_PROFILE_LONG = "user_profile_long";
    public static final String USER_PROFILE_AGE = "user_profile_age";
    /**
     * USER_PROFILE_GEND and USER_PROFILE_GENDER are distinct keys with distinct values; writing
     * one leaves the other unchanged.
     */
    public static final String USER_PROFILE_GEND = "user_profile_gend";
    public static final String FILTER_EXPLOREBY_COUNTRY = "filter_exploreby_country";
    public static final String FILTER_EXPLOREBY_CATEGORY = "filter_exploreby_category";
    public static final String FILTER_EXPLOREBY_REGION = "filter_exploreby_region";
    /**
     * Most keys here store their constant name in lower case, but these four add underscores
     * between words, as in "settings_all_notifications", so lower-casing the name does not give
     * the stored key.
     */
    public static final String SETTINGS_ALLNOTIFICATIONS = "settings_all_notifications";
    public static final String SETTINGS_APPNOTIFICATIONS = "settings_app_notifications";
    public static final String SETTINGS_TIPSNOTIFICATIONS = "settings_tips_notifications";
    public static final String SETTINGS_SUGGNOTIFICATIONS = "settings_sugg_notifications";

    // first_time_user
    public static final String FIRSTTIME_LOGIN = "firsttime_login";

    // go_fcm_pref_file
    public static final String FIREBASE_FCM = "firebase_fcm_token";

    // Local broadcast sent once the user's location has been stored.
    public static final String ACTION_STOP_ACTION = "com.travel.gotravel.ACTION_STOP_ACTION";

    // Message the server sends back when the bearer token is no longer valid.
    public static final String TOKEN_EXPIRED = "Token expired";

    // Load types: the first page of a list, or a following page.
    public static final String FIRST = "first";
    /**
     * FIRST and SECOND must keep different values, since a load type is told apart only by its
     * string.
     */
    public static final String SECOND = "second";

    // Section titles of the favourites list.
    public static final String SECTION_ITINERARY = "Itineraries";
    /**
     * The constant is spelled FAVORITES while the title it holds is spelled "Favourites".
     */
    public static final String SECTION_FAVORITES = "Favourites";

    public static final String LOADING = "Loading...";

    /**
     * The three page addresses share one host and differ only in their path.
     */
    public static final String TERMS_URL = "https://www.gotravel.example/terms";
    public static final String PRIVACY_URL = "https://www.gotravel.example/privacy";
    public static final String FAQ_URL = "https://www.gotravel.example/faq";

    // Facebook read permission and Graph request parameter key.
    public static final String FB_EMAIL = "email";
    public static final String FB_FIELDS = "fields";

    // Birth-date picker offsets in days from today.
    public static final int MAX_DATE = -12 * 365;
    /**
     * Worked: MAX_DATE is -4380 days and DEFAULT_DATE is -9125 days, about 12 and 25 years back;
     * multiplying by 365 ignores leap days, so each offset falls a few days short of the same
     * calendar date that many years ago.
     */
    public static final int DEFAULT_DATE = -25 * 365;
}
