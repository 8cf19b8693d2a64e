/*
 * Shows the user's saved itineraries and favourite cards in one sectioned list, and the favourites
 * as clustered markers on a map. loadRecycler starts a load through resetFavCards, which asks the
 * presenter for page 1. Each setFav reply appends cards and, while the next page URL contains the
 * service endpoint, asks for the next page. Once paging ends, the map is requested and onMapReady
 * builds one marker per favourite. Swipes, the clear-all dialog and itinerary creation go through
 * the presenter, and every success callback reloads everything from page 1. favcards,
 * itineraryFavCards and mClusterMarker are shared by the list, map and swipe code, which turn
 * adapter positions into indexes into them.
 */
package com.travel.gotravel.ui.favourite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.travel.gotravel.data.model.ClearResponse;
import com.travel.gotravel.data.remote.GoService;
import com.travel.gotravel.data.model.ClusterMarker;
import com.travel.gotravel.data.model.FavItineraryResponse;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.home.FragmentInterface;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.updateitinerary.UpdateItineraryActivity;
import com.travel.gotravel.util.Constants;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomEditText;
import com.travel.gotravel.util.CustomImageView;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.FavCardClusterManagerRenderer;
import com.travel.gotravel.util.NetworkUtil;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the presenter's view and the list sections' callback, and handles the map's ready and
 * cluster click events, so replies, row taps, swipes and marker taps all arrive here and act on
 * the same card lists.
 */
