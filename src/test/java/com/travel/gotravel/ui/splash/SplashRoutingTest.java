package com.travel.gotravel.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.travel.gotravel.R;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.login.AuthTestCase;
import com.travel.gotravel.ui.login.LoginActivity;
import com.travel.gotravel.ui.signup.SignUpActivity;
import com.travel.gotravel.ui.updateitinerary.UpdateItineraryActivity;
import com.travel.gotravel.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Start (SplashActivity) and share links (SplashTutorialActivity), against the server stand-in. */
public class SplashRoutingTest extends AuthTestCase {

    private static SplashActivity start() {
        return open(SplashActivity.class, new Intent(app(), SplashActivity.class));
    }

    private static SplashTutorialActivity link(String uri) {
        return open(SplashTutorialActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    @Test
    public void backWithinTheSplashTimeLeavesNothingRunning() {
        signIn("start-back@example.com");
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(app(), SplashActivity.class)).setup();
        // The screen is destroyed before the splash time runs out, and the 3-second wait covers
        // the routing that would have followed.
        splash.pause().stop().destroy();
        waitQuietly(3000);
    }

    @Test
    public void leavingWhileALinkedCardLoadsIsQuiet() {
        signIn("link-leave@example.com");
        ActivityController<SplashTutorialActivity> tutorial = Robolectric.buildActivity(SplashTutorialActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("gotravel://open?item=card&id=3"))).setup();
        // Starts the card request through the screen's presenter, then destroys the screen before
        // the reply arrives.
        tutorial.get().mSplashPresenter.getBranchCards("3");
        tutorial.pause().stop().destroy();
        waitQuietly(1500);
    }

    @Test
    public void storedUserStartsOnTheTabs() {
        signIn("start-stored@example.com");
        next(start(), TabWithIconActivity.class);
    }

    @Test
    public void returningOrOfflineUserStartsOnLogIn() {
        // The first_time_user flag marks the user as returning, and with no one signed in the
        // start screen goes to log-in.
        app().getSharedPreferences("first_time_user", Context.MODE_PRIVATE).edit()
                .putBoolean(Constants.FIRSTTIME_LOGIN, true).commit();
        next(start(), LoginActivity.class);

        signIn("start-offline@example.com");
        // Even a signed-in user is sent to log-in, with the no-connection toast, when no network
        // is active.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        next(start(), LoginActivity.class);
        toast(R.string.toast_no_connection);
    }

    @Test
    public void tutorialShowsFourPagesThenSignUp() {
        // Opened without a link, the tutorial ends on sign-up.
        SplashTutorialActivity tutorial = open(SplashTutorialActivity.class, new Intent(app(), SplashTutorialActivity.class));
        pages(tutorial);
        next(tutorial, SignUpActivity.class);
    }

    @Test
    public void linksOfAStoredUserOpenTheirScreen() {
        signIn("link-stored@example.com");
        final CardDetailActivity card = open(CardDetailActivity.class,
                next(link("gotravel://open?item=card&id=3"), CardDetailActivity.class));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The card loads its details after the screen opens, so the test polls for the
                // name.
                return screen(card).contains("Grand Canyon");
            }
        });

        Intent itinerary = next(link("gotravel://open?item=itinerary&id=7&itinerary_name=Summer"),
                UpdateItineraryActivity.class);
        // The link's id and itinerary_name arrive as the card_id and card_name extras.
        assertEquals("7", itinerary.getStringExtra("card_id"));
        assertEquals("Summer", itinerary.getStringExtra("card_name"));
    }

    @Test
    public void linksOfALoggedOutUserGoThroughLogIn() {
        signedUpAndLoggedOut("link-out@example.com");
        SplashTutorialActivity tutorial = link("gotravel://open?item=card&id=3");
        pages(tutorial);
        LoginActivity login = open(LoginActivity.class, next(tutorial, LoginActivity.class));
        logIn(login, "link-out@example.com", "secret1");
        // After log-in the pending link is still followed: the card with id 3 opens with its name
        // in the name extra.
        assertEquals("Grand Canyon", next(login, CardDetailActivity.class).getStringExtra("name"));

        // Clearing preferences logs the user out again before the second link.
        dataManager().getPreferencesHelper().clear();
        tutorial = link("gotravel://open?item=itinerary&id=7&itinerary_name=Summer");
        pages(tutorial);
        login = open(LoginActivity.class, next(tutorial, LoginActivity.class));
        logIn(login, "link-out@example.com", "secret1");
        assertEquals("Summer", next(login, UpdateItineraryActivity.class).getStringExtra("card_name"));
    }

    /** Waits for the video under the pages, reads the four pages (dots, button text) and taps the button through them. */
    private static void pages(final SplashTutorialActivity tutorial) {
        final ViewPager pager = tutorial.findViewById(R.id.view_pager_intro);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The pager has no adapter at first; the wait ends once one is set.
                return pager.getAdapter() != null;
            }
        });
        assertEquals(4, pager.getAdapter().getCount());
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The splash image going GONE marks the point where the pages are shown.
                return tutorial.findViewById(R.id.img_splash).getVisibility() == View.GONE;
            }
        });
        int[] dots = {R.id.iv_dot1, R.id.iv_dot2, R.id.iv_dot3, R.id.iv_dot4};
        // Button labels by page: page 0 gets "get started", pages 1 and 2 get "got it", and page 3
        // gets "let's go".
        int[] labels = {R.string.str_splash_getstarted, R.string.str_splash_gotit, R.string.str_splash_gotit,
                R.string.str_splash_letsgo};
        for (int page = 0; page < 4; page++) {
            assertEquals(page, pager.getCurrentItem());
            for (int dot = 0; dot < 4; dot++) {
                ImageView view = tutorial.findViewById(dots[dot]);
                // Only the dot at the current page is filled; on page 2, for example, dot 2 uses
                // dot_filled and dots 0, 1 and 3 use dot_unfilled.
                assertEquals(dot == page ? R.drawable.dot_filled : R.drawable.dot_unfilled,
                        shadowOf(view.getDrawable()).getCreatedFromResId());
            }
            assertEquals(tutorial.getString(labels[page]),
                    ((TextView) tutorial.findViewById(R.id.btn_got_it)).getText().toString());
            assertTrue(screen(tutorial).contains(tutorial.getString(labels[page])));
            // Each tap moves to the next page, and the tap on page 3 leaves the tutorial; the
            // caller's next then checks where it went.
            tap(tutorial, R.id.btn_got_it);
        }
    }
}
