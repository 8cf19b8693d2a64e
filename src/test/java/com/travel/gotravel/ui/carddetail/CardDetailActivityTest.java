package com.travel.gotravel.ui.carddetail;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.travel.gotravel.AppTestCase;
import com.travel.gotravel.GoTravelApplication;
import com.travel.gotravel.R;
import com.travel.gotravel.ui.base.BaseActivity;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.login.LoginActivity;
import com.travel.gotravel.ui.pulltozoomlib.PullToZoomScrollViewEx;
import com.travel.gotravel.ui.splash.SplashActivity;
import com.travel.gotravel.ui.splash.SplashTutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The card detail screen, opened as a card link opens it: SplashTutorialActivity fetches card 2
 * (Eiffel Tower) from the server stand-in and starts this screen with the card's extras.
 */
public class CardDetailActivityTest extends AppTestCase {

    /**
     * id=2 and item=card select the card. The share test asserts that the shared text ends in
     * exactly this string, so changing it changes that expectation too.
     */
    private static final String LINK = "gotravel://open?id=2&item=card";

    /** Signs a user in and follows the card link to the Intent the app starts the screen with. */
    private static Intent cardIntent(String email) {
        // Storing a log-in answer first makes the app start signed in, so the splash goes on to
        // the card and not to a log-in screen.
        signIn(email);
        SplashTutorialActivity splash = Robolectric.buildActivity(SplashTutorialActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))).setup().get();
        // The card is fetched on io threads, so the started Intent appears only after waitUntil
        // has run the main looper for a while.
        Intent next = nextStarted(splash);
        // Fails early with a clear message if the link led anywhere but the detail screen, before
        // any extra is touched.
        assertEquals(CardDetailActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * setup() runs create, start and resume. Each call builds a fresh activity, so one Intent can
     * be opened several times.
     */
    private static CardDetailActivity open(Intent intent) {
        return Robolectric.buildActivity(CardDetailActivity.class, intent).setup().get();
    }

    /**
     * The cast fails with ClassCastException if the id names a view that is no TextView.
     */
    private static String text(CardDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    /**
     * Returns View.VISIBLE, INVISIBLE or GONE. Tests compare against these to tell
     * hidden-but-laid-out from removed.
     */
    private static int visibility(CardDetailActivity detail, int id) {
        return detail.findViewById(id).getVisibility();
    }

    @Test
    public void showsTheCardWithImagesDescriptionAndPullToZoom() {
        Intent intent = cardIntent("detail-show@example.com");
        // Three doublings take the 36-character sentence to 72, 144 and then 288 characters. A
        // description this long makes the "View more" button usable; with the card's own extras it
        // is GONE.
        String description = "The city's landmark over the Seine. ";
        for (int i = 0; i < 3; i++) description += description;
        intent.putExtra("description", description);
        final CardDetailActivity detail = open(intent);

        String screen = screen(detail);
        // The failure message carries the whole screen dump, so a missing string can be checked
        // against what did show.
        for (String shown : new String[]{"Eiffel Tower", "welcome to Eiffel Tower", "France", "9.1",
                "Iron lattice tower", "Apr-Jun", "Metro line 6 to Bir-Hakeim", "Claim offer"}) {
            assertTrue(shown + " in\n" + screen, screen.contains(shown));
        }
        ViewPager pager = detail.findViewById(R.id.view_pager);
        // mResources is read directly from the adapter in this package. The card has two image
        // URLs, and they arrive absolute rather than as bare paths.
        String[] images = ((PageViewerAdapter) pager.getAdapter()).mResources;
        assertEquals(2, images.length);
        assertTrue(images[0], images[0].startsWith("http://") && images[0].endsWith("/images/card-02.png"));
        // One tab per image page: 2 images give 2 tabs.
        assertEquals(2, ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabCount());

        // "View more" expands the description, a tap on the text collapses it again.
        final ExpandableTextView text = detail.findViewById(R.id.item_card_description);
        detail.findViewById(R.id.btn_viewmore).performClick();
        // Expanding and collapsing animate on the main looper, so the state flips only after
        // waitUntil lets time pass.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() { return text.isExpanded(); }
        });
        assertEquals("View less", text(detail, R.id.btn_viewmore));
        text.performClick();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() { return !text.isExpanded(); }
        });
        assertEquals("View more", text(detail, R.id.btn_viewmore));

        // A pull past the top enlarges the header and moves the content down; release restores.
        final PullToZoomScrollViewEx zoom = detail.findViewById(R.id.scroll_view);
        // t serves as the down time, and each move's event time is t plus its y. The ten moves run
        // y = 120, 140 … 300, dragging the finger 200 px down from 100.
        long t = SystemClock.uptimeMillis();
        zoom.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        for (int y = 120; y <= 300; y += 20) {
            zoom.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        // After that 200 px pull the header must be scaled by more than 1.2 and the content pushed
        // down by more than 50 px.
        assertTrue(zoom.getZoomView().getScaleY() > 1.2f);
        assertTrue(detail.findViewById(R.id.scrollView).getTranslationY() > 50);
        zoom.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, 100, 300, 0));
        // Release springs back by animation; once isZooming is false the scale must be 1 within
        // 0.001.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() { return !zoom.isZooming(); }
        });
        assertEquals(1f, zoom.getZoomView().getScaleY(), 0.001f);
    }

    @Test
    public void mapShowsTheCardMarker() {
        CardDetailActivity detail = open(cardIntent("detail-map@example.com"));
        List<Marker> markers = map(detail).getMarkers();
        // Two markers, "Paris" with no snippet checked and the card's own with snippet "France".
        // Both sit at 48.8584, 2.2945 within 1e-6, so their positions coincide.
        assertEquals(2, markers.size());
        assertEquals("Paris", markers.get(0).getTitle());
        assertEquals("Eiffel Tower", markers.get(1).getTitle());
        assertEquals("France", markers.get(1).getSnippet());
        for (Marker marker : markers) {
            assertEquals(48.8584, marker.getPosition().latitude, 1e-6);
            assertEquals(2.2945, marker.getPosition().longitude, 1e-6);
        }
    }

    /** The screen's map, once it is ready. */
    private static GoogleMap map(CardDetailActivity detail) {
        // The one-element array lets the anonymous callback hand the map out. getMapAsync answers
        // on the main looper, hence the wait.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) detail.getSupportFragmentManager().findFragmentById(R.id.gMap))
                .getMapAsync(new OnMapReadyCallback() {
                    public void onMapReady(GoogleMap googleMap) { map[0] = googleMap; }
                });
        waitUntil(new Callable<Boolean>() {
            public Boolean call() { return map[0] != null; }
        });
        return map[0];
    }

    @Test
    public void aCardWithoutPositionOpensWithNoMarker() {
        Intent card = cardIntent("detail-noposition@example.com");
        // With lati and longi removed the screen still opens and shows its text, but the map holds
        // no marker at all, the place marker included.
        card.removeExtra("lati");
        card.removeExtra("longi");
        CardDetailActivity detail = open(card);
        assertTrue(screen(detail).contains("welcome to Eiffel Tower"));
        assertEquals(0, map(detail).getMarkers().size());
    }

    @Test
    public void aCardWithoutImagesOpensWithItsPlaceMarker() {
        // media holds the images as a JSON array: "[]" gives a pager with 0 pages, and then only
        // the "Paris" marker is drawn.
        CardDetailActivity detail = open(cardIntent("detail-noimages@example.com").putExtra("media", "[]"));
        assertEquals(0, ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter().getCount());
        List<Marker> markers = map(detail).getMarkers();
        assertEquals(1, markers.size());
        assertEquals("Paris", markers.get(0).getTitle());
    }

    @Test
    public void bookNowAsksThenOpensTheBookingUrl() {
        CardDetailActivity detail = open(cardIntent("detail-book@example.com"));
        detail.findViewById(R.id.imv_booknow).performClick();
        // getLatestDialog is the most recently shown dialog. It is re-read after the second tap so
        // the check runs on the new one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_no2).performClick();
        assertFalse(dialog.isShowing());
        // Declining closes the dialog and starts nothing.
        assertNull(shadowOf(detail).getNextStartedActivity());

        detail.findViewById(R.id.imv_booknow).performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_yes2).performClick();
        assertFalse(dialog.isShowing());
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Accepting starts ACTION_VIEW on the card's booking URL.
        assertEquals("https://example.com/book/2", view.getDataString());
    }

    @Test
    public void bookNowWithoutABookingLinkOpensNothing() {
        Intent card = cardIntent("detail-nobooking@example.com");
        card.removeExtra("book_now_url");
        CardDetailActivity detail = open(card);
        detail.findViewById(R.id.imv_booknow).performClick();
        // Without book_now_url no dialog is shown at all. Robolectric resets its shadow state
        // between tests, so null here means none in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void shareMakesALinkThatOpensThisCard() {
        CardDetailActivity detail = open(cardIntent("detail-share@example.com"));
        detail.findViewById(R.id.imv_thingstodo).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The link is whatever follows the last space. With no space at all, lastIndexOf gives -1,
        // +1 gives 0, and the whole text is compared.
        String link = text.substring(text.lastIndexOf(' ') + 1);
        assertEquals(LINK, link);

        // Feeding the shared link back in must reopen card 2, closing the round trip.
        SplashTutorialActivity splash = Robolectric.buildActivity(SplashTutorialActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent next = nextStarted(splash);
        assertEquals("2", next.getStringExtra("cardid"));
        assertTrue(screen(open(next)).contains("Eiffel Tower"));
    }

    @Test
    public void opensAfterLogInFromACardLink() {
        // Signing up without saving the answer, unlike signIn, leaves the app signed out, so the
        // splash must send the link to log-in.
        GoTravelApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager()
                .userSignUp("Link", "User", "detail-login@example.com", "secret1", "25", "male")
                .toBlocking().first();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(LINK))).setup().get();
        Intent toLogin = nextStarted(splash);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        // The log-in screen is built from the Intent the splash started, so the link's target
        // travels with it. After log-in the app must go straight to the card, not home.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText("detail-login@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("secret1");
        login.findViewById(R.id.ib_login_email).performClick();
        Intent next = nextStarted(login);
        assertEquals(CardDetailActivity.class.getName(), next.getComponent().getClassName());

        CardDetailActivity detail = open(next);
        assertTrue(screen(detail).contains("welcome to Eiffel Tower"));
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void keyPointsLabelsAndScoreFollowTheCard() {
        Intent card = cardIntent("detail-rules@example.com");
        CardDetailActivity detail = open(card);
        // With the card's own extras the description is short enough that "View more" is GONE.
        assertEquals(View.GONE, visibility(detail, R.id.btn_viewmore));

        // No "famous for": the best time moves up into the first row under its own caption.
        detail = open(new Intent(card).putExtra("famous_for", "").putExtra("category_id", "1"));
        assertEquals("Best time to visit", text(detail, R.id.item_airport_caption));
        assertEquals("Apr-Jun", text(detail, R.id.item_famousfor));
        assertEquals(View.GONE, visibility(detail, R.id.item_besttimetovisit));
        assertEquals("View hotels", text(detail, R.id.imv_booknow));

        // No key points at all: the block goes; a score below 5 is hidden with its label.
        detail = open(new Intent(card).putExtra("famous_for", "").putExtra("best_time_to_visit", "")
                .putExtra("how_to_get_there", "").putExtra("category_id", "2").putExtra("popularity", "4.2"));
        assertEquals(View.GONE, visibility(detail, R.id.keypointAllView));
        assertEquals("Book now", text(detail, R.id.imv_booknow));
        assertEquals(View.INVISIBLE, visibility(detail, R.id.item_tourist_spot_popularity_count));
        assertEquals(View.INVISIBLE, visibility(detail, R.id.item_tourist_spot_popularity));
        assertEquals(View.INVISIBLE, visibility(detail, R.id.vw_divider));
    }

    @Test
    public void scoreAndImagesShowInADecimalCommaLocale() {
        Intent card = cardIntent("detail-locale@example.com");
        Locale locale = Locale.getDefault();
        // GERMANY writes decimals with a comma. "8.46" must still parse and show rounded to one
        // place as "8.5", and the images still give 2 tabs. The finally restores the default so
        // later tests keep their locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            CardDetailActivity detail = open(card.putExtra("popularity", "8.46"));
            assertEquals("8.5", text(detail, R.id.item_tourist_spot_popularity_count));
            assertEquals(2, ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabCount());
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aCardWithoutScoreShowsItsImagesAndNoScore() {
        Intent card = cardIntent("detail-noscore@example.com");
        // Without popularity the images still load (2 pages, 2 tabs), and only the score count is
        // INVISIBLE.
        card.removeExtra("popularity");
        CardDetailActivity detail = open(card);
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.view_pager)).getAdapter().getCount());
        assertEquals(2, ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals(View.INVISIBLE, visibility(detail, R.id.item_tourist_spot_popularity_count));
    }

    @Test
    public void aScreenRestoredAfterTheProcessDiedKeepsItsOwnPresenter() {
        Intent card = cardIntent("detail-restore@example.com");
        // restored with the ID that an earlier process gave it, one this process has yet to hand out
        Bundle saved = new Bundle();
        // NEXT_ID is read by reflection from BaseActivity's static AtomicLong. Its value goes
        // under KEY_ACTIVITY_ID, as state saved by an earlier process would carry it. The fresh
        // open(card) below then makes a screen in this process that can carry the same number, and
        // the two must still get different presenters.
        saved.putLong("KEY_ACTIVITY_ID", ((AtomicLong) ReflectionHelpers.getStaticField(BaseActivity.class, "NEXT_ID")).get());
        CardDetailActivity restored = Robolectric.buildActivity(CardDetailActivity.class, card).setup(saved).get();
        assertNotSame(restored.mCardDetailPresenter, open(card).mCardDetailPresenter);
    }

    @Test
    public void backLeavesByTheEntryPage() {
        Intent card = cardIntent("detail-back@example.com");
        CardDetailActivity detail = open(card);
        // Opened with no page extra, back finishes the screen and starts TabWithIconActivity.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(TabWithIconActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // With page "home", back only finishes and starts nothing.
        detail = open(new Intent(card).putExtra("page", "home"));
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }
}
