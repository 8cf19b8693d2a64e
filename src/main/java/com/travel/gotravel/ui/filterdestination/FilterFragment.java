/*
 * Drives the destination-filter screen, where the user picks regions, countries and categories
 * from spinners. Each choice is stored through the presenter, and applying a filter switches the
 * host's pager to its second page. onCreateView injects the presenter, binds the views, attaches
 * itself and listens for a local broadcast that refreshes the shown city. fragmentBecameVisible
 * runs setUpViews, which asks the presenter for countries and categories when a network is up. The
 * presenter's replies build the spinner adapters, whose callbacks (countrySelected,
 * categorySelected) write the joined names back. The same screen also holds the profile, settings,
 * share, FAQ and logout entries.
 */
package com.travel.gotravel.ui.filterdestination;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.travel.gotravel.R;
import com.travel.gotravel.data.model.AllRegionResponse;
import com.travel.gotravel.data.model.CategoryDataItem;
import com.travel.gotravel.data.model.CategoryItems;
import com.travel.gotravel.data.model.CategoryResponse;
import com.travel.gotravel.data.model.CountryItems;
import com.travel.gotravel.data.model.CountryResponse;
import com.travel.gotravel.data.model.DataItem;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.editprofile.EditProfileActivity;
import com.travel.gotravel.ui.home.FragmentInterface;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.settings.SettingsActivity;
import com.travel.gotravel.ui.webactivity.WebActivity;
import com.travel.gotravel.util.Categories;
import com.travel.gotravel.util.Constants;
import com.travel.gotravel.util.Countries;
import com.travel.gotravel.util.CustomImageButton;
import com.travel.gotravel.util.CustomSpinner;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.NetworkUtil;
import com.travel.gotravel.util.Region;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class FilterFragment extends Fragment implements FilterMvpView,SpinnerCountryAdapter.CountrySelectListener, SpinnerCategoryAdapter.CategorySelectListener , FragmentInterface {

    private View parentView;
    @Inject
    FilterPresenter mFilterPresenter;
    private Unbinder unbinder;
    /**
     * Last country reply from the presenter. It stays null until setCountries runs, and until then
     * getCountryDetails builds an empty country spinner.
     */
    CountryItems countryResponse;
    @BindView(R.id.spn_country)
    CustomSpinner spn_country;
    @BindView(R.id.tv_country)
    CustomTextView tv_country;

    @BindView(R.id.spn_category)
    CustomSpinner spn_category;
    @BindView(R.id.tv_category)
    CustomTextView tv_category;

    @BindView(R.id.spn_region)
    CustomSpinner spn_region;
    /**
     * Re-parsed from the bundled Countries JSON on every getCountryDetails call and used only to
     * turn names into indexes.
     */
    CountryResponse countryList[];
    CategoryResponse categoryList[];
    /**
     * Last category reply. It stays null until setCategories runs, which leaves the category
     * spinner empty.
     */
    CategoryItems categoryResponse;
    private SpinnerCountryAdapter mCountryAdapter;
    private SpinnerCategoryAdapter mCategoryAdapter;
    private SpinnerRegionAdapter mRegionAdapter;
    /**
     * Static, so every instance shares it; gotoHome sets it to true just before switching pages,
     * and nothing in this class sets it back.
     */
    public static boolean filter_flag = false;
    @BindView(R.id.fl_category)
    FrameLayout fl_category;

    @BindView(R.id.activity_filter_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.fl_country)
    FrameLayout fl_country;
    @BindView(R.id.img_ic_dropdown2)
    ImageView img_ic_dropdown2;
    @BindView(R.id.img_ic_dropdown3)
    ImageView img_ic_dropdown3;
    @BindView(R.id.img_ic_dropdown4)
    ImageView img_ic_dropdown4;
    /**
     * Set in onCreateView by a cast, so the host must be a TabWithIconActivity or a
     * ClassCastException is thrown.
     */
    TabWithIconActivity parentActivity;
    @BindView(R.id.btn_worldwide)
    CustomTextView btn_worldwide;
    @BindView(R.id.lin_worldwide)
    LinearLayout lin_worldwide;

    @BindView(R.id.lin_region)
    LinearLayout lin_region;

    @BindView(R.id.txt_filter)
    CustomTextView txt_filter;
    @BindView(R.id.txt_profname)
    CustomTextView txt_profname;
    @BindView(R.id.txt_profcity)
    CustomTextView txt_profcity;
    @BindView(R.id.txt_profsettings)
    CustomTextView txt_profsettings;
    @BindView(R.id.txt_profshare)
    CustomTextView txt_profshare;
    @BindView(R.id.txt_profhelp)
    CustomTextView txt_profhelp;
    @BindView(R.id.txt_proflogout)
    CustomTextView txt_proflogout;
    @BindView(R.id.txt_version_no)
    CustomTextView txt_version_no;
    @BindView(R.id.rl_profilename)
    RelativeLayout rl_profilename;

    @BindView(R.id.rl_appsettings)
    RelativeLayout rl_appsettings;
    @BindView(R.id.rl_appshare)
    RelativeLayout rl_appshare;
    @BindView(R.id.rl_appfaq)
    RelativeLayout rl_appfaq;
    @BindView(R.id.rl_applogout)
    RelativeLayout rl_applogout;

    @BindView(R.id.ib_edit_update)
    CustomImageButton ib_edit_update;

    /**
     * Injection runs before inflation, so mFilterPresenter exists when attachView is called. The
     * host must also be a BaseActivity for the first cast to succeed. The receiver registered here
     * is unregistered in onDestroyView, so each view registers it exactly once.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        parentView = inflater.inflate(R.layout.activity_filter_frag_destination, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        parentActivity = (TabWithIconActivity) getActivity();
        mFilterPresenter.attachView(this);

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter(Constants.ACTION_STOP_ACTION));
        return parentView;
    }

    /**
     * Updates only the city line when Constants.ACTION_STOP_ACTION is broadcast locally. An empty
     * city hides the label rather than showing blank text.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (mFilterPresenter.getUser_city().equals(""))
                txt_profcity.setVisibility(View.GONE);
            else {
                txt_profcity.setVisibility(View.VISIBLE);
                txt_profcity.setText(mFilterPresenter.getUser_city());
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
        // Detached with its views, so a country or category reply arriving later is dropped;
        // onCreateView attaches the new view and asks again.
        mFilterPresenter.detachView();
        unbinder.unbind();
    }

    /**
     * Runs each time the tab becomes visible, so every step here repeats: listeners are replaced,
     * the region adapter is built only while mRegionAdapter is null, and countries and categories
     * are requested again on every visit when online.
     */
    @Override
    public void setUpViews() {
        // Lollipop up to but not including M gets the blue status bar, M and later get white, and
        // older versions keep the default.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewUtil.setupStatusBarColor(getActivity(), R.color.app_blue);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ViewUtil.setupStatusBarColor(getActivity(), R.color.app_white);
        txt_profname.setText(mFilterPresenter.getUser_name());
        if (mFilterPresenter.getUser_city().equals(""))
            txt_profcity.setVisibility(View.GONE);
        else {
            txt_profcity.setVisibility(View.VISIBLE);
            txt_profcity.setText(mFilterPresenter.getUser_city());
        }
        // Converts a 5 dp top padding to pixels; at density 2.0 this gives 10 px.
        float density = getActivity().getResources().getDisplayMetrics().density;
        tv_country.setPadding(0, (int) (5 * density), 0, 0);
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so passing the
        // value as sp would scale it twice.
        tv_country.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.iv_default_textsize8));
        tv_category.setPadding(0, (int) (5 * density), 0, 0);
        tv_category.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.iv_default_textsize8));
        if (mRegionAdapter == null)
            getRegion();
        mFilterPresenter.setTypeface(getActivity(), btn_worldwide, txt_filter, txt_profname, txt_profcity, txt_profsettings, txt_profshare, txt_profhelp, txt_proflogout, txt_version_no, tv_country, tv_category);
        spn_region.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // position 0 is the spinner's placeholder entry
                if (position > 0) {
                    AllRegionResponse mData;
                    // Shifts by one for the placeholder, so spinner position 3 reads adapter item
                    // 2.
                    mData = mRegionAdapter.getItem(position - 1);
                    mFilterPresenter.setExplBy_Region(mData.getRegion());
                    // A region and a country are mutually exclusive: picking a region clears the
                    // stored country. The country adapter rebuilt below then starts with no saved
                    // countries, because splitting "" yields one empty entry.
                    mFilterPresenter.setExplBy_Country("");

                    tv_country.setVisibility(View.GONE);
                    spn_country.setVisibility(View.VISIBLE);
                    getCountryDetails();

                } else mFilterPresenter.setExplBy_Region("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });
        // Returning false lets the spinner still consume the touch and open normally; the handler
        // only drops the worldwide highlight.
        spn_country.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                changeWorldwideBtnFocus();
                return false;
            }
        });
        spn_region.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                changeWorldwideBtnFocus();
                return false;
            }
        });
        // Restores the worldwide highlight and the labels from the stored choices before any
        // network reply arrives.
        setUpWorldWideParameters();

        // Both requests share one progress bar, and each reply or error hides it. The bar
        // therefore disappears on the first answer even if the other request is still pending.
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            mFilterPresenter.getCountries();
            mFilterPresenter.getCategories();
        } else
            ToastUtils.makeToast(getActivity(), getResources().getString(R.string.toast_no_connection));
    }

    /**
     * Builds the country spinner from countryResponse. Each shown name is paired with its index in
     * the bundled list, and the stored choice is passed as the saved selection. A name missing
     * from the bundled list leaves its id null.
     */
    public void getCountryDetails(){
        String[] mCountries = {};
        if(countryResponse != null){
            mCountries = new String[countryResponse.data().size()];
            for(int i=0; i < countryResponse.data().size() ;i++){
                mCountries[i] = countryResponse.data().get(i).country();
            }
        }

        Gson gson = new Gson();
        countryList = gson.fromJson(Countries.countries, CountryResponse[].class);
        // map each country name to its index in the bundled country list
        String[] mCtyIds = new String[mCountries.length];
        for(int i=0; i < mCountries.length ;i++){
            for(int j=0; j<countryList.length;j++){
                // The first match wins; for a name that is the fifth bundled entry, the id is "4".
                if(mCountries[i].equals(countryList[j].getName())) {
                    mCtyIds[i] = String.valueOf(j);
                    break;
                }
            }
        }
        // Splits the stored joined string back into names. "France, Spain" becomes two names,
        // while "" or "All" becomes a single entry.
        String[] savedCountries = mFilterPresenter.getExplBy_Country().split(", ");
        mCountryAdapter = new SpinnerCountryAdapter(getActivity(), mCtyIds, mCountries, savedCountries);
        // Registers this fragment so the adapter reports picks through countrySelected.
        mCountryAdapter.setListener(this);
        spn_country.setAdapter(mCountryAdapter);
    }

    /**
     * Mirrors getCountryDetails for categories: it pairs names from categoryResponse with indexes
     * in the bundled category list and passes the stored choice as the saved selection. It has an
     * empty result while categoryResponse is null.
     */
    public void getCategoryDetails(){
        String[] mCategories = {};
        if(categoryResponse != null){
            mCategories = new String[categoryResponse.data().size()];
            for(int i=0; i < categoryResponse.data().size() ;i++){
                mCategories[i] = categoryResponse.data().get(i).name();
            }
        }

        Gson gson = new Gson();
        categoryList = gson.fromJson(Categories.categories, CategoryResponse[].class);
        // map each category name to its index in the bundled category list
        String[] mCategoryIds = new String[mCategories.length];
        for(int i=0; i < mCategories.length ;i++){
            for(int j=0; j<categoryList.length;j++){
                if(mCategories[i].equals(categoryList[j].getName())) {
                    mCategoryIds[i] = String.valueOf(j);
                    break;
                }
            }
        }
        // Same ", " split as for countries, so the stored format must match what categorySelected
        // writes.
        String[] savedCategories = mFilterPresenter.getExplBy_Category().split(", ");
        mCategoryAdapter = new SpinnerCategoryAdapter(getActivity(), mCategoryIds, mCategories, savedCategories);
        // Registers this fragment so the adapter reports picks through categorySelected.
        mCategoryAdapter.setListener(this);
        spn_category.setAdapter(mCategoryAdapter);
    }

    /**
     * An empty region string leaves no adapter and keeps mRegionAdapter null, so setUpViews tries
     * again on the next visit.
     */
    public void getRegion() {
        Gson gson = new Gson();
        String mRegion = Region.getRegion();
        if (mRegion.equals(""))
            spn_region.setAdapter(null);
        else {
            AllRegionResponse[] regionList = gson.fromJson(mRegion, AllRegionResponse[].class);
            mRegionAdapter = new SpinnerRegionAdapter(getActivity(), regionList);
            spn_region.setAdapter(mRegionAdapter);
        }
    }

    /**
     * Stores "All" as the country, which setUpWorldWideParameters treats as worldwide and onBtnGo
     * accepts as a choice. It clears the region and resets both spinners to their placeholder,
     * then opens the results page.
     */
    @OnClick(R.id.lin_worldwide)
    public void onBtnWorldWide() {
        setUpWorldWideParameters();
        mFilterPresenter.setExplBy_Country("All");
        mFilterPresenter.setExplBy_Region("");
        spn_country.setSelection(0);
        spn_region.setSelection(0);
        gotoHome();
    }

    @OnClick(R.id.rl_profilename)
    public void onBtnEditProfile(){
        startActivity(new Intent(getActivity(), EditProfileActivity.class));
        getActivity().overridePendingTransition (android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }

    @OnClick(R.id.rl_appsettings)
    public void onBtnSettings(){
        startActivity(new Intent(getActivity(), SettingsActivity.class));
        getActivity().overridePendingTransition (android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }

    /**
     * The store link is built from the app's own package name, and the text is offered through a
     * chooser.
     */
    @OnClick(R.id.rl_appshare)
    public void onBtnShare(){
        String appPackageName = getActivity().getPackageName();
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.str_app_share_text)+" https://play.google.com/store/apps/details?id="+appPackageName);
        startActivity(Intent.createChooser(intent, "Share link using"));
    }

    /**
     * WebActivity receives the FAQ address under "page" and a screen tag under "screen".
     */
    @OnClick(R.id.rl_appfaq)
    public void onBtnFaq(){
        Intent i = new Intent(getActivity(), WebActivity.class);
        i.putExtra("page", Constants.FAQ_URL);
        i.putExtra("screen", "terms_privacy");
        startActivity(i);
        getActivity().overridePendingTransition (android.R.anim.slide_in_left,android.R.anim.slide_out_right);
    }

    /**
     * Asks for confirmation in a custom dialog that cannot be cancelled, so the user must press
     * yes or no.
     */
    @OnClick(R.id.rl_applogout)
    public void onBtnLogout(){

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_logout, null);
        dialogBuilder.setView(dialogView).setCancelable(false);

        CustomTextView txt_logout = dialogView.findViewById(R.id.txt_logout);
        CustomTextView txt_msg = dialogView.findViewById(R.id.txt_msg);
        CustomTextView txt_no = dialogView.findViewById(R.id.txt_no);
        CustomTextView txt_yes = dialogView.findViewById(R.id.txt_yes);
        mFilterPresenter.setDialogTypeface(getActivity(), txt_msg, txt_no, txt_yes, txt_logout);

        final AlertDialog alertDialog = dialogBuilder.create();

        txt_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        txt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                // Preferences are cleared before logoutFromApp runs, so the next screen sees no
                // stored user or filter.
                mFilterPresenter.clearPreferences();
                ViewUtil.logoutFromApp(getActivity());
            }
        });

        alertDialog.show();
    }

    /**
     * The arrow icons and the text labels open their spinner as if it were tapped. The country and
     * region openers also drop the worldwide highlight; the category openers do not.
     */
    @OnClick(R.id.img_ic_dropdown2)
    public void onBtnSpinnerCountry(){
        spn_country.performClick();
        changeWorldwideBtnFocus();
    }

    @OnClick(R.id.img_ic_dropdown4)
    public void onBtnSpinnerCategory(){
        spn_category.performClick();
    }

    @OnClick(R.id.img_ic_dropdown3)
    public void onBtnSpinnerRegion(){
        spn_region.performClick();
        changeWorldwideBtnFocus();
    }

    @OnClick(R.id.txt_country)
    public void onBtnTxtrCountry(){
        spn_country.performClick();
        changeWorldwideBtnFocus();
    }

    @OnClick(R.id.txt_category)
    public void onBtnTxtrCategory(){
        spn_category.performClick();
    }

    /**
     * Requires a stored country or region; "All" counts as a choice, and a category on its own is
     * not enough.
     */
    @OnClick(R.id.btn_go)
    public void onBtnGo() {
        if(mFilterPresenter.getExplBy_Country().equals("") && mFilterPresenter.getExplBy_Region().equals("")){
            ToastUtils.makeToast(getActivity(),getActivity().getResources().getString(R.string.str_select_filter));
        }
        else
            gotoHome();
    }

    /**
     * Returns the worldwide button to its plain background and muted text, so it no longer looks
     * selected.
     */
    public void changeWorldwideBtnFocus(){
        lin_worldwide.setBackground(getResources().getDrawable(R.drawable.edt_text_background));
        btn_worldwide.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_noacc));
    }

    /**
     * Three cases. If the country is "All", or both country and region are empty, the worldwide
     * button is highlighted. Otherwise a stored country is shown in its label. Otherwise the
     * stored region is found in the spinner through ViewUtil.getIndex and selected. The category
     * label is shown whenever a category is stored.
     */
    public void setUpWorldWideParameters() {
        if (mFilterPresenter.getExplBy_Country().equals("All") || (mFilterPresenter.getExplBy_Country().equals("") && mFilterPresenter.getExplBy_Region().equals(""))) {
            lin_worldwide.setBackground(getResources().getDrawable(R.drawable.blue_button_bg));
            btn_worldwide.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_white));
            tv_country.setVisibility(View.GONE);
        } else {
            if (!mFilterPresenter.getExplBy_Country().equals("")) {
                tv_country.setVisibility(View.VISIBLE);
                tv_country.setText(mFilterPresenter.getExplBy_Country());
                changeWorldwideBtnFocus();
            } else if (!mFilterPresenter.getExplBy_Region().equals("")) {
                changeWorldwideBtnFocus();
                tv_country.setVisibility(View.GONE);
                int region_pos = ViewUtil.getIndex(spn_region, mFilterPresenter.getExplBy_Region());
                spn_region.setSelection(region_pos);
            }
        }
        if(!mFilterPresenter.getExplBy_Category().equals("")){
            tv_category.setVisibility(View.VISIBLE);
            tv_category.setText(mFilterPresenter.getExplBy_Category());
        }
    }

    /**
     * Switches the static pager on TabWithIconActivity to page 1. The flag is set first so the
     * page being opened can see that a filter was applied.
     */
    private void gotoHome(){
        filter_flag = true;
        TabWithIconActivity.viewPager.setCurrentItem(1);
    }

    /**
     * Receives the picked positions as strings. For ["1", "3"], it reads reply items 0 and 2 and
     * stores their names joined as "A, C". A non-empty pick clears the region; an empty pick
     * stores "All", meaning worldwide.
     */
    @Override
    public void countrySelected(ArrayList<String> selectedPositions) {

        if(selectedPositions.size() > 0) {
            tv_country.setVisibility(View.VISIBLE);
            mFilterPresenter.setExplBy_Region("");
            spn_region.setSelection(0);
            StringBuilder ctryName = new StringBuilder();
            // selected positions are 1-based, shifted by the placeholder entry
            for (int i = 0; i < selectedPositions.size(); i++) {
                // Relies on countryResponse being set, which holds because the adapter is built
                // only from it.
                ctryName.append(countryResponse.data().get(Integer.parseInt(selectedPositions.get(i)) - 1).country());
                if(i < selectedPositions.size()-1)
                ctryName.append(", ");
            }
            tv_country.setText(ctryName.toString());
            mFilterPresenter.setExplBy_Country(ctryName.toString());
        }
        else{
            tv_country.setVisibility(View.GONE);
            mFilterPresenter.setExplBy_Country("All");
        }
    }

    /**
     * Same joining as countrySelected, but it leaves the region alone; an empty pick stores "All".
     */
    @Override
    public void categorySelected(ArrayList<String> selectedPositions) {

        if(selectedPositions.size() > 0) {
            tv_category.setVisibility(View.VISIBLE);
            StringBuilder categoryNames = new StringBuilder();
            // selected positions are 1-based, shifted by the placeholder entry
            for (int i = 0; i < selectedPositions.size(); i++) {
                categoryNames.append(categoryResponse.data().get(Integer.parseInt(selectedPositions.get(i)) - 1).name());
                if(i < selectedPositions.size()-1)
                    categoryNames.append(", ");
            }
            tv_category.setText(categoryNames.toString());
            mFilterPresenter.setExplBy_Category(categoryNames.toString());
        }
        else{
            tv_category.setVisibility(View.GONE);
            mFilterPresenter.setExplBy_Category("All");
        }
    }

    @Override
    public void fragmentBecameVisible() {
        setUpViews();
    }

    /**
     * Keeps the reply so countrySelected can map positions back to names, then rebuilds the
     * country spinner.
     */
    @Override
    public void setCountries(CountryItems countryResponse) {
        progressBar.setVisibility(View.GONE);
        Log.v("resp",""+countryResponse.status());
        this.countryResponse = countryResponse;
        getCountryDetails();
    }

    /**
     * Only hides the bar and logs the message, so the spinner keeps whatever adapter it already
     * had.
     */
    @Override
    public void setCountriesError(String message) {
        progressBar.setVisibility(View.GONE);
        Log.v("resp",message);
    }

    /**
     * Keeps the reply so categorySelected can map positions back to names, then rebuilds the
     * category spinner.
     */
    @Override
    public void setCategories(CategoryItems categoryResponse) {
        progressBar.setVisibility(View.GONE);
        Log.v("resp",""+categoryResponse.status());
        this.categoryResponse = categoryResponse;
        getCategoryDetails();
    }

    /**
     * Only hides the bar and logs the message, leaving the category spinner unchanged.
     */
    @Override
    public void setCategoriesError(String message) {
        progressBar.setVisibility(View.GONE);
        Log.v("resp",message);
    }
}
