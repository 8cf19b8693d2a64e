/*
 * Opens EditProfileActivity from the filter tab's profile row for a signed-in user. It checks how
 * the screen shows stored data, how its pickers and its location and update buttons act, and what
 * reaches the server and the preferences. Location comes from a GPS fix on the shadow
 * LocationManager and from the address in OnePlaceGeocoder's static field. Because the class-level
 * shadow config applies to every Geocoder, all of them return that address. Tests that turn the
 * server off restore it in finally, and two tests destroy the screen while work is still running.
 */
package com.travel.gotravel.ui.settings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.location.LocationListener;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.travel.gotravel.R;
import com.travel.gotravel.data.local.PreferencesHelper;
import com.travel.gotravel.data.model.Profile;
import com.travel.gotravel.ui.editprofile.EditProfileActivity;
import com.travel.gotravel.ui.login.LoginActivity;
import com.travel.gotravel.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Applies the geocoder shadow to every test in the class.
 */
@Config(shadows = EditProfileActivityTest.OnePlaceGeocoder.class)
public class EditProfileActivityTest extends SettingsTestCase {

    /** The device's geocoder (each Geocoder of Robolectric's knows only what was set on it). */
    @Implements(Geocoder.class)
    public static class OnePlaceGeocoder {
        /**
         * Static so a test sets it before the screen asks; until placeDeviceInLisbon runs, the
         * list holds null.
         */
        static Address place;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Coordinates and maxResults are ignored; there is always one entry.
            return Collections.singletonList(place);
        }
    }

    private static EditProfileActivity openEditProfile(String email) {
        signIn(email);
        // fromFilterTab with rl_profilename builds the intent that the profile row starts.
        return open(EditProfileActivity.class, fromFilterTab(R.id.rl_profilename));
    }

    private static String text(EditProfileActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a field that opens a picker and picks the item at the given place. */
    private static void pick(EditProfileActivity screen, int fieldId, int item) {
        tap(screen, fieldId);
        // clickOnItem picks by position in the latest dialog's list.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    /** The device is in Lisbon; the geocoder knows the place. */
    private static void placeDeviceInLisbon() {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is enabled and holds a last-known fix with the current time.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.7223);
        fix.setLongitude(-9.1393);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address address = new Address(Locale.ROOT);
        address.setAddressLine(0, "Praca do Comercio 1");
        address.setAdminArea("Lisboa");
        address.setLocality("Lisbon");
        address.setCountryName("Portugal");
        // Set last, so any fix geocodes to this address.
        OnePlaceGeocoder.place = address;
    }

    @Test
    public void editedProfileIsSavedOnTheServerAndStored() {
        String email = "edit-save@test.example";
        EditProfileActivity edit = openEditProfile(email);
        System.out.println(screen(edit));
        // The test user's profile values, from signIn.
        assertEquals("Test", text(edit, R.id.et_firstname));
        assertEquals("Male", text(edit, R.id.et_gender));
        assertEquals("25", text(edit, R.id.et_age));

        ((TextView) edit.findViewById(R.id.et_firstname)).setText("Ana");
        // Item 1 of the gender list is Female, as the next assertion checks.
        pick(edit, R.id.et_gender, 1);
        // The last age item is shown as "65+" and saved as dob "65".
        pick(edit, R.id.et_age, edit.getResources().getStringArray(R.array.age).length - 1);
        assertEquals("Female", text(edit, R.id.et_gender));
        assertEquals("65+", text(edit, R.id.et_age));

        // The first tap asks for location; once it is granted, the next tap finds the place.
        placeDeviceInLisbon();
        // This first tap only asks for permission. The test grants it and then calls
        // onRequestPermissionsResult itself with the screen's request code.
        tap(edit, R.id.img_ic_curr_loc);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        edit.onRequestPermissionsResult(EditProfileActivity.MULTIPLE_PERMISSIONS,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        tap(edit, R.id.img_ic_curr_loc);
        // City and country are joined with a comma and no space.
        assertEquals("Lisbon,Portugal", text(edit, R.id.et_location));

        // A successful update finishes the screen and shows the toast.
        tap(edit, R.id.ib_edit_update);
        waitUntil(edit::isFinishing);
        assertEquals("Your profile has been updated", ShadowToast.getTextOfLatestToast());
        Profile saved = serverUser(email).profile();
        assertEquals("Ana", saved.firstName());
        assertEquals("Praca do Comercio 1", saved.address());
        assertEquals("Lisbon", saved.city());
        assertEquals("Lisboa", saved.state());
        assertEquals("Portugal", saved.country());
        // lat is stored as text and must lie within 0.01 of the fix's 38.7223.
        assertEquals(38.72, Double.parseDouble(saved.lat()), 0.01);
        assertEquals("65", saved.dob());
        // Female is saved as gender 2, both on the server and in the preferences.
        assertEquals(2, saved.gender());
        PreferencesHelper prefs = dataManager().getPreferencesHelper();
        assertEquals("Ana", prefs.getUserProfileFirstName());
        assertEquals("Lisbon", prefs.getUserProfileCity());
        assertEquals(2, prefs.getUserProfileGender());
    }

    @Test
    public void fieldChecksAndRefusalsAreToldToTheUser() {
        EditProfileActivity edit = openEditProfile("edit-checks@test.example");
        ((TextView) edit.findViewById(R.id.et_firstname)).setText(" ");
        // A single space counts as an empty first name.
        tap(edit, R.id.ib_edit_update);
        assertEquals(edit.getString(R.string.str_reg_firstname), ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.et_firstname)).setText("Ana");
        ((TextView) edit.findViewById(R.id.et_lastname)).setText("");
        tap(edit, R.id.ib_edit_update);
        assertEquals(edit.getString(R.string.str_reg_lastname), ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.et_lastname)).setText("Silva");
        // With both names set, the empty location is the next check.
        tap(edit, R.id.ib_edit_update);
        assertEquals(edit.getString(R.string.str_reg_location), ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.et_location)).setText("Porto");

        ConnectivityManager cm = (ConnectivityManager) edit.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network, the connection check stops the update before any request is
        // sent.
        shadowOf(cm).setActiveNetworkInfo(null);
        tap(edit, R.id.ib_edit_update);
        assertEquals(edit.getString(R.string.toast_no_connection), ShadowToast.getTextOfLatestToast());
        // The old network is put back so the token case below reaches the server.
        shadowOf(cm).setActiveNetworkInfo(network);

        // A refused token logs the user out.
        dataManager().getPreferencesHelper().setUserToken("not-a-token");
        // The refused token leads to LoginActivity, the TOKEN_EXPIRED toast and an empty stored
        // email.
        tap(edit, R.id.ib_edit_update);
        assertEquals(LoginActivity.class.getName(), nextScreen(edit).getComponent().getClassName());
        assertEquals(Constants.TOKEN_EXPIRED, ShadowToast.getTextOfLatestToast());
        assertEquals("", dataManager().getPreferencesHelper().getUserEmail());
    }

    @Test
    public void updateWithoutAReplyTellsTheUser() throws Exception {
        EditProfileActivity edit = openEditProfile("edit-down@test.example");
        ((TextView) edit.findViewById(R.id.et_location)).setText("Porto");
        // Location is the only field the test account lacks, so the update reaches the server
        // before it fails.
        serverDown();
        try {
            tap(edit, R.id.ib_edit_update);
            waitUntil(() -> edit.findViewById(R.id.edit_progress_bar).getVisibility() == View.GONE);
            // With no reply, the progress bar hides and the screen stays open for another try.
            assertFalse(edit.isFinishing());
        } finally {
            serverUp();
        }
    }

    @Test
    public void leavingWhileAnUpdateRunsIsQuiet() {
        signIn("edit-leave@test.example");
        ActivityController<EditProfileActivity> edit = Robolectric.buildActivity(EditProfileActivity.class,
                fromFilterTab(R.id.rl_profilename)).setup();
        ((TextView) edit.get().findViewById(R.id.et_location)).setText("Porto");
        // performClick without idling, so the update is still running when the screen is
        // destroyed.
        edit.get().findViewById(R.id.ib_edit_update).performClick();
        edit.pause().stop().destroy();
        waitQuietly(1500);
    }

    @Test
    public void locationUpdatesEndWithTheScreen() {
        signIn("edit-updates@test.example");
        ActivityController<EditProfileActivity> edit = Robolectric.buildActivity(EditProfileActivity.class,
                fromFilterTab(R.id.rl_profilename)).setup();
        placeDeviceInLisbon();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // With the permission granted and also recorded in the preferences, the tap registers
        // location listeners instead of asking.
        dataManager().getPreferencesHelper().setPermission(true);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        List<LocationListener> started = new ArrayList<>(shadowOf(lm).getLocationUpdateListeners());
        tap(edit.get(), R.id.img_ic_curr_loc);
        List<LocationListener> before = started;
        started = new ArrayList<>(shadowOf(lm).getLocationUpdateListeners());
        // Listeners that were there before the tap are removed, so started holds only those this
        // screen added, and there must be at least one.
        started.removeAll(before);
        assertFalse(started.isEmpty());

        edit.pause().stop().destroy();
        List<LocationListener> left = new ArrayList<>(shadowOf(lm).getLocationUpdateListeners());
        left.retainAll(started);
        // None of the screen's listeners may stay registered after destroy.
        assertEquals(0, left.size());
    }

    @Test
    public void storedBirthDateAndPlaceAreShownAsAgeAndLabel() {
        signIn("edit-shown@test.example");
        PreferencesHelper prefs = dataManager().getPreferencesHelper();
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -30);
        // The extra day means the thirtieth birthday has just passed, so an age counted in whole
        // years reads 30.
        born.add(Calendar.DAY_OF_YEAR, -1);
        // Locale.ROOT keeps the stored date in plain digits.
        prefs.setUserProfileDOB(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(born.getTime()));
        prefs.setUserProfileGender(2);
        prefs.setUserProfileCity("Porto");
        EditProfileActivity edit = open(EditProfileActivity.class, fromFilterTab(R.id.rl_profilename));
        assertEquals("30", text(edit, R.id.et_age));
        assertEquals("Female", text(edit, R.id.et_gender));
        // With no country stored, only the city shows.
        assertEquals("Porto", text(edit, R.id.et_location));
        prefs.setUserProfileCountry("Portugal");
        // The country is read only when a new screen opens, which then joins both as
        // "Porto,Portugal".
        edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals("Porto,Portugal", text(edit, R.id.et_location));
    }
}
