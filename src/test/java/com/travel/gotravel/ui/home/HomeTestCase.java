package com.travel.gotravel.ui.home;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.travel.gotravel.AppTestCase;
import com.travel.gotravel.R;
import com.travel.gotravel.data.local.PreferencesHelper;
import com.travel.gotravel.data.model.FavDataItem;
import com.yuyakaido.android.cardstackview.CardStackView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Starts the tab host signed in and works the home card stack with touches, as a user does. */
abstract class HomeTestCase extends AppTestCase {

    ActivityController<TabWithIconActivity> controller;
    TabWithIconActivity activity;
    HomeFragment home;

    static PreferencesHelper prefs() {
        return dataManager().getPreferencesHelper();
    }

    /**
     * Signs a new user in, opens the tab host and waits for the first card. The first-swipe hints
     * are marked as seen; a test of them sets them again.
     */
    void start(String email) {
        signIn(email);
        prefs().setFirstRightSwipe(false);
        prefs().setFirstLeftSwipe(false);
        controller = Robolectric.buildActivity(TabWithIconActivity.class).setup();
        activity = controller.get();
        home = activity.homeFragment;
        // the location permission request is answered by the test that needs it
        shadowOf(activity).getNextStartedActivity();
        waitForTop(null);
    }

    /** The top card as "name, place", or null when no card shows. */
    String topCard() {
        CardStackView stack = home.cards_stack_view;
        if (home.rl_cardstack.getVisibility() != View.VISIBLE || stack.getVisibility() != View.VISIBLE
                || stack.getChildCount() == 0) return null;
        View top = stack.getChildAt(stack.getChildCount() - 1);
        return ((TextView) top.findViewById(R.id.item_tourist_spot_card_name)).getText() + ", "
                + ((TextView) top.findViewById(R.id.item_tourist_spot_card_city)).getText();
    }

    /** Waits until a card shows (any card when name is null, else the card of that name). */
    String waitForTop(final String name) {
        waitUntil(() -> {
            String top = topCard();
            return top != null && (name == null || top.startsWith(name + ", "));
        });
        return topCard();
    }

    void waitForNoDestination() {
        waitUntil(() -> home.rl_nodestination.getVisibility() == View.VISIBLE);
    }

    /**
     * Drags the top card across half the width: dir 1 right, -1 left, 0 a tap. Then looks at the
     * next card for a moment, as a user does, while the vote that the swipe sent is answered.
     */
    void swipe(int dir) {
        drag(home.cards_stack_view, dir);
        shadowOf(getMainLooper()).idle();
        final long lookedAt = System.currentTimeMillis() + 300;
        waitUntil(() -> System.currentTimeMillis() >= lookedAt);
    }

    /** Swipes count cards the same way. */
    void swipeAll(int count, int dir) {
        for (int i = 0; i < count; i++) swipe(dir);
    }

    /** A finger put down in the middle of the view, moved by half its width and lifted. */
    void drag(View view, int dir) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        float step = dir * view.getWidth() / 8f;
        long t = SystemClock.uptimeMillis();
        touch(t, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 4; i++) touch(t, MotionEvent.ACTION_MOVE, x + i * step, y);
        touch(t, MotionEvent.ACTION_UP, x + 4 * step, y);
    }

    private void touch(long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Runs the five demo cards off with left swipes and waits for the first filtered card. */
    void swipeDemoCards(String firstFiltered) {
        swipeAll(5, -1);
        if (firstFiltered == null) waitForNoDestination();
        else waitForTop(firstFiltered);
    }

    /** The names of the user's favourites on the server, in order. */
    static String favourites() {
        List<String> names = new ArrayList<>();
        for (FavDataItem item : dataManager().getFavourites("1").toBlocking().first().data().favContents().data())
            names.add(item.name());
        return String.join(",", names);
    }

    /** The first page of the user's unreacted cards on the server, as text. */
    static String unseen() {
        return dataManager().getCards("", "", "All", "").toBlocking().first().data().data().toString();
    }

    /** The device's location manager, with a GPS fix at the Eiffel Tower. */
    static LocationManager fixAtTheEiffelTower() {
        LocationManager locationManager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.8584);
        fix.setLongitude(2.2945);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        return locationManager;
    }

    /** A device geocoder that knows the Eiffel Tower's address. */
    @Implements(Geocoder.class)
    public static class ParisGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "Champ de Mars");
            address.setAdminArea("Ile-de-France");
            address.setLocality("Paris");
            address.setCountryName("France");
            return Collections.singletonList(address);
        }
    }
}
