/*
 * Declares the app's REST API as a Retrofit interface and builds a working instance of it. Each
 * method maps to a path relative to ENDPOINT. Form-encoded POSTs send their @Field arguments as
 * the request body, and GETs send @Query arguments in the URL. Every call except the sign-up,
 * login, password and country/category calls passes the caller's Authorization string through
 * unchanged. Most calls return rx Observables that run on the io scheduler, but three return plain
 * Call objects. Creator.newRibotsService wires Gson, a logging OkHttp client with long timeouts
 * and the Rx adapter together, and builds a fresh set each time it is called.
 */
package com.travel.gotravel.data.remote;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.travel.gotravel.data.model.BranchResponse;
import com.travel.gotravel.data.model.CardStackResponse;
import com.travel.gotravel.data.model.CategoryItems;
import com.travel.gotravel.data.model.ClearResponse;
import com.travel.gotravel.data.model.CountryItems;
import com.travel.gotravel.data.model.FavItineraryResponse;
import com.travel.gotravel.data.model.ItineraryCardsResponse;
import com.travel.gotravel.data.model.LikeDislikeResponse;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.data.model.UserLoginResponse;
import com.travel.gotravel.util.GsonTypeAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.schedulers.Schedulers;

public interface GoService {
    /**
     * Retrofit needs a base URL that ends in "/". The relative paths below have no leading slash,
     * so they resolve under /api/. The system property gotravel.endpoint points runs and tests at
     * another server, such as the stand-in in stubs/server.
     */
    String ENDPOINT = System.getProperty("gotravel.endpoint", "https://server.travelapp.example/api/");

    // User APIs
    @FormUrlEncoded
    @POST("auth/register")
    Observable<UserLoginResponse> userSignup(
            @Field("first_name") String firstName,
            @Field("last_name") String lastName,
            @Field("email") String emailId,
            @Field("password") String password,
            @Field("age") String age,
            @Field("gender") String gender);

    /**
     * The social variant sends no password; the facebookId argument goes out as provider_user_id,
     * which is also the only field the social login below sends.
     */
    @FormUrlEncoded
    @POST("auth/social-signup")
    Observable<UserLoginResponse> userFaceBookSignup(
            @Field("first_name") String firstName,
            @Field("last_name") String lastName,
            @Field("email") String emailId,
            @Field("age") String age,
            @Field("gender") String gender,
            @Field("provider_user_id") String facebookId);

    @FormUrlEncoded
    @POST("auth/login")
    Observable<UserLoginResponse> userAuthentication(
            @Field("email") String email,
            @Field("password") String password);

    @FormUrlEncoded
    @POST("auth/social-login")
    Observable<UserLoginResponse> userFacebookAuthentication(
            @Field("provider_user_id") String facebookId);

