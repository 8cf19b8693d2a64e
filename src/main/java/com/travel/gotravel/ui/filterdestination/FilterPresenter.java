/*
 * Presenter for the destination filter screen. It loads country and category lists through the
 * DataManager and forwards the results or error messages to the attached FilterMvpView. It also
 * reads and writes the user's explore-by country, region and category choices and the profile text
 * through the preferences helper. Each list request keeps its own Subscription; a new request of
 * the same kind cancels it, and so does detachView, so callbacks stop reaching a view after
 * detach. The typeface helpers load fonts from the app assets and apply them to the text views
 * passed in.
 */
package com.travel.gotravel.ui.filterdestination;

import android.content.Context;
import android.graphics.Typeface;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.CategoryItems;
import com.travel.gotravel.data.model.CountryItems;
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
public class FilterPresenter extends BasePresenter<FilterMvpView> {

	private final DataManager mDataManager;
	/**
	 * Overwritten by every call to setTypeface or setDialogTypeface and used only within those
	 * calls.
	 */
	private Typeface typeFace_500, typeFace_700, typeFace_300;
	/**
	 * One subscription for the country request and one for the category request, so both can run
	 * at once without cancelling each other.
	 */
	private Subscription mSubscription, mSubscription2;

	@Inject
	public FilterPresenter(DataManager dataManager) {
		mDataManager = dataManager;
	}

	/**
	 * The view's setUpViews runs on every attach, after the base class has stored the view.
	 */
	@Override
	public void attachView(FilterMvpView mvpView) {
		super.attachView(mvpView);
		mvpView.setUpViews();
	}

