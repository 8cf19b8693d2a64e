package com.travel.gotravel.ui.favourite;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.travel.gotravel.AppTestCase;
import com.travel.gotravel.R;
import com.travel.gotravel.ui.home.TabWithIconActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The favourites tab as a user reaches it: a signed-in user whose favourites are the liked cards
 * starts the tab screen and taps the favourites tab.
 */
public abstract class FavouriteTabTestCase extends AppTestCase {

    protected TabWithIconActivity activity;
    protected FavouriteFragment fragment;

    /** Signs a new user in and likes the cards with ids 1 to likes, which makes them favourites. */
    protected static void signInWithFavourites(String email, int likes) {
        signIn(email);
        for (int id = 1; id <= likes; id++) {
            dataManager().userLikeDislike(String.valueOf(id), "like").toBlocking().first();
        }
    }

    /** Starts the tab screen, taps the favourites tab and waits until the list shows rows. */
    protected void openFavourites(String... rows) {
        activity = Robolectric.buildActivity(TabWithIconActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TabWithIconActivity.class)).setup().get();
        tapTab(3);
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof FavouriteFragment) fragment = (FavouriteFragment) page;
        }
        waitForRows(rows);
    }

    /** A tap on a tab of the tab bar: 3 is the favourites tab, 2 the cards. */
    protected void tapTab(int tab) {
        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(tab).performClick();
    }

    protected void waitForRows(final String... rows) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return fragment.progressBar.getVisibility() == View.GONE && rows().equals(Arrays.asList(rows));
            }
        });
    }

    /**
     * The rows of the list from top to bottom: a header's title or an item's name, each bound as
     * the list binds a row when the user scrolls to it.
     */
    protected List<String> rows() {
        RecyclerView.Adapter adapter = fragment.rv_fav.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(fragment.rv_fav, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            TextView title = (TextView) holder.itemView.findViewById(R.id.section_header_title);
            rows.add((title != null ? title : (TextView) holder.itemView.findViewById(R.id.section_item_name)).getText().toString());
        }
        return rows;
    }

    /**
     * The row at this list position, once the user has scrolled the list to it (the list is a
     * short window inside the scroll view, so most rows need scrolling).
     */
    protected View row(final int position) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                if (fragment.rv_fav.getLayoutManager().findViewByPosition(position) != null) return true;
                fragment.rv_fav.scrollToPosition(position);
                return false;
            }
        });
        return fragment.rv_fav.getLayoutManager().findViewByPosition(position);
    }

    /** A finger drags the row at this list position to the left across most of the list's width. */
    protected void swipeLeft(int position) {
        View row = row(position);
        RecyclerView list = fragment.rv_fav;
        float y = row.getTop() + row.getHeight() / 2f;
        float x = list.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 8; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 16, MotionEvent.ACTION_MOVE,
                    x - step * list.getWidth() / 10f, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 9 * 16, MotionEvent.ACTION_UP,
                x - 8 * list.getWidth() / 10f, y, 0));
    }

    /** Waits until the swipe's confirm dialog shows, and hands it back. */
    protected static AlertDialog waitForDialog() {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing();
            }
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    protected static String text(AlertDialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The map of the favourites, as the map fragment hands it over. */
    protected GoogleMap map() {
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.gMap5))
                .getMapAsync(new OnMapReadyCallback() {
                    @Override
                    public void onMapReady(GoogleMap googleMap) {
                        map[0] = googleMap;
                    }
                });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return map[0] != null;
            }
        });
        return map[0];
    }

    /** The favourites' map, once it shows that many markers. */
    protected GoogleMap mapWithMarkers(final int count) {
        final GoogleMap map = map();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return map.getMarkers().size() == count;
            }
        });
        return map;
    }
}
