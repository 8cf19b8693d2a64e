package com.travel.gotravel.ui.updateitinerary;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.travel.gotravel.AppTestCase;
import com.travel.gotravel.R;
import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.FavItineraryContentItem;
import com.travel.gotravel.ui.home.TabWithIconActivity;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Set-up and user gestures shared by the itinerary tests: a signed-in user with favourites and
 * one itinerary, made through the app's DataManager, and the favourites tab to open it from.
 */
abstract class ItineraryTestCase extends AppTestCase {

    /** Seed card names by id (stubs/server/seed.json). */
    static final String[] NAMES = {null, "Munnar", "Eiffel Tower", "Grand Canyon", "Copacabana", "Maasai Mara",
            "Sydney Harbour Hotel", "Taj Mahal", "Chamonix", "Times Square Hotel", "Iguazu Falls",
            "Pyramids of Giza", "Great Barrier Reef", "Palolem Beach", "Colosseum"};

    TabWithIconActivity tab;

    /**
     * Signs up, likes cards 1..favourites and makes the itinerary "name" of cards 1..cards (the
     * app sends the ids as a JSON array of strings); hands back the itinerary's id.
     */
    static String makeItinerary(String email, String name, int favourites, int cards) {
        signIn(email);
        DataManager dataManager = dataManager();
        StringBuilder ids = new StringBuilder("[");
        for (int id = 1; id <= favourites; id++) {
            dataManager.userLikeDislike(String.valueOf(id), "like").toBlocking().first();
            if (id <= cards) ids.append(id > 1 ? "," : "").append('"').append(id).append('"');
        }
        // DataManager's parameters are named (userId, itineraryId); GoService sends (name, card_ids).
        dataManager.userAddItinerary(name, ids.append(']').toString()).toBlocking().first();
        return String.valueOf(itinerary(name).id());
    }

    /** The signed-in user's itinerary of that name, as the server lists it now. */
    static FavItineraryContentItem itinerary(String name) {
        for (FavItineraryContentItem item : dataManager().getFavourites("1").toBlocking().first().data().itineraryContent())
            if (item.name().equals(name)) return item;
        return null;
    }

    /** The card names of an itinerary, as the server lists them now (first page). */
    static List<String> serverCards(String itineraryId) {
        List<String> names = new ArrayList<>();
        for (com.travel.gotravel.data.model.ItineraryDataItem item
                : dataManager().getItineraryCards(itineraryId, "1").toBlocking().first().data().data())
            names.add(item.name());
        return names;
    }

    /**
     * Starts the home tabs, goes to the favourites tab, taps the itinerary row and opens the
     * screen it starts; waits until that screen lists the given number of cards.
     */
    UpdateItineraryActivity openFromFavourites(String name, int cards) {
        if (tab == null) {
            tab = Robolectric.buildActivity(TabWithIconActivity.class).setup().get();
            TabWithIconActivity.viewPager.setCurrentItem(2);
        }
        final View[] row = new View[1];
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                row[0] = find(tab.getWindow().getDecorView(), name);
                return row[0] != null;
            }
        });
        View clickable = row[0];
        while (!clickable.hasOnClickListeners()) clickable = (View) clickable.getParent();
        click(clickable);
        return open(started(tab, UpdateItineraryActivity.class.getName()), cards);
    }

    /**
     * The next start of that activity class or intent action; other starts on the way (such as the
     * home tab's location permission request) are passed over.
     */
    static Intent started(Activity activity, String name) {
        while (true) {
            Intent next = nextStarted(activity);
            if (name.equals(next.getAction())
                    || next.getComponent() != null && name.equals(next.getComponent().getClassName()))
                return next;
        }
    }

    /** Builds the itinerary screen from the intent and waits until it lists that many cards. */
    static UpdateItineraryActivity open(Intent intent, final int cards) {
        UpdateItineraryActivity activity = Robolectric.buildActivity(UpdateItineraryActivity.class, intent).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv_itinerary);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == cards;
            }
        });
        return activity;
    }

    /** The card names a list shows, in order. */
    static List<String> cardNames(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_itinerary);
        List<String> names = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++)
            names.add(((TextView) row(list, position).findViewById(R.id.card_name)).getText().toString());
        return names;
    }

    /** Scrolls the list to the row, as a user does, and hands back its view. */
    static View row(final RecyclerView list, final int position) {
        list.scrollToPosition(position);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.findViewHolderForAdapterPosition(position) != null;
            }
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger dragged from the right edge of the row to the left edge of the list. */
    static void swipeLeft(RecyclerView list, View row) {
        long t = SystemClock.uptimeMillis();
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++)
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * x / 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 0, y, 0));
    }

    /** A tap; the looper then runs once, as between two taps of a user. */
    static void click(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The titles of the markers on the screen's map. */
    static List<String> markers(FragmentActivity activity) {
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.gMap2))
                .getMapAsync(new OnMapReadyCallback() {
                    public void onMapReady(GoogleMap googleMap) {
                        map[0] = googleMap;
                    }
                });
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return map[0] != null;
            }
        });
        List<String> titles = new ArrayList<>();
        for (Marker marker : map[0].getMarkers()) titles.add(marker.getTitle());
        return titles;
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
