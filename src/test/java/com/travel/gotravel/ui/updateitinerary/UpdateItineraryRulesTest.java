/*
 * Checks the edge rules of the itinerary screen and its picker: a refused empty name and cancel,
 * loads that fail on an unknown id or a stale token, a reply that arrives after the screen is
 * closed, a delete the server refuses, the empty state, the two back routes and the picker's add
 * button. Several tests reach the screen through followLink instead of the favourites tab, so it
 * opens as a shared link does. Results are read from the views, from the latest toast and from the
 * server through DataManager.
 */
package com.travel.gotravel.ui.updateitinerary;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.travel.gotravel.R;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.itinerary.ItineraryActivity;
import com.travel.gotravel.ui.login.LoginActivity;
import com.travel.gotravel.ui.splash.SplashTutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules and branches the itinerary jobs rest on. */
public class UpdateItineraryRulesTest extends ItineraryTestCase {

    /** Opens a shared-itinerary link as SplashTutorialActivity takes it; hands back the started intent. */
    static Intent followLink(String id, String name) {
        // Uri.Builder encodes the query values, so a name such as "Old trip" travels escaped. The
        // id, itinerary_name and item=itinerary parameters match the link that share produces.
        Uri link = new Uri.Builder().scheme("gotravel").authority("open").appendQueryParameter("id", id)
                .appendQueryParameter("itinerary_name", name).appendQueryParameter("item", "itinerary").build();
        SplashTutorialActivity splash = Robolectric.buildActivity(SplashTutorialActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        // The splash screen may start other screens first; started skips those.
        return started(splash, UpdateItineraryActivity.class.getName());
    }

    /** An empty name is refused with a toast; cancel puts back the last accepted name. */
    @Test
    public void renameRefusesAnEmptyNameAndCancelRestores() {
        makeItinerary("iti-rename-rules@example.com", "Trip", 1, 1);
        UpdateItineraryActivity screen = openFromFavourites("Trip", 1);
        EditText name = screen.findViewById(R.id.txt_itinerary_dest);
        click(screen.findViewById(R.id.img_iti_editname));
        // A name of spaces only must count as empty, so the name is checked after trimming.
        name.setText("  ");
        click(screen.findViewById(R.id.img_iti_edit));
        assertEquals("Please enter a name for the itinerary", ShadowToast.getTextOfLatestToast());
        // After the refusal the field stays enabled, so the screen is still in edit mode.
        assertTrue(name.isEnabled());
        name.setText("Other");
        // Cancel must bring back "Trip", the last accepted name, and not the typed "Other".
        click(screen.findViewById(R.id.img_iti_cancel));
        assertEquals("Trip", name.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.img_iti_editname).getVisibility());
        // The server still holds the old name, so neither the refusal nor the cancel sent a
        // rename.
        assertEquals("Trip", itinerary("Trip").name());
    }

    /** A link to an itinerary that is gone shows the error and the empty text; a stale token logs out. */
    @Test
    public void loadErrors() {
        makeItinerary("iti-errors@example.com", "Trip", 1, 1);
        // Id 9999 is taken as one this user does not have; the screen must show the toast and then
        // its empty text.
        final UpdateItineraryActivity gone = Robolectric.buildActivity(UpdateItineraryActivity.class,
                followLink("9999", "Old trip")).setup().get();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return gone.findViewById(R.id.txt_no_favorites).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("Itinerary not found", ShadowToast.getTextOfLatestToast());
        assertEquals("This itinerary has no destinations yet",
                ((TextView) gone.findViewById(R.id.txt_no_favorites)).getText().toString());

        // The link is built while the token is still good, because itinerary() asks the server
        // with it.
        Intent link = followLink(String.valueOf(itinerary("Trip").id()), "Trip");
        // Once the saved token is replaced, the screen's load must send the user to LoginActivity
        // and finish the screen.
        dataManager().getPreferencesHelper().setUserToken("stale");
        UpdateItineraryActivity stale = Robolectric.buildActivity(UpdateItineraryActivity.class, link).setup().get();
        started(stale, LoginActivity.class.getName());
        assertTrue(stale.isFinishing());
    }


