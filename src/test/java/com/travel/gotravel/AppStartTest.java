package com.travel.gotravel;

import android.content.Intent;

import com.travel.gotravel.ui.signup.SignUpActivity;
import com.travel.gotravel.ui.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

/**
 * The program's start, as the README's start command runs it: the launcher activity with an
 * empty store goes on to sign-up. Prints each screen that shows.
 */
public class AppStartTest extends AppTestCase {

    @Test
    public void emptyStoreStartsOnSignUp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println(screen(splash));
        Intent next = nextStarted(splash);
        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, next).setup().get();
        System.out.println(screen(signUp));
    }
}
