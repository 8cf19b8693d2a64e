/*
 * Exposes the app's remote calls as RxJava Observables. Each public method except
 * getPreferencesHelper calls one GoService method and passes its result through unchanged. Methods
 * that act for a signed-in user read the token from PreferencesHelper when the method runs and
 * send it as a "Bearer " value. The sign-up, login, password-reset, OTP and country or category
 * list calls send no token. Every service Observable goes through concatMap into a one-item
 * Observable that emits the response and completes. Nothing here subscribes or picks schedulers,
 * so the caller decides when the request runs and on which thread.
 */
package com.travel.gotravel.data;

import com.travel.gotravel.data.local.DatabaseHelper;
import com.travel.gotravel.data.local.PreferencesHelper;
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
import com.travel.gotravel.data.remote.GoService;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

@Singleton
public class DataManager {

    /**
     * Source of every network Observable returned below. Each public method except
     * getPreferencesHelper wraps exactly one call on it.
     */
    private final GoService mGoService;
    /**
     * Read for the user token by each authenticated method. getPreferencesHelper also hands it
     * out, so token writes made elsewhere through it are seen by the next call here.
     */
    private final PreferencesHelper mPreferencesHelper;
    private final DatabaseHelper mDatabaseHelper;

    /**
     * Constructor injection. DataManager_Factory.get calls this with the three values from its
     * providers, in this order.
     */
    @Inject
    public DataManager(GoService mGoService, PreferencesHelper mPreferencesHelper, DatabaseHelper mDatabaseHelper) {
        this.mGoService = mGoService;
        this.mPreferencesHelper = mPreferencesHelper;
        this.mDatabaseHelper = mDatabaseHelper;
    }

