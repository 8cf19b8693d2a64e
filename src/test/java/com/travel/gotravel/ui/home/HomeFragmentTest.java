/*
 * Tests the home card stack hosted in TabWithIconActivity, each under its own email. They start
 * the screen through the inherited start or signIn helpers and act on cards with the inherited
 * swipe helpers. Outcomes are read from home's fields, preferences, started intents, toasts and
 * data fetched again through dataManager. Tests that cut the connection restore it in finally, and
 * tests that destroy the activity then call waitQuietly so that late replies arrive after
 * teardown.
 */
package com.travel.gotravel.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.travel.gotravel.R;
import com.travel.gotravel.data.model.Profile;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the home card stack, one test each, through the tab host against the server stand-in. */
public class HomeFragmentTest extends HomeTestCase {

    @Test
    public void showsTheDemoCardsThenTheFilteredCards() {
        start("home-cards@test.example");
        assertEquals("Munnar, India", topCard());
        // The top card is the stack's last child; its image loads later, hence the wait on the
        // drawable.
        View top = home.cards_stack_view.getChildAt(home.cards_stack_view.getChildCount() - 1);
        ImageView image = (ImageView) top.findViewById(R.id.item_tourist_spot_card_image);
        waitUntil(() -> image.getDrawable() != null);
        swipeDemoCards("Sydney Harbour Hotel");
        // After the demo batch, the filtered cards show the country after the name.
        assertEquals("Sydney Harbour Hotel, Australia", topCard());
    }

    @Test
    public void cardImagesShareOnePicasso() {
        start("home-picasso@test.example");
        // Each Picasso instance runs its own thread named "Picasso-Dispatcher", so an unchanged
        // count after new cards means no second instance was built for them.
        long threads = picassoThreads();
        swipeDemoCards("Sydney Harbour Hotel");
        assertEquals(threads, picassoThreads());
    }

