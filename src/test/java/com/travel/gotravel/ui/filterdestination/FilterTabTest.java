/*
 * Drives the filter page of the tab screen through taps, in Robolectric tests. Each test signs in,
 * builds TabWithIconActivity, taps the filter tab, and waits until the page's progress bar is gone
 * and both spinners filled from the server have adapters. Choices are made by clicking a spinner
 * row found by its text. Results are read from the filter fragment's fields, the preferences
 * helper, the pager position and the home page's card stack. The helpers share the activity and
 * filter fields, so startTabs must run before selectTab, tabView or waitForCards; click idles the
 * main looper after each tap so that posted work is done before the next check.
 */
package com.travel.gotravel.ui.filterdestination;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.travel.gotravel.AppTestCase;
import com.travel.gotravel.R;
import com.travel.gotravel.data.local.PreferencesHelper;
import com.travel.gotravel.ui.editprofile.EditProfileActivity;
import com.travel.gotravel.ui.home.HomeFragment;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.login.LoginActivity;
import com.travel.gotravel.ui.settings.SettingsActivity;
import com.travel.gotravel.ui.webactivity.WebActivity;
import com.travel.gotravel.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The filter page in its tab, against the server stand-in: the three lists, Go and Worldwide
 * (read back from the cards the home stack then shows), and the profile rows.
 */
public class FilterTabTest extends AppTestCase {

    /**
     * Both fields are set by startTabs in every test; filter stays null if no FilterFragment is
     * attached, and the waits would then fail on it.
     */
    private TabWithIconActivity activity;
    private FilterFragment filter;

    @Test
    public void listsComeFromTheBundleAndTheServerAndTakeSeveralChoices() {
        openFilterTab("filter-lists@example.com");
        // Row 0 of the region list is the prompt, so positions 1 to 6 are regions: position 6 is
        // Oceania, the value setSelection(6) picks in later tests.
        assertEquals(Arrays.asList("Explore by Region", "Asia", "Europe", "North America", "South America",
                "Africa", "Oceania"), rows(filter.spn_region, R.id.txt_spn_region));
        List<String> countries = rows(filter.spn_country, R.id.txt_spn_item2);
        // The 18 rows include the "Explore by Country" prompt row, so 17 countries come back.
        assertEquals(18, countries.size());
        assertEquals(Arrays.asList("Explore by Country", "Australia", "Brazil"), countries.subList(0, 3));
        assertEquals(Arrays.asList("All Categories", "Hotels", "Adventure", "Beaches", "Culture", "Food"),
                rows(filter.spn_category, R.id.txt_spn_item2));

        // Each tap adds a choice instead of replacing the last one, and the text view joins the
        // choices with ", " in tap order.
        tap(filter.spn_country, "India");
        tap(filter.spn_country, "Japan");
        tap(filter.spn_category, "Culture");
        tap(filter.spn_category, "Food");
        assertEquals("India, Japan", filter.tv_country.getText().toString());
        assertEquals("Culture, Food", filter.tv_category.getText().toString());
    }

    @Test
    public void goLoadsTheCardsOfTheChoice() {
        openFilterTab("filter-go@example.com");
        tap(filter.spn_country, "India");
        tap(filter.spn_country, "Japan");
        tap(filter.spn_category, "Culture");
        click(filter.ib_edit_update);
        // Pager position 1 is the home page and 0 is the filter page, although the filter's tab is
        // child 1 of the tab strip; Go moving to 1 means the cards are loading.
        assertEquals(1, TabWithIconActivity.viewPager.getCurrentItem());
        waitForCards("Taj Mahal", "Kyoto Temples");
    }

