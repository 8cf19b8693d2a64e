/*
 * Shows one itinerary's cards as a swipe-to-delete list above a clustered Google map, and lets the
 * user rename or share the itinerary. Each resume empties the card list and asks the presenter for
 * page 1. setIti appends each returned page to favcards and, while a next-page URL on
 * GoService.ENDPOINT exists, requests the following page. The first page builds the adapter and
 * requests the map, whose readiness adds the markers; later pages refresh the adapter and rebuild
 * the markers. favcards and mClusterMarker share one order so a tapped marker finds its card by
 * index, and viewDummy is clickable while a request runs.
 */
package com.travel.gotravel.ui.updateitinerary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.travel.gotravel.R;
import com.travel.gotravel.data.model.ClusterMarker;
import com.travel.gotravel.data.remote.GoService;
import com.travel.gotravel.data.model.ItineraryCardsResponse;
import com.travel.gotravel.data.model.ItineraryDataItem;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.favourite.FavCards;
import com.travel.gotravel.ui.home.FragmentInterface;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.itinerary.ItineraryActivity;
import com.travel.gotravel.util.Constants;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomImageView;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.FavCardClusterManagerRenderer;
import com.travel.gotravel.util.NetworkUtil;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Serves as the presenter's view and as the listener for map readiness and for cluster and
 * cluster-item clicks; addMapMarkers registers the cluster listeners on the cluster manager.
 */