    private static long picassoThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("Picasso-Dispatcher")).count();
    }

    @Test
    public void aRowReusedForACardWithoutImageShowsNoImage() {
        start("home-recycle@test.example");
        // The private stack adapter is read by reflection only to borrow a real card with an
        // image; a separate adapter is used, so the stack on screen is untouched.
        HomeCardsAdapter stack = ReflectionHelpers.getField(home, "cards_adapter");
        HomeCardsAdapter adapter = new HomeCardsAdapter(activity);
        adapter.add(stack.getItem(0));
        // A card whose fields are empty and whose last argument is null, so it has no image to
        // load.
        adapter.add(new HomeCards("Nowhere", "99", "", "", "", "Nowhere", "", "", "", "", "", "", "", "", "", "", "", null));
        FrameLayout parent = new FrameLayout(activity);
        View row = adapter.getView(0, null, parent);
        ImageView image = (ImageView) row.findViewById(R.id.item_tourist_spot_card_image);
        // reused while the image still loads
        assertSame(row, adapter.getView(1, row, parent));
        final long later = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() >= later);
        assertNull(image.getDrawable());
        // reused after the image shows
        adapter.getView(0, row, parent);
        waitUntil(() -> image.getDrawable() != null);
        adapter.getView(1, row, parent);
        assertNull(image.getDrawable());
    }

    @Test
    public void swipeRightLikesAndLeftDislikes() {
        start("home-react@test.example");
        // 1 swipes right, -1 left and 0 taps: Munnar is liked, Eiffel Tower disliked and Grand
        // Canyon liked, which leaves Copacabana on top.
        swipe(1);
        swipe(-1);
        swipe(1);
        waitUntil(() -> favourites().equals("Munnar,Grand Canyon"));
        waitUntil(() -> !unseen().contains("Eiffel Tower"));
        assertEquals("Copacabana, Brazil", topCard());
    }

    @Test
    public void resetLoadsTheStackAgain() {
        // Set before start so that the filtered feed asks for Peru, whose only card here is Machu
        // Picchu; once it is liked nothing is left until reset.
        prefs().setExploreByCountry("Peru");
        start("home-reset@test.example");
        swipeDemoCards("Machu Picchu");
        swipe(1);
        waitForNoDestination();
        home.ib_resetbutton.performClick();
        assertEquals("Machu Picchu, Peru", waitForTop("Machu Picchu"));
    }

    @Test
    public void leavingRightAfterTheFirstCardsArriveDoesNotCrash() {
        signIn("home-leave@test.example");
        prefs().setFcmUpdated(true);
        prefs().setDeviceUpdated(true);
        controller = Robolectric.buildActivity(TabWithIconActivity.class).setup();
        home = controller.get().homeFragment;
        // the cards have come; they go on the stack a second later
        waitUntil(() -> home.progressBar.getVisibility() == View.GONE);
        controller.pause().stop().destroy();
        waitQuietly(1500);
    }

    @Test
    public void leavingWhileCardsLoadDoesNotCrash() {
        start("home-leave-loading@test.example");
        // A fresh request for the top cards is left open while the activity is torn down.
        home.mHomePresenter.getTopCards();
        controller.pause().stop().destroy();
        waitQuietly(1500);
    }

    @Test
    public void aLostConnectionWhileCardsLoadEndsTheWait() throws Exception {
        signIn("home-offline@test.example");
        serverDown();
        try {
            controller = Robolectric.buildActivity(TabWithIconActivity.class).setup();
            home = controller.get().homeFragment;
            // Offline, the load must end with the empty state, no progress bar and a toast.
            waitForNoDestination();
            assertEquals(View.GONE, home.progressBar.getVisibility());
            assertNotNull(ShadowToast.getTextOfLatestToast());
        } finally {
            serverUp();
        }
    }

    @Test
    public void tapOpensTheCardDetail() {
        start("home-detail@test.example");
        swipe(0);
        Intent next = nextStarted(activity);
        assertEquals(CardDetailActivity.class.getName(), next.getComponent().getClassName());
        // A tap on the first demo card passes its id "1" and its name to the detail screen.
        assertEquals("1", next.getStringExtra("cardid"));
        assertEquals("Munnar", next.getStringExtra("name"));
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class, next).setup().get();
        assertTrue(screen(detail).contains("Munnar"));
    }

    @Test
    @Config(shadows = ParisGeocoder.class)
    public void sendsTheLocationDeviceAndFcmUpdates() {
        shadowOf(fixAtTheEiffelTower()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        start("home-location@test.example");
        // Device and FCM updates are sent at start; the location waits for the permission.
        waitUntil(() -> prefs().getDeviceUpdated() && prefs().getFcmUpdated());

        // the user allows the location permission the home page asks for
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is granted on the application first, then the result is delivered as if
        // the user had allowed it.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The flag turning false means the location went out; signing in again reads the profile
        // as the server stored it.
        waitUntil(() -> !prefs().getUpdateLocation());
        Profile profile = dataManager().userAuth("home-location@test.example", "secret1")
                .toBlocking().first().data().user().profile();
        assertEquals("Champ de Mars|Ile-de-France|Paris|France", profile.address() + "|" + profile.state()
                + "|" + profile.city() + "|" + profile.country());
        // Latitude from the fix, checked to within 0.01 of 48.86.
        assertEquals(48.86, Double.parseDouble(profile.lat()), 0.01);
    }

    @Test
    public void eachResumeKeepsOneLocationListener() {
        LocationManager locationManager = fixAtTheEiffelTower();
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        prefs().setPermission(true);
        start("home-listeners@test.example");
        controller.pause().resume();
        controller.pause().resume();
        // no address is found for the fix, so nothing is sent and each resume reads the location again
        assertTrue(prefs().getUpdateLocation());
        // After two extra pause and resume cycles, exactly one listener is registered with the GPS
        // provider.
        assertEquals(1, shadowOf(locationManager).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size());
    }

    @Test
    public void expiredTokenLogsOut() {
        start("home-expired@test.example");
        // The token is replaced after start, so the next swipe's request is refused and the user
        // is sent to the login screen.
        prefs().setUserToken("expired");
        swipe(1);
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Token expired", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noDestinationLinkLeadsToTheFilter() {
        prefs().setExploreByCountry("Atlantis");
        start("home-nodest@test.example");
        // No card matches Atlantis, so the empty message shows after the demo batch.
        swipeDemoCards(null);
        assertTrue(screen(activity).contains("You have seen every destination that fits your filter."));
        Spanned text = (Spanned) home.txt_no_dest.getText();
        // The clickable span in the message moves the pager to position 0, the filter page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(home.txt_no_dest);
        assertEquals(0, TabWithIconActivity.viewPager.getCurrentItem());
    }
}
