/*
 * Runs the home tab's swipeable stack of destination cards, plus location, device and push-token
 * reporting. onCreateView injects the fragment, binds its views and attaches it to HomePresenter.
 * Each fragmentBecameVisible call runs setViews, which wires the swipe listener and asks the
 * presenter for cards, first the top cards and then a filtered feed. Results come back through
 * setCardStack, setLikeDislike and the error callbacks, which rebuild the adapter and fetch the
 * next batch when the last card is voted on. onResume, while the presenter flags a pending
 * location update, starts SimpleLocation, reverse-geocodes the fix and posts it through GoService,
 * as the device and FCM registrations do.
 */
package com.travel.gotravel.ui.home;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.skyfishjy.library.RippleBackground;
import com.travel.gotravel.R;
import com.travel.gotravel.data.model.CardDataItem;
import com.travel.gotravel.data.model.CardMediaImages;
import com.travel.gotravel.data.model.CardStackResponse;
import com.travel.gotravel.data.model.LikeDislikeResponse;
import com.travel.gotravel.data.model.ResetPrefResponse;
import com.travel.gotravel.data.remote.GoService;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.util.Constants;
import com.travel.gotravel.util.CustomButton;
import com.travel.gotravel.util.CustomTextView;
import com.travel.gotravel.util.LocationAddressHelper;
import com.travel.gotravel.util.NetworkUtil;
import com.travel.gotravel.util.ToastUtils;
import com.travel.gotravel.util.ViewUtil;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.yuyakaido.android.cardstackview.SwipeDirection;

import im.delight.android.location.SimpleLocation;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * HomeMvpView is how the presenter returns results; FragmentInterface's fragmentBecameVisible is
 * what starts loading each time the tab is shown.
 */
public class HomeFragment extends Fragment implements HomeMvpView, FragmentInterface {

    /**
     * Filled by the activity component at the top of onCreateView, so it is null before that and
     * must exist before attachView is called.
     */
    @Inject
    HomePresenter mHomePresenter;

    @BindView(R.id.txt_no_dest)
    CustomTextView txt_no_dest;
    @BindView(R.id.txt_nodest_or)
    CustomTextView txt_nodest_or;
    @BindView(R.id.ib_resetbutton)
    CustomButton ib_resetbutton;
    @BindView(R.id.activity_main_card_stack_view)
    CardStackView cards_stack_view;
    @BindView(R.id.rl_nodestination)
    RelativeLayout rl_nodestination;
    @BindView(R.id.rl_cardstack)
    RelativeLayout rl_cardstack;
    @BindView(R.id.activity_main_progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.ripple_content)
    RippleBackground ripple_content;

    /**
     * Holds only the current batch, in the same order as the adapter, so a stack top index maps
     * straight to an entry. createCardStack clears and refills it for each response.
     */
    private List<HomeCards> cards;
    /**
     * Stays null until the first non-empty batch is applied in setCardStack; the swipe listener
     * and setLikeDislike read its count.
     */
    private HomeCardsAdapter cards_adapter;
    public List<CardMediaImages> media;
    Boolean firstload;

    private SimpleLocation mLocation;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Read from the "go_fcm_pref_file" preferences, with an empty string when no token has been
     * stored.
     */
    private String fcm_deviceToken = "";

    /**
     * These six fields keep the parts of the last geocoded position, filled in by updateLoc.
     */
    private String mstate = "";
    private String mlat = "";
    private String mlongi = "";
    private String maddress = "";
    private String mcity = "";
    private String mcountry = "";
    /**
     * Static, so it is shared by every instance for the life of the process. While true, any
     * reload asks for top cards and ignores the filters. It is cleared once top cards run out.
     */
    public static boolean load_firstcards = true;
    /**
     * Static order string of the last batch delivered to setCardStack, such as "first" or
     * "topcards"; setLikeDislike reads it to choose how to fetch the next batch.
     */
    private static String card_order = "";
    /**
     * Starts true so the first resume tries for a location. It turns false after a denial, and
     * from then on onResume skips location on Android M and later for this instance.
     */
    private boolean permsAllowed = true;

