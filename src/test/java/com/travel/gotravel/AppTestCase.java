package com.travel.gotravel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import com.travel.gotravel.data.DataManager;
import com.travel.gotravel.data.model.UserLoginResponse;
import com.travel.gotravel.ui.login.LoginPresenter;

import rx.plugins.RxJavaErrorHandler;
import rx.plugins.RxJavaPlugins;
import server.GoServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: starts the server stand-in once per test JVM and points the app at it
 * (GoService reads gotravel.endpoint when it is first loaded), and runs the main looper until
 * what the app does on its io threads has reached the screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static GoServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        if (server == null) {
            server = GoServer.start(0);
            System.setProperty("gotravel.endpoint", server.baseUrl());
        }
    }

    /**
     * Signs a new user up on the server stand-in through the app's own DataManager and stores the
     * answer as log-in does, so that the app starts signed in.
     */
    protected static UserLoginResponse signIn(String email) {
        UserLoginResponse response = dataManager()
                .userSignUp("Test", "User", email, "secret1", "25", "male").toBlocking().first();
        new LoginPresenter(dataManager()).setPref(response);
        return response;
    }

    /** Stops the server stand-in, as a lost connection would: the app's requests fail with no reply. */
    protected static void serverDown() {
        server.stop();
    }

    /** Starts a fresh server stand-in (the seed's data only) on the port that the app calls. */
    protected static void serverUp() throws IOException {
        server = GoServer.start(server.port());
    }

    /** The app's own DataManager, as its component hands it to the screens. */
    protected static DataManager dataManager() {
        return GoTravelApplication.get(RuntimeEnvironment.getApplication()).getComponent().dataManager();
    }

    /**
     * Runs the main looper until the condition holds, for 30 s at most. Its clock follows real
     * time, as on a device, so that delayed tasks and the io threads keep their order.
     */
    protected static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                Thread.sleep(20);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the main looper run for that long, as a user who waits, and fails if meanwhile an error
     * reaches one of the app's Rx subscribers (also one that its onError drops) or a task on the
     * main thread crashes, as a late reply to a closed screen would on a device.
     */
    protected static void waitQuietly(long millis) {
        final List<Throwable> errors = new CopyOnWriteArrayList<>();
        RxJavaPlugins.getInstance().reset();
        RxJavaPlugins.getInstance().registerErrorHandler(new RxJavaErrorHandler() {
            @Override
            public void handleError(Throwable e) {
                errors.add(e);
            }
        });
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                errors.add(e);
            }
        });
        final long end = System.currentTimeMillis() + millis;
        try {
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return System.currentTimeMillis() > end;
                }
            });
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
            RxJavaPlugins.getInstance().reset();
        }
        assertEquals("[]", errors.toString());
    }

    /** Waits until the activity starts another one, and hands back that intent. */
    protected static Intent nextStarted(final Activity activity) {
        final Intent[] next = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** The visible text of a screen, one view a line: what a user reads. */
    protected static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getSimpleName()).append('\n');
        describe(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(view.getClass().getSimpleName()).append(": ")
                    .append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
