/*
 * Runs each itinerary job end to end under Robolectric, the way a user reaches it. Each test seeds
 * a signed-in user, favourites and an itinerary with makeItinerary, then opens the update screen
 * from the favourites tab with openFromFavourites. After the gesture it checks what the list and
 * the map show, and where it matters what the server lists through the DataManager helpers.
 * Robolectric only records the activities a screen starts, so started picks out the wanted intent
 * and the test builds the next screen from it by hand.
 */
package com.travel.gotravel.ui.updateitinerary;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.travel.gotravel.R;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;
import com.travel.gotravel.ui.itinerary.ItineraryActivity;
import com.travel.gotravel.ui.splash.SplashTutorialActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The itinerary jobs, each from its start as a user does them. */
public class UpdateItineraryJobsTest extends ItineraryTestCase {

    /** 12 cards come in two pages (10 a page); every card is listed and on the map. */
    @Test
    public void openFromFavouritesListsAllPagesWithTheirMap() {
        makeItinerary("iti-open@example.com", "Trip", 12, 12);
        UpdateItineraryActivity screen = openFromFavourites("Trip", 12);
        assertEquals("Trip", ((EditText) screen.findViewById(R.id.txt_itinerary_dest)).getText().toString());
        // NAMES has null at index 0, so subList(1, 13) is cards 1 to 12, Munnar through Great
        // Barrier Reef, in id order; the list and the markers must both keep that order.
        assertEquals(Arrays.asList(NAMES).subList(1, 13), cardNames(screen));
        assertEquals(Arrays.asList(NAMES).subList(1, 13), markers(screen));
    }

    /**
     * Renames through the edit-name button, the name field and the save button.
     */
    @Test
    public void rename() {
        String id = makeItinerary("iti-rename@example.com", "Trip", 2, 2);
        final UpdateItineraryActivity screen = openFromFavourites("Trip", 2);
        click(screen.findViewById(R.id.img_iti_editname));
        ((EditText) screen.findViewById(R.id.txt_itinerary_dest)).setText("Summer in Europe ");
        click(screen.findViewById(R.id.img_iti_edit));
        // Saving waits on a server call; the edit-name button showing again marks the end of edit
        // mode.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return screen.findViewById(R.id.img_iti_editname).getVisibility() == View.VISIBLE;
            }
        });
        assertFalse(screen.findViewById(R.id.txt_itinerary_dest).isEnabled());
        // The same id under the new name shows that the existing itinerary was renamed, not a
        // second one made.
        assertEquals(Integer.parseInt(id), itinerary("Summer in Europe").id());
    }

    /** The swiped row is the 11th, one of page 2. */
    @Test
    public void swipeRemovesACard() {
        String id = makeItinerary("iti-swipe@example.com", "Trip", 12, 12);
        UpdateItineraryActivity screen = openFromFavourites("Trip", 12);
        RecyclerView list = screen.findViewById(R.id.rv_itinerary);
        // Position 10 is the 11th card, id 11, Pyramids of Giza; row scrolls to it first so that
        // its view holder exists before the swipe.
        swipeLeft(list, row(list, 10));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Both the toast and the count of 11 are awaited, so the asserts below run only
                // after the list has dropped the row.
                return "Card removed from itinerary".equals(ShadowToast.getTextOfLatestToast())
                        && list.getAdapter().getItemCount() == 11;
            }
        });
        assertFalse(cardNames(screen).contains("Pyramids of Giza"));
        assertFalse(markers(screen).contains("Pyramids of Giza"));
        assertFalse(serverCards(id).contains("Pyramids of Giza"));
    }

    /** Cards 13 and 14 are favourites outside the itinerary; reopened, it lists them. */
    @Test
    public void addFavourites() {
        // Cards 1 to 14 are liked, but only cards 1 and 2 go into the itinerary.
        makeItinerary("iti-add@example.com", "Trip", 14, 2);
        UpdateItineraryActivity screen = openFromFavourites("Trip", 2);
        click(screen.findViewById(R.id.btn_add_item));
        Intent next = started(screen, ItineraryActivity.class.getName());
        // The add button starts the picker and also finishes the update screen, so the picker is
        // built from the recorded intent.
        assertTrue(screen.isFinishing());
        final ItineraryActivity pick = Robolectric.buildActivity(ItineraryActivity.class, next).setup().get();
        RecyclerView favourites = pick.findViewById(R.id.rv_itinerary);
        // Positions 12 and 13 are the 13th and 14th favourites, Palolem Beach and Colosseum, as
        // the expected names at the end confirm.
        click(row(favourites, 12).findViewById(R.id.rl_carditem));
        click(row(favourites, 13).findViewById(R.id.rl_carditem));
        click(pick.findViewById(R.id.btn_add_itinerary));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return pick.isFinishing();
            }
        });
        assertEquals("Itinerary updated successfully", ShadowToast.getTextOfLatestToast());
        // Reopening goes through the tab built earlier and waits for 4 cards: the two old ones
        // first, then the two added.
        UpdateItineraryActivity again = openFromFavourites("Trip", 4);
        assertEquals(Arrays.asList("Munnar", "Eiffel Tower", "Palolem Beach", "Colosseum"), cardNames(again));
    }

    /** The shared link opens the itinerary read-only: no rename, no share or add, no swipe. */
    @Test
    public void shareAndOpenTheLink() {
        String id = makeItinerary("iti-share@example.com", "Trip", 2, 2);
        UpdateItineraryActivity screen = openFromFavourites("Trip", 2);
        click(screen.findViewById(R.id.btn_share_itinerary_all));
        // Share starts a chooser that wraps an ACTION_SEND; started passes over any other starts
        // on the way.
        Intent chooser = started(screen, Intent.ACTION_CHOOSER);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The link is the last space-separated word of the shared text, so the text must end with
        // it.
        String link = text.substring(text.lastIndexOf(' ') + 1);
        assertEquals("gotravel://open?id=" + id + "&itinerary_name=Trip&item=itinerary", link);

        // The link goes to the splash screen as an ACTION_VIEW intent. The splash screen must then
        // start the update screen with the extra branch set to 1.
        SplashTutorialActivity splash = Robolectric.buildActivity(SplashTutorialActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        Intent next = started(splash, UpdateItineraryActivity.class.getName());
        assertEquals(1, next.getIntExtra("branch", 0));
        UpdateItineraryActivity shared = open(next, 2);
        assertEquals(Arrays.asList("Munnar", "Eiffel Tower"), cardNames(shared));
        assertEquals(View.GONE, shared.findViewById(R.id.img_iti_editname).getVisibility());
        assertEquals(View.GONE, shared.findViewById(R.id.ln_share_all_items).getVisibility());
        // ItemTouchHelper attaches itself to a list as an item decoration, so zero decorations
        // means no swipe handler was attached.
        assertEquals(0, ((RecyclerView) shared.findViewById(R.id.rv_itinerary)).getItemDecorationCount());
    }

    @Test
    public void openACard() {
        makeItinerary("iti-card@example.com", "Trip", 2, 2);
        UpdateItineraryActivity screen = openFromFavourites("Trip", 2);
        RecyclerView list = screen.findViewById(R.id.rv_itinerary);
        click(row(list, 1).findViewById(R.id.rl_carditem));
        Intent next = started(screen, CardDetailActivity.class.getName());
        // The second row is card 2, and its id goes out as the string extra cardid.
        assertEquals("2", next.getStringExtra("cardid"));
        CardDetailActivity detail = Robolectric.buildActivity(CardDetailActivity.class, next).setup().get();
        assertTrue(screen(detail).contains("Eiffel Tower"));
    }
}