    /**
     * Latitude and longitude are strings here, so the caller decides their number format;
     * longitude goes out under the field name "long".
     */
    @FormUrlEncoded
    @POST("profile/edit")
    Observable<ResetPrefResponse> userProfileEdit(
            @Field("first_name") String firstName,
            @Field("last_name") String lastName,
            @Field("address") String address,
            @Field("lat") String latitude,
            @Field("long") String longitude,
            @Field("city") String city,
            @Field("state") String state,
            @Field("country") String country,
            @Field("age") String age,
            @Field("gender") String gender,
            @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("password/forgot")
    Observable<ResetPrefResponse> userForgotPasswordEmail(
            @Field("email") String emailId);

    /**
     * The token argument is a form field checked by the reset endpoint, not the Authorization
     * header the other calls use.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Observable<ResetPrefResponse> userOtpCheck(
            @Field("email") String emailId,
            @Field("token") String token,
            @Field("password") String password,
            @Field("password_confirmation") String confirmedPassword);

    /**
     * Returns a Call instead of an Observable, so nothing is sent until the caller runs execute()
     * or enqueue(), and the io scheduler set in Creator does not apply.
     */
    @FormUrlEncoded
    @POST("profile/location/update")
    Call<ResetPrefResponse> userCurrentLocation(
            @Field("address") String address,
            @Field("city") String city,
            @Field("state") String state,
            @Field("country") String country,
            @Field("lat") String latitude,
            @Field("long") String longitude,
            @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("update/fcm")
    Call<ResetPrefResponse> userFcmUpdate(
            @Field("device_token") String deviceToken,
            @Field("device_type") String deviceType,
            @Field("device_id") String deviceId,
            @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("profile/device/update")
    Call<ResetPrefResponse> userDeviceUpdate(
            @Field("os") String os,
            @Field("device_id") String deviceId,
            @Field("os_version") String osVersion,
            @Field("device_model") String deviceModel,
            @Field("app_version") String appVersion,
            @Header("Authorization") String token);

    /**
     * The four notification flags are sent exactly as the caller formats them; nothing here
     * converts booleans.
     */
    @FormUrlEncoded
    @POST("notification/update")
    Observable<ResetPrefResponse> userFcmStateUpdate(
            @Field("tips") String tips,
            @Field("suggestion") String suggestion,
            @Field("app_notification") String appNotification,
            @Field("all_notifications") String allNotifications,
            @Header("Authorization") String token);

    // Dashboard APIs
    @GET("card/list")
    Observable<CardStackResponse> getCards(
            @Query("cursor") String cursor,
            @Query("exploreby_region") String exploreby_region,
            @Query("category") String category,
            @Query("exploreby_country") String exploreby_country,
            @Header("Authorization") String token);

    @GET("card/list-demo-cards")
    Observable<CardStackResponse> getTopCards(
            @Header("Authorization") String token);

    /**
     * Retrofit URL-encodes branchId and puts it in the {id} path segment, so an id of "42"
     * requests card/details/42.
     */
    @GET("card/details/{id}")
    Observable<BranchResponse> getBranchCards(
            @Path("id") String branchId,
            @Header("Authorization") String token);

    /**
     * The reaction string is passed through as given; this interface defines no fixed set of
     * values.
     */
    @FormUrlEncoded
    @POST("card/react")
    Observable<LikeDislikeResponse> userCardLikeDislike(
            @Field("card_id") String cardId,
            @Field("reaction") String reaction,
            @Header("Authorization") String token);

    @POST("card/reset-preference")
    Observable<ResetPrefResponse> userResetCards(
            @Header("Authorization") String token);

    // Favourite APIs
    @GET("card/favourite")
    Observable<FavItineraryResponse> getFavs(
            @Query("page") String page,
            @Header("Authorization") String token);

    @GET("card/delete-favourite")
    Observable<ResetPrefResponse> userRemoveFavorites(
            @Query("id") String cardId,
            @Header("Authorization") String token);

    /**
     * Clears every favourite at once and reads the reply as ClearResponse, unlike the single
     * removal above.
     */
    @POST("card/favourite/reset")
    Observable<ClearResponse> getAllFavsClear(
            @Header("Authorization") String token);

    // Itinerary APIs
    @FormUrlEncoded
    @POST("itinerary/create")
    Observable<ResetPrefResponse> userAddItinerary(
            @Field("name") String itineraryName,
            @Field("card_ids") String cardIds,
            @Header("Authorization") String token);

    /**
     * Removes one card from one itinerary, so both ids are needed.
     */
    @FormUrlEncoded
    @POST("itinerary/delete-card")
    Observable<ResetPrefResponse> userDeleteItinerary(
            @Field("itinerary_id") String itineraryId,
            @Field("card_id") String cardId,
            @Header("Authorization") String token);

    /**
     * The name comes first and is sent as itinerary_name, while the id goes out as "id", not the
     * itinerary_id used by the neighbouring calls.
     */
    @FormUrlEncoded
    @POST("itinerary/update-name")
    Observable<ResetPrefResponse> updateItineraryName(
            @Field("itinerary_name") String itineraryName,
            @Field("id") String itineraryId,
            @Header("Authorization") String token);

    /**
     * card_ids is one string, so the caller joins several card ids into the format the server
     * expects.
     */
    @FormUrlEncoded
    @POST("itinerary/update-card")
    Observable<ResetPrefResponse> userUpdateItinerary(
            @Field("itinerary_id") String itineraryId,
            @Field("card_ids") String cardIds,
            @Header("Authorization") String token);

    /**
     * Deletes a whole itinerary through a GET, keyed by the id query parameter.
     */
    @GET("itinerary/remove")
    Observable<ResetPrefResponse> userRemoveItinerary(
            @Query("id") String itineraryId,
            @Header("Authorization") String token);

    /**
     * Pages through an itinerary's cards; page is a string, so the caller formats the page number.
     */
    @GET("itinerary/details")
    Observable<ItineraryCardsResponse> getItineraryCards(
            @Query("id") String itineraryId,
            @Query("page") String page,
            @Header("Authorization") String token);

    // Getting Countries and Categories
    @GET("get-country-list")
    Observable<CountryItems> getCountryList();

    /**
     * Like the country list, this call takes no token and can run before login.
     */
    @GET("get-category-list")
    Observable<CategoryItems> getCategoryList();


    /**
     * A class nested in an interface is implicitly public and static, so callers use
     * GoService.Creator.newRibotsService() with no instance.
     */
    class Creator {
        /**
         * Each call builds a new Gson, OkHttpClient and Retrofit, so the instances are not shared
         * between calls.
         */
        public static GoService newRibotsService() {
            // The 'Z' in the pattern is a literal, not a zone, so SimpleDateFormat parses a value
            // like 2020-01-02T03:04:05.678Z in the device's default time zone.
            final Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(GsonTypeAdapterFactory.create())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").create();

            // Request and response lines only, so tokens and passwords stay out of the log
            final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BASIC logs only the request line and the response code, time and body size, with no
            // headers or bodies.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            // Starts from a default client's settings, so only the timeouts and the interceptor
            // below differ from the defaults.
            final OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            // Each phase (connect, write, read) may wait up to five minutes, so a stalled request
            // can take several minutes before its Observable errors.
            builder.connectTimeout(5, TimeUnit.MINUTES);
            builder.writeTimeout(5, TimeUnit.MINUTES);
            builder.readTimeout(5, TimeUnit.MINUTES);

            // As an application interceptor, the logger sees each call once, not each redirect or
            // retry inside OkHttp.
            final OkHttpClient client = builder.addInterceptor(interceptor)
                    .build();

            // createWithScheduler(io) subscribes every Observable on the io scheduler, so results
            // also arrive off the main thread and UI code must observe them on the main thread.
            final Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ENDPOINT)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build();

            return retrofit.create(GoService.class);
        }
    }
}