    /**
     * Next page URL from the last response; null means the server reported no further page.
     */
    private String next_page_url;
    /**
     * Id of the last card in the current batch, kept as a string and used as the paging cursor for
     * the filtered feed.
     */
    private String mCursor = "";
    /**
     * Explore filters copied from the presenter in setHomeCards; country and category have ", "
     * collapsed to ",".
     */
    private String mexpl_country = "";
    private String mexpl_region = "";
    private String mexpl_category;
    private View parentView;

    private Unbinder unbinder;

    /**
     * Cast from getActivity in onCreateView, so the host activity must be a TabWithIconActivity as
     * well as a BaseActivity, or the cast throws.
     */
    TabWithIconActivity parentActivity;

    /**
     * Injection comes first because attachView needs the presenter, and binding must happen before
     * any bound view is touched. A new empty card list is created each time the view is created.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).activityComponent().inject(this);
        parentView = inflater.inflate(R.layout.activity_frag_homecards, container, false);
        unbinder = ButterKnife.bind(this, parentView);
        parentActivity = (TabWithIconActivity) getActivity();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        mHomePresenter.attachView(this);
        cards = new ArrayList<>();
        return parentView;
    }

    /**
     * Hides the stack until a new batch arrives, then wires the listeners and requests the FIRST
     * batch. This runs on every visibility change, so the listener and preferences are written
     * again each time.
     */
    public void setViews() {
        if (cards != null)
            cards_stack_view.setVisibility(View.GONE);
        setup();
        setHomeCards(Constants.FIRST);
    }

    private void setup() {
        // Sets the first-time-login flag to true in the "first_time_user" preferences on every
        // setup.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("first_time_user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(Constants.FIRSTTIME_LOGIN, true);
        editor.apply();

        setSpannabletext();
        // White status bar on Marshmallow and later, blue on Lollipop up to Marshmallow; below
        // Lollipop the colour is left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewUtil.setupStatusBarColor(getActivity(), R.color.app_white);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewUtil.setupStatusBarColor(getActivity(), R.color.app_blue);
        }

