package com.travel.gotravel.ui.favourite;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.travel.gotravel.R;
import com.travel.gotravel.data.model.ItineraryDataItem;
import com.travel.gotravel.ui.carddetail.CardDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The jobs of the favourites tab, each from its start, against the server stand-in. */
public class FavouriteTabTest extends FavouriteTabTestCase {

    @Test
    public void listShowsItinerariesThenFavourites() {
        // An itinerary added through DataManager is listed in its own section above the
        // favourites.
        signInWithFavourites("fav-list@example.com", 2);
        dataManager().userAddItinerary("Summer", "[\"1\"]").toBlocking().first();
        openFavourites("Itineraries", "Summer", "Favourites", "Munnar", "Eiffel Tower");
        assertEquals(View.VISIBLE, fragment.btn_create_itinerary.getVisibility());
    }

    @Test
    public void mapShowsTheFavouritesAndAMarkerTapOpensTheCard() {
        signInWithFavourites("fav-map@example.com", 2);
        openFavourites("Favourites", "Munnar", "Eiffel Tower");
        final GoogleMap map = mapWithMarkers(2);
        // Markers follow the favourites' order, so index 1 is Eiffel Tower.
        Marker eiffel = map.getMarkers().get(1);
        assertEquals("Eiffel Tower", eiffel.getTitle());
        assertEquals("France", eiffel.getSnippet());

        // A marker tap starts the card detail screen with the card's id and name as extras.
        map.performMarkerClick(eiffel);
        Intent detail = nextStarted(activity);
        assertEquals(CardDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("cardid"));
        assertEquals("Eiffel Tower", detail.getStringExtra("name"));
    }

    @Test
    public void swipingAFavouriteRemovesIt() {
        signInWithFavourites("fav-swipe@example.com", 3);
        openFavourites("Favourites", "Munnar", "Eiffel Tower", "Grand Canyon");
        // Row 3 is Grand Canyon. A favourite is removed at once, and its map marker goes with it,
        // leaving 2.
        swipeLeft(3);
        waitForRows("Favourites", "Munnar", "Eiffel Tower");
        assertEquals(2, map().getMarkers().size());
    }

    @Test
    public void swipingAnItineraryRemovesItOnceConfirmed() {
        signInWithFavourites("fav-swipe-itinerary@example.com", 1);
        dataManager().userAddItinerary("Summer", "[\"1\"]").toBlocking().first();
        openFavourites("Itineraries", "Summer", "Favourites", "Munnar");
        // An itinerary swipe asks first, naming it. After "Yes" the whole section goes, header
        // included.
        swipeLeft(1);
        AlertDialog confirm = waitForDialog();
        assertEquals("Summer", text(confirm, R.id.txt_logout));
        confirm.findViewById(R.id.txt_yes).performClick();
        waitForRows("Favourites", "Munnar");
    }

    @Test
    public void clearAllEmptiesTheFavourites() {
        signInWithFavourites("fav-clear@example.com", 2);
        openFavourites("Favourites", "Munnar", "Eiffel Tower");
        // Row 0 is the Favourites header, whose clear button asks before emptying the list.
        // waitForRows() with no labels waits for an empty list.
        row(0).findViewById(R.id.section_header_clear).performClick();
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txt_yes).performClick();
        waitForRows();
        assertEquals(View.VISIBLE, fragment.txt_no_favorites.getVisibility());
        assertEquals(View.GONE, fragment.btn_create_itinerary.getVisibility());
    }

    @Test
    public void anItineraryIsCreatedFromThePickedFavourites() {
        signInWithFavourites("fav-create@example.com", 3);
        openFavourites("Favourites", "Munnar", "Eiffel Tower", "Grand Canyon");
        fragment.btn_create_itinerary.performClick();
        // Picks rows 1 and 3, Munnar and Grand Canyon, skipping Eiffel Tower.
        row(1).performClick();
        row(3).performClick();
        shadowOf(getMainLooper()).idle();
        fragment.btn_add_all.performClick();
        AlertDialog nameDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) nameDialog.findViewById(R.id.edt_itinerary_name)).setText("Road trip");
        nameDialog.findViewById(R.id.txt_yes).performClick();

        waitForRows("Itineraries", "Road trip", "Favourites", "Munnar", "Eiffel Tower", "Grand Canyon");
        assertEquals("Itinerary created successfully", ShadowToast.getTextOfLatestToast());
        // Reads the new itinerary back from the server. It must hold exactly the two picked cards,
        // in list order.
        int id = dataManager().getFavourites("1").toBlocking().first().data().itineraryContent().get(0).id();
        List<String> cards = new ArrayList<>();
        for (ItineraryDataItem card : dataManager().getItineraryCards(String.valueOf(id), "1").toBlocking().first().data().data()) {
            cards.add(card.name());
        }
        assertEquals(Arrays.asList("Munnar", "Grand Canyon"), cards);
    }
}
