/*
 * Drives the app settings screen as a signed-in user reaches it from the home filter tab. It
 * checks the notification switches, the sending of the switch values when the user leaves and the
 * About row. Each switch tap should reach local preferences at once, while the toolbar back arrow
 * sends all four values to the server and closes the screen. The tests read the server's copy back
 * through a fresh log-in, and they also cover a refused token and a missing network.
 */
package com.travel.gotravel.ui.settings;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import com.travel.gotravel.R;
import com.travel.gotravel.data.local.PreferencesHelper;
import com.travel.gotravel.data.model.NotificationSettings;
import com.travel.gotravel.ui.about.AboutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsActivityTest extends SettingsTestCase {

    /**
     * Each test passes its own email, so the server record that serverUser reads back belongs to
     * that test alone.
     */
    private static SettingsActivity openSettings(String email) {
        signIn(email);
        return open(SettingsActivity.class, fromFilterTab(R.id.rl_appsettings));
    }

    private static SwitchCompat sw(SettingsActivity settings, int id) {
        return settings.findViewById(id);
    }

    /** Leaves through the toolbar's back arrow and waits for the screen to close. */
    private static void back(SettingsActivity settings) {
        tap(settings, R.id.tlbr_back);
        // Closing may follow the send, so waitUntil polls isFinishing instead of checking it right
        // after the tap.
        waitUntil(settings::isFinishing);
    }

    @Test
    public void switchesAreStoredAtOnceAndSentOnBack() {
        SettingsActivity settings = openSettings("settings-send@test.example");
        System.out.println(screen(settings));
        // Both switches start checked, which makes the later 0 values the result of the clicks.
        assertTrue(sw(settings, R.id.sc_app_notification).isChecked());
        assertTrue(sw(settings, R.id.sc_tips).isChecked());

        sw(settings, R.id.sc_tips).performClick();
        sw(settings, R.id.sc_sugg).performClick();
        PreferencesHelper prefs = dataManager().getPreferencesHelper();
        // Each switch is stored as an int, 1 for on and 0 for off, and it changes on the click
        // itself, before any back press.
        assertEquals(0, prefs.getTipsNotification());
        assertEquals(0, prefs.getSuggNotification());

        back(settings);
        NotificationSettings sent = serverUser("settings-send@test.example").notificationSettings();
        assertEquals(0, sent.tips());
        assertEquals(0, sent.suggestion());
        // The untouched switches are still 1 on the server, so the request carries the full set of
        // values and not only the changed ones.
        assertEquals(1, sent.appNotification());
        assertEquals(1, sent.allNotifications());
    }

    @Test
    public void masterSwitchFollowsAndLeadsTheChildren() {
        SettingsActivity settings = openSettings("settings-master@test.example");
        SwitchCompat master = sw(settings, R.id.sc_app_notification);
        // The master follows the children: it goes off only with the last of them.
        sw(settings, R.id.sc_tips).performClick();
        sw(settings, R.id.sc_sugg).performClick();
        // With tips and suggestions off, sc_notification is still on, so the master stays checked.
        assertTrue(master.isChecked());
        sw(settings, R.id.sc_notification).performClick();
        assertFalse(master.isChecked());
        // Turning off the last child also clears the all-notifications preference.
        assertEquals(0, dataManager().getPreferencesHelper().getAllNotification());
        // A press on the master turns every child on and stores all four.
        master.setPressed(true);
        master.performClick();
        master.setPressed(false);
        assertTrue(sw(settings, R.id.sc_tips).isChecked() && sw(settings, R.id.sc_sugg).isChecked()
                && sw(settings, R.id.sc_notification).isChecked());
        PreferencesHelper prefs = dataManager().getPreferencesHelper();
        // Each of the four stored values is 0 or 1, so a sum of 4 means all four are on.
        assertEquals(4, prefs.getAllNotification() + prefs.getAppNotification() + prefs.getTipsNotification()
                + prefs.getSuggNotification());
    }

    @Test
    public void backWithoutConnectionOrWithARefusalTellsAndCloses() {
        SettingsActivity settings = openSettings("settings-fail@test.example");
        // An invalid token makes the server refuse the send; the screen shows the server's message
        // and hides its progress bar again.
        dataManager().getPreferencesHelper().setUserToken("not-a-token");
        back(settings);
        assertEquals("Token expired", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, settings.findViewById(R.id.activity_settings_progress_bar).getVisibility());

        // A screen built directly, without the filter-tab intent, is enough to test the offline
        // path.
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the screen reports that there is no connection instead of
        // sending.
        shadowOf(cm).setActiveNetworkInfo(null);
        back(settings);
        assertEquals(settings.getString(R.string.toast_no_connection_settings), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingWhileTheSettingsAreSentIsQuiet() {
        signIn("settings-leave@test.example");
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class,
                fromFilterTab(R.id.rl_appsettings)).setup();
        // The back click starts the send, and destroying the screen at once lets the reply arrive
        // after the screen is gone; the test passes if nothing fails during the wait.
        settings.get().findViewById(R.id.tlbr_back).performClick();
        settings.pause().stop().destroy();
        waitQuietly(1500);
    }

    @Test
    public void aboutRowShowsTheAboutTexts() {
        SettingsActivity settings = openSettings("settings-about@test.example");
        tap(settings, R.id.rl_app_version);
        // open asserts that the started intent names AboutActivity before it builds the screen.
        AboutActivity about = open(AboutActivity.class, nextScreen(settings));
        String shown = screen(about);
        System.out.println(shown);
        assertTrue(shown.contains("About"));
        assertTrue(shown.contains("GoTravel helps you discover destinations"));
        assertTrue(shown.contains("Version 1.0"));
    }
}