    @Test
    public void profileRowsShowTheUserAndOpenTheirScreens() {
        // Passing null makes openFilterTab skip its own sign-in, so the user signed in here, with
        // the city and country stored after it, is the one the page shows.
        signIn("filter-profile@example.com");
        prefs().setUserProfileCity("Kochi");
        prefs().setUserProfileCountry("India");
        openFilterTab(null);
        assertEquals("Test User", filter.txt_profname.getText().toString());
        // The page joins the stored city and country with ", ".
        assertEquals("Kochi, India", filter.txt_profcity.getText().toString());

        click(filter.rl_profilename);
        assertEquals(EditProfileActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(filter.rl_appsettings);
        assertEquals(SettingsActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        click(filter.rl_appshare);
        // The share row starts a chooser, so the ACTION_SEND intent sits inside the started
        // intent's EXTRA_INTENT.
        Intent share = nextStarted(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.travel.gotravel"));
        click(filter.rl_appfaq);
        // The FAQ intent is built into a real WebActivity so the URL its WebView loads can be
        // checked.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted(activity)).setup().get();
        assertEquals(Constants.FAQ_URL, shadowOf((WebView) web.findViewById(R.id.wbView)).getLastLoadedUrl());

        click(filter.rl_applogout);
        // Logout asks for confirmation first; only the yes button clears the stored user name and
        // opens the login screen.
        click(ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txt_yes));
        assertEquals("", prefs().getUserName());
        assertEquals(LoginActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    /** Region and countries exclude each other; the choice is shown again, and added to, on return. */
    @Test
    public void regionOrCountriesBecomeTheQueryAndAreShownAgain() {
        openFilterTab("filter-region@example.com");
        tap(filter.spn_country, "India");
        // Selecting by position runs the spinner's listener through the looper rather than at
        // once, hence the wait on the stored region.
        filter.spn_region.setSelection(6);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return prefs().getExploreByRegion().equals("Oceania");
            }
        });
        // Choosing a region clears the stored countries and hides the country text, even though
        // India was ticked just before.
        assertEquals("", prefs().getExploreByCountry());
        assertEquals(View.GONE, filter.tv_country.getVisibility());
        click(filter.ib_edit_update);
        waitForCards("Sydney Harbour Hotel", "Great Barrier Reef", "Queenstown");

        selectTab(1);
        // On return the page shows the stored region again at position 6.
        assertEquals(6, filter.spn_region.getSelectedItemPosition());
        tap(filter.spn_country, "Greece");
        tap(filter.spn_category, "Hotels");
        // Ticking a country resets the region spinner to its prompt row and clears the stored
        // region, the reverse of the step above.
        assertEquals(0, filter.spn_region.getSelectedItemPosition());
        assertEquals("", prefs().getExploreByRegion());
        click(filter.ib_edit_update);
        waitForCards("Santorini Cave Hotel");

        selectTab(1);
        assertEquals("Greece", filter.tv_country.getText().toString());
        assertEquals("Hotels", filter.tv_category.getText().toString());
        tap(filter.spn_country, "Italy");
        // The earlier choice, kept on return, is extended by the new tap, and the stored value
        // uses the same ", " join as the text view.
        assertEquals("Greece, Italy", prefs().getExploreByCountry());
        click(filter.ib_edit_update);
        waitForCards("Venice Canal Hotel", "Santorini Cave Hotel");
    }

    /**
     * Go refuses the empty choice, and unticking every country means all of them; Worldwide drops
     * country and region but keeps the categories.
     */
    @Test
    public void emptyChoiceAsksForOneAndWorldwideClearsIt() {
        openFilterTab("filter-empty@example.com");
        click(filter.ib_edit_update);
        // With no country and no region chosen, Go only shows this toast, and the pager stays on
        // the filter page at position 0.
        assertEquals("Please select a country or a region", ShadowToast.getTextOfLatestToast());
        assertEquals(0, TabWithIconActivity.viewPager.getCurrentItem());
        tap(filter.spn_country, "India");
        tap(filter.spn_country, "India");
        // A second tap unticks India; with no country ticked, the stored value becomes "All"
        // instead of empty.
        assertEquals("All", prefs().getExploreByCountry());

        tap(filter.spn_category, "Hotels");
        filter.spn_region.setSelection(6);
        click(filter.ib_edit_update);
        waitForCards("Sydney Harbour Hotel");
        selectTab(1);
        // Worldwide sets the country to "All" and clears the region but keeps Hotels, so hotels
        // from several countries come back.
        click(filter.lin_worldwide);
        assertEquals("All", prefs().getExploreByCountry());
        assertEquals("", prefs().getExploreByRegion());
        waitForCards("Sydney Harbour Hotel", "Times Square Hotel", "Riviera Hotel");
    }

    /** A header row drawn in a view that showed a ticked category keeps nothing of that row. */
    @Test
    public void theHeaderRowInARecycledViewTakesNoTap() {
        openFilterTab("filter-recycle@example.com");
        SpinnerAdapter adapter = filter.spn_category.getAdapter();
        // Category positions run 0 "All Categories", 1 Hotels, 2 Adventure, 3 Beaches, 4 Culture,
        // so this row ticks Culture.
        View row = adapter.getView(4, null, filter.spn_category);
        click(row.findViewById(R.id.ll_spn2));
        assertEquals("Culture", filter.tv_category.getText().toString());

        // The Culture row is handed back as the convertView for header position 0, as a list does
        // when it recycles a row.
        View header = adapter.getView(0, row, filter.spn_category);
        assertEquals("All Categories", ((TextView) header.findViewById(R.id.txt_spn_item2)).getText().toString());
        assertEquals(View.GONE, header.findViewById(R.id.imv_cardselect2).getVisibility());
        assertFalse(header.findViewById(R.id.ll_spn2).hasOnClickListeners());
        // The stored category is still Culture, because the header row bound into the recycled
        // view neither unticked nor reset it.
        assertEquals("Culture", prefs().getExploreByCategory());
    }

    /** With the connection lost, the lists' load ends instead of spinning on. */
    @Test
    public void aLostConnectionEndsTheLoad() throws Exception {
        signIn("filter-offline@example.com");
        // The connection is cut before the activity starts, and restored in finally so that later
        // tests have a server even if the wait fails.
        serverDown();
        try {
            startTabs();
            // A plain click instead of selectTab, because selectTab also waits for spinner
            // adapters that never arrive offline.
            click(tabView(1));
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return filter.progressBar.getVisibility() == View.GONE;
                }
            });
        } finally {
            serverUp();
        }
    }

    /**
     * The page's view goes, as the pager drops a page, while the country and category lists load:
     * their replies are dropped.
     */
    @Test
    public void droppingThePageWhileTheListsLoadIsQuiet() {
        openFilterTab("filter-close@example.com");
        // Leaving for tab 2 first makes the return to tab 1 request both lists again.
        click(tabView(2));
        // Back to the filter page, which asks for both lists again; no reply is in before the
        // page goes.
        tabView(1).performClick();
        // These three adapter calls do what the pager does when it drops position 0, the filter
        // page, while its requests are still open.
        TabWithIconActivity.adapter.startUpdate(TabWithIconActivity.viewPager);
        TabWithIconActivity.adapter.destroyItem(TabWithIconActivity.viewPager, 0, filter);
        TabWithIconActivity.adapter.finishUpdate(TabWithIconActivity.viewPager);
        // The wait gives the late replies time to arrive after the page's view is gone.
        waitQuietly(3000);
    }

    /**
     * A null email skips signing in, for tests that sign in and set up preferences themselves.
     */
    private void openFilterTab(String email) {
        if (email != null) signIn(email);
        startTabs();
        selectTab(1);
    }

    private void startTabs() {
        // Location was granted before, so home asks for nothing on start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity = Robolectric.buildActivity(TabWithIconActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TabWithIconActivity.class)).setup().get();
        // The demo batch counts as voted through, so home loads the filtered feed from here on.
        HomeFragment.load_firstcards = false;
        // The fragments are scanned by type; the last FilterFragment found wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments())
            if (f instanceof FilterFragment) filter = (FilterFragment) f;
    }

    /** Taps the tab as a user would and waits for the filter page's server lists. */
    private void selectTab(int tab) {
        // Both spinners' adapters are checked because the country and category lists come from
        // separate server replies.
        click(tabView(tab));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return filter.progressBar.getVisibility() == View.GONE
                        && filter.spn_country.getAdapter() != null && filter.spn_category.getAdapter() != null;
            }
        });
    }

    private View tabView(int tab) {
        // The tab layout's first child is the strip, whose children are the tabs in order.
        return ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(tab);
    }

    private static PreferencesHelper prefs() {
        return dataManager().getPreferencesHelper();
    }

    /** A tap, then the main looper runs what it posted (as the next frame would). */
    private static void click(View view) {
        // performClick returns false when the view has no click listener, so a tap on a row that
        // takes no taps fails the test here.
        assertTrue(view.performClick());
        shadowOf(getMainLooper()).idle();
    }

    /**
     * A fresh view is built for each position with no convertView; the text id is a parameter
     * because the region rows use a different text view from the other two lists.
     */
    private static List<String> rows(Spinner spinner, int textId) {
        List<String> rows = new ArrayList<>();
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++)
            rows.add(((TextView) adapter.getView(i, null, spinner).findViewById(textId)).getText().toString());
        return rows;
    }

    /** Taps the dropdown row that shows the name. */
    private static void tap(Spinner spinner, String name) {
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, spinner);
            if (((TextView) row.findViewById(R.id.txt_spn_item2)).getText().toString().equals(name)) {
                click(row.findViewById(R.id.ll_spn2));
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Waits until the home stack shows these cards, top first. */
    private void waitForCards(String... names) {
        final List<String> expected = Arrays.asList(names);
        final ViewGroup stack = (ViewGroup) activity.findViewById(R.id.activity_main_card_stack_view);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<String> shown = new ArrayList<>();
                // Children are read from last to first because the top card of the stack is its
                // last child.
                for (int i = stack.getChildCount() - 1; i >= 0; i--)
                    shown.add(((TextView) stack.getChildAt(i).findViewById(R.id.item_tourist_spot_card_name)).getText().toString());
                return stack.getVisibility() == View.VISIBLE && shown.equals(expected);
            }
        });
    }
}
