/*
 * Drives the home card stack in the tab host with swipes, taps and lifecycle steps. It checks the
 * order in which cards arrive, how the filter applies, the first-swipe hints, token expiry and
 * location reporting. Most tests go through HomeTestCase's start, swipe and wait helpers on the
 * shared activity and fragment. Three tests build a presenter of their own whose proxy view logs
 * each call as text, so call order and thread can be compared as one string. The location test
 * sets Build.VERSION.SDK_INT for its run and restores it in finally.
 */
package com.travel.gotravel.ui.home;

import android.app.Dialog;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.travel.gotravel.R;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.login.LoginActivity;
import com.travel.gotravel.util.Constants;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the home jobs rest on: feed order, paging, filters, hints, token expiry, location. */
public class HomeRulesTest extends HomeTestCase {

    @Test
    public void demoCardsThenTheFeedPageAfterPageUntilNoneIsLeft() {
        start("rules-pages@test.example");
        // Five right swipes clear the demo cards, so the first feed page's first card must come
        // next.
        swipeAll(5, 1);
        waitForTop("Sydney Harbour Hotel");
        // The test expects nine cards on each full feed page: nine swipes bring the next page's
        // first card to the top, so a page end that stalls or repeats fails here.
        swipeAll(9, 1);
        waitForTop("Maui");
        swipeAll(9, 1);
        waitForTop("Tulum");
        // The last page holds seven cards; after them the no-destination view must show instead of
        // another load.
        swipeAll(7, 1);
        waitForNoDestination();
    }

    @Test
    public void aBatchFetchedInTheBackgroundGoesOnTheStack() {
        start("rules-reserve@test.example");
        // Fetches a batch into cardStackReserved in the background without showing it; the wait
        // below returns once the list has an entry.
        home.mHomePresenter.addtocarstack("", "", "All", "", Constants.SECOND);
        waitUntil(() -> !home.mHomePresenter.cardStackReserved.isEmpty());
        String first = home.mHomePresenter.cardStackReserved.get(0).data().data().get(0).name();
        // getviewcard with the same SECOND tag should move the reserved batch onto the stack, so
        // its first name becomes the top card.
        home.mHomePresenter.getviewcard(Constants.SECOND);
        waitForTop(first);
    }

    @Test
    public void anHttpErrorOnTheBackgroundFetchReachesTheViewOnTheMainThread() {
        signIn("rules-reserve-expired@test.example");
        // The token is replaced after signIn, so the background fetch goes out with a token the
        // server refuses.
        prefs().setUserToken("expired");
        List<String> calls = new CopyOnWriteArrayList<>();
        presenter(calls).addtocarstack("", "", "All", "", Constants.SECOND);
        // More than one call is awaited because setViews comes first; the exact string then also
        // proves that no call carries the off-the-main-thread suffix.
        waitUntil(() -> calls.size() > 1);
        assertEquals("[setViews, setCardStackError:Token expired]", calls.toString());
    }