        // The swipe listener turns swipes into like and dislike votes and turns taps into a detail
        // screen; drag, reverse and move-to-origin events are ignored.
        cards_stack_view.setCardEventListener(new CardStackView.CardEventListener() {
            @Override
            public void onCardDragging(float percentX, float percentY) {

            }

            @Override
            public void onCardSwiped(SwipeDirection direction) {
                // A right swipe is a like. The very first right swipe, tracked by a presenter
                // flag, shows an explanation dialog instead, and that dialog's button sends the
                // vote.
                if (direction == SwipeDirection.Right) {
                    if (mHomePresenter.getFirstRightSwipe()) {
                        mHomePresenter.setFirstRightSwipe(false);
                        showSwipeAlert(0);
                    } else if (cards_stack_view.getTopIndex() <= cards_adapter.getCount()) {
                        mHomePresenter.swipeCard(cards.get(cards_stack_view.getTopIndex() - 1).cardid, "like");
                    } else {
                        setPulseAnim();
                    }
                } else if (direction == SwipeDirection.Left) {
                    // Same flow as the right swipe, but sending "dislike" and using the left-swipe
                    // dialog (type 1).
                    if (mHomePresenter.getFirstLeftSwipe()) {
                        mHomePresenter.setFirstLeftSwipe(false);
                        showSwipeAlert(1);
                    } else if (cards_stack_view.getTopIndex() <= cards_adapter.getCount()) {
                        mHomePresenter.swipeCard(cards.get(cards_stack_view.getTopIndex() - 1).cardid, "dislike");
                    } else {
                        setPulseAnim();
                    }
                }
            }

            @Override
            public void onCardReversed() {

            }

            @Override
            public void onCardMovedToOrigin() {

            }

            // A tap leaves the card on top, so the top index itself, not index - 1, picks the
            // card; the index argument is not used.
            @Override
            public void onCardClicked(int index) {
                Gson gson = new Gson();
                Intent detail_intent = new Intent(getActivity(), CardDetailActivity.class);
                detail_intent.putExtra("page","home");
                detail_intent.putExtra("cardid", cards.get(cards_stack_view.getTopIndex()).cardid);
                detail_intent.putExtra("name", cards.get(cards_stack_view.getTopIndex()).name);
                detail_intent.putExtra("city", cards.get(cards_stack_view.getTopIndex()).city);
                detail_intent.putExtra("region", cards.get(cards_stack_view.getTopIndex()).region);
                detail_intent.putExtra("country", cards.get(cards_stack_view.getTopIndex()).country);
                detail_intent.putExtra("description", cards.get(cards_stack_view.getTopIndex()).description);
                detail_intent.putExtra("book_now_url", cards.get(cards_stack_view.getTopIndex()).book_now_url);
                detail_intent.putExtra("things_to_do_url", cards.get(cards_stack_view.getTopIndex()).things_to_do_url);
                detail_intent.putExtra("famous_for", cards.get(cards_stack_view.getTopIndex()).famous_for);
                detail_intent.putExtra("best_time_to_visit", cards.get(cards_stack_view.getTopIndex()).best_time_to_visit);
                detail_intent.putExtra("how_to_get_there", cards.get(cards_stack_view.getTopIndex()).how_to_get_there);
                detail_intent.putExtra("lati", cards.get(cards_stack_view.getTopIndex()).lati);
                detail_intent.putExtra("longi", cards.get(cards_stack_view.getTopIndex()).longi);
                detail_intent.putExtra("airport", cards.get(cards_stack_view.getTopIndex()).airport);
                detail_intent.putExtra("popularity", cards.get(cards_stack_view.getTopIndex()).popularity);
                detail_intent.putExtra("category_id", cards.get(cards_stack_view.getTopIndex()).category_id);
                // The media list cannot go in as a plain extra, so it is serialized to a JSON
                // string with Gson.
                detail_intent.putExtra("media", gson.toJson(cards.get(cards_stack_view.getTopIndex()).media));
                getActivity().startActivity(detail_intent);
                // Must follow startActivity so the detail screen slides up while this screen stays
                // in place.
                getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
            }
        });
        // Each registration runs only while its presenter flag is false. A status-1 reply sets the
        // flag, so later setups skip the call; a failed call leaves it false and it is retried on
        // the next setup.
        if (!mHomePresenter.getFcmUpdated()) {
            updateFcmID();
        }
        if (!mHomePresenter.getDeviceUpdated()) {
            updateDeviceID();
        }
    }

    /**
     * Logs a "totalRightSwipes" event with an empty parameter; it is called only after a like the
     * server accepted.
     */
    private void firebaseAnalyticEvent() {
        Bundle params = new Bundle();
        params.putString("totalRightSwipes", "");
        mFirebaseAnalytics.logEvent("totalRightSwipes", params);
    }

    /**
     * Type 0 is the right-swipe explanation; any other value gives the left-swipe one. The logout
     * dialog layout is reused, with its OK/cancel row hidden and the single "got it" row shown.
     */
    private void showSwipeAlert(final int type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_logout, null);
        // Not cancelable, so the only way out is "got it", which also sends the vote that the
        // swipe held back.
        builder.setView(dialogView).setCancelable(false);
        CustomTextView txt_logout = dialogView.findViewById(R.id.txt_logout);
        CustomTextView txt_msg = dialogView.findViewById(R.id.txt_msg);
        final LinearLayout lin_gotit = dialogView.findViewById(R.id.lin_gotit);
        LinearLayout lin_okcancel = dialogView.findViewById(R.id.lin_okcancel);
        final CustomTextView txt_gotit = dialogView.findViewById(R.id.txt_gotit);
        mHomePresenter.setDialogTypeface(getActivity(), txt_msg, txt_gotit, txt_logout);
        lin_okcancel.setVisibility(View.GONE);
        lin_gotit.setVisibility(View.VISIBLE);
        if (type == 0) {
            txt_logout.setText(getResources().getString(R.string.str_popup_caption_right));
            txt_msg.setText(getResources().getString(R.string.str_popup_content_rightswipe));
        } else {
            txt_logout.setText(getResources().getString(R.string.str_popup_caption_left));
            txt_msg.setText(getResources().getString(R.string.str_popup_content_leftswipe));
        }
        txt_gotit.setText(getResources().getString(R.string.str_popup_gotit));

        final AlertDialog alertDialog = builder.create();

        // The dialog is dismissed first, then the pending vote is sent with the same index - 1 and
        // count check the listener uses.
        txt_gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                if (type == 0) {
                    if (cards_stack_view.getTopIndex() <= cards_adapter.getCount()) {
                        mHomePresenter.swipeCard(cards.get(cards_stack_view.getTopIndex() - 1).cardid, "like");
                    } else {
                        setPulseAnim();
                    }
                } else {
                    if (cards_stack_view.getTopIndex() <= cards_adapter.getCount()) {
                        mHomePresenter.swipeCard(cards.get(cards_stack_view.getTopIndex() - 1).cardid, "dislike");
                    } else {
                        setPulseAnim();
                    }
                }
            }
        });
        alertDialog.show();
    }

    /**
     * Sends the stored token, or an empty string if none was stored, with an empty log field. The
     * network check here means the offline toast in updateFcmId is not reached through this path.
     */
    private void updateFcmID() {
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("go_fcm_pref_file", Context.MODE_PRIVATE);
        fcm_deviceToken = sharedPreferences.getString(Constants.FIREBASE_FCM, "");
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            updateFcmId(fcm_deviceToken, getResources().getString(R.string.app_device_type), "");
        }
    }

    /**
     * Collects the device type, Android ID, OS version, device name and app version for the device
     * registration call.
     */
    private void updateDeviceID() {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            updateDeviceId(getResources().getString(R.string.app_device_type),
                    ViewUtil.getAndroidID(getActivity()),
                    ViewUtil.getAndroidVersion(),
                    ViewUtil.getDeviceName(),
                    getResources().getString(R.string.app_version));
        }
    }

    /**
     * Offline, only a toast is shown. On M and later a missing permission triggers a request whose
     * answer arrives in onRequestPermissionsResult; with permission and the presenter's granted
     * flag, the tracker is started and read. Before M, checkLocationEnabled(false) handles it and
     * may prompt for location settings.
     */
    private void UpdateCurrentLocation() {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!checkPermissions()) {
                    requestPermissions(permissions, MULTIPLE_PERMISSIONS);
                } else if (mHomePresenter.getPermissionGranted()) {
                    // One tracker serves every resume; beginUpdates restarts its own listener.
                    if (mLocation == null)
                        mLocation = new SimpleLocation(getActivity());
                    mLocation.beginUpdates();
                    getLoc();
                }
            } else {
                checkLocationEnabled(false);
            }
        } else {
            ToastUtils.makeToast(getActivity(), getResources().getString(R.string.toast_no_connection));
        }
    }

    /**
     * Needs mLocation to be created first; both callers create it just before. If location is off,
     * the system settings open and no position is sent until a later resume.
     */
    public void getLoc() {
        mLocation.setBlurRadius(300);
        if (mLocation.hasLocationEnabled()) {
            updateLoc();
        } else {
            SimpleLocation.openSettings(getActivity());
        }
    }

    /**
     * The helper returns one string split on '%' into address, state, city and country, in that
     * order. For example, "A%B%C%D" gives address A, state B, city C, country D. A result with
     * fewer than four parts throws, the catch swallows it, and nothing is sent or saved.
     */
    private void updateLoc() {
        try {
            mlat = String.valueOf(mLocation.getLatitude());
            mlongi = String.valueOf(mLocation.getLongitude());

            String address[] = LocationAddressHelper.getAddress(getActivity(), mLocation.getLatitude(), mLocation.getLongitude()).split("%");

            maddress = address[0];
            mstate = address[1];
            mcity = address[2];
            mcountry = address[3];
            // The position is posted to the server and also saved in the presenter straight away;
            // the server reply saves it again and clears the update flag.
            updateUserLocation(maddress, mcity, mstate, mcountry, mlat, mlongi);
            mHomePresenter.setUserAdress(maddress, mcity, mstate, mcountry, mlat, mlongi);
            // Local broadcast of ACTION_STOP_ACTION to any in-process receiver registered for that
            // action.
            Intent stopUpdateIntent = new Intent(Constants.ACTION_STOP_ACTION);
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(stopUpdateIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If location is disabled, a dialog offers the location settings screen and its cancel button
     * does nothing. Otherwise the tracker is created if needed and started, and the position is
     * read only when stopLocation is false.
     */
    public void checkLocationEnabled(boolean stopLocation) {
        if (NetworkUtil.isLocationDisabled(getActivity())) {
            android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
            builder.setMessage(getResources().getString(R.string.alert_loc_not_gpsenabled));
            builder.setPositiveButton(getResources().getString(R.string.open_location_settings), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            });
            builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                }
            });
            builder.show();
        } else {
            if (mLocation == null)
                mLocation = new SimpleLocation(getActivity());
            mLocation.beginUpdates();
            if (!stopLocation)
                getLoc();
        }
    }

    /**
     * Swaps the card stack for the no-destination layout and starts the ripple; setHomeCards swaps
     * them back.
     */
    private void setPulseAnim() {
        rl_nodestination.setVisibility(View.VISIBLE);
        rl_cardstack.setVisibility(View.GONE);
        ripple_content.startRippleAnimation();
    }

    /**
     * Filters are read fresh from the presenter on each call, and the cursor passed is empty so
     * the feed starts from its beginning.
     */
    private void setHomeCards(String order) {
        rl_nodestination.setVisibility(View.GONE);
        rl_cardstack.setVisibility(View.VISIBLE);

        mexpl_country = mHomePresenter.getExplBy_Country().replace(", ", ",");
        mexpl_region = mHomePresenter.getExplBy_Region();
        mexpl_category = mHomePresenter.getExplBy_Category().replace(", ", ",");

        reload("", mexpl_region, mexpl_category, mexpl_country, order);
    }

    /**
     * The clickable part moves the tab pager to page 0. setSpan throws if the string is shorter
     * than 75 characters, so str_no_destination must be at least that long.
     */
    private void setSpannabletext() {
        mHomePresenter.setTypeface(getActivity(), txt_no_dest, txt_nodest_or);
        SpannableString span = new SpannableString(getResources().getString(R.string.str_no_destination));
        ClickableSpan clickableSpan = new ClickableSpan() {
            public void onClick(View view) {
                TabWithIconActivity.viewPager.setCurrentItem(0);
            }

            // Drawn with no underline and in the bundled font, which is loaded from assets each
            // time the span is drawn.
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "MuseoSansRounded_700.otf");
                ds.setUnderlineText(false);
                ds.setTypeface(tf);
            }
        };

        span.setSpan(clickableSpan, 55, 75, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        txt_no_dest.setText(span);
        txt_no_dest.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Rebuilds the shared card list from the response. The featured image URL is url plus path, or
     * an empty string when there is no featured entry. Id, popularity and category id are turned
     * into strings. An empty response leaves the list empty and mCursor unchanged.
     */
    private List<HomeCards> createCardStack(CardStackResponse response) {
        cards.clear();
        for (int i = 0; i < response.data().data().size(); i++) {
            String feature_url = "";
            if (response.data().data().get(i).featured() != null)
                feature_url = response.data().data().get(i).featured().url() + response.data().data().get(i).featured().path();
            cards.add(new HomeCards(response.data().data().get(i).name(),
                    String.valueOf(response.data().data().get(i).id()),
                    response.data().data().get(i).city(),
                    response.data().data().get(i).region(),
                    feature_url,
                    response.data().data().get(i).country(),
                    response.data().data().get(i).description(),
                    response.data().data().get(i).bookNowUrl(),
                    response.data().data().get(i).thingsToDoUrl(),
                    response.data().data().get(i).famousfor(),
                    response.data().data().get(i).besttimetovisit(),
                    response.data().data().get(i).howtogetthere(),
                    response.data().data().get(i).lat(),
                    response.data().data().get(i).longi(),
                    response.data().data().get(i).airport(),
                    String.valueOf(response.data().data().get(i).popularity()),
                    String.valueOf(response.data().data().get(i).categoryId()),
                    response.data().data().get(i).media()
            ));
            // The last item's id becomes the paging cursor; for a batch with ids 4, 9 and 12,
            // mCursor becomes "12".
            if (i == response.data().data().size() - 1) {
                mCursor = String.valueOf(response.data().data().get(i).id());
            }
        }
        next_page_url = response.data().nextPageUrl();
        return cards;
    }

    /**
     * A new adapter is made for each batch, filled from the same HomeCards objects held in cards.
     */
    private HomeCardsAdapter createCardAdapter(CardStackResponse response) {
        HomeCardsAdapter adapter = new HomeCardsAdapter(getActivity());
        adapter.addAll(createCardStack(response));
        return adapter;
    }

    /**
     * The parameters shadow the fields of the same names. With top cards pending, all filters are
     * ignored. Otherwise an empty category becomes "All", and country wins over region: country
     * "France,Spain" with region "Europe" sends only the country, while an empty country with
     * region "Europe" sends only the region.
     */
    private void reload(String mCursor, String mexpl_region, String mexpl_category, String mexpl_country, String order) {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            if (load_firstcards)
                mHomePresenter.getTopCards();
            else {
                if (mexpl_category.equals("")) {
                    mexpl_category = "All";
                }
                String str_region;
                if (!mexpl_country.equals(""))
                    str_region = "";
                else
                    str_region = mexpl_region;

                String str_country;
                if (!str_region.equals(""))
                    str_country = "";
                else
                    str_country = mexpl_country;

                mHomePresenter.getCards(mCursor, str_region, mexpl_category, str_country, order);
            }
        } else {
            ToastUtils.makeToast(getActivity(), getResources().getString(R.string.toast_no_connection));
        }
    }


    /**
     * Unlike reload, the filters go to getCards as given, with no "All" default and no choice
     * between country and region.
     */
    private void reloadtoadd(String mCursor, String mexpl_country, String mexpl_region, String mexpl_category, String order) {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            if (load_firstcards)
                mHomePresenter.getTopCards();
            else
                mHomePresenter.getCards(mCursor, mexpl_country, mexpl_region, mexpl_category, order);

        } else {
            ToastUtils.makeToast(getActivity(), getResources().getString(R.string.toast_no_connection));
        }
    }

    /**
     * On success the presenter calls setResetCards, which reloads the first batch.
     */
    @OnClick(R.id.ib_resetbutton)
    public void onBtnResetCards() {
        mHomePresenter.resetCards();
    }

    /**
     * Records the order for setLikeDislike. Non-empty "first" and "topcards" batches are applied
     * after a 1000 ms delay on a Handler bound to the calling thread's looper; any other order
     * replaces the adapter at once.
     */
    @Override
    public void setCardStack(final CardStackResponse response, String order) {
        card_order = order;
        progressBar.setVisibility(View.GONE);
        if (response.data().data().size() > 0) {
            if (order.equals("first") || order.equals("topcards")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view may have been destroyed (views unbound) during the delay.
                        if (cards_stack_view == null) return;
                        cards_adapter = createCardAdapter(response);
                        cards_stack_view.setAdapter(cards_adapter);
                        cards_stack_view.setVisibility(View.VISIBLE);

                        progressBar.setVisibility(View.GONE);
                    }
                }, 1000);
            } else {
                // Expects cards_adapter to be set already by an earlier batch.
                cards_adapter.clear();
                cards_adapter = createCardAdapter(response);
                cards_stack_view.setAdapter(cards_adapter);
                cards_stack_view.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        } else {
            // An empty top-cards batch switches to the filtered feed and requests its first batch;
            // an empty batch of any other order shows the empty state.
            if (order.equals("topcards")) {
                load_firstcards = false;
                setHomeCards(Constants.FIRST);
            } else
                setPulseAnim();
        }
    }

    /**
     * An expired token logs the user out; any other error falls back to the empty state.
     */
    @Override
    public void setCardStackError(String error) {
        ToastUtils.makeToast(getActivity(),error);
        progressBar.setVisibility(View.GONE);
        if (error.equals(Constants.TOKEN_EXPIRED))
            logOutOnTokenExpire();
        else
            setPulseAnim();
    }

    @Override
    public void setLikeDislike(LikeDislikeResponse response, String likeDislikeType) {
        // Tracking fires only for a like the server accepted with status 1.
        if (response.status() == 1 && likeDislikeType.equals("like")) {
            AdjustEvent adjustEvent = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
            Adjust.trackEvent(adjustEvent);
            firebaseAnalyticEvent();
        }
        // Equality means the last card of the batch was just voted on, so the next batch is
        // fetched. After top cards, the filtered feed starts from mCursor, the id of the last card
        // shown. Otherwise SECOND is requested only while the server reports a next page at the
        // API base. With no next page, the no-destination view is shown.
        if (cards_stack_view.getTopIndex() == cards_adapter.getCount()) {
            if (card_order.equals("topcards")) {
                load_firstcards = false;
                reload(mCursor, mexpl_region, mexpl_category, mexpl_country, Constants.FIRST);
            } else if (next_page_url != null) {
                if (next_page_url.contains(GoService.ENDPOINT))
                    reload(mCursor, mexpl_region, mexpl_category, mexpl_country, Constants.SECOND);
            } else {
                setPulseAnim();
            }
        }
        // Runs after the batch check and fires when the top index is exactly 10, asking the
        // presenter for getviewcard with SECOND.
        if (cards_stack_view.getTopIndex() == 10) {
            mHomePresenter.getviewcard(Constants.SECOND);
        }
    }

    /**
     * Same behaviour as reloadtoadd: top cards while pending, otherwise getCards with the filters
     * passed through unchanged.
     */
    private void addtocarstack(String mCursor, String mexpl_country, String mexpl_region, String mexpl_category, String order) {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            progressBar.setVisibility(View.VISIBLE);
            if (load_firstcards) {
                mHomePresenter.getTopCards();
            } else {
                mHomePresenter.getCards(mCursor, mexpl_country, mexpl_region, mexpl_category, order);
            }
        } else {
            ToastUtils.makeToast(getActivity(), getResources().getString(R.string.toast_no_connection));
        }
    }

    /**
     * A failed vote is only reported; the card stays swiped and no retry is made.
     */
    @Override
    public void setLikeDislikeError(String error) {
        ToastUtils.makeToast(getActivity(),error);
        if (error.equals(Constants.TOKEN_EXPIRED))
            logOutOnTokenExpire();
    }

    /**
     * Reloads from the first batch, or from top cards if load_firstcards is still true.
     */
    @Override
    public void setResetCards(ResetPrefResponse response) {
        setHomeCards(Constants.FIRST);
    }

    @Override
    public void setResetCardsError(String error) {
        ToastUtils.makeToast(getActivity(),error);
        if (error.equals(Constants.TOKEN_EXPIRED))
            logOutOnTokenExpire();
    }

    /**
     * Presenter preferences are cleared before ViewUtil logs the user out of the app.
     */
    public void logOutOnTokenExpire() {
        mHomePresenter.clearPreferences();
        ViewUtil.logoutFromApp(getActivity());
    }

    /**
     * Retrofit runs the request asynchronously, with the presenter's token as a Bearer header. Any
     * exception in the reply handler, such as a null body on an HTTP error, is printed and leaves
     * the flag unchanged; a network failure is ignored.
     */
    public void updateDeviceId(String device_type, String device_id, String device_version, String device_name,
                               String device_app_version) {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            GoService.Creator.newRibotsService().userDeviceUpdate(device_type, device_id,
                    device_version, device_name, device_app_version,
                    "Bearer " + mHomePresenter.getToken()).enqueue(new Callback<ResetPrefResponse>() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                progressBar.setVisibility(View.GONE);
                                if (((ResetPrefResponse) response.body()).status() == 1)
                                    mHomePresenter.setDeviceUpdated(true);
                                else
                                    mHomePresenter.setDeviceUpdated(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResetPrefResponse> call, Throwable t) {
                        }
                    });
        }
    }

    /**
     * Same pattern as updateDeviceId, but the failure path also hides the progress bar and the
     * offline path shows the API-error toast.
     */
    public void updateFcmId(String fcm_id, String type, String log) {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            GoService.Creator.newRibotsService().userFcmUpdate(fcm_id, type, log,
                    "Bearer " + mHomePresenter.getToken()).enqueue(new Callback<ResetPrefResponse>() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                progressBar.setVisibility(View.GONE);
                                if (((ResetPrefResponse) response.body()).status() == 1)
                                    mHomePresenter.setFcmUpdated(true);
                                else
                                    mHomePresenter.setFcmUpdated(false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResetPrefResponse> call, Throwable t) {
                            progressBar.setVisibility(View.GONE);
                        }
                    });
        } else {
            ToastUtils.makeToast(getActivity(), getResources().getString(R.string.toast_api_error));
        }
    }

    /**
     * Inside this method mLocation is the address string parameter, not the SimpleLocation field.
     * A status-1 reply saves the address and clears the presenter's update flag, so later resumes
     * stop fetching location.
     */
    public void updateUserLocation(final String mLocation, final String mCity, final String mState, final String mCountry, final String mLat, final String mLongi) {
        if (NetworkUtil.isNetworkConnected(getActivity())) {
            GoService.Creator.newRibotsService().userCurrentLocation(mLocation, mCity, mState, mCountry, mLat, mLongi,
                    "Bearer " + mHomePresenter.getToken()).enqueue(new Callback<ResetPrefResponse>() {
                        @Override
                        public void onResponse(Call call, Response response) {
                            try {
                                if (((ResetPrefResponse) response.body()).status() == 1) {
                                    mHomePresenter.setUserAdress(mLocation, mCity, mState, mCountry, mLat, mLongi);
                                    mHomePresenter.setUpdateLocation(false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Call<ResetPrefResponse> call, Throwable t) {
                        }
                    });
        } else {
            ToastUtils.makeToast(getActivity(), getResources().getString(R.string.toast_api_error));
        }
    }

    /**
     * Request code that onRequestPermissionsResult matches to recognise this fragment's permission
     * request.
     */
    public static final int MULTIPLE_PERMISSIONS = 100;
    String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Returns true only when every permission in the array is granted; any missing one makes it
     * false.
     */
    private boolean checkPermissions() {
        int result;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            result = ContextCompat.checkSelfPermission(getActivity(), p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS:
                // Only the first result is checked because one permission is requested. An empty
                // result array, as when the request is interrupted, counts as a denial; other
                // request codes are ignored.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mHomePresenter.setPermissionGranted(true);
                    permsAllowed = true;
                    // One tracker serves every resume; beginUpdates restarts its own listener.
                    if (mLocation == null)
                        mLocation = new SimpleLocation(getActivity());
                    mLocation.beginUpdates();
                    getLoc();
                } else {
                    mHomePresenter.setPermissionGranted(false);
                    permsAllowed = false;
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location work happens only while the presenter says an update is pending; that flag is
        // cleared once the server accepts a location.
        if (mHomePresenter.getUpdateLocation()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (permsAllowed)
                    UpdateCurrentLocation();
            } else {
                UpdateCurrentLocation();
            }
        }
    }

    /**
     * Each time the tab becomes visible, the whole setup runs again and a first batch is
     * requested.
     */
    @Override
    public void fragmentBecameVisible() {
        setViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still running must not reach the views unbound here.
        mHomePresenter.detachView();
        // ButterKnife's unbind sets the bound view fields to null, which is what the delayed
        // runnable in setCardStack checks for.
        unbinder.unbind();
    }
}
