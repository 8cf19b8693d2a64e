package com.travel.gotravel.ui.favourite;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.travel.gotravel.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the favourites tab's jobs rest on: sections, paging, which row a swipe takes. */
public class FavouriteRulesTest extends FavouriteTabTestCase {

    @Test
    public void sectionsShowOnlyWhatThereIs() {
        // With zero favourites the empty text shows and itinerary creation is hidden.
        signInWithFavourites("fav-sections@example.com", 0);
        openFavourites();
        assertEquals(View.VISIBLE, fragment.txt_no_favorites.getVisibility());
        assertEquals(View.GONE, fragment.btn_create_itinerary.getVisibility());

        // The itinerary is added after the tab opened; tapping tab 2 and back to tab 3 must bring
        // it in. With an itinerary but no favourites, the create button stays GONE.
        dataManager().userAddItinerary("Summer", "[\"1\"]").toBlocking().first();
        tapTab(2);
        tapTab(3);
        waitForRows("Itineraries", "Summer");
        assertEquals(View.GONE, fragment.txt_no_favorites.getVisibility());
        assertEquals(View.GONE, fragment.btn_create_itinerary.getVisibility());
    }

    @Test
    public void allPagesOfFavouritesArriveAndThenTheMap() {
        // Twelve favourites: every row must arrive, and the map must then hold one marker per
        // favourite, 12 in all.
        signInWithFavourites("fav-pages@example.com", 12);
        dataManager().userAddItinerary("Summer", "[\"1\"]").toBlocking().first();
        openFavourites("Itineraries", "Summer", "Favourites", "Munnar", "Eiffel Tower", "Grand Canyon", "Copacabana",
                "Maasai Mara", "Sydney Harbour Hotel", "Taj Mahal", "Chamonix", "Times Square Hotel", "Iguazu Falls",
                "Pyramids of Giza", "Great Barrier Reef");
        assertEquals(12, map().getMarkers().size());
    }

    @Test
    public void aSwipeTakesTheRowUnderTheFinger() {
        signInWithFavourites("fav-swipe-rows@example.com", 2);
        dataManager().userAddItinerary("Summer", "[\"1\"]").toBlocking().first();
        dataManager().userAddItinerary("Winter", "[\"2\"]").toBlocking().first();
        openFavourites("Itineraries", "Summer", "Winter", "Favourites", "Munnar", "Eiffel Tower");

        // Rows are 0 Itineraries, 1 Summer, 2 Winter, 3 Favourites, 4 Munnar. Swiping row 2 must
        // ask about "Winter", not a neighbour, and "No" closes without removing it.
        swipeLeft(2);
        AlertDialog confirm = waitForDialog();
        assertEquals("Winter", text(confirm, R.id.txt_logout));
        confirm.findViewById(R.id.txt_no).performClick();
        assertFalse(confirm.isShowing());

        // Row 4 is Munnar; a favourite goes without a confirmation, leaving Eiffel Tower alone
        // under its header.
        swipeLeft(4);
        waitForRows("Itineraries", "Summer", "Winter", "Favourites", "Eiffel Tower");
    }

    @Test
    public void aFailedRemovalShowsTheServersMessage() {
        signInWithFavourites("fav-swipe-gone@example.com", 2);
        openFavourites("Favourites", "Munnar", "Eiffel Tower");
        // Card 1 is removed on the server behind the screen's back, so the swipe's removal is
        // refused. The server's message shows as a toast and the progress bar is GONE afterwards.
        dataManager().userRemoveFavorites("1").toBlocking().first();
        swipeLeft(1);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "The card is not a favourite".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(View.GONE, fragment.progressBar.getVisibility());
    }

    /** The refused row comes back, the screen takes input again and its marker opens its card. */
    @Test
    public void aRefusedRemovalPutsTheRowBack() {
        signInWithFavourites("fav-swipe-refused@example.com", 2);
        openFavourites("Favourites", "Munnar", "Eiffel Tower");
        // The map is taken with its two markers before the refusal, to check that it still works
        // afterwards.
        final GoogleMap map = mapWithMarkers(2);
        dataManager().userRemoveFavorites("1").toBlocking().first();
        swipeLeft(1);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // viewDummy is clickable while removal runs. Waiting for it to turn unclickable
                // checks that the screen takes input again.
                return "The card is not a favourite".equals(ShadowToast.getTextOfLatestToast())
                        && !fragment.viewDummy.isClickable();
            }
        });
        // The swiped row slides back to translationX 0.
        assertEquals(0f, row(1).getTranslationX(), 0f);
        map.performMarkerClick(map.getMarkers().get(0));
        assertEquals("1", nextStarted(activity).getStringExtra("cardid"));
    }

    @Test
    public void anItineraryNeedsAPickAndAName() {
        signInWithFavourites("fav-create-rules@example.com", 2);
        openFavourites("Favourites", "Munnar", "Eiffel Tower");
        fragment.btn_create_itinerary.performClick();
        assertFalse(fragment.btn_add_all.isEnabled());
        // btn_add_all is enabled only while at least one row is picked. A second tap on the same
        // row unpicks it.
        row(1).performClick();
        assertTrue(fragment.btn_add_all.isEnabled());
        row(1).performClick();
        assertFalse(fragment.btn_add_all.isEnabled());
        row(2).performClick();

        // Flushes the work the picks posted before the button is pressed.
        shadowOf(getMainLooper()).idle();
        fragment.btn_add_all.performClick();
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming with an empty name keeps the dialog open and shows a toast.
        nameDialog.findViewById(R.id.txt_yes).performClick();
        assertTrue(nameDialog.isShowing());
        assertEquals("Please enter a name for the itinerary", ShadowToast.getTextOfLatestToast());
        nameDialog.findViewById(R.id.txt_no).performClick();

        shadowOf(getMainLooper()).idle();
        // Leaves pick mode: ln_share_all goes, the create button returns and the row's pick mark
        // is hidden.
        fragment.btn_share_all.performClick();
        assertEquals(View.GONE, fragment.ln_share_all.getVisibility());
        assertEquals(View.VISIBLE, fragment.btn_create_itinerary.getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.section_item_select).getVisibility());
    }
}
