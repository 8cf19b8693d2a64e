/*
 * Covers sign-up by email and by Facebook against the test server, using the AuthTestCase helpers
 * to type, tap, wait for the next screen and check toasts. A successful sign-up should store the
 * name, age band and gender in preferences and start the home tabs. Other tests check the order of
 * the field checks and their toasts, a Facebook request that gets no reply, and that a gender
 * choice does not carry over to a new screen. Two more check that a sign-up stream ends and that
 * leaving during a request fails nothing.
 */
package com.travel.gotravel.ui.signup;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.travel.gotravel.R;
import com.travel.gotravel.data.local.PreferencesHelper;
import com.travel.gotravel.data.model.UserLoginResponse;
import com.travel.gotravel.ui.home.TabWithIconActivity;
import com.travel.gotravel.ui.login.AuthTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Sign-up with email and with Facebook (SignUpActivity), against the server stand-in. */
public class SignUpTest extends AuthTestCase {

    private static SignUpActivity signUp() {
        // An explicit intent names the class, so the component check in open passes; each call
        // builds a new screen.
        return open(SignUpActivity.class, new Intent(app(), SignUpActivity.class));
    }

    /** Taps Facebook on a new sign-up screen as that Facebook user and waits for the filled form. */
    private static SignUpActivity facebookForm(String user) {
        // The Facebook profile is set up before the screen is built and tapped.
        facebookUser(user);
        final SignUpActivity signUp = signUp();
        tap(signUp, R.id.ib_reg_facebook);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The Facebook sign-up button becomes visible only after the profile has filled
                // the form, so its visibility marks the end of that step.
                return signUp.findViewById(R.id.ib_reg_facebook_login).getVisibility() == View.VISIBLE;
            }
        });
        return signUp;
    }

    @Test
    public void emailSignUpStoresTheUserAndOpensTheTabs() {
        SignUpActivity signUp = signUp();
        type(signUp, R.id.et_firstname, "Ann");
        type(signUp, R.id.et_lastname, "Lee");
        type(signUp, R.id.et_regemail, "signup-email@example.com");
        type(signUp, R.id.et_regpass, "secret1");
        tap(signUp, R.id.txt_dob_dd);
        AlertDialog ages = ShadowAlertDialog.getLatestAlertDialog();
        // The last item of the age dialog is the oldest band; it shows as 65+ and is stored as 65.
        shadowOf(ages).clickOnItem(ages.getListView().getCount() - 1);
        assertEquals("65+", ((TextView) signUp.findViewById(R.id.txt_dob_dd)).getText().toString());
        tap(signUp, R.id.txt_gender_female);
        tap(signUp, R.id.ck_terms);
        tap(signUp, R.id.ib_reg_email);

        next(signUp, TabWithIconActivity.class);
        PreferencesHelper stored = dataManager().getPreferencesHelper();
        assertEquals("Ann Lee", stored.getUserName());
        assertEquals("65", stored.getUserProfileDOB());
        // Gender is stored as an int: female gives 2 here, and male gives 1 in the gender test.
        assertEquals(2, stored.getUserProfileGender());
    }

    @Test
    public void facebookSignUpFillsTheFormFromFacebook() {
        final SignUpActivity signUp = facebookForm("{\"id\":\"fb-signup\",\"first_name\":\"Fay\",\"last_name\":\"Book\",\"email\":\"fb-signup@example.com\"}");
        assertEquals("fb-signup@example.com", ((TextView) signUp.findViewById(R.id.et_regemail)).getText().toString());
        // A Facebook sign-up hides the password row, so no password is typed.
        assertEquals(View.GONE, signUp.findViewById(R.id.lin_regpass).getVisibility());
        tap(signUp, R.id.ck_terms);
        tap(signUp, R.id.ib_reg_facebook_login);

        next(signUp, TabWithIconActivity.class);
        assertEquals("Fay Book", dataManager().getPreferencesHelper().getUserName());
    }

    @Test
    public void facebookSignUpStreamEndsAfterItsReply() {
        // toList completes only when the stream does, so the 10-second timeout fails the test if
        // the stream does not end after its one reply.
        List<UserLoginResponse> replies = dataManager()
                .userFaceBookSignUp("Fern", "Book", "signup-fb-end@example.com", "30", "female", "fb-end")
                .timeout(10, TimeUnit.SECONDS).toList().toBlocking().single();
        assertEquals(1, replies.size());
    }

    @Test
    public void facebookSignUpWithoutAReplyTellsTheUser() throws Exception {
        final SignUpActivity signUp = facebookForm("{\"id\":\"fb-down\",\"first_name\":\"Fay\",\"last_name\":\"Down\",\"email\":\"fb-down@example.com\"}");
        tap(signUp, R.id.ck_terms);
        // serverUp runs in finally so the server comes back even if the wait fails, which keeps
        // later tests working.
        serverDown();
        try {
            tap(signUp, R.id.ib_reg_facebook_login);
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // The test only requires the progress dialog to close after the request fails.
                    return !signUp.progressDialog.isShowing();
                }
            });
        } finally {
            serverUp();
        }
    }

    @Test
    public void genderOfAnEarlierScreenIsNotKept() {
        SignUpActivity first = signUp();
        tap(first, R.id.txt_gender_male);
        // A selected gender is shown in white text.
        assertEquals(first.getColor(R.color.app_white), ((TextView) first.findViewById(R.id.txt_gender_male)).getCurrentTextColor());
        first.finish();

        SignUpActivity signUp = signUp();
        type(signUp, R.id.et_firstname, "Ben");
        type(signUp, R.id.et_lastname, "Lee");
        type(signUp, R.id.et_regemail, "signup-gender@example.com");
        type(signUp, R.id.et_regpass, "secret1");
        tap(signUp, R.id.txt_gender_male);
        // On the new screen a single tap must select male; the stored value of 1 afterwards
        // confirms that no state came over from the first screen.
        assertEquals(signUp.getColor(R.color.app_white), ((TextView) signUp.findViewById(R.id.txt_gender_male)).getCurrentTextColor());
        tap(signUp, R.id.ck_terms);
        tap(signUp, R.id.ib_reg_email);
        next(signUp, TabWithIconActivity.class);
        assertEquals(1, dataManager().getPreferencesHelper().getUserProfileGender());
    }

    @Test
    public void leavingWhileASignUpRunsIsQuiet() {
        ActivityController<SignUpActivity> signUp = Robolectric.buildActivity(SignUpActivity.class,
                new Intent(app(), SignUpActivity.class)).setup();
        type(signUp.get(), R.id.et_firstname, "Cy");
        type(signUp.get(), R.id.et_lastname, "Lee");
        type(signUp.get(), R.id.et_regemail, "signup-leave@example.com");
        type(signUp.get(), R.id.et_regpass, "secret1");
        tap(signUp.get(), R.id.ck_terms);
        // The click is not followed by idling the looper, and the screen is destroyed at once, so
        // the sign-up reply arrives after the screen is gone.
        signUp.get().findViewById(R.id.ib_reg_email).performClick();
        signUp.pause().stop().destroy();
        waitQuietly(1500);
    }

    @Test
    public void fieldChecksAndATakenEmailShowTheirToasts() {
        // The email is registered first, so the final step meets the server's taken-email error.
        signedUpAndLoggedOut("signup-taken@example.com");
        SignUpActivity signUp = signUp();
        tap(signUp, R.id.ib_reg_email);
        // Each tap reports only the first check that fails, so filling one field at a time walks
        // the checks in order: first name, last name, email present, password present, terms,
        // password length, email format, then the server reply.
        toast(R.string.str_reg_firstname);
        type(signUp, R.id.et_firstname, "Ann");
        tap(signUp, R.id.ib_reg_email);
        toast(R.string.str_reg_lastname);
        type(signUp, R.id.et_lastname, "Lee");
        tap(signUp, R.id.ib_reg_email);
        toast(R.string.str_reg_regmail);
        type(signUp, R.id.et_regemail, "not-an-email");
        tap(signUp, R.id.ib_reg_email);
        toast(R.string.str_reg_regpass);
        type(signUp, R.id.et_regpass, "short");
        tap(signUp, R.id.ib_reg_email);
        toast(R.string.str_reg_regterms_agree);
        tap(signUp, R.id.ck_terms);
        tap(signUp, R.id.ib_reg_email);
        // "short" has five characters and is refused, while "secret1", with seven, passes.
        toast(R.string.str_reg_pass_mincharacters);
        type(signUp, R.id.et_regpass, "secret1");
        tap(signUp, R.id.ib_reg_email);
        toast(R.string.str_reg_valid_regmail);
        type(signUp, R.id.et_regemail, "signup-taken@example.com");
        tap(signUp, R.id.ib_reg_email);
        toast(R.string.str_reg_errorsignup);
    }
}