    /**
     * Facebook sign-up forwards the profile fields and the Facebook id with no bearer token. Age
     * and gender travel as Strings, so any formatting or validation is the caller's job.
     */
    public Observable<UserLoginResponse> userFaceBookSignUp(String firstName, String lastName, String email,
                                                            String age, String gender, String facebookId) {
        // concatMap calls the function below for each response the service emits and subscribes to
        // the returned inner Observables one after another, so several responses would keep their
        // order. An error from the service never reaches the function and goes to the subscriber
        // unchanged.
        return mGoService.userFaceBookSignup(firstName, lastName, email,
                age, gender, facebookId).concatMap(new Func1<UserLoginResponse, Observable<? extends UserLoginResponse>>() {
            // Runs once per emitted response. The parameter is final so the anonymous OnSubscribe
            // below can capture it.
            @Override
            public Observable<? extends UserLoginResponse> call(final UserLoginResponse userSignUpFbResponse) {
                // Observable.create runs this OnSubscribe on each subscription to the inner
                // Observable. It emits the captured response and then completes, so each service
                // item becomes exactly one downstream item.
                return Observable.create(new Observable.OnSubscribe<UserLoginResponse>() {
                    @Override
                    public void call(Subscriber<? super UserLoginResponse> subscriber) {
                        subscriber.onNext(userSignUpFbResponse);
                        // onCompleted is required after onNext. Without it concatMap would wait on
                        // this inner Observable forever, never move to the next item and never
                        // complete the returned stream.
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * Email sign-up forwards all six fields in fixed positions with no token header. The password
     * is passed as given, without any hashing or checks here.
     */
    public Observable<UserLoginResponse> userSignUp(String firstName, String lastName, String email, String password,
                                                    String age, String gender) {
        return mGoService.userSignup(firstName, lastName, email, password, age, gender)
                .concatMap(new Func1<UserLoginResponse, Observable<? extends UserLoginResponse>>() {
                    @Override
                    public Observable<? extends UserLoginResponse> call(final UserLoginResponse userSignUpResponse) {
                        return Observable.create(new Observable.OnSubscribe<UserLoginResponse>() {
                            @Override
                            public void call(Subscriber<? super UserLoginResponse> subscriber) {
                                subscriber.onNext(userSignUpResponse);
                                subscriber.onCompleted();
                            }
                        });
                    }
                });
    }

    /**
     * Login with email and password, sent without a token. Nothing here stores a token from the
     * response. getCards and the other authenticated calls read whatever PreferencesHelper holds
     * when they are invoked.
     */
    public Observable<UserLoginResponse> userAuth(String email, String password) {
        return mGoService.userAuthentication(email, password)
                .concatMap(new Func1<UserLoginResponse, Observable<? extends UserLoginResponse>>() {
                    @Override
                    public Observable<? extends UserLoginResponse> call(final UserLoginResponse userLoginResponse) {
                        return Observable.create(new Observable.OnSubscribe<UserLoginResponse>() {
                            @Override
                            public void call(Subscriber<? super UserLoginResponse> subscriber) {
                                subscriber.onNext(userLoginResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Login by Facebook id alone, with no token header and the same pass-through wrapping as
     * userAuth.
     */
    public Observable<UserLoginResponse> userFacebookAuth(String facebookId) {
        return mGoService.userFacebookAuthentication(facebookId)
                .concatMap(new Func1<UserLoginResponse, Observable<? extends UserLoginResponse>>() {
                    @Override
                    public Observable<? extends UserLoginResponse> call(final UserLoginResponse userFbLoginResponse) {
                        return Observable.create(new Observable.OnSubscribe<UserLoginResponse>() {
                            @Override
                            public void call(Subscriber<? super UserLoginResponse> subscriber) {
                                subscriber.onNext(userFbLoginResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * The cursor and the three filters are forwarded unchanged, null included. The header string
     * is built when this method runs, not on subscription, so a token saved after getCards returns
     * but before subscribing is not used. A token "abc" gives "Bearer abc"; a null token gives
     * "Bearer null" by Java string concatenation.
     */
    public Observable<CardStackResponse> getCards(String cursor, String region, String category, String country) {
        return mGoService.getCards(cursor, region, category, country, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<CardStackResponse, Observable<? extends CardStackResponse>>() {
                    @Override
                    public Observable<? extends CardStackResponse> call(final CardStackResponse cardStackResponse) {
                        return Observable.create(new Observable.OnSubscribe<CardStackResponse>() {
                            @Override
                            public void call(Subscriber<? super CardStackResponse> subscriber) {
                                subscriber.onNext(cardStackResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Takes no cursor or filters; only the header built from the current token is sent.
     */
    public Observable<CardStackResponse> getTopCards() {
        return mGoService.getTopCards("Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<CardStackResponse, Observable<? extends CardStackResponse>>() {
                    @Override
                    public Observable<? extends CardStackResponse> call(final CardStackResponse cardStackResponse) {
                        return Observable.create(new Observable.OnSubscribe<CardStackResponse>() {
                            @Override
                            public void call(Subscriber<? super CardStackResponse> subscriber) {
                                subscriber.onNext(cardStackResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }


    /**
     * The page number comes from the caller as a string; the user is the one the stored token
     * belongs to.
     */
    public Observable<FavItineraryResponse> getFavourites(String page) {
        // A page such as "2" is forwarded as text. A non-numeric value is sent as is, since
        // nothing here parses it.
        return mGoService.getFavs(page, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<FavItineraryResponse, Observable<? extends FavItineraryResponse>>() {
                    @Override
                    public Observable<? extends FavItineraryResponse> call(final FavItineraryResponse favItineraryResponse) {
                        return Observable.create(new Observable.OnSubscribe<FavItineraryResponse>() {
                            @Override
                            public void call(Subscriber<? super FavItineraryResponse> subscriber) {
                                subscriber.onNext(favItineraryResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Both the itinerary id and the page number are required by the service call. Neither is
     * checked for null or empty here.
     */
    public Observable<ItineraryCardsResponse> getItineraryCards(String itineraryId, String page) {
        return mGoService.getItineraryCards(itineraryId, page, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<ItineraryCardsResponse, Observable<? extends ItineraryCardsResponse>>() {
                    @Override
                    public Observable<? extends ItineraryCardsResponse> call(final ItineraryCardsResponse itineraryCardsResponse) {
                        return Observable.create(new Observable.OnSubscribe<ItineraryCardsResponse>() {
                            @Override
                            public void call(Subscriber<? super ItineraryCardsResponse> subscriber) {
                                subscriber.onNext(itineraryCardsResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * The action string is forwarded unchanged, and no check on its value happens here. Each call
     * sends one card id.
     */
    public Observable<LikeDislikeResponse> userLikeDislike(String cardId, String action) {
        return mGoService.userCardLikeDislike(cardId, action, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<LikeDislikeResponse, Observable<? extends LikeDislikeResponse>>() {
                    @Override
                    public Observable<? extends LikeDislikeResponse> call(final LikeDislikeResponse likeDislikeResponse) {
                        return Observable.create(new Observable.OnSubscribe<LikeDislikeResponse>() {
                            @Override
                            public void call(Subscriber<? super LikeDislikeResponse> subscriber) {
                                subscriber.onNext(likeDislikeResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Sends only the header. The result type ResetPrefResponse is shared with most calls below, so
     * callers cannot tell these results apart by type.
     */
    public Observable<ResetPrefResponse> userResetCards() {
        return mGoService.userResetCards( "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<ResetPrefResponse, Observable<? extends ResetPrefResponse>>() {
                    @Override
                    public Observable<? extends ResetPrefResponse> call(final ResetPrefResponse resetPrefResponse) {
                        return Observable.create(new Observable.OnSubscribe<ResetPrefResponse>() {
                            @Override
                            public void call(Subscriber<? super ResetPrefResponse> subscriber) {
                                subscriber.onNext(resetPrefResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Ten fields in fixed positional order, all Strings, coordinates included as text. Swapping
     * latitude and longitude still compiles and is sent swapped.
     */
    public Observable<ResetPrefResponse> userProfileUpdate(String firstName, String lastName, String address,
                                                           String latitude, String longitude, String city, String state,
                                                           String country, String age, String gender) {
        // The header is the eleventh argument, after the ten profile fields.
        return mGoService.userProfileEdit(firstName, lastName, address, latitude, longitude, city, state, country, age, gender,
                "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<ResetPrefResponse, Observable<? extends ResetPrefResponse>>() {
                    @Override
                    public Observable<? extends ResetPrefResponse> call(final ResetPrefResponse resetPrefResponse) {
                        return Observable.create(new Observable.OnSubscribe<ResetPrefResponse>() {
                            @Override
                            public void call(Subscriber<? super ResetPrefResponse> subscriber) {
                                subscriber.onNext(resetPrefResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Sends only the email, with no token header, so it does not depend on any stored session in
     * PreferencesHelper.
     */
    public Observable<ResetPrefResponse> userForgotPasswordEmail(String email) {
        return mGoService.userForgotPasswordEmail(email)
                .concatMap(new Func1<ResetPrefResponse, Observable<? extends ResetPrefResponse>>() {
                    @Override
                    public Observable<? extends ResetPrefResponse> call(final ResetPrefResponse resetPrefResponse) {
                        return Observable.create(new Observable.OnSubscribe<ResetPrefResponse>() {
                            @Override
                            public void call(Subscriber<? super ResetPrefResponse> subscriber) {
                                subscriber.onNext(resetPrefResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Sends no token. Whether password equals confirmedPassword is not checked here; both values
     * go to the service as given.
     */
    public Observable<ResetPrefResponse> userOtpCheck(String email, String token, String password, String confirmedPassword) {
        return mGoService.userOtpCheck(email, token, password, confirmedPassword)
                .concatMap(new Func1<ResetPrefResponse, Observable<? extends ResetPrefResponse>>() {
                    @Override
                    public Observable<? extends ResetPrefResponse> call(final ResetPrefResponse resetPrefResponse) {
                        return Observable.create(new Observable.OnSubscribe<ResetPrefResponse>() {
                            @Override
                            public void call(Subscriber<? super ResetPrefResponse> subscriber) {
                                subscriber.onNext(resetPrefResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * The four notification flags are forwarded unchecked. The bearer token here comes from
     * preferences.
     */
    public Observable<ResetPrefResponse> userFcmStateUpdate(String tips, String suggestion, String appNotification,
                                                            String allNotifications) {
        return mGoService.userFcmStateUpdate(tips, suggestion, appNotification, allNotifications, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<ResetPrefResponse, Observable<? extends ResetPrefResponse>>() {
                    @Override
                    public Observable<? extends ResetPrefResponse> call(final ResetPrefResponse resetPrefResponse) {
                        return Observable.create(new Observable.OnSubscribe<ResetPrefResponse>() {
                            @Override
                            public void call(Subscriber<? super ResetPrefResponse> subscriber) {
                                subscriber.onNext(resetPrefResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Update and delete take the itinerary id first, then the card ids or card id; add takes the
     * itinerary name first, then the card ids. Swapping them still compiles, because all are Strings.
     */
    public Observable<ResetPrefResponse> userUpdateItinerary(String itineraryId, String cardIds) {
        return mGoService.userUpdateItinerary(itineraryId, cardIds, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<ResetPrefResponse, Observable<? extends ResetPrefResponse>>() {
                    @Override
                    public Observable<? extends ResetPrefResponse> call(final ResetPrefResponse resetPrefResponse) {
                        return Observable.create(new Observable.OnSubscribe<ResetPrefResponse>() {
                            @Override
                            public void call(Subscriber<? super ResetPrefResponse> subscriber) {
                                subscriber.onNext(resetPrefResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    public Observable<ResetPrefResponse> userDeleteItinerary(String itineraryId, String cardId) {
        return mGoService.userDeleteItinerary(itineraryId, cardId, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<ResetPrefResponse, Observable<? extends ResetPrefResponse>>() {
                    @Override
                    public Observable<? extends ResetPrefResponse> call(final ResetPrefResponse resetPrefResponse) {
                        return Observable.create(new Observable.OnSubscribe<ResetPrefResponse>() {
                            @Override
                            public void call(Subscriber<? super ResetPrefResponse> subscriber) {
                                subscriber.onNext(resetPrefResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }


    public Observable<ResetPrefResponse> userAddItinerary(String name, String cardIds) {
        return mGoService.userAddItinerary(name, cardIds, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<ResetPrefResponse, Observable<? extends ResetPrefResponse>>() {
                    @Override
                    public Observable<? extends ResetPrefResponse> call(final ResetPrefResponse resetPrefResponse) {
                        return Observable.create(new Observable.OnSubscribe<ResetPrefResponse>() {
                            @Override
                            public void call(Subscriber<? super ResetPrefResponse> subscriber) {
                                subscriber.onNext(resetPrefResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Unlike userDeleteItinerary, only the itinerary id is sent, with no card id.
     */
    public Observable<ResetPrefResponse> userRemoveItinerary(String itineraryId) {
        return mGoService.userRemoveItinerary(itineraryId, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<ResetPrefResponse, Observable<? extends ResetPrefResponse>>() {
                    @Override
                    public Observable<? extends ResetPrefResponse> call(final ResetPrefResponse resetPrefResponse) {
                        return Observable.create(new Observable.OnSubscribe<ResetPrefResponse>() {
                            @Override
                            public void call(Subscriber<? super ResetPrefResponse> subscriber) {
                                subscriber.onNext(resetPrefResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Removes one favourite per call by favId, with the current token header.
     */
    public Observable<ResetPrefResponse> userRemoveFavorites(String favId) {
        return mGoService.userRemoveFavorites(favId, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<ResetPrefResponse, Observable<? extends ResetPrefResponse>>() {
                    @Override
                    public Observable<? extends ResetPrefResponse> call(final ResetPrefResponse resetPrefResponse) {
                        return Observable.create(new Observable.OnSubscribe<ResetPrefResponse>() {
                            @Override
                            public void call(Subscriber<? super ResetPrefResponse> subscriber) {
                                subscriber.onNext(resetPrefResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * The name comes before itineraryId here, the reverse of the update and delete methods above.
     * Because both are Strings, a swap compiles silently.
     */
    public Observable<ResetPrefResponse> updateItineraryName(String name, String itineraryId) {
        return mGoService.updateItineraryName(name, itineraryId, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<ResetPrefResponse, Observable<? extends ResetPrefResponse>>() {
                    @Override
                    public Observable<? extends ResetPrefResponse> call(final ResetPrefResponse resetPrefResponse) {
                        return Observable.create(new Observable.OnSubscribe<ResetPrefResponse>() {
                            @Override
                            public void call(Subscriber<? super ResetPrefResponse> subscriber) {
                                subscriber.onNext(resetPrefResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }


    /**
     * Sent without a token header, so the result does not depend on PreferencesHelper state.
     */
    public Observable<CountryItems> getCountryList() {
        return mGoService.getCountryList()
                .concatMap(new Func1<CountryItems, Observable<? extends CountryItems>>() {
                    @Override
                    public Observable<? extends CountryItems> call(final CountryItems countryItems) {
                        return Observable.create(new Observable.OnSubscribe<CountryItems>() {
                            @Override
                            public void call(Subscriber<? super CountryItems> subscriber) {
                                subscriber.onNext(countryItems);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Like getCountryList, this call takes no arguments and sends no token header.
     */
    public Observable<CategoryItems> getCategoryList() {
        return mGoService.getCategoryList()
                .concatMap(new Func1<CategoryItems, Observable<? extends CategoryItems>>() {
                    @Override
                    public Observable<? extends CategoryItems> call(final CategoryItems categoryItems) {
                        return Observable.create(new Observable.OnSubscribe<CategoryItems>() {
                            @Override
                            public void call(Subscriber<? super CategoryItems> subscriber) {
                                subscriber.onNext(categoryItems);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * The id is forwarded unchanged together with the header built from the current token.
     */
    public Observable<BranchResponse> getBranchCards(String id) {
        return mGoService.getBranchCards(id, "Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<BranchResponse, Observable<? extends BranchResponse>>() {
                    @Override
                    public Observable<? extends BranchResponse> call(final BranchResponse branchResponse) {
                        return Observable.create(new Observable.OnSubscribe<BranchResponse>() {
                            @Override
                            public void call(Subscriber<? super BranchResponse> subscriber) {
                                subscriber.onNext(branchResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Sends only the header. This is the only method here returning ClearResponse.
     */
    public Observable<ClearResponse> getAllFavsClear() {
        return mGoService.getAllFavsClear("Bearer " + mPreferencesHelper.getUserToken())
                .concatMap(new Func1<ClearResponse, Observable<? extends ClearResponse>>() {
                    @Override
                    public Observable<? extends ClearResponse> call(final ClearResponse clearResponse) {
                        return Observable.create(new Observable.OnSubscribe<ClearResponse>() {
                            @Override
                            public void call(Subscriber<? super ClearResponse> subscriber) {
                                subscriber.onNext(clearResponse);
                                subscriber.onCompleted();
                            } });
                    } });
    }

    /**
     * Returns the same instance the token is read from. A token written through it affects only
     * DataManager calls made afterwards, since each method builds its header when invoked.
     */
    public PreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }

}