public class UpdateItineraryActivity extends BaseActivity implements UpdateItineraryMvpView, OnMapReadyCallback,
        ClusterManager.OnClusterClickListener<ClusterMarker>, ClusterManager.OnClusterInfoWindowClickListener<ClusterMarker>, ClusterManager.OnClusterItemInfoWindowClickListener<ClusterMarker>
        , ClusterManager.OnClusterItemClickListener<ClusterMarker>{

    /**
     * Injected in onCreate, before attachView hands this activity to it.
     */
    @Inject
    UpdateItineraryPresenter mUpdateItineraryPresenter;
    @BindView(R.id.btn_share_itinerary_all)
    CustomButton btn_share_itinerary_all;
    @BindView(R.id.rv_itinerary)
    RecyclerView rv_fav;
    @BindView(R.id.activity_fav_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_no_favorites)
    CustomTextView txt_no_favorites;
    @BindView(R.id.img_iti_editname)
    CustomImageView img_iti_editname;
    @BindView(R.id.img_iti_edit)
    CustomImageView img_iti_edit;
    @BindView(R.id.img_iti_cancel)
    CustomImageView img_iti_cancel;
    @BindView(R.id.tlbr_icon)
    ImageView tlbr_icon;
    @BindView(R.id.tlbr_back)
    ImageView tlbr_back;
    @BindView(R.id.ln_share_all_items)
    LinearLayout ln_share_all_items;
    @BindView(R.id.txt_itinerary_dest)
    CustomEditText txt_itinerary_dest;
    @BindView(R.id.btn_add_item)
    CustomButton btn_add_item;
    /**
     * Made clickable when a server request starts and unclickable when its answer or error
     * arrives, so it blocks touches while a request runs.
     */
    @BindView(R.id.view_dummy)
    View viewDummy;

    /**
     * Looked up by id in onCreate; the overlay's touch listener stops scrollView from intercepting
     * touches so the map can take them.
     */
    ScrollView scrollView;
    CustomImageView map_transparent_overlay_Itinerary;
    private RVAdapter adapter;
    /**
     * Cards of every page loaded so far, in server order; emptied before each reload from page 1
     * and read by the adapter, the markers and marker clicks.
     */
    private ArrayList<FavCards> favcards;

    /**
     * current_page is taken from the last response and bumped before the next page is requested;
     * next_page_url being null ends the paging.
     */
    private int current_page;
    private String next_page_url;
    /**
     * Delay in milliseconds (15000 ms is 15 seconds) before a finished share is tracked, giving a
     * late dialog dismissal time to cancel it.
     */
    public static final long TIMEDELAY = 15000;
    private String card_id;
    private String card_name;
    /**
     * From the "branch" extra, default 0; 0 enables swipe-to-delete and the share-all row, any
     * other value hides the rename icon.
     */
    private int mBranch;
    private int total_records;
    /**
     * Cards from the "favcards" extra, handed to ItineraryActivity when adding items; stays null
     * when that extra is absent.
     */
    private ArrayList<FavCards> mfavcards;
    private int mTotal;
    private FragmentInterface mFragmentInterface;
    /**
     * Page this screen was opened from; "favorite" links it to the favourites tab, and
     * "updateItinerary" makes back reopen TabWithIconActivity.
     */
    private String mPage;
    /**
     * Static, so these share flags and times are shared by every instance; the link and dismiss
     * times are compared to decide whether a share counts.
     */
    public static boolean share_item_selected;
    public static long notificationLinkGenerateTime;
    public static boolean isNotificationShareComplete;
    public static long notificationDialogDismissTime;
    private BranchUniversalObject buo;

    //Google Maps
    private GoogleMap gMapItinerary;
    private LatLngBounds mMapBoundary;
    private FavCardClusterManagerRenderer mClusterManagerRenderer;
    private ClusterManager<ClusterMarker> mClusterManager;
    /**
     * Markers in the same order as favcards; callers clear it before addMapMarkers refills it so
     * indexes keep matching cards.
     */
    private ArrayList<ClusterMarker> mClusterMarker = new ArrayList<>();
    private SupportMapFragment mapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection, layout, binding and attaching run in this order because presenter callbacks
        // such as loadRecycler use the bound views.
        activityComponent().inject(this);
        setContentView(R.layout.activity_itinerary_dest);
        ButterKnife.bind(this);
        mUpdateItineraryPresenter.attachView(this);
        //Progress Bar
        progressBar.setVisibility(View.VISIBLE);

        scrollView = ButterKnife.findById(this, R.id.scrollview);
        map_transparent_overlay_Itinerary = ButterKnife.findById(this, R.id.map_transparent_overlay3);
        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUpdateItineraryPresenter.detachView();
    }

    @Override
    public void loadRecycler() {

        // Status bar colour depends on the API level
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // API 23 and above get a white status bar, 21 and 22 a blue one, and older levels keep
            // the theme colour.
            ViewUtil.setupStatusBarColor(this, R.color.app_white);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewUtil.setupStatusBarColor(this, R.color.app_blue);
        }
        viewDummy.setClickable(true);
        tlbr_icon.setVisibility(View.GONE);
        // The back button is resized to the passport dimensions and shown with the fav_selected
        // drawable.
        tlbr_back.getLayoutParams().height = (int) getResources().getDimension(R.dimen.passport_normal_height);
        tlbr_back.getLayoutParams().width = (int) getResources().getDimension(R.dimen.passport_normal_width);
        tlbr_back.setBackgroundResource(R.drawable.fav_selected);
        // The intent must carry extras, and the page extra must be present, because mPage.equals
        // is called on it below.
        card_id = getIntent().getExtras().getString("card_id");
        card_name = getIntent().getExtras().getString("card_name");
        mTotal = getIntent().getIntExtra("total_items", 0);
        mBranch = getIntent().getIntExtra("branch", 0);
        mPage = getIntent().getExtras().getString(getResources().getString(R.string.str_intent_page));
        if (mPage.equals("favorite")) {
            // Keeps the favourites tab (page index 2 of TabWithIconActivity's pager) so
            // onBackPressed can tell it that it became visible again.
            mFragmentInterface = (FragmentInterface) TabWithIconActivity.adapter.instantiateItem(TabWithIconActivity.viewPager, 2);
        }
        // Cast without a check, so the extra must hold an ArrayList of FavCards.
        if (getIntent().getSerializableExtra("favcards") != null) {
            mfavcards = (ArrayList<FavCards>) getIntent().getSerializableExtra("favcards");
        }
        mUpdateItineraryPresenter.setTypeface(this, txt_itinerary_dest, txt_no_favorites);
        txt_no_favorites.setText(getResources().getString(R.string.str_app_no_iti));
        txt_itinerary_dest.setText(card_name);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_fav.setLayoutManager(linearLayoutManager);
        // Items never change the list's size on their own, so RecyclerView can skip re-measuring
        // itself.
        rv_fav.setHasFixedSize(true);

        if (mBranch == 0) {
            ln_share_all_items.setVisibility(View.VISIBLE);
            setUpDeleteRows();
        } else {
            img_iti_editname.setVisibility(View.GONE);
        }
        share_item_selected = false;
        // Created here rather than at declaration; onResume and every presenter callback rely on
        // this list existing.
        favcards = new ArrayList<>();
    }

    private void setUpDeleteRows() {
        // Drag flags 0 and swipe flag LEFT: rows cannot be moved, only swiped left to delete.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            private final float ALPHA_FULL = 1.0f;

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int swipeDir) {
                // Position in the adapter, which matches the index in favcards because the adapter
                // was built on that list.
                int position = viewHolder.getAdapterPosition();
                if (swipeDir == ItemTouchHelper.LEFT) {
                    if (NetworkUtil.isNetworkConnected(UpdateItineraryActivity.this)) {
                        progressBar.setVisibility(View.VISIBLE);
                        viewDummy.setClickable(true);
                        // Sends the itinerary id, the card id and its position; the answer arrives
                        // in setDeleteItinerary or setDeleteItineraryError.
                        mUpdateItineraryPresenter.removeItinerary(card_id, favcards.get(position).cardid, position);
                        // Once the map is ready, every marker is erased from it here. The server
                        // reply then triggers setDeleteItinerary, which reloads the list from page
                        // 1. Before that the map and its marker list are still empty.
                        if (gMapItinerary != null) {
                            mClusterMarker.get(position);
                            gMapItinerary.clear();
                        }
                    } else {
                        ToastUtils.makeToast(UpdateItineraryActivity.this, getResources().getString(R.string.toast_no_connection));
                        // Nothing was deleted, so the swiped row is drawn in place again.
                        adapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // While swiping, a blue strip grows from the right edge under the row and the row
                // fades and slides with the finger; other states use the default drawing.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    Paint p = new Paint();
                    if (dX < 0) {
                        p.setARGB(255, 44, 124, 251);
                        c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom(), p);
                        Bitmap icon = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.remove_itinerary);
                        // Centres the icon vertically: a row from top 0 to bottom 200 with a 64 px
                        // icon gives top = 0 + (200 - 0 - 64) / 2 = 68.
                        float top = itemView.getTop() + ((float) itemView.getBottom() - itemView.getTop() - icon.getHeight()) / 2.0f;
                        // The icon sits 16 dp in from the row's right edge, its right side at
                        // right minus that margin.
                        c.drawBitmap(icon, itemView.getRight() - convertDpToPx(16) - icon.getWidth(), top, p);
                    }
                    // Fades with distance: a 1000 px row swiped by dX = -250 gets alpha 1.0 - 250
                    // / 1000 = 0.75, and is fully transparent at a full-width swipe.
                    final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
                    viewHolder.itemView.setAlpha(alpha);
                    viewHolder.itemView.setTranslationX(dX);
                } else {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                }
            }

            private int convertDpToPx(int dp) {
                // Scales by the screen's horizontal dpi over the 160 dpi baseline: at 320 xdpi, 16
                // dp becomes round(16 * 2.0) = 32 px.
                return Math.round(dp * (getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(rv_fav);
    }

    @Override
    public void setIti(ItineraryCardsResponse response, String order) {
        // Emptied on every page so the markers can be re-added from the full favcards list without
        // duplicates.
        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }
        progressBar.setVisibility(View.GONE);
        initializeData(response, order);

        // Chains the paging: page 1 with a next URL sets current_page to 1, bumps it to 2 and
        // requests page 2 as SECOND; a page whose next URL is null ends the chain.
        if (next_page_url != null) {
            current_page++;
            if (next_page_url.contains(GoService.ENDPOINT)) {
                viewDummy.setClickable(true);
                mUpdateItineraryPresenter.getItineraryCards(card_id, String.valueOf(current_page), Constants.SECOND);
            }
        }
    }

    private void initializeData(ItineraryCardsResponse response, String order) {

        // Appends rather than replaces, so favcards grows page by page until a reload from page 1
        // clears it.
        for (int index = 0; index < response.data().data().size(); index++) {
            String url = "";
            // A card without a featured image gets an empty url; otherwise url and path are
            // joined, so "base/" and "img.jpg" give "base/img.jpg".
            if (response.data().data().get(index).featured() != null) {
                url = response.data().data().get(index).featured().url() + response.data().data().get(index).featured().path();
            }
            favcards.add(new FavCards(response.data().data().get(index).name(),
                    String.valueOf(response.data().data().get(index).id()), response.data().data().get(index).city(),
                    response.data().data().get(index).region(), url, response.data().data().get(index).country(),
                    response.data().data().get(index).description(), response.data().data().get(index).bookNowUrl(),
                    response.data().data().get(index).thingsToDoUrl(), response.data().data().get(index).famousfor(),
                    response.data().data().get(index).besttimetovisit(), response.data().data().get(index).howtogetthere(), response.data().data().get(index).lat(), response.data().data().get(index).longi(),
                    response.data().data().get(index).airport(), String.valueOf(response.data().data().get(index).popularity()), String.valueOf(response.data().data().get(index).categoryId()),
                    response.data().data().get(index).media()));
        }

        // Paging state is read after the cards are added and before the adapter step, which
        // setIti's next-page check relies on.
        next_page_url = response.data().nextPageUrl();
        current_page = response.data().currentPage();
        total_records = response.data().total();
        initializeAdapter(order);
    }

    private void initializeAdapter(String order) {
        progressBar.setVisibility(View.GONE);
        // Only the FIRST load builds the adapter and requests the map. Later pages are appended to
        // the same favcards list, refresh it and put all cards on the map again, because setIti
        // has emptied the cluster manager. An empty first page shows the empty-state text and
        // never loads the map.
        if (order.equals("first")) {
            if (favcards.size() == 0)
                txt_no_favorites.setVisibility(View.VISIBLE);
            else {
                txt_no_favorites.setVisibility(View.GONE);
                // The adapter keeps favcards itself, so later pages only need
                // notifyDataSetChanged; it also gets the server's total record count.
                adapter = new RVAdapter(this, favcards, total_records);
                rv_fav.setAdapter(adapter);
                mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.gMap2);
                // The map arrives later in onMapReady, which adds the markers for the cards loaded
                // by then.
                mapFragment.getMapAsync(this);
                if (scrollView != null) {
                    // ACTION_DOWN and ACTION_MOVE stop the ScrollView from taking the gesture and
                    // return false so the map below receives it; ACTION_UP gives scrolling back.
                    map_transparent_overlay_Itinerary.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            int action = motionEvent.getAction();
                            switch (action) {
                                case MotionEvent.ACTION_DOWN:
                                    // Disallow ScrollView to intercept touch events.
                                    scrollView.requestDisallowInterceptTouchEvent(true);
                                    // Disable touch on transparent view
                                    return false;
                                case MotionEvent.ACTION_UP:
                                    // Allow ScrollView to intercept touch events.
                                    scrollView.requestDisallowInterceptTouchEvent(false);
                                    return true;
                                case MotionEvent.ACTION_MOVE:
                                    scrollView.requestDisallowInterceptTouchEvent(true);
                                    return false;
                                default:
                                    return true;
                            }
                        }
                    });

                }
            }
        } else {
            adapter.notifyDataSetChanged();
            mClusterMarker.clear();
            addMapMarkers();
        }
        // Released only after the adapter and markers are updated, ending the block set when the
        // request started.
        viewDummy.setClickable(false);
    }

    @Override
    public void setItiError(String error) {
        ToastUtils.makeToast(this, error);
        progressBar.setVisibility(View.GONE);
        // Releases the touches that viewDummy blocked for the request.
        viewDummy.setClickable(false);
        // An expired token logs the user out; any other error shows the empty-state text.
        if (error.equals(Constants.TOKEN_EXPIRED))
            logOutOnTokenExpire();
        else
            txt_no_favorites.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDeleteItinerary(ResetPrefResponse resetPrefResponse, int position) {
        // After a delete the whole list is fetched again from page 1 instead of removing one row,
        // so positions and markers are rebuilt from server data.
        ToastUtils.makeToast(this, resetPrefResponse.message());
        favcards.clear();
        progressBar.setVisibility(View.VISIBLE);
        viewDummy.setClickable(true);
        // FIRST makes initializeAdapter build a new adapter and request the map again, so
        // onMapReady re-adds the markers.
        mUpdateItineraryPresenter.getItineraryCards(card_id, "1", Constants.FIRST);
    }

    @Override
    public void setDeleteItineraryError(String error) {
        ToastUtils.makeToast(this, error);
        progressBar.setVisibility(View.GONE);
        // Nothing was deleted, but the swipe hid the row and erased the markers before the server
        // answered: both are drawn again and viewDummy is released.
        adapter.notifyDataSetChanged();
        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }
        mClusterMarker.clear();
        addMapMarkers();
        viewDummy.setClickable(false);
        // Checked after the list and markers are restored, so an expired token logs out only once
        // the screen is consistent again.
        if (error.equals(Constants.TOKEN_EXPIRED))
            logOutOnTokenExpire();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including the first, reloads from page 1; clearing first
        // keeps appended pages from duplicating.
        favcards.clear();
        progressBar.setVisibility(View.VISIBLE);
        viewDummy.setClickable(true);
        mUpdateItineraryPresenter.getItineraryCards(card_id, "1", Constants.FIRST);
    }

    @OnClick(R.id.tlbr_back)
    public void onBtnGoBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // From "updateItinerary" the home tabs are started afresh; from elsewhere the favourites
        // tab fetched in loadRecycler is notified. Either way this activity finishes.
        if (mPage.equals("updateItinerary")) {
            mClusterMarker.clear();
            startActivity(new Intent(this, TabWithIconActivity.class));
        } else {
            mFragmentInterface.fragmentBecameVisible();
        }
        // Applied after the new activity is started and before finish, so the slide animation
        // covers the switch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();
    }

    public void logOutOnTokenExpire() {
        // Preferences are cleared before ViewUtil logs the app out.
        mUpdateItineraryPresenter.clearPreferences();
        ViewUtil.logoutFromApp(UpdateItineraryActivity.this);
    }

    @OnClick(R.id.btn_add_item)
    public void onBtnItinerary() {
        // Does nothing unless cards came in the "favcards" extra; ItineraryActivity gets them with
        // the itinerary id and name, and this screen finishes.
        if (mfavcards != null && mfavcards.size() > 0) {
            Intent intentItinerary = new Intent(this, ItineraryActivity.class);
            intentItinerary.putExtra("screen", "update");
            intentItinerary.putExtra("favcards", mfavcards);
            intentItinerary.putExtra("total_items", mTotal);
            intentItinerary.putExtra("itinerary_id", card_id);
            intentItinerary.putExtra("card_name", card_name);
            startActivity(intentItinerary);
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            finish();
        }
    }

    @OnClick(R.id.img_iti_editname)
    public void onBtnEditName() {
        // Swaps the pencil icon for save and cancel icons, unlocks the name field and puts the
        // cursor after the last character.
        img_iti_editname.setVisibility(View.GONE);
        img_iti_edit.setVisibility(View.VISIBLE);
        img_iti_cancel.setVisibility(View.VISIBLE);
        txt_itinerary_dest.setEnabled(true);
        txt_itinerary_dest.setFocusableInTouchMode(true);
        txt_itinerary_dest.setSelection(txt_itinerary_dest.getText().length());
        txt_itinerary_dest.requestFocus();
    }

    @OnClick(R.id.img_iti_edit)
    public void onBtnSaveName() {
        // Offline or with an empty field only a toast is shown and edit mode stays on; otherwise
        // the trimmed name is sent and the answer comes to setItineraryName.
        if (NetworkUtil.isNetworkConnected(this)) {
            if (ViewUtil.isFieldEmpty(txt_itinerary_dest)) {
                ToastUtils.makeToast(getApplicationContext(), getResources().getString(R.string.app_itinerary_name));
            } else {
                progressBar.setVisibility(View.VISIBLE);
                viewDummy.setClickable(true);
                mUpdateItineraryPresenter.updateItineraryName(txt_itinerary_dest.getText().toString().trim(), card_id);
            }
        } else {
            ToastUtils.makeToast(this, getResources().getString(R.string.toast_no_connection));
        }
    }

    @OnClick(R.id.img_iti_cancel)
    public void onBtnCancelName() {
        // Restores the last confirmed name, dropping unsaved typing, and locks the field.
        txt_itinerary_dest.setText(card_name);
        clearItineraryEdit();
    }

    @OnClick(R.id.btn_share_itinerary_all)
    public void onBtnShareAllItinerary() {
        // Sharing is offered only when at least one card is loaded.
        if (favcards.size() > 0) {
            //Generate Branch Universal Object
            buo = new BranchUniversalObject()
                    .setCanonicalIdentifier(getResources().getString(R.string.str_canonical_identifier))
                    .setTitle("Itinerary")
                    .setContentDescription(card_name)
                    .setContentImageUrl(getResources().getString(R.string.str_canonical_url))
                    .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

            // The itinerary id, name and an "itinerary" marker travel as control parameters of the
            // generated link.
            LinkProperties linkProperties = new LinkProperties()
                    .setChannel(getResources().getString(R.string.str_canonical_fb))
                    .setFeature(getResources().getString(R.string.str_canonical_share))
                    .setCampaign(getResources().getString(R.string.str_canonical_go))
                    .setStage(getResources().getString(R.string.str_canonical_new))
                    .addControlParameter(getResources().getString(R.string.str_canonical_itinerary_id), card_id)
                    .addControlParameter(getResources().getString(R.string.str_canonical_itinerary_name), card_name)
                    .addControlParameter(getResources().getString(R.string.str_canonical_itinerary_item), "itinerary");
            // Share sheet with copy-link and more-options entries and four preferred channels,
            // shown full width.
            ShareSheetStyle shareSheetStyle = new ShareSheetStyle(this, getResources().getString(R.string.app_name), getResources().getString(R.string.str_app_share_itinerary_text))
                    .setCopyUrlStyle(ContextCompat.getDrawable(this, android.R.drawable.ic_menu_send), getResources().getString(R.string.str_canonical_copy), getResources().getString(R.string.str_branch_addedclipboard))
                    .setMoreOptionStyle(ContextCompat.getDrawable(this, android.R.drawable.ic_menu_search), getResources().getString(R.string.str_branch_showmore))
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
                    .addPreferredSharingOption(SharingHelper.SHARE_WITH.HANGOUT)
                    .setAsFullWidthStyle(true)
                    .setSharingTitle(getResources().getString(R.string.str_branch_sharewith));
            buo.showShareSheet(UpdateItineraryActivity.this, linkProperties, shareSheetStyle, new Branch.BranchLinkShareListener() {
                @Override
                public void onShareLinkDialogLaunched() {
                }

                @Override
                public void onShareLinkDialogDismissed() {
                    // A dismissal more than 1 second after the link was made cancels tracking:
                    // link at t = 0 and dismissal at t = 3000 ms clears the flag, while dismissal
                    // at t = 500 ms leaves it set.
                    notificationDialogDismissTime = System.currentTimeMillis();
                    if (notificationDialogDismissTime > notificationLinkGenerateTime && (notificationDialogDismissTime - notificationLinkGenerateTime) > 1000) {
                        isNotificationShareComplete = false;
                    }
                }

                @Override
                public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
                    // Marks the share as complete and stamps the time the dismissal check compares
                    // against, then schedules the tracking check.
                    isNotificationShareComplete = true;
                    notificationLinkGenerateTime = System.currentTimeMillis();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs 15 seconds after the link response and tracks the Adjust event
                            // only if no late dismissal cleared the flag in between.
                            if (isNotificationShareComplete) {
                                AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN");
                                Adjust.trackEvent(event);
                            }
                        }
                    }, TIMEDELAY);
                }

                @Override
                public void onChannelSelected(String channelName) {
                }
            });

        }
    }

    /**
     * Leaves edit mode: shows the pencil again, hides save and cancel but keeps their space, and
     * locks the name field.
     */
    private void clearItineraryEdit() {
        img_iti_editname.setVisibility(View.VISIBLE);
        img_iti_edit.setVisibility(View.INVISIBLE);
        img_iti_cancel.setVisibility(View.INVISIBLE);
        txt_itinerary_dest.setEnabled(false);
        txt_itinerary_dest.setFocusableInTouchMode(false);
    }

    @Override
    public void setItineraryName(ResetPrefResponse resetPrefResponse) {
        progressBar.setVisibility(View.GONE);
        viewDummy.setClickable(false);
        // Only status 1 makes the typed name the confirmed one and ends editing; any other status
        // leaves edit mode on.
        if (resetPrefResponse.status() == 1) {
            card_name = txt_itinerary_dest.getText().toString().trim();
            clearItineraryEdit();
        }
    }

    @Override
    public void setItineraryNameError(String error) {
        // On error the field stays editable with the typed text, so the user can retry or cancel.
        progressBar.setVisibility(View.GONE);
        viewDummy.setClickable(false);
        ToastUtils.makeToast(this, error);
    }

    /*
  Method to load Markers from Itinerary
  */
    private void addMapMarkers() {
        // Does nothing until onMapReady has stored the map; the markers are then added by the
        // onMapReady call.
        if (gMapItinerary != null) {
            // A null renderer marks the first call: the cluster manager is created once and wired
            // as the map's camera, marker and info-window listener.
            if (mClusterManagerRenderer == null) {
                mClusterManager = new ClusterManager<ClusterMarker>(getApplicationContext(), gMapItinerary);
                mClusterManager.setRenderer(new FavCardClusterManagerRenderer(this, gMapItinerary, mClusterManager));
                //create clusterManagerRenderer
                mClusterManagerRenderer = new FavCardClusterManagerRenderer(this, gMapItinerary, mClusterManager);
                //set the cluster manager
                gMapItinerary.setOnCameraIdleListener(mClusterManager);
                // The map forwards marker and info-window clicks to the cluster manager, which
                // passes them on to this activity's listeners.
                gMapItinerary.setOnMarkerClickListener(mClusterManager);
                gMapItinerary.setOnInfoWindowClickListener(mClusterManager);
                mClusterManager.setOnClusterClickListener(this);
                mClusterManager.setOnClusterInfoWindowClickListener(this);
                mClusterManager.setOnClusterItemClickListener(this);
                mClusterManager.setOnClusterItemInfoWindowClickListener(this);

            }
            // One marker per card in favcards order, each also stored in mClusterMarker so indexOf
            // later finds the matching card.
            for (int index = 0; index < favcards.size(); index++) {
                ClusterMarker newClusterMarker = new ClusterMarker(
                        new LatLng(new Double(favcards.get(index).lati), new Double(favcards.get(index).longi)),
                        favcards.get(index).name,
                        favcards.get(index).country,
                        favcards.get(index).url,
                        this);
                mClusterManager.addItem(newClusterMarker);
                mClusterMarker.add(newClusterMarker);
            }
            // Redraws the clusters after items were added; without it new items stay undrawn until
            // the camera next goes idle.
            mClusterManager.cluster();
        }
    }

    /*
  Method to move the camera so that all itinerary items are visible
   */
    private void setCameraView() {
        // Fits the camera to every card's position; an empty list leaves the camera as it is.
        if (favcards.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int index = 0; index < favcards.size(); index++) {
                builder.include(new LatLng(new Double(favcards.get(index).lati), new Double(favcards.get(index).longi)));
            }
            // Padding 0 lets markers reach the map's edge; the move places the view at once and
            // the animation runs to the same bounds.
            CameraUpdate update = CameraUpdateFactory.newLatLngBounds(builder.build(), 0);
            gMapItinerary.moveCamera(update);
            gMapItinerary.animateCamera(update);
        }
    }

    @Override
    public void onClusterItemInfoWindowClick(ClusterMarker clusterMarker) {
    }

    /*
  On Clicking Card Details at google Map
   */
    @Override
    public boolean onClusterItemClick(ClusterMarker clusterMarker) {
        Gson gson = new Gson();
        // Works because mClusterMarker and favcards share one order; the marker's index is the
        // card's index.
        int position = mClusterMarker.indexOf(clusterMarker);
        // The marker was built with this activity as its context, so the cast yields this
        // activity.
        Activity activity = (Activity) clusterMarker.getmContext();
        Intent inCardDetail = new Intent(clusterMarker.getmContext(), CardDetailActivity.class);
        inCardDetail.putExtra("page", "home");
        inCardDetail.putExtra("cardid", favcards.get(position).cardid);
        inCardDetail.putExtra("name", favcards.get(position).name);
        inCardDetail.putExtra("city", favcards.get(position).city);
        inCardDetail.putExtra("region", favcards.get(position).region);
        inCardDetail.putExtra("country", favcards.get(position).country);
        inCardDetail.putExtra("description", favcards.get(position).description);
        inCardDetail.putExtra("book_now_url", favcards.get(position).book_now_url);
        inCardDetail.putExtra("things_to_do_url", favcards.get(position).things_to_do_url);
        inCardDetail.putExtra("famous_for", favcards.get(position).famous_for);
        inCardDetail.putExtra("best_time_to_visit", favcards.get(position).best_time_to_visit);
        inCardDetail.putExtra("how_to_get_there", favcards.get(position).how_to_get_there);
        inCardDetail.putExtra("lati", favcards.get(position).lati);
        inCardDetail.putExtra("longi", favcards.get(position).longi);
        inCardDetail.putExtra("airport", favcards.get(position).airport);
        inCardDetail.putExtra("popularity", favcards.get(position).popularity);
        inCardDetail.putExtra("category_id", favcards.get(position).category_id);
        // Media is passed as a JSON string made by Gson, since the intent carries the other fields
        // as plain extras.
        inCardDetail.putExtra("media", gson.toJson(favcards.get(position).media));
        activity.startActivity(inCardDetail);
        // Returning false lets the cluster manager and map still apply their default marker click
        // handling.
        return false;
    }

    /*
   On Clicking a cluster, zoom to the bounds of its items
    */
    @Override
    public boolean onClusterClick(Cluster<ClusterMarker> cluster) {
        // Builds bounds around every item in the tapped cluster.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : cluster.getItems()) {
            builder.include(item.getPosition());
        }
        final LatLngBounds bounds = builder.build();

        try {
            // Padding is 100 px; newLatLngBounds can throw before the map has been laid out, so
            // any exception is only printed.
            gMapItinerary.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true marks the cluster click as handled, so no default handling follows.
        return true;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<ClusterMarker> cluster) {
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // The map type is set before markers are added, and the marker list is emptied so it
        // matches favcards after addMapMarkers refills it.
        MapsInitializer.initialize(this);
        gMapItinerary = map;
        gMapItinerary.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        mClusterMarker.clear();
        addMapMarkers();
    }
}
