package com.travel.gotravel.ui.settings;

import android.app.Activity;
import android.content.Intent;

import com.travel.gotravel.AppTestCase;
import com.travel.gotravel.data.model.User;
import com.travel.gotravel.ui.home.TabWithIconActivity;

import org.robolectric.Robolectric;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Reaches the settings area as the program does, and reads back what the server stand-in holds. */
abstract class SettingsTestCase extends AppTestCase {

    /** Opens the home tabs and taps a row of the filter tab (tab 0); hands back what it starts. */
    static Intent fromFilterTab(int rowId) {
        TabWithIconActivity tabs = Robolectric.buildActivity(TabWithIconActivity.class).setup().get();
        TabWithIconActivity.adapter.getItem(0).getView().findViewById(rowId).performClick();
        shadowOf(getMainLooper()).idle();
        return nextScreen(tabs);
    }

    /** Opens the screen that the intent names, as the system would. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The next screen of the app that the activity starts. The home tab asks for the location
     * permission meanwhile (at a time of its own); that request is passed over.
     */
    static Intent nextScreen(Activity activity) {
        Intent next = nextStarted(activity);
        while (next.getComponent() == null) {
            next = nextStarted(activity);
        }
        return next;
    }

    /**
     * A user's tap on a view of the screen. The looper then runs as between two real taps (the
     * click handlers ignore a second click until the first one's post has run).
     */
    static void tap(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The user as the server now holds it, read through a fresh log-in. */
    static User serverUser(String email) {
        return dataManager().userAuth(email, "secret1").toBlocking().first().data().user();
    }
}