public class FavouriteFragment extends Fragment implements FavouriteMvpView, FavouriteCallBack, FragmentInterface, OnMapReadyCallback,
        ClusterManager.OnClusterClickListener<ClusterMarker>, ClusterManager.OnClusterInfoWindowClickListener<ClusterMarker>,
        ClusterManager.OnClusterItemInfoWindowClickListener<ClusterMarker>, ClusterManager.OnClusterItemClickListener<ClusterMarker> {


    /**
     * Made clickable while a load or delete request runs, and set back to unclickable in
     * initializeAdapter and the delete error callbacks.
     */
    @BindView(R.id.view_dummy)
    View viewDummy;
    @BindView(R.id.rl_sav_itinerary)
    RelativeLayout rl_sav_itinerary;
    @Inject
    FavouritePresenter mFavouritePresenter;
    @BindView(R.id.activity_fav_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.txt_no_favorites)
    CustomTextView txt_no_favorites;
    @BindView(R.id.rv_fav)
    RecyclerView rv_fav;
    @BindView(R.id.btn_create_itinerary)
    CustomButton btn_create_itinerary;
    @BindView(R.id.btn_share_all)
    CustomButton btn_share_all;
    @BindView(R.id.btn_add_all)
    CustomButton btn_add_all;
    @BindView(R.id.ln_share_all)
    LinearLayout ln_share_all;
    /**
     * The favourites total reported by the server, which can exceed favcards.size() while pages
     * are still arriving; passed to UpdateItineraryActivity.
     */
    private int total_fav_records;
    private SectionedRecyclerViewAdapter sectionAdapter;
    private Unbinder unbinder;
    /**
     * Favourites in server order, appended page by page; index i here matches index i in
     * mClusterMarker once the markers are built.
     */
    private ArrayList<FavCards> favcards;
    private ArrayList<ItineraryFavCards> itineraryFavCards;
    private ArrayList<String> card_ids;
    private ArrayList<String> card_names;
    /**
     * Static, so one value is shared by every instance of this fragment in the process. True while
     * selection mode is on; set by onBtnCreateItinerary and cleared by loadRecycler and
     * cancelAllSelections.
     */
    public static boolean share_item_selected;
    /**
     * Cards picked in selection mode; onItemClick replaces it with the caller's list, and
     * addItirenaryAPI sends the ids it holds.
     */
    ArrayList<FavCards> branchData = new ArrayList<>();
    TabWithIconActivity parentActivity;
    private View parentView;
    /**
     * Null when the last reply had no further page; setFav uses it to decide between requesting
     * more and showing the map.
     */
    private String next_page_url;
    private int current_page;
    /**
     * total_records is the favourites total plus the itineraries in the reply, e.g. 25 favourites
     * and 3 itineraries give 28; it is passed to every section.
     */
    private int previous_page,total_records;

    private GoogleMap gMap;
    private LatLngBounds mMapBoundary;
    private FavCardClusterManagerRenderer mClusterManagerRenderer;
    private ClusterManager<ClusterMarker> mClusterManager;
    /**
     * Filled in favcards order by addMapMarkers, so onClusterItemClick can turn a tapped marker
     * back into a favcards index.
     */
    private ArrayList<ClusterMarker> mClusterMarker = new ArrayList<>();
    private SupportMapFragment mapFragment;
    ArrayList<String> itemPosition = new ArrayList<>();
    ScrollView scrollView;
    CustomImageView map_transparent_overlay2;
    /**
     * Boxed flag; setFav sets it to true after any reply that still has a next page, which lets
     * the final page of a multi-page load build the map.
     */
    Boolean mapload;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        parentView = inflater.inflate(R.layout.activity_fav_frag_dest, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        parentActivity = (TabWithIconActivity) getActivity();
        mFavouritePresenter.attachView(this);

        // Found directly rather than through the bindings; setFav only installs the map touch
        // handling when this is non-null.
        scrollView = ButterKnife.findById(parentView, R.id.scrollview);
        map_transparent_overlay2 = ButterKnife.findById(parentView, R.id.map_transparent_overlay2);

        // Fragment fields outlive the view. Markers left over from an earlier view are cleared
        // when the view is recreated, and the new view's map gets its own cluster manager in
        // addMapMarkers.
        if (mClusterManager != null) {
            mClusterManager.clearItems();
            mClusterManagerRenderer = null;
        }
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detached with its views, so a reply arriving later is dropped; onCreateView attaches the
        // new view and loads again.
        mFavouritePresenter.detachView();
        unbinder.unbind();
    }
    @Override
    public void loadRecycler() {
        share_item_selected = false;
        favcards = new ArrayList<>();
        card_ids = new ArrayList<>();
        card_names = new ArrayList<>();
        itineraryFavCards = new ArrayList<>();

        mFavouritePresenter.setTypeface(getActivity(), txt_no_favorites, btn_share_all, btn_add_all);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_fav.setLayoutManager(layoutManager);
        rv_fav.setHasFixedSize(true);
        // M and newer get a white status bar, Lollipop up to M gets blue, and older versions keep
        // the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewUtil.setupStatusBarColor(getActivity(), R.color.app_white);

        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewUtil.setupStatusBarColor(getActivity(), R.color.app_blue);
        }
        // Made clickable before the load starts; initializeAdapter releases it when the first
        // reply is shown.
        viewDummy.setClickable(true);
        setUpDeleteRows();
        resetFavCards();

    }

    /**
     * Enables left swipe on list rows. Rows are ordered as the itinerary header, the itineraries,
     * the favourites header and then the favourites; when there are no itineraries, the favourites
     * header is at 0. With 2 itineraries, rows 1-2 are itineraries, row 3 is the favourites
     * header, and row 4 onward are favourites.
     */
    private void setUpDeleteRows() {
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                final int position = viewHolder.getAdapterPosition();
                if (position == 0)
                    return 0;
                else if (itineraryFavCards.size() > 0) {
                    if (position == itineraryFavCards.size() + 1) {
                        return 0;
                    } else return super.getSwipeDirs(recyclerView, viewHolder);
                } else return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, final int direction) {
                final int position = viewHolder.getAdapterPosition();
                if (direction == ItemTouchHelper.LEFT) {
                    if (NetworkUtil.isNetworkConnected(getActivity())) {
                        // position - 1 below the itinerary count means an itinerary row. These
                        // need a confirmation dialog, while favourites are removed at once.
                        if (position > 0) {
                            if (position - 1 < itineraryFavCards.size()) {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                                View dialogView = getLayoutInflater().inflate(R.layout.dialog_logout, null);
                                builder.setView(dialogView).setCancelable(false);
                                final CustomTextView titleText = dialogView.findViewById(R.id.txt_logout);
                                final CustomTextView messageText = dialogView.findViewById(R.id.txt_msg);
                                CustomTextView noText = dialogView.findViewById(R.id.txt_no);
                                CustomTextView yesText = dialogView.findViewById(R.id.txt_yes);
                                noText.setText(getResources().getString(R.string.cancel));
                                yesText.setText(getResources().getString(R.string.dialog_action_ok));
                                messageText.setText(getResources().getString(R.string.str_delete_itinerary));
                                titleText.setText(itineraryFavCards.get(position - 1).name);

                                mFavouritePresenter.setDialogTypeface(getActivity(), titleText, messageText, noText, yesText);
                                final AlertDialog alertDialog = builder.create();
                                noText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Cancel redraws the row, which undoes the swipe animation
                                        // because the item stays in the adapter.
                                        alertDialog.dismiss();
                                        sectionAdapter.notifyItemChanged(position);
                                    }
                                });
                                yesText.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        alertDialog.dismiss();
                                        progressBar.setVisibility(View.VISIBLE);
                                        viewDummy.setClickable(true);
                                        // The id is read when OK is pressed, using the position
                                        // captured at swipe time.
                                        mFavouritePresenter.userRemoveItinerary(itineraryFavCards.get(position - 1).id, position);

                                    }
                                });

                                alertDialog.show();
                            } else if (itineraryFavCards.size() == 0) {
                                progressBar.setVisibility(View.VISIBLE);
                                viewDummy.setClickable(true);
                                mFavouritePresenter.userRemoveFavorites(favcards.get(position -1).cardid,position);

                                if(mClusterMarker !=null && mClusterMarker.size() >0){
                                    mClusterMarker.remove(position - 1);
                                }

                            }
                            else if (position > itineraryFavCards.size() + 1) {
                                progressBar.setVisibility(View.VISIBLE);
                                int index = position - (itineraryFavCards.size() + 2);
                                viewDummy.setClickable(true);

                                mFavouritePresenter.userRemoveFavorites(favcards.get(index).cardid, position);

                            }

                        }
                    } else {
                        ToastUtils.makeToast(getActivity(), getResources().getString(R.string.toast_no_connection));
                        // Nothing was removed, so the swiped row is drawn in place again.
                        sectionAdapter.notifyItemChanged(position);
                    }
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Draws only while swiping. Other states, such as dragging, which is disabled
                // here, fall back to the default drawing.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    final float ALPHA_FULL = 1.0f;
                    Paint p = new Paint();

                    // dX is negative for a left swipe. The background strip grows from the right
                    // edge as the row moves, inset 10 px top and bottom.
                    if (dX < 0) {

                        /* Set your color for negative displacement */
                        p.setARGB(255, 44, 124, 251);
                        // Draw Rect with varying left side, equal to displacement dX
                        c.drawRect((float) itemView.getRight() + dX - 5.0f, (float) itemView.getTop() + 10, (float) itemView.getRight(), (float) itemView.getBottom() - 10, p);
                        Bitmap icon;
                        // Uses the same position test as onSwiped, so itinerary rows show the
                        // delete-itinerary icon and every other row shows the remove icon.
                        if (viewHolder.getAdapterPosition() - 1 < itineraryFavCards.size()) {
                            icon = BitmapFactory.decodeResource(getActivity().getApplicationContext().getResources(), R.drawable.delete_itinerary);
                        } else {
                            icon = BitmapFactory.decodeResource(getActivity().getApplicationContext().getResources(), R.drawable.remove);
                        }

                        //to align image in right side of recyclerview
                        c.drawBitmap(icon, (float) itemView.getRight() - convertDpToPx(16) - icon.getWidth(), itemView.getTop() + ((float) itemView.getBottom() - itemView.getTop() - icon.getHeight()) / 2, p);
                    }
                    // Fade out the view as it is swiped out of the parent's bounds
                    final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
                    // Opacity falls with distance: a 1000 px wide row swiped 250 px left gets
                    // alpha 1 - 250/1000 = 0.75.
                    viewHolder.itemView.setAlpha(alpha);
                    viewHolder.itemView.setTranslationX(dX);
                } else {
                    super.onChildDraw(c, recyclerView, viewHolder, dX, dY,
                            actionState, isCurrentlyActive);
                }
            }

            private int convertDpToPx(int dp) {
                // Scales by xdpi / 160, so on a screen with 480 xdpi, 16 dp gives 48 px.
                return Math.round(dp * (getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(rv_fav);
    }



    @Override
    public void setFavError(String errorMessage) {
        ToastUtils.makeToast(getActivity(), errorMessage);
        progressBar.setVisibility(View.GONE);
        if (errorMessage.equals(Constants.TOKEN_EXPIRED)) {
            logOutOnTokenExpire();
        } else {
            txt_no_favorites.setVisibility(View.VISIBLE);
            btn_create_itinerary.setVisibility(View.GONE);
        }
    }

    @Override
    public void setFav(FavItineraryResponse favItineraryResponse, String load_type) {
        initializeData(favItineraryResponse, load_type);
        if(next_page_url != null){
            previous_page = current_page;
            current_page = current_page + 1;
            // A next page is requested only when its URL contains the service endpoint; otherwise
            // paging stops here.
            if(next_page_url.contains(GoService.ENDPOINT))
            {
                mapload = false;
                mFavouritePresenter.getFavCards(String.valueOf(current_page), Constants.SECOND);
            }
            mapload = true;
        }
        // Single-page result: page 1 had no next page, so the map can be built now from every
        // favourite.
        if (next_page_url == null && current_page == 1) {
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.gMap5);
            mapFragment.getMapAsync(this);

            if(scrollView !=null) {
                map_transparent_overlay2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // The transparent overlay sits over the map inside the ScrollView. Down
                        // and move stop the ScrollView from taking the gesture, and returning
                        // false passes the event on to the map.
                        switch (event.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                // Disallow ScrollView to intercept touch events.
                                scrollView.requestDisallowInterceptTouchEvent(true);
                                // Disable touch on transparent view
                                return false;

                            // Lift hands control back to the ScrollView, and returning true
                            // consumes the event.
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
        }else if (next_page_url == null && mapload){
            mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.gMap5);
            mapFragment.getMapAsync(this);

            if(scrollView !=null) {
                map_transparent_overlay2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        switch (event.getAction()) {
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
    }
    /**
     * Appends this page's favourites; itineraries are read only while the list is empty, so after
     * resetFavCards clears it they come from the first reply alone.
     */
    private void initializeData(FavItineraryResponse favItineraryResponse, String load_type) {
        for (int i = 0; i < favItineraryResponse.data().favContents().data().size(); i++) {
            String imgUrl = "";
            // The image URL joins the featured url and path; a card with no featured image gets an
            // empty string.
            if (favItineraryResponse.data().favContents().data().get(i).featured() != null) {
                imgUrl = favItineraryResponse.data().favContents().data().get(i).featured().url()
                        + favItineraryResponse.data().favContents().data().get(i).featured().path();
            }
            favcards.add(new FavCards(favItineraryResponse.data().favContents().data().get(i).name(),
                    String.valueOf(favItineraryResponse.data().favContents().data().get(i).id()),
                    favItineraryResponse.data().favContents().data().get(i).city(),
                    favItineraryResponse.data().favContents().data().get(i).region(),
                    imgUrl,
                    favItineraryResponse.data().favContents().data().get(i).country(),
                    favItineraryResponse.data().favContents().data().get(i).description(),
                    favItineraryResponse.data().favContents().data().get(i).bookNowUrl(),
                    favItineraryResponse.data().favContents().data().get(i).thingsToDoUrl(),
                    favItineraryResponse.data().favContents().data().get(i).famousfor(),
                    favItineraryResponse.data().favContents().data().get(i).besttimetovisit(),
                    favItineraryResponse.data().favContents().data().get(i).howtogetthere(),
                    favItineraryResponse.data().favContents().data().get(i).lat(),
                    favItineraryResponse.data().favContents().data().get(i).longi(),
                    favItineraryResponse.data().favContents().data().get(i).airport(),
                    String.valueOf(favItineraryResponse.data().favContents().data().get(i).popularity()),
                    String.valueOf(favItineraryResponse.data().favContents().data().get(i).categoryId()),
                    favItineraryResponse.data().favContents().data().get(i).media()
            ));
        }
        if (itineraryFavCards.size() == 0) {
            for (int i = 0; i < favItineraryResponse.data().itineraryContent().size(); i++) {
                itineraryFavCards.add(new ItineraryFavCards(String.valueOf(favItineraryResponse.data().itineraryContent().get(i).id()),
                        favItineraryResponse.data().itineraryContent().get(i).name(),
                        favItineraryResponse.data().itineraryContent().get(i).createdAt(),
                        favItineraryResponse.data().itineraryContent().get(i).itineraryImage()));
            }
        }

        next_page_url = favItineraryResponse.data().favContents().nextPageUrl();
        current_page = favItineraryResponse.data().favContents().currentPage();
        total_fav_records = favItineraryResponse.data().favContents().total();
        // Counts all favourites on the server, not only those loaded so far, plus the itineraries
        // in this reply.
        total_records = favItineraryResponse.data().favContents().total() + favItineraryResponse.data().itineraryContent().size();

        initializeAdapter(load_type);
        // The create-itinerary button needs at least one loaded favourite to select from.
        if (favcards.size() == 0) {
            btn_create_itinerary.setVisibility(View.GONE);
        } else {
            btn_create_itinerary.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a new adapter on every reply, with the itinerary section before the favourites
     * section; the swipe position arithmetic depends on that order. Only a load_type of "first"
     * shows the empty state when both lists are empty.
     */
    private void initializeAdapter(String load_type) {
        progressBar.setVisibility(View.GONE);
        sectionAdapter = new SectionedRecyclerViewAdapter();
        if (load_type.equals("first")) {
            if (favcards.size() == 0 && itineraryFavCards.size() == 0) {
                txt_no_favorites.setVisibility(View.VISIBLE);
                btn_create_itinerary.setVisibility(View.GONE);
                // The adapter is set to null, so no stale rows remain behind the empty-state text.
                rv_fav.setAdapter(null);
            } else {
                txt_no_favorites.setVisibility(View.GONE);
                if (itineraryFavCards.size() > 0) {
                    sectionAdapter.addSection(new FavItinerarySection(Constants.SECTION_ITINERARY, itineraryFavCards, null, this, getActivity(), total_records));
                }

                if (favcards.size() > 0) {
                    sectionAdapter.addSection(new FavItinerarySection(Constants.SECTION_FAVORITES, null, favcards, this, getActivity(), total_records));
                }

                rv_fav.setAdapter(sectionAdapter);


            }
        } else {
            sectionAdapter.removeAllSections();
            if (itineraryFavCards.size() > 0) {
                sectionAdapter.addSection(new FavItinerarySection(Constants.SECTION_ITINERARY, itineraryFavCards, null, this, getActivity(), total_records));
            }

            if (favcards.size() > 0) {
                sectionAdapter.addSection(new FavItinerarySection(Constants.SECTION_FAVORITES, null, favcards, this, getActivity(), total_records));
            }

            rv_fav.setAdapter(sectionAdapter);
        }
        // Releases viewDummy now that the list reflects the reply.
        viewDummy.setClickable(false);

    }


    @OnClick(R.id.btn_create_itinerary)
    public void onBtnCreateItinerary() {
        if (favcards.size() > 0) {
            btn_create_itinerary.setVisibility(View.GONE);
            ln_share_all.setVisibility(View.VISIBLE);
            branchData.clear();
            share_item_selected = true;
            sectionAdapter.removeAllSections();

            if (itineraryFavCards.size() > 0) {
                sectionAdapter.addSection(new FavItinerarySection(Constants.SECTION_ITINERARY, itineraryFavCards, null, this, getActivity(), total_records));
            }

            if (favcards.size() > 0) {
                sectionAdapter.addSection(new FavItinerarySection(Constants.SECTION_FAVORITES, null, favcards, this, getActivity(), total_records));
            }

            rv_fav.setAdapter(sectionAdapter);

        }

    }

    /**
     * Always clears the picks and restores the create button. The sections and the add button
     * state are only rebuilt if selection mode was on, so calling this outside selection mode
     * leaves the list alone.
     */
    public void cancelAllSelections() {
        branchData.clear();
        card_ids.clear();
        card_names.clear();
        ln_share_all.setVisibility(View.GONE);
        btn_create_itinerary.setVisibility(View.VISIBLE);
        if (share_item_selected) {
            share_item_selected = false;
            btn_add_all.setBackgroundColor(getResources().getColor(R.color.app_light_blue_shade));
            btn_add_all.setEnabled(false);
            btn_add_all.setClickable(false);

            sectionAdapter.removeAllSections();
            if (itineraryFavCards.size() > 0) {
                sectionAdapter.addSection(new FavItinerarySection(Constants.SECTION_ITINERARY, itineraryFavCards, null, this, getActivity(), total_records));
            }

            if (favcards.size() > 0) {
                sectionAdapter.addSection(new FavItinerarySection(Constants.SECTION_FAVORITES, null, favcards, this, getActivity(), total_records));
            }

            rv_fav.setAdapter(sectionAdapter);

        }
    }

    @Override
    public void onItineraryItemClick(String cardId, String cardName) {
        Intent destIntent = new Intent(getActivity(), UpdateItineraryActivity.class);
        destIntent.putExtra("page", "favorite");
        destIntent.putExtra("card_id", cardId);
        destIntent.putExtra("card_name", cardName);
        destIntent.putExtra("branch",0);
        // Passes the loaded favourites and the server total, which can differ while pages are
        // still loading.
        destIntent.putExtra("favcards",favcards);
        destIntent.putExtra("total_items",total_fav_records);
        startActivity(destIntent);
        getActivity().overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    /**
     * Asks for confirmation; the network check runs only after OK, and setClearAll reloads the
     * list when the presenter succeeds.
     */
    @Override
    public void onClearAllClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_logout, null);
        builder.setView(dialogView).setCancelable(false);
        final CustomTextView titleText = dialogView.findViewById(R.id.txt_logout);
        final CustomTextView messageText = dialogView.findViewById(R.id.txt_msg);
        CustomTextView noText = dialogView.findViewById(R.id.txt_no);
        CustomTextView yesText = dialogView.findViewById(R.id.txt_yes);

        mFavouritePresenter.setDialogTypeface(getActivity(), titleText, messageText, noText, yesText);

        titleText.setText(getResources().getString(R.string.str_popup_clear_title));
        messageText.setText(getResources().getString(R.string.str_popup_clear_msg));
        noText.setText(getResources().getString(R.string.dialog_action_cancel));
        yesText.setText(getResources().getString(R.string.dialog_action_ok));
        final AlertDialog alertDialog = builder.create();

        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                if (NetworkUtil.isNetworkConnected(getActivity())) {
                    progressBar.setVisibility(View.VISIBLE);
                    mFavouritePresenter.getAllFavsClear();
                } else {
                    ToastUtils.makeToast(getActivity(), getResources().getString(R.string.toast_no_connection));
                }
            }
        });

        alertDialog.show();
    }

    public void logOutOnTokenExpire() {
        // Cleaning all preferences
        mFavouritePresenter.clearPreferences();
        /*Logging out from the app when token is expired from any where */
        ViewUtil.logoutFromApp(getActivity());
    }

    @Override
    public void onItemClick(ArrayList<FavCards> branchData) {

        if (branchData != null) {
            this.branchData = branchData;
            if (this.branchData.size() > 0) {
                btn_add_all.setBackgroundColor(getResources().getColor(R.color.app_blue));
                btn_add_all.setEnabled(true);
                btn_add_all.setClickable(true);
            } else if(card_ids != null){
                if(card_ids.size() > 0){
                    btn_add_all.setBackgroundColor(getResources().getColor(R.color.app_blue));
                    btn_add_all.setEnabled(true);
                    btn_add_all.setClickable(true);
                }else {
                    btn_add_all.setBackgroundColor(getResources().getColor(R.color.app_light_blue_shade));
                    btn_add_all.setEnabled(false);
                    btn_add_all.setClickable(false);
                }

            }else {
                btn_add_all.setBackgroundColor(getResources().getColor(R.color.app_light_blue_shade));
                btn_add_all.setEnabled(false);
                btn_add_all.setClickable(false);
            }

        }
    }

    @OnClick(R.id.btn_add_all)
    public void onBtnAddAll() {
        // The naming dialog opens only when card_ids is empty.
        if (card_ids.size() <= 0) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_add_itinerary, null);
            builder.setView(dialogView).setCancelable(false);
            final CustomTextView titleText = dialogView.findViewById(R.id.txt_itinerary);
            final CustomEditText edt_itinerary_name = dialogView.findViewById(R.id.edt_itinerary_name);
            CustomTextView noText = dialogView.findViewById(R.id.txt_no);
            CustomTextView yesText = dialogView.findViewById(R.id.txt_yes);

            mFavouritePresenter.setAddDialogTypeface(getActivity(), titleText, edt_itinerary_name, noText, yesText);

            final AlertDialog alertDialog = builder.create();

            noText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
            yesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty name keeps the dialog open and shows a toast; only a non-empty name
                    // dismisses it and sends the request.
                    if (ViewUtil.isFieldEmpty(edt_itinerary_name)) {
                        ToastUtils.makeToast(getActivity().getApplicationContext(), getResources().getString(R.string.app_itinerary_name));
                    } else {
                        alertDialog.dismiss();
                        addItirenaryAPI(edt_itinerary_name.getText().toString());
                    }
                }
            });

            alertDialog.show();
        }
    }

    /**
     * Sends the picked card ids as a JSON array string, skipping null ids; picks with ids 12 and
     * 40 give ["12","40"].
     */
    private void addItirenaryAPI(String itineraryName) {
        JSONArray cardArray = new JSONArray();

        for (int i = 0; i < branchData.size(); i++) {
            if (branchData.get(i).cardid != null) {
                try {
                    // Putting at index length() appends, so the ids keep branchData order.
                    cardArray.put(cardArray.length(), branchData.get(i).cardid);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        progressBar.setVisibility(View.VISIBLE);
        mFavouritePresenter.addItinerary(itineraryName, cardArray.toString());
    }

    /*cancel all select option*/
    @OnClick(R.id.btn_share_all)
    public void onBtnShare() {
        // Despite the button's name, this leaves selection mode without sharing anything.
        cancelAllSelections();
    }


    @Override
    public void setRemoveItinerary(ResetPrefResponse resetPrefResponse, int position) {
        cancelAllSelections();
        resetFavCards();
    }

    @Override
    public void setRemoveFavorites(ResetPrefResponse resetPrefResponse, int position) {
        cancelAllSelections();
        resetFavCards();
        // position is the row's adapter position, which also counts the section headers and any
        // itineraries, so it names a marker only while it lies inside the marker list.
        if (position < mClusterMarker.size()) {
            mClusterMarker.get(position);
        }
    }

    @Override
    public void setRemoveItineraryError(String errorMessage) {
        ToastUtils.makeToast(getActivity(), errorMessage);
        progressBar.setVisibility(View.GONE);
        cancelAllSelections();
        // Nothing was removed: the swiped row is drawn again and viewDummy is released.
        sectionAdapter.notifyDataSetChanged();
        viewDummy.setClickable(false);
        if (errorMessage.equals(Constants.TOKEN_EXPIRED)) {
            logOutOnTokenExpire();
        }
    }

    @Override
    public void setRemoveFavoritesError(String errorMessage) {
        ToastUtils.makeToast(getActivity(), errorMessage);
        progressBar.setVisibility(View.GONE);
        cancelAllSelections();
        // As for an itinerary. The swipe also took the row's marker out of the marker list, so
        // the list is rebuilt with the map's markers, in step with favcards again.
        sectionAdapter.notifyDataSetChanged();
        if (mClusterManager != null) {
            mClusterManager.clearItems();
        }
        mClusterMarker.clear();
        addMapMarkers();
        viewDummy.setClickable(false);
        if (errorMessage.equals(Constants.TOKEN_EXPIRED)) {
            logOutOnTokenExpire();
        }
    }

    @Override
    public void setAddItinerary(ResetPrefResponse resetPrefResponse) {
        progressBar.setVisibility(View.GONE);
        cancelAllSelections();
        ToastUtils.makeToast(getActivity(), resetPrefResponse.message());
        resetFavCards();
        final AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
        Adjust.trackEvent(adjustEvent);
    }

    @Override
    public void setAddItineraryError(String errorMessage) {
        progressBar.setVisibility(View.GONE);
        cancelAllSelections();
        ToastUtils.makeToast(getActivity(), errorMessage);
    }

    @Override
    public void setClearAll(ClearResponse clearResponse) {
        progressBar.setVisibility(View.GONE);
        cancelAllSelections();
        resetFavCards();
    }

    /**
     * Offline, it only shows a toast and keeps the current lists and map. Online, it clears the
     * lists and map before asking for page 1. The markers are rebuilt when setFav requests the map
     * again after paging ends.
     */
    public void resetFavCards() {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            cancelAllSelections();
            progressBar.setVisibility(View.VISIBLE);
            favcards.clear();
            itineraryFavCards.clear();
            mFavouritePresenter.getFavCards("1", Constants.FIRST);
            if (gMap != null) {
                if (mClusterManager != null) {
                    // Cluster items are cleared together with the map overlays, so the cluster
                    // manager does not draw the old markers again on the next cluster pass.
                    mClusterManager.clearItems();
                }
                gMap.clear();
            }

        } else {
            ToastUtils.makeToast(getActivity(), getResources().getString(R.string.toast_no_connection));
        }
    }
    @Override
    public void fragmentBecameVisible() {
        loadRecycler();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Initializes the Maps library before the map is configured.
        MapsInitializer.initialize(getContext());
        gMap = googleMap;
        gMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        // The marker list is emptied first so that addMapMarkers rebuilds it with the same indexes
        // as favcards.
        mClusterMarker.clear();
        addMapMarkers();

    }
    /**
     * Does nothing until a map is ready. The cluster manager and listeners are created only while
     * mClusterManagerRenderer is null, which holds on the first call and after onCreateView resets
     * it for a new view.
     */
    private void addMapMarkers() {

        if (gMap != null) {
            if (mClusterManagerRenderer == null) {
                mClusterManager = new ClusterManager<ClusterMarker>(getActivity().getApplicationContext(), gMap);
                mClusterManager.setRenderer(
                        new FavCardClusterManagerRenderer(
                                getActivity().getApplicationContext(),
                                gMap,
                                mClusterManager
                        )
                );
                mClusterManagerRenderer = new FavCardClusterManagerRenderer(
                        getActivity(),
                        gMap,
                        mClusterManager
                );
                // The map forwards camera-idle, marker and info window events to the cluster
                // manager, which reclusters and calls this fragment's cluster listeners.
                gMap.setOnCameraIdleListener(mClusterManager);
                gMap.setOnMarkerClickListener(mClusterManager);
                gMap.setOnInfoWindowClickListener(mClusterManager);
                mClusterManager.setOnClusterClickListener(this);
                mClusterManager.setOnClusterInfoWindowClickListener(this);
                mClusterManager.setOnClusterItemClickListener(this);
                mClusterManager.setOnClusterItemInfoWindowClickListener(this);

            }
            // Adds one marker per favourite in list order, so marker i and favcards.get(i)
            // describe the same card.
            for (int i = 0; i < favcards.size(); i++) {
                ClusterMarker newClusterMarker = new ClusterMarker(
                        new LatLng(
                                new Double(favcards.get(i).lati),
                                new Double(favcards.get(i).longi)
                        ),
                        favcards.get(i).name,
                        favcards.get(i).country,
                        favcards.get(i).url,
                        getContext()
                );
                mClusterManager.addItem(newClusterMarker);
                mClusterMarker.add(newClusterMarker);
            }
            // Clusters once after all items are added, so the map is redrawn in a single pass.
            mClusterManager.cluster();
        }

    }
    private void setCameraView() {
        // The guard matters because LatLngBounds.Builder.build throws when no point was included.
        if (favcards.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (int i = 0; i < favcards.size(); i++) {
                builder.include(new LatLng(new Double(favcards.get(i).lati),
                        new Double(favcards.get(i).longi)));
            }
            // Fits every favourite into view with a 10 px margin.
            int padding = 10; // offset from edges of the map in pixels
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), padding);
            gMap.moveCamera(cu);
            gMap.animateCamera(cu);
        }
    }


    @Override
    public boolean onClusterClick(Cluster<ClusterMarker> cluster) {
        // Zooms to the smallest bounds that hold every member of the tapped cluster, with 100 px
        // padding.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (ClusterItem item : cluster.getItems()) {
            builder.include(item.getPosition());
        }


        final LatLngBounds bounds = builder.build();

        // newLatLngBounds throws if the map has not been laid out yet; the exception is only
        // logged and the camera stays put.
        try {
            gMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning true consumes the tap, so the map's default marker handling does not also run.
        return true;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<ClusterMarker> cluster) {

    }

    @Override
    public void onClusterItemInfoWindowClick(ClusterMarker item) {

    }

    @Override
    public boolean onClusterItemClick(ClusterMarker clusterMarker) {
        // The marker's index in mClusterMarker is used as the favcards index, which holds because
        // addMapMarkers appends both in the same order.
        int position = mClusterMarker.indexOf(clusterMarker);

        Gson gson = new Gson();
        // The marker carries the context it was built with in addMapMarkers; here it is cast to
        // Activity so it can start the detail screen.
        Activity activity = (Activity) clusterMarker.getmContext();
        Intent destIntent = new Intent(clusterMarker.getmContext(), CardDetailActivity.class);
        destIntent.putExtra("page","home");
        destIntent.putExtra("cardid", favcards.get(position).cardid);
        destIntent.putExtra("name", favcards.get(position).name);
        destIntent.putExtra("city", favcards.get(position).city);
        destIntent.putExtra("region", favcards.get(position).region);
        destIntent.putExtra("country", favcards.get(position).country);
        destIntent.putExtra("description", favcards.get(position).description);
        destIntent.putExtra("book_now_url", favcards.get(position).book_now_url);
        destIntent.putExtra("things_to_do_url", favcards.get(position).things_to_do_url);
        destIntent.putExtra("famous_for", favcards.get(position).famous_for);
        destIntent.putExtra("best_time_to_visit", favcards.get(position).best_time_to_visit);
        destIntent.putExtra("how_to_get_there", favcards.get(position).how_to_get_there);
        destIntent.putExtra("lati", favcards.get(position).lati);
        destIntent.putExtra("longi", favcards.get(position).longi);
        destIntent.putExtra("airport", favcards.get(position).airport);
        destIntent.putExtra("popularity", favcards.get(position).popularity);
        destIntent.putExtra("category_id", favcards.get(position).category_id);
        // The media is passed to the detail screen as a Gson JSON string rather than as objects.
        destIntent.putExtra("media", gson.toJson(favcards.get(position).media));
        activity.startActivity(destIntent);

        // Returning false leaves the tap unconsumed, so the map's default marker behaviour still
        // runs after the detail screen is started.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