    /** A failed load leaves the screen taking input. */
    @Test
    public void aFailedLoadReleasesTheScreen() {
        // Only a sign-in is needed here: the link points at an id with no itinerary behind it.
        signIn("iti-release@example.com");
        final UpdateItineraryActivity gone = Robolectric.buildActivity(UpdateItineraryActivity.class,
                followLink("9999", "Old trip")).setup().get();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return gone.findViewById(R.id.txt_no_favorites).getVisibility() == View.VISIBLE;
            }
        });
        // The tests take a view_dummy that is not clickable to mean the screen takes input again.
        assertFalse(gone.findViewById(R.id.view_dummy).isClickable());
    }

    /** The screen closes while its cards load again on a return to it: the reply is dropped. */
    @Test
    public void closingWhileTheCardsLoadIsQuiet() {
        String id = makeItinerary("iti-close@example.com", "Trip", 2, 2);
        final ActivityController<UpdateItineraryActivity> screen =
                Robolectric.buildActivity(UpdateItineraryActivity.class, followLink(id, "Trip")).setup();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                RecyclerView list = screen.get().findViewById(R.id.rv_itinerary);
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 2;
            }
        });
        // Pause then resume starts the card load again, and the screen is destroyed straight
        // after, so the reply comes back to a destroyed screen.
        screen.pause().resume().pause().stop().destroy();
        // The test has no assertion of its own; waitQuietly gives the late reply 3000 to arrive.
        waitQuietly(3000);
    }

    /** The server refuses a swipe delete: the row, the markers and the screen's input come back. */
    @Test
    public void aRefusedDeletePutsTheCardBack() {
        String id = makeItinerary("iti-refused@example.com", "Trip", 2, 2);
        final UpdateItineraryActivity screen = openFromFavourites("Trip", 2);
        // Card 1 is removed on the server while the screen still lists it, so the swipe asks to
        // delete a card the server no longer has.
        dataManager().userDeleteItinerary(id, "1").toBlocking().first();
        final RecyclerView list = screen.findViewById(R.id.rv_itinerary);
        swipeLeft(list, row(list, 0));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return "The card is not in this itinerary".equals(ShadowToast.getTextOfLatestToast())
                        && !screen.findViewById(R.id.view_dummy).isClickable();
            }
        });
        assertEquals(Arrays.asList("Munnar", "Eiffel Tower"), markers(screen));
        assertEquals(Arrays.asList("Munnar", "Eiffel Tower"), cardNames(screen));
        // A translationX of 0 shows that the swiped row slid back into place, not only that it is
        // listed again.
        assertEquals(0f, row(list, 0).getTranslationX(), 0f);
    }

    /** Removing the last card leaves the empty text, and share then does nothing. */
    @Test
    public void lastCardRemoved() {
        makeItinerary("iti-last@example.com", "Trip", 1, 1);
        final UpdateItineraryActivity screen = openFromFavourites("Trip", 1);
        final RecyclerView list = screen.findViewById(R.id.rv_itinerary);
        // The only card is swiped away, which empties the list.
        swipeLeft(list, row(list, 0));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return screen.findViewById(R.id.txt_no_favorites).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(0, list.getAdapter().getItemCount());
        click(screen.findViewById(R.id.btn_share_itinerary_all));
        // Every start the screen recorded is drained until none is left; none of them may be a
        // chooser.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; )
            assertNotEquals(Intent.ACTION_CHOOSER, next.getAction());
    }

    /** Back from a link starts the home tabs; back from the favourites tab only closes the screen. */
    @Test
    public void backRoutes() {
        String id = makeItinerary("iti-back@example.com", "Trip", 1, 1);
        UpdateItineraryActivity fromLink = open(followLink(id, "Trip"), 1);
        click(fromLink.findViewById(R.id.tlbr_back));
        // From a link, back must start the home tabs before it closes the screen.
        started(fromLink, TabWithIconActivity.class.getName());
        assertTrue(fromLink.isFinishing());

        UpdateItineraryActivity fromTab = openFromFavourites("Trip", 1);
        // From the favourites tab, back only finishes the screen; no start is checked.
        click(fromTab.findViewById(R.id.tlbr_back));
        assertTrue(fromTab.isFinishing());
    }

    /** The add button shows only while a favourite is ticked; back closes the picker. */
    @Test
    public void pickerShowsAddOnlyWhileSomethingIsTicked() {
        // Two favourites, of which only card 1 is in the itinerary, so picker position 1 is card
        // 2, a favourite that is not in it.
        makeItinerary("iti-pick@example.com", "Trip", 2, 1);
        UpdateItineraryActivity screen = openFromFavourites("Trip", 1);
        click(screen.findViewById(R.id.btn_add_item));
        ItineraryActivity pick = Robolectric.buildActivity(ItineraryActivity.class,
                started(screen, ItineraryActivity.class.getName())).setup().get();
        View add = pick.findViewById(R.id.btn_add_itinerary);
        View row = row((RecyclerView) pick.findViewById(R.id.rv_itinerary), 1).findViewById(R.id.rl_carditem);
        click(row);
        assertEquals(View.VISIBLE, add.getVisibility());
        // A second tap on the same row unticks it, and with nothing ticked the add button hides
        // again.
        click(row);
        assertEquals(View.GONE, add.getVisibility());
        click(pick.findViewById(R.id.tlbr_back));
        assertTrue(pick.isFinishing());
    }
}
