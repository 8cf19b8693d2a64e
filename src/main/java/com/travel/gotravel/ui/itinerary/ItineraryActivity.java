/*
 * Shows the cards handed over in the launching Intent as a selectable list and sends the chosen
 * card ids to the presenter as an itinerary update. onCreate injects the presenter, binds views
 * and attaches the view. Attaching calls loadRecycler straight away, which reads the Intent
 * extras, builds the adapter and looks up the fragment at tab index 2. The adapter reports each
 * change of selection through onItemClick, which swaps in its list and shows or hides the add
 * button. A successful update toasts the server message and leaves through onBackPressed, which
 * notifies that fragment before finishing; a failure toasts the error and stays.
 */
package com.travel.gotravel.ui.itinerary;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.travel.gotravel.R;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.favourite.FavCards;
import com.travel.gotravel.ui.home.FragmentInterface;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomImageView;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

public class ItineraryActivity extends BaseActivity implements ItineraryMvpView, ItineraryCallBack {

    @Inject
    ItineraryPresenter mItineraryPresenter;

    @BindView(R.id.txt_no_favorites)
    CustomTextView txt_no_favorites;

    @BindView(R.id.activity_fav_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.rv_itinerary)
    RecyclerView rv_itinerary;

    @BindView(R.id.txt_itinerary_dest)
    CustomEditText txt_itinerary_dest;

    @BindView(R.id.btn_add_itinerary)
    CustomButton btn_add_itinerary;

    @BindView(R.id.tlbr_icon)
    ImageView tlbr_icon;

    @BindView(R.id.tlbr_back)
    ImageView tlbr_back;

    @BindView(R.id.img_iti_editname)
    CustomImageView img_iti_editname;

    private ItineraryAdapter adapter;
    /**
     * Count from the "total_items" extra; the adapter sizes its selection flags from it, so it
     * must be at least the number of cards.
     */
    private int total_records;

    private ArrayList<FavCards> itinerary_cards;
    /**
     * Cards currently selected; after the first onItemClick this holds the adapter's own list
     * reference, so both see the same selection.
     */
    private ArrayList<FavCards> itineraryData = new ArrayList<>();
    private String itinerary_id = "";

    /**
     * Tab fragment at index 2 of the home pager, told it became visible when this screen closes.
     */
    private FragmentInterface mFragmentInterface;

    RelativeLayout relativeLayout;

    /**
     * Static switch read by ItineraryAdapter to show check marks and allow toggling; it is set to
     * true once cards exist and, being static, keeps its value across instances.
     */
    public static boolean share_item_selected;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        setContentView(R.layout.activity_itinerary_dest);
        // ButterKnife Bound.
        ButterKnife.bind(this);

        // Must follow ButterKnife.bind, because attachView calls loadRecycler right away and that
        // touches the bound views.
        mItineraryPresenter.attachView(this);

        relativeLayout = findViewById(R.id.item_airport_name);
        // The airport row may be absent from this layout, hence the null check; when present it is
        // hidden.
        if (relativeLayout!=null)
        {
            relativeLayout.setVisibility(View.INVISIBLE);
        }
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.gMap2);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The map fragment of the layout is hidden for this screen rather than removed.
        fragmentTransaction.hide(fragment);
        fragmentTransaction.commit();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching also unsubscribes any pending update request in the presenter, so no result
        // reaches this destroyed activity.
        mItineraryPresenter.detachView();
    }



    /**
     * Set status bar color and load the itinerary cards into the list
     */
    @Override
    public void loadRecycler() {

        // Marshmallow and later get a white status bar, Lollipop up to Marshmallow a blue one, and
        // older versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewUtil.setupStatusBarColor(this, R.color.app_white);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewUtil.setupStatusBarColor(this, R.color.app_blue);
        }

        // A missing "total_items" extra gives 0; "favcards" is expected to hold a list, since
        // initializeAdapter calls size on it.
        total_records = getIntent().getIntExtra("total_items", 0);
        itinerary_cards = (ArrayList<FavCards>) getIntent().getSerializableExtra("favcards");
        itinerary_id = getIntent().getStringExtra("itinerary_id");
        // Drops any earlier selection so the add request starts empty.
        itineraryData.clear();
        btn_add_itinerary.setText(getResources().getString(R.string.app_add_itinerary));
        txt_itinerary_dest.setText(getResources().getString(R.string.app_page_title));
        img_iti_editname.setVisibility(View.GONE);

        mItineraryPresenter.setTypeface(this,txt_itinerary_dest,txt_no_favorites);
        // Set Linear layout manager RecyclerView.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        rv_itinerary.setLayoutManager(llm);

        // Reads static fields of TabWithIconActivity, so that activity's pager and adapter must
        // already exist.
        mFragmentInterface =
                (FragmentInterface) TabWithIconActivity.adapter
                        .instantiateItem(TabWithIconActivity.viewPager, 2);

        initializeAdapter();
    }

    /**
     * setAdapterData to FavCards RecyclerAdapter
     */
    private void initializeAdapter() {

        // With no cards only the empty message shows, no adapter is set and share_item_selected
        // keeps its earlier value.
        if (itinerary_cards.size() == 0) {
            txt_no_favorites.setVisibility(View.VISIBLE);
        } else {
            txt_no_favorites.setVisibility(View.GONE);
            // Passing this twice gives the adapter both a Context and the selection callback.
            adapter = new ItineraryAdapter(this, itinerary_cards, this, total_records);
            rv_itinerary.setAdapter(adapter);
            share_item_selected=true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Go back to the previous screen
     */
    @OnClick(R.id.tlbr_back)
    public void onBtnGoBack() {

        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Lets the tab fragment react to coming back into view before this activity finishes.
        mFragmentInterface.fragmentBecameVisible();
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @OnClick(R.id.btn_add_itinerary)
    public void onBtnAddItinerary() {
          updateItirenaryAPI();
    }

    private void updateItirenaryAPI() {
        JSONArray jsonArray = new JSONArray();

        // Cards with a null cardid are skipped; for selected ids "a", null, "b" the body is
        // ["a","b"].
        for (int i = 0; i < itineraryData.size(); i++) {

            if (itineraryData.get(i).cardid != null) {
                try {
                    // Putting at index length() appends; a JSONException is only printed.
                    jsonArray.put(jsonArray.length(), itineraryData.get(i).cardid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The progress bar stays up until setUpdateItinerary or setUpdateItineraryError hides it.
        progressBar.setVisibility(View.VISIBLE);
        mItineraryPresenter.updateItinerary(itinerary_id, jsonArray.toString());
    }


    @Override
    public void onItemClick(ArrayList<FavCards> itineraryData) {
        // The add button is visible only while at least one card is selected.
        this.itineraryData = itineraryData;

        if(this.itineraryData.size() > 0) {
            btn_add_itinerary.setVisibility(View.VISIBLE);
        } else {
            btn_add_itinerary.setVisibility(View.GONE);
        }

    }

    @Override
    public void setUpdateItinerary(ResetPrefResponse resetPrefResponse) {
        ToastUtils.makeToast(this, resetPrefResponse.message());
        progressBar.setVisibility(View.GONE);
        // Success closes the screen through the same path as the back button.
        onBackPressed();
    }

    @Override
    public void setUpdateItineraryError(String error) {
        ToastUtils.makeToast(this,error);
        // On failure the screen stays open with the selection intact.
        progressBar.setVisibility(View.GONE);

    }
}