	public void getCountries() {
		checkViewAttached();
		// Cancels a country request still in flight, so only the latest one can deliver to the
		// view.
		RxUtil.unsubscribe(mSubscription);
		// The request is subscribed on the IO scheduler and its results are observed on the
		// Android main thread, so the view callbacks run on the UI thread. Where subscribeOn sits
		// in the chain does not change this.
		mSubscription = mDataManager.getCountryList()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Subscriber<CountryItems>() {
					// Nothing to do on completion; the list arrives through onNext.
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// An HTTP error reaches the view as the "message" field of the JSON error
						// body. Other failures, and bodies that fail to parse, reach it with the
						// exception's own message.
						String message = String.valueOf(e.getMessage());
						if (e instanceof HttpException) {
							try {
								ResponseBody responseBody = ((HttpException) e).response().errorBody();
								JSONObject jsonObject = new JSONObject(responseBody.string());
								message = jsonObject.getString("message");
							} catch (Exception ex) {
							ex.printStackTrace();
							}
						}
						getMvpView().setCountriesError(message);
					}

					@Override
					public void onNext(CountryItems countryItems) {
						// Each emitted list is handed to the view unchanged.
						getMvpView().setCountries(countryItems);
					}
				});
	}

	public void getCategories() {
		checkViewAttached();
		// Same cancel-then-replace pattern as getCountries, using the category subscription.
		RxUtil.unsubscribe(mSubscription2);
		mSubscription2 = mDataManager.getCategoryList()
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeOn(Schedulers.io())
				.subscribe(new Subscriber<CategoryItems>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						// String.valueOf turns a null exception message into the text null, so the
						// view never receives a null reference. For an HTTP error, the JSON
						// message replaces it when parsing succeeds.
						String message = String.valueOf(e.getMessage());
						if (e instanceof HttpException) {
							try {
								ResponseBody responseBody = ((HttpException) e).response().errorBody();
								JSONObject jsonObject = new JSONObject(responseBody.string());
								message = jsonObject.getString("message");
							} catch (Exception ex) {
								ex.printStackTrace();
							}
						}
						getMvpView().setCategoriesError(message);
					}

					@Override
					public void onNext(CategoryItems categoryItems) {
						getMvpView().setCategories(categoryItems);
					}
				});

	}

	/**
	 * Both subscriptions are cancelled before the base class drops the view, so no pending
	 * callback calls getMvpView after detach.
	 */
	@Override
	public void detachView() {
		RxUtil.unsubscribe(mSubscription);
		RxUtil.unsubscribe(mSubscription2);
		super.detachView();
	}

	public void clearPreferences() {
		mDataManager.getPreferencesHelper().clear();
	}

	/**
	 * The three weights are loaded from assets on every call. 700 goes to the filter title and
	 * profile name, 300 to the country and category labels, and 500 to the rest.
	 */
	public void setTypeface(Context context, CustomTextView btn_worldwide
			, CustomTextView txt_filter, CustomTextView txt_profname
			, CustomTextView txt_profcity, CustomTextView txt_profsettings, CustomTextView txt_profshare
			, CustomTextView txt_profhelp, CustomTextView txt_proflogout, CustomTextView txt_version_no
			, CustomTextView tv_country, CustomTextView tv_category) {
		typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
		typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");
		typeFace_300 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_300.otf");

		txt_filter.setTypeface(typeFace_700);
		txt_profname.setTypeface(typeFace_700);

		btn_worldwide.setTypeface(typeFace_500);
		txt_profcity.setTypeface(typeFace_500);
		txt_profsettings.setTypeface(typeFace_500);
		txt_profshare.setTypeface(typeFace_500);
		txt_profhelp.setTypeface(typeFace_500);
		txt_proflogout.setTypeface(typeFace_500);
		txt_version_no.setTypeface(typeFace_500);

		tv_country.setTypeface(typeFace_300);
		tv_category.setTypeface(typeFace_300);
	}

	/**
	 * Only the 500 and 700 weights are loaded here. The logout and message texts get 500, and the
	 * no and yes texts get 700.
	 */
	public void setDialogTypeface(Context context, CustomTextView txt_msg
			, CustomTextView txt_no, CustomTextView txt_yes
			, CustomTextView txt_logout) {
		typeFace_500 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_500.otf");
		typeFace_700 = Typeface.createFromAsset(context.getAssets(), "MuseoSansRounded_700.otf");

		txt_logout.setTypeface(typeFace_500);
		txt_msg.setTypeface(typeFace_500);
		txt_no.setTypeface(typeFace_700);
		txt_yes.setTypeface(typeFace_700);
	}

	/**
	 * The explore-by setters and getters below pass values straight to and from the preferences
	 * helper with no checking.
	 */
	public void setExplBy_Country(String country) {
		mDataManager.getPreferencesHelper().setExploreByCountry(country);
	}

	public String getExplBy_Country() {
		return mDataManager.getPreferencesHelper().getExploreByCountry();
	}

	public String getExplBy_Region() {
		return mDataManager.getPreferencesHelper().getExploreByRegion();
	}

	public void setExplBy_Category(String category) {
		mDataManager.getPreferencesHelper().setExploreByCategory(category);
	}

	public String getExplBy_Category() {
		return mDataManager.getPreferencesHelper().getExploreByCategory();
	}

	public void setExplBy_Region(String region) {
		mDataManager.getPreferencesHelper().setExploreByRegion(region);
	}

	/**
	 * Joins first and last name with one space and no trimming. An empty last name still leaves a
	 * trailing space, and two empty names give a single space.
	 */
	public String getUser_name() {
		return mDataManager.getPreferencesHelper().getUserProfileFirstName() + " " + mDataManager.getPreferencesHelper().getUserProfileLastName();
	}

	/**
	 * Returns an empty string only when both city and country are empty. Otherwise the two are
	 * joined with a comma and a space, so city Lyon with an empty country gives Lyon followed by a
	 * comma and a space.
	 */
	public String getUser_city() {
		if(mDataManager.getPreferencesHelper().getUserProfileCity().equals("") && mDataManager.getPreferencesHelper().getUserProfileCountry().equals(""))
			return "";
		else
		  return mDataManager.getPreferencesHelper().getUserProfileCity() + ", " + mDataManager.getPreferencesHelper().getUserProfileCountry();
	}
}
