/*
 * Checks the pages that the settings rows and the filter-tab rows open: each one starts the screen
 * holding a WebView on the matching URL from Constants. The terms test then pushes history entries
 * into the WebView's shadow and calls the screen's web client by hand. This lets it check links
 * that open inside the screen, the progress bar, and how the back key walks the history before it
 * closes the screen.
 */
package com.travel.gotravel.ui.settings;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.travel.gotravel.R;
import com.travel.gotravel.ui.webactivity.WebActivity;
import com.travel.gotravel.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebActivityTest extends SettingsTestCase {

    private static boolean pressBack(WebActivity web) {
        // Calls onKeyDown directly, so its boolean result, whether the key was handled, can be
        // asserted.
        return web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void termsPageLoadsAndBackStepsThroughItsHistoryThenCloses() {
        signIn("web-terms@test.example");
        SettingsActivity settings = open(SettingsActivity.class, fromFilterTab(R.id.rl_appsettings));
        tap(settings, R.id.rl_app_terms);
        WebActivity web = open(WebActivity.class, nextScreen(settings));
        WebView page = web.findViewById(R.id.wbView);
        ShadowWebView shadow = shadowOf(page);
        assertEquals(Constants.TERMS_URL, shadow.getLastLoadedUrl());
        // The keep-going button stays hidden when the page is reached from settings.
        assertEquals(View.GONE, web.findViewById(R.id.btn_keepgoing).getVisibility());

        // A link on the page opens inside the screen; the web engine keeps both pages in its history.
        shadow.pushEntryToHistory(Constants.TERMS_URL);
        // The client's shouldOverrideUrlLoading loads the link into the same WebView, as the last
        // loaded URL and the visible progress bar then show.
        shadow.getWebViewClient().shouldOverrideUrlLoading(page, Constants.PRIVACY_URL);
        shadow.pushEntryToHistory(Constants.PRIVACY_URL);
        assertEquals(Constants.PRIVACY_URL, shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, web.findViewById(R.id.web_progressbar).getVisibility());
        // onPageFinished is also called by hand, and it hides the progress bar.
        shadow.getWebViewClient().onPageFinished(page, Constants.PRIVACY_URL);
        assertEquals(View.GONE, web.findViewById(R.id.web_progressbar).getVisibility());

        // With two history entries, the first back goes back one page and keeps the screen open;
        // the second back finds no earlier page and closes the screen.
        assertTrue(pressBack(web));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        assertTrue(pressBack(web));
        assertTrue(web.isFinishing());
    }

    @Test
    public void privacyAndFaqRowsOpenTheirPages() {
        signIn("web-rows@test.example");
        // The FAQ row of the filter tab opens the web page screen, not the FAQ list screen.
        Intent faq = fromFilterTab(R.id.rl_appfaq);
        WebActivity web = open(WebActivity.class, faq);
        assertEquals(Constants.FAQ_URL, shadowOf((WebView) web.findViewById(R.id.wbView)).getLastLoadedUrl());

        // A settings screen built without the tab intent still opens the privacy page.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings, R.id.rl_app_privacy);
        web = open(WebActivity.class, nextScreen(settings));
        assertEquals(Constants.PRIVACY_URL, shadowOf((WebView) web.findViewById(R.id.wbView)).getLastLoadedUrl());
    }
}
