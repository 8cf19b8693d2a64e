/*
 * Shows one travel destination from the launching Intent's extras: a pull-to-zoom screen with a
 * header of image pages above content such as name, country, key points, an expandable
 * description, a popularity score, a map marker, a booking link and a share sheet. onCreate
 * inflates the header and content views separately, injects the presenter and attaches this
 * activity to it. loadPager runs setUpViews, which copies every extra into a String field (missing
 * values become ""), hides key-point rows that have no text, and then calls setUpUI to fill the
 * widgets. Only after that does it request the map, so onMapReady and addMapMarkers read position,
 * city, name, country and images from fields already set.
 */
package com.travel.gotravel.ui.carddetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.ClusterManager;
import com.travel.gotravel.R;
import com.travel.gotravel.data.model.ClusterMarker;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.pulltozoomlib.PullToZoomScrollViewEx;
import com.travel.gotravel.util.AutoScaleTextView;
import com.travel.gotravel.util.CustomImageView;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.FavCardClusterManagerRenderer;
import com.travel.gotravel.util.ViewUtil;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.SharingHelper;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardDetailActivity extends BaseActivity implements CardDetailMvpView, OnMapReadyCallback{

    /**
     * name starts as ""; the other String fields stay null until setUpViews reads the extras.
     */
    private String name = "";
    private String city;
    private String region;
    private String country;
    private String description;
    private String media;
    private String category_id;
    private String popularity;
    private String famous_for;
    private String best_time_to_visit;
    private String how_to_get_there;
    private String book_now_url;
    private String things_to_do_url;
    private String lati;
    private String longi;
    private String airport;
    private String cardid;


    /**
     * Image URLs rebuilt by each getImagesPath call; addMapMarkers uses the first one as the
     * marker image.
     */
    private String[] images;
    private BranchUniversalObject buo;

    /**
     * Injected in onCreate before attachView, and detached again in onDestroy.
     */
    @Inject
    CardDetailPresenter mCardDetailPresenter;
    /**
     * The only view bound by ButterKnife.bind; every other widget is found in the separately
     * inflated header or content view.
     */
    @BindView(R.id.scroll_view)
    PullToZoomScrollViewEx scroll_view;

    ViewPager mViewPager;
    LinearLayout keypointView_ln,keypointView_value_ln,best_time_to_visit_view_ln,how_to_get_there_view;
    RelativeLayout keypointView;

    CustomTextView item_card_name,imv_thingstodo,imv_booknow,btn_viewmore,caption;
    TextView item_card_name2,item_besttimetovisit,item_famousfor,item_howtogetthere;
    ImageView famousfor_icon,img_back;
    AutoScaleTextView item_tourist_spot_popularity_count, item_city_country, item_tourist_spot_popularity;
    ExpandableTextView item_card_description;
    View vw_divider;
    CustomImageView map_transparent_overlay;
    Typeface typeFace_300,typeFace_500,typeFace_700;
    /**
     * Kept after setUpViews so onBackPressed can check which page opened this screen.
     */
    Bundle cardExtras;
    ScrollView scrollView;

    private GoogleMap gMap;
    private ClusterManager<ClusterMarker> mClusterManager;
    private FavCardClusterManagerRenderer mClusterManagerRenderer;
    /**
     * Every ClusterMarker added to the cluster manager, in the order added.
     */
    private ArrayList<ClusterMarker> mClusterMarker = new ArrayList<>();
    RelativeLayout rl_toplayer;
    private SupportMapFragment mapFragment;
    TabLayout tab_layout;
    private static boolean animate_once = true;

    /**
     * Annotated for API 21 and up.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before attachView below, or mCardDetailPresenter is still null.
        activityComponent().inject(this);
        setContentView(R.layout.activity_pull_to_zoom_scroll_view);
        // Both views are inflated with no parent because they are handed to scroll_view below, not
        // to the activity layout.
        View zoomView = LayoutInflater.from(this).inflate(R.layout.activity_pull_to_zoom_zoomview, null, false);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_pull_to_zoom_contentview, null, false);

        // These views are not yet in the activity's hierarchy, so they are looked up inside
        // zoomView or contentView rather than through bind.
        keypointView = ButterKnife.findById(contentView, R.id.keypointAllView);
        keypointView_ln = ButterKnife.findById(contentView, R.id.keypoint1_ln);
        keypointView_value_ln = ButterKnife.findById(contentView, R.id.keypoint1value_ln);
        best_time_to_visit_view_ln = ButterKnife.findById(contentView, R.id.keypoint2_lnView);
        how_to_get_there_view = ButterKnife.findById(contentView, R.id.keypoint3_ln);
        rl_toplayer = ButterKnife.findById(zoomView, R.id.rl_toplayer);
        mViewPager = ButterKnife.findById(zoomView, R.id.view_pager);
        img_back = ButterKnife.findById(zoomView, R.id.img_back);
        tab_layout = ButterKnife.findById(zoomView, R.id.tab_layout);
        item_city_country = ButterKnife.findById(contentView, R.id.item_city_country);
        item_famousfor = ButterKnife.findById(contentView, R.id.item_famousfor);
        item_besttimetovisit = ButterKnife.findById(contentView, R.id.item_besttimetovisit);
        item_howtogetthere = ButterKnife.findById(contentView, R.id.item_howtogetthere);
        caption = ButterKnife.findById(contentView, R.id.item_airport_caption);
        famousfor_icon = ButterKnife.findById(contentView, R.id.famousfor_icon);
        vw_divider = ButterKnife.findById(contentView, R.id.vw_divider);
        item_tourist_spot_popularity = ButterKnife.findById(contentView, R.id.item_tourist_spot_popularity);
        item_tourist_spot_popularity_count = ButterKnife.findById(contentView, R.id.item_tourist_spot_popularity_count);
        item_card_description = ButterKnife.findById(contentView, R.id.item_card_description);
        btn_viewmore = ButterKnife.findById(contentView, R.id.btn_viewmore);
        imv_booknow = ButterKnife.findById(contentView, R.id.imv_booknow);
        imv_thingstodo = ButterKnife.findById(contentView, R.id.imv_thingstodo);
        scrollView = ButterKnife.findById(contentView, R.id.scrollView);
        map_transparent_overlay = ButterKnife.findById(contentView, R.id.map_transparent_overlay);
        item_card_name = ButterKnife.findById(contentView, R.id.item_card_name);
        item_card_name2 = ButterKnife.findById(contentView, R.id.item_card_name2);

        ButterKnife.bind(this);
        mCardDetailPresenter.attachView(this);
        scroll_view.setZoomView(zoomView);
        // The content starts below a header that is 55% of the screen height, as computed by
        // getZoomViewHeight.
        scroll_view.setScrollContentView(contentView,(int) getZoomViewHeight());
        setUpScrollViewParallax();
    }

    private void setUpScrollViewParallax(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;

        // The header is as wide as the screen and 14/16 of that width tall; a 1080-pixel-wide
        // screen gives 1080 by 945.
        scroll_view.setHeaderLayoutParams(new RelativeLayout.LayoutParams(screenWidth, (int) (14.0F * (screenWidth / 16.0F))));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter when the activity is destroyed.
        mCardDetailPresenter.detachView();
    }

    @Override
    public void loadPager() {
        setUpViews();
    }

    private void setUpViews(){
        // The top layer matches the content offset: 0.55 of screen height, for example 1056 pixels
        // on a 1920-pixel-tall screen.
        rl_toplayer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getZoomViewHeight()));
        mCardDetailPresenter.setTypeface(this,item_card_name,item_city_country,item_tourist_spot_popularity,item_tourist_spot_popularity_count,item_card_description,imv_booknow,imv_thingstodo,btn_viewmore);
        ViewUtil.setupStatusBarColor(this, R.color.app_white);

        // From KitKat on, these flags let the window lay out under the system bars and make the
        // navigation bar translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Any exception while reading extras or filling the UI is printed and swallowed; the map
        // setup after the try still runs.
        try {
            Intent intent = getIntent();
            cardExtras = intent.getExtras();

            if (cardExtras != null) {

                // A missing card id becomes "", which is later sent as the share link's itinerary
                // id.
                if(cardExtras.getString("cardid") != null){
                    cardid= cardExtras.getString(getResources().getString(R.string.str_canonical_cardid));
                }else{
                    cardid = "";
                }

                // Each extra below follows the same rule: a missing string becomes "", so later
                // isEmpty checks and setText calls never see null.
                if(cardExtras.getString(getResources().getString(R.string.str_canonical_city)) != null){
                    city= cardExtras.getString(getResources().getString(R.string.str_canonical_city));
                }else{
                    city = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_name)) != null){
                    name= cardExtras.getString(getResources().getString(R.string.str_canonical_name));
                }else{
                    name = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_region)) != null){
                    region = cardExtras.getString(getResources().getString(R.string.str_canonical_region));
                }else{
                    region = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_country)) != null){
                    country= cardExtras.getString(getResources().getString(R.string.str_canonical_country));
                }else{
                    country = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_description)) != null){
                    description = cardExtras.getString(getResources().getString(R.string.str_canonical_description));
                }else{
                    description = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_booknowurl)) != null){
                    book_now_url = cardExtras.getString(getResources().getString(R.string.str_canonical_booknowurl));
                }else{
                    book_now_url = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_thingstodourl)) != null){
                    things_to_do_url = cardExtras.getString(getResources().getString(R.string.str_canonical_thingstodourl));
                }else{
                    things_to_do_url = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_latitude)) != null){
                    lati= cardExtras.getString(getResources().getString(R.string.str_canonical_latitude));
                }else{
                    lati = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_longitude)) != null){
                    longi= cardExtras.getString(getResources().getString(R.string.str_canonical_longitude));
                }else{
                    longi = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_airport)) != null){
                    airport= cardExtras.getString(getResources().getString(R.string.str_canonical_airport));
                }else{
                    airport = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_famous_for)) != null){
                    famous_for= cardExtras.getString(getResources().getString(R.string.str_canonical_famous_for));
                }else{
                    famous_for = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_best_time_to_visit)) != null){
                    best_time_to_visit= cardExtras.getString(getResources().getString(R.string.str_canonical_best_time_to_visit));
                }else{
                    best_time_to_visit = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_how_to_get_there)) != null){
                    how_to_get_there= cardExtras.getString(getResources().getString(R.string.str_canonical_how_to_get_there));
                }else{
                    how_to_get_there = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_popularity)) != null){
                    popularity= cardExtras.getString(getResources().getString(R.string.str_canonical_popularity));
                    // "##.#" keeps at most one decimal and drops a trailing zero. "7.46" becomes
                    // "7.5" and "8.0" becomes "8". Double.parseDouble throws on text that is not a
                    // number. The point stays a point in every locale, as setUpUI parses it back.
                    DecimalFormat decimalFormat = new DecimalFormat("##.#", DecimalFormatSymbols.getInstance(Locale.US));
                    popularity = decimalFormat.format(Double.parseDouble(popularity));
                }else{
                    popularity = "";
                }

                if(cardExtras.getString(getResources().getString(R.string.str_canonical_category_id)) != null){
                    category_id= cardExtras.getString(getResources().getString(R.string.str_canonical_category_id));
                    // Category "1" labels the booking button as view hotel, "2" as book now, and
                    // any other value as claim offer; a missing category leaves the layout's text.
                    if (category_id.equals("1")) {
                        imv_booknow.setText(getResources().getString(R.string.str_view_hotel));
                    } else if (category_id.equals("2")) {
                        imv_booknow.setText(getResources().getString(R.string.str_app_booknow));
                    } else {
                        imv_booknow.setText(getResources().getString(R.string.str_claim_offer));
                    }
                }else{
                    category_id = "";
                }

                // If the page extra is missing, equals throws, and the catch skips the rest of
                // this block, including setUpUI.
                if (cardExtras.getString(getResources().getString(R.string.str_intent_page)).equals("home")) {
                    media= cardExtras.getString(getResources().getString(R.string.str_canonical_media));
                }else{
                    // substring from 0 to the full length returns the whole string, so media gets
                    // the same value in both branches.
                    media= cardExtras.getString(getResources().getString(R.string.str_canonical_media)).substring(0, cardExtras.getString(getResources().getString(R.string.str_canonical_media)).length());
                }

                // Cases, in order: all three empty hides the whole key-point block; famous_for and
                // best time both empty hides only the first label and value rows; only best time
                // present moves it into the famous-for slot with its own caption and icon and
                // hides its row; only famous_for present hides the best-time row. When both are
                // present nothing is hidden.
                if (famous_for.isEmpty() && best_time_to_visit.isEmpty() && how_to_get_there.isEmpty() ){
                    keypointView.setVisibility(View.GONE);
                } else if (famous_for.isEmpty() && best_time_to_visit.isEmpty()){
                    keypointView_ln.setVisibility(View.GONE);
                    keypointView_value_ln.setVisibility(View.GONE);
                } else if (famous_for.isEmpty() && !best_time_to_visit.isEmpty()){
                    // After this swap setUpUI shows the best-time text in the famous-for view, and
                    // its own row stays hidden.
                    famous_for = best_time_to_visit;
                    caption.setText("Best time to visit");
                    famousfor_icon.setImageResource(R.drawable.ic_date_range_black_24dp);
                    best_time_to_visit_view_ln.setVisibility(View.GONE);
                    item_besttimetovisit.setVisibility(View.GONE);
                }else if (!famous_for.isEmpty() && best_time_to_visit.isEmpty()){
                    best_time_to_visit_view_ln.setVisibility(View.GONE);
                    item_besttimetovisit.setVisibility(View.GONE);
                }

                // How to get there is checked on its own, so its row hides whenever it is empty,
                // whatever the other two hold.
                if (how_to_get_there.isEmpty()){
                    how_to_get_there_view.setVisibility(View.GONE);
                    item_howtogetthere.setVisibility(View.GONE);
                }

                // Runs only when extras exist, after every field above has been set.
                setUpUI();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Map
        mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.gMap);
        // The map arrives later through onMapReady, by which time the extras fields are already
        // filled.
        mapFragment.getMapAsync(this);

        // The overlay sits over the map inside the inner scrollView: down and move stop scrollView
        // from stealing the gesture, and returning false passes the event on so the map can pan;
        // up lets scrollView intercept again.
        map_transparent_overlay.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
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

    /**
     * Copies the fields read in setUpViews into the widgets; description, popularity and media
     * must be non-null before this runs.
     */
    public void setUpUI() {
        item_card_name2.setText("welcome to "+name);
        item_card_name.setText(name);
        item_city_country.setText(country);
        item_famousfor.setText(famous_for);
        item_besttimetovisit.setText(best_time_to_visit);
        item_howtogetthere.setText(how_to_get_there);
        item_card_description.setText(description);

        // Expand controls appear only for long text, such as a 200-character description or one
        // with more than three lines; an 80-character, two-line text hides the button instead.
        if (description.length() > 110 || ViewUtil.countLines(description) > 3) {
            item_card_description.setAnimationDuration(750L);
            item_card_description.setInterpolator(new OvershootInterpolator());
            item_card_description.setExpandInterpolator(new OvershootInterpolator());
            item_card_description.setCollapseInterpolator(new OvershootInterpolator());
            btn_viewmore.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    btn_viewmore.setText(CardDetailActivity.this.item_card_description.isExpanded() ? CardDetailActivity.this.getResources().getString(R.string.str_canonical_viewmore) : CardDetailActivity.this.getResources().getString(R.string.str_canonical_less));
                    CardDetailActivity.this.item_card_description.toggle();
                }
            });

            item_card_description.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    btn_viewmore.setText(CardDetailActivity.this.item_card_description.isExpanded() ? CardDetailActivity.this.getResources().getString(R.string.str_canonical_viewmore) : CardDetailActivity.this.getResources().getString(R.string.str_canonical_less));
                    item_card_description.toggle();
                }
            });
            // A click on either the description or the button collapses it when expanded and
            // expands it otherwise, then sets the button label to match the new state.
            item_card_description.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    if (item_card_description.isExpanded()){
                        item_card_description.collapse();
                        btn_viewmore.setText(CardDetailActivity.this.getResources().getString(R.string.str_canonical_viewmore));
                    } else {
                        item_card_description.expand();
                        btn_viewmore.setText(CardDetailActivity.this.getResources().getString(R.string.str_canonical_less));
                    }
                }
            });
            btn_viewmore.setOnClickListener(new View.OnClickListener() {
                public void onClick(final View view) {
                    if (item_card_description.isExpanded()){
                        item_card_description.collapse();
                        btn_viewmore.setText(CardDetailActivity.this.getResources().getString(R.string.str_canonical_viewmore));
                    } else {
                        item_card_description.expand();
                        btn_viewmore.setText(CardDetailActivity.this.getResources().getString(R.string.str_canonical_less));
                    }
                }
            });

        } else {
            btn_viewmore.setVisibility(View.GONE);
        }

        // The score and its divider appear only for values from 5 to 10 inclusive; a card without
        // a score hides them too. They are made INVISIBLE rather than GONE, so the surrounding
        // layout keeps its positions.
        if (!popularity.isEmpty() && (Float.parseFloat(popularity) >= 5) && (Float.parseFloat(popularity) <= 10)) {
            item_tourist_spot_popularity_count.setText(popularity);
        }else{
            vw_divider.setVisibility(View.INVISIBLE);
            item_tourist_spot_popularity_count.setVisibility(View.INVISIBLE);
            item_tourist_spot_popularity.setVisibility(View.INVISIBLE);
        }
        // The pager gets one page per URL from getImagesPath; media is parsed again on each call.
        mViewPager.setAdapter(new PageViewerAdapter(CardDetailActivity.this, getImagesPath()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {  }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tabs are attached only when there are at least two images, so a single image shows no
        // page indicator.
        if(getImagesPath().length > 1) {
            tab_layout.setupWithViewPager(mViewPager, false);
        }

    }

    /**
     * Parses media as a JSON array of objects and joins each object's url and path; url "base/"
     * with path "a.jpg" gives "base/a.jpg".
     */
    private String [] getImagesPath(){
        JSONArray mediaArray = null;
        try {
            mediaArray = new JSONArray(media);
            // The array is sized before the loop, so if element 2 of 3 fails to parse, the last
            // two slots stay null.
            images = new String[mediaArray.length()];
            for(int i = 0; i < mediaArray.length(); i++) {
                JSONObject imageObject = mediaArray.getJSONObject(i);
                images[i] = imageObject.getString("url") + imageObject.getString("path");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return images;
    }

    public void onBtnBack(final View view) {
        // Routes through onBackPressed, so the header button behaves exactly like the system back
        // key.
        onBackPressed();
    }

    public void onBtnBooksNow(final View view) {
        // A card without a booking link has no page to open.
        if (!book_now_url.isEmpty())
            openWeb(book_now_url);
    }

    public void onBtnThingToDo(final View view) {
        // Builds a shareable object titled with the card name and description; the identifier and
        // image come from string resources.
        buo = new BranchUniversalObject()
                .setCanonicalIdentifier(getResources().getString(R.string.str_canonical_identifier))
                .setTitle(name)
                .setContentDescription(description)
                .setContentImageUrl(getResources().getString(R.string.str_canonical_url))
                .setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC);

        // The card id and the item type "card" travel as control parameters of the generated link.
        LinkProperties lp = new LinkProperties()
                .setChannel(getResources().getString(R.string.str_canonical_fb))
                .setFeature(getResources().getString(R.string.str_canonical_share))
                .setCampaign(getResources().getString(R.string.str_canonical_go))
                .setStage(getResources().getString(R.string.str_canonical_new))
                .addControlParameter(getResources().getString(R.string.str_canonical_itinerary_id), cardid)
                .addControlParameter(getResources().getString(R.string.str_canonical_itinerary_item), "card");

        // The share sheet offers copy and more-options entries and puts four sharing targets
        // first.
        ShareSheetStyle ss = new ShareSheetStyle(CardDetailActivity.this, getResources().getString(R.string.app_name), getResources().getString(R.string.str_app_share_card_text))
                .setCopyUrlStyle(ContextCompat.getDrawable(CardDetailActivity.this, android.R.drawable.ic_menu_send), getResources().getString(R.string.str_canonical_copy), getResources().getString(R.string.str_branch_addedclipboard))
                .setMoreOptionStyle(ContextCompat.getDrawable(CardDetailActivity.this, android.R.drawable.ic_menu_search), getResources().getString(R.string.str_branch_showmore))
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.FACEBOOK)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.EMAIL)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.MESSAGE)
                .addPreferredSharingOption(SharingHelper.SHARE_WITH.HANGOUT)
                .setAsFullWidthStyle(true)
                .setSharingTitle(getResources().getString(R.string.str_branch_sharewith));

        // All four listener callbacks are empty, so the outcome of a share is not used here.
        buo.showShareSheet(CardDetailActivity.this,
                lp,
                ss,
                new Branch.BranchLinkShareListener() {
                    @Override
                    public void onShareLinkDialogLaunched() {
                    }
                    @Override
                    public void onShareLinkDialogDismissed() {
                    }
                    @Override
                    public void onLinkShareResponse(String sharedLink, String sharedChannel, BranchError error) {
                    }
                    @Override
                    public void onChannelSelected(String channelName) {
                    }
                });
    }

    /**
     * Asks for confirmation before leaving the app; the dialog cannot be cancelled by back or an
     * outside tap, so one of the two buttons must be chosen.
     */
    private void openWeb(String page){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater)this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogView = inflater.inflate(R.layout.dialog_exit_app, null);
        dialog.setView(dialogView).setCancelable(false);

        CustomTextView txt_msg2 = dialogView.findViewById(R.id.txt_msg2);
        CustomTextView txt_no2 = dialogView.findViewById(R.id.txt_no2);
        CustomTextView txt_yes2 = dialogView.findViewById(R.id.txt_yes2);
        // The fonts are loaded from assets again on every call and stored in the shared typeface
        // fields.
        typeFace_500 = Typeface.createFromAsset(getAssets(), "MuseoSansRounded_500.otf");
        typeFace_700 = Typeface.createFromAsset(getAssets(), "MuseoSansRounded_700.otf");

        //set typeface
        txt_msg2.setTypeface(typeFace_500);
        txt_no2.setTypeface(typeFace_700);
        txt_yes2.setTypeface(typeFace_700);

        final AlertDialog alertDialog = dialog.create();

        txt_no2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                alertDialog.dismiss();
            }
        });

        txt_yes2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v)
            {
                alertDialog.dismiss();
                // Open URL
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(page));
                startActivity(intent);
            }
        });
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Opened from home, back just finishes; from anywhere else it first starts
        // TabWithIconActivity, so back lands on the tab screen. Both slide the screen down.
        if (cardExtras.getString(getResources().getString(R.string.str_intent_page)).equals("home")) {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
        } else {
            Intent intent = new Intent(CardDetailActivity.this, TabWithIconActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_out_down);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored so addMapMarkers can build its cluster manager on this map.
        gMap = googleMap;
        gMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        // A card without a position (lati or longi "") gets no marker. Otherwise lati and longi
        // must parse as doubles. Zoom 1.0 shows the whole world with a marker at the destination.
        if (lati.isEmpty() || longi.isEmpty()) return;
        // Both the plain marker and the cluster marker are placed at this same point.
        LatLng destination = new LatLng(Double.parseDouble(lati), Double.parseDouble(longi));
        gMap.addMarker(new MarkerOptions().position(destination).title(city));
        gMap.moveCamera(CameraUpdateFactory.newLatLngZoom(destination, 1.0f));
        // Runs only when a position exists, so the cluster marker always has valid coordinates.
        addMapMarkers();
    }

    private double getZoomViewHeight (){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // 55% of the display height, for example 1920 gives 1056.0; callers cast the result to
        // int.
        return displayMetrics.heightPixels * 0.55;
    }

    private void addMapMarkers(){
        if(gMap != null){
            // The cluster manager and renderer are created on the first call only, guarded by the
            // renderer field.
            if(mClusterManagerRenderer == null){
                mClusterManager = new ClusterManager<>(this, gMap);
                mClusterManager.setRenderer(new FavCardClusterManagerRenderer(this, gMap, mClusterManager));
                mClusterManagerRenderer = new FavCardClusterManagerRenderer(this, gMap, mClusterManager);
            }

            // The marker uses the first image, so a marker is added only when images has been
            // built and holds at least one.
            if(images != null && images.length > 0) {
                // The cluster marker carries the name, country and first image shown by the
                // renderer.
                ClusterMarker newClusterMarker = new ClusterMarker(
                        new LatLng(Double.parseDouble(lati), Double.parseDouble(longi)),
                        name,
                        country,
                        images[0],
                        CardDetailActivity.this
                );
                mClusterManager.addItem(newClusterMarker);
                mClusterMarker.add(newClusterMarker);
            }
        }
        // cluster() redraws the current items, placing the newly added marker on the map.
        mClusterManager.cluster();
    }
}
