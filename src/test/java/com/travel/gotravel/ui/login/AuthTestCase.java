package com.travel.gotravel.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.travel.gotravel.AppTestCase;
import com.travel.gotravel.R;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the start, sign-up and log-in tests do as a user: open screens, type, tap, read toasts. */
public abstract class AuthTestCase extends AppTestCase {

    private static final String FACEBOOK_USER = "gotravel.facebook.user";

    /** Makes the Facebook stand-in sign in this user (JSON with id, first_name, last_name, email). */
    protected static void facebookUser(String json) {
        System.setProperty(FACEBOOK_USER, json);
    }

    @After
    public void clearFacebookUser() {
        System.clearProperty(FACEBOOK_USER);
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the screen as the app's intent would. */
    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits for the screen that from opens next, checks which it is and hands back its intent. */
    protected static Intent next(Activity from, Class<? extends Activity> screen) {
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps the view, then lets the main looper run (ButterKnife ignores a second tap until then). */
    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Waits until the latest toast reads the string resource. */
    protected static void toast(final int text) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return app().getString(text).equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** A user who signed up with the email and password "secret1", then logged out. */
    protected static void signedUpAndLoggedOut(String email) {
        signIn(email);
        dataManager().getPreferencesHelper().clear();
    }

    /** Logs in on the log-in screen with email and password. */
    protected static void logIn(LoginActivity login, String email, String password) {
        type(login, R.id.et_email, email);
        type(login, R.id.et_password, password);
        tap(login, R.id.ib_login_email);
    }
}