    @Test
    public void aLoadAfterASwipeCancelsTheLoadBeforeItButNotTheSwipe() {
        signIn("rules-stale@test.example");
        List<String> calls = new CopyOnWriteArrayList<>();
        HomePresenter presenter = presenter(calls);
        // The loads are tagged "stale" and FIRST, and the view logs the last argument, so the log
        // shows which load reached setCardStack.
        presenter.getCards("", "", "All", "", "stale");
        presenter.swipeCard("1", "like");
        presenter.getCards("", "", "All", "", Constants.FIRST);
        waitUntil(() -> calls.contains("setCardStack:first") && calls.contains("setLikeDislike:like"));
        // A further half second after both expected calls gives a late answer to the stale load
        // time to reach the view before the check.
        final long later = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() >= later);
        assertFalse(calls.toString(), calls.contains("setCardStack:stale"));
    }

    /** A presenter of its own, whose view writes down each call as "method:last argument". */
    private static HomePresenter presenter(final List<String> calls) {
        // The presenter shares dataManager() but reports to a proxy, so no activity or fragment is
        // touched.
        HomePresenter presenter = new HomePresenter(dataManager());
        presenter.attachView((HomeMvpView) Proxy.newProxyInstance(HomeMvpView.class.getClassLoader(),
                new Class<?>[]{HomeMvpView.class}, (proxy, method, args) -> {
                    // Only the last argument is kept; for example, a load tagged "stale" that
                    // reaches the view is logged as "setCardStack:stale".
                    String call = method.getName() + (args == null ? "" : ":" + args[args.length - 1]);
                    // The thread is checked inside the view call itself, so any call made from a
                    // worker thread gets the suffix and breaks an exact comparison.
                    calls.add(Looper.myLooper() == Looper.getMainLooper() ? call : call + " off the main thread");
                    // Every view method is answered with null, which holds only while
                    // HomeMvpView's methods return objects or void; a primitive return type would
                    // make the proxy throw.
                    return null;
                }));
        return presenter;
    }

    @Test
    public void afterCardDetailAndBackThePageEndLeadsToTheFeedNotTheDemoCards() {
        start("rules-resume@test.example");
        swipeDemoCards("Sydney Harbour Hotel");
        // swipe(0) is a tap on the first filtered card, which opens CardDetailActivity.
        swipe(0);
        assertEquals(CardDetailActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        // Coming back runs restart and resume on the fragment; the demo cards must not return.
        controller.pause().stop().restart().resume();
        swipeAll(9, 1);
        // Nine swipes end the first feed page, so the second page's first card, Maui, must follow,
        // as in the paging test.
        assertEquals("Maui, United States", waitForTop(null));
    }

    @Test
    public void demoCardsIgnoreTheFilterAndCountryWinsOverRegion() {
        // Set before start so the screen reads them when it opens; both a country and a region are
        // set to see which one wins.
        prefs().setExploreByCountry("India");
        prefs().setExploreByRegion("Europe");
        prefs().setExploreByCategory("Culture, Beaches");
        start("rules-filter@test.example");
        // Munnar is also the first card with no filter set, so the demo cards ignore these
        // preferences.
        assertEquals("Munnar, India", topCard());
        // Taj Mahal, a card in India, opens the filtered feed, so the country decides over Europe.
        swipeDemoCards("Taj Mahal");
        swipe(-1);
        assertEquals("Palolem Beach, India", topCard());
        swipe(-1);
        // Only two cards pass the filter; after the second one the no-destination view shows.
        waitForNoDestination();
    }

    @Test
    public void eachHintShowsOnceAndItsGotItSendsTheVote() {
        start("rules-hints@test.example");
        // Re-armed after start, which marks both hints as seen.
        prefs().setFirstRightSwipe(true);
        prefs().setFirstLeftSwipe(true);
        swipe(1);
        // The vote of the hinted swipe is sent from Got it, which is why Munnar is awaited only
        // after the tap.
        gotIt("Swiped right");
        waitUntil(() -> favourites().equals("Munnar"));
        swipe(-1);
        gotIt("Swiped left");
        // The left vote counts once the Eiffel Tower no longer comes back among the unseen cards.
        waitUntil(() -> !unseen().contains("Eiffel Tower"));
        Dialog last = ShadowDialog.getLatestDialog();
        swipe(1);
        swipe(-1);
        // Neither hint shows again: after two more swipes the latest dialog is still the same
        // object.
        assertSame(last, ShadowDialog.getLatestDialog());
        // The later like needs no tap, giving Grand Canyon after Munnar.
        waitUntil(() -> favourites().equals("Munnar,Grand Canyon"));
    }

    private static void gotIt(String caption) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The caption sits in the dialog's txt_logout view, so the caption tells which hint is
        // showing.
        assertEquals(caption, ((TextView) dialog.findViewById(R.id.txt_logout)).getText().toString());
        dialog.findViewById(R.id.txt_gotit).performClick();
    }

    @Test
    public void anExpiredTokenOnResetOrOnLoadLogsOut() {
        // A country whose feed comes back empty, so the no-destination view with the reset button
        // shows after the demo cards.
        prefs().setExploreByCountry("Atlantis");
        start("rules-expired-reset@test.example");
        swipeDemoCards(null);
        prefs().setUserToken("expired");
        // Reset reloads with the refused token, which must lead to LoginActivity.
        home.ib_resetbutton.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());

        // A second start with a new user replaces controller, activity and home.
        start("rules-expired-load@test.example");
        prefs().setUserToken("expired");
        // the filter page's Worldwide button brings the home page back with a reload
        ((View) activity.view1.getParent()).performClick();
        activity.findViewById(R.id.lin_worldwide).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    @Config(shadows = ParisGeocoder.class)
    public void beforeAndroid6TheLocationIsSentOnlyWhenSwitchedOn() {
        // The fix is in Paris and ParisGeocoder answers with Paris. SDK_INT is a shared static
        // field, so its real value is kept for finally.
        LocationManager locationManager = fixAtTheEiffelTower();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            // With both providers off, start must show a dialog whose message is
            // alert_loc_not_gpsenabled.
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
            shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
            start("rules-old-off@test.example");
            TextView message = (TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(activity.getString(R.string.alert_loc_not_gpsenabled), message.getText().toString());

            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            start("rules-old-on@test.example");
            // With GPS on, the location is sent, which clears the update flag and stores the
            // geocoded city Paris.
            waitUntil(() -> !prefs().getUpdateLocation());
            assertEquals("Paris", prefs().getUserProfileCity());
        } finally {
            // Restored even when an assertion fails, so later tests see the real version.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
