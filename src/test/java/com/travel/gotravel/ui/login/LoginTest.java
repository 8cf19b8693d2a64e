/*
 * Runs the log-in and forgot-password screens as a user would, through AuthTestCase's open, type,
 * tap, toast and next helpers. Each test checks where a path ends: the tab host, the stored
 * preferences, or the toast of a refusal. Accounts are set up first, either by signIn followed by
 * logging out, or by a blocking Facebook sign-up call. Tests that call serverDown call serverUp in
 * finally, so later tests find the server running. The reset tests read the code from the server
 * log through resetToken.
 */
package com.travel.gotravel.ui.login;

import android.content.Intent;
import android.view.View;

import com.travel.gotravel.R;
import com.travel.gotravel.ui.forgotpassword.ForgotPasswordActivity;
import com.travel.gotravel.ui.home.TabWithIconActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;

/** Log-in with email and Facebook (LoginActivity) and password reset, against the server stand-in. */
public class LoginTest extends AuthTestCase {

    private static LoginActivity login() {
        // Each call builds and sets up a new LoginActivity.
        return open(LoginActivity.class, new Intent(app(), LoginActivity.class));
    }

    @Test
    public void emailLogInStoresTheUserAndOpensTheTabs() {
        signedUpAndLoggedOut("login-email@example.com");
        LoginActivity login = login();
        // secret1 is the password the account got in signedUpAndLoggedOut.
        logIn(login, "login-email@example.com", "secret1");
        next(login, TabWithIconActivity.class);
        assertEquals("login-email@example.com", dataManager().getPreferencesHelper().getUserEmail());
    }

    @Test
    public void facebookLogIn() {
        // The account is made first, blocking until the server answers, so log-in finds id
        // fb-login.
        dataManager().userFaceBookSignUp("Fred", "Book", "login-fb@example.com", "30", "male", "fb-login")
                .toBlocking().first();
        // The JSON holds no last name, so the stored "Fred Book" has to come from the server's
        // account.
        facebookUser("{\"id\":\"fb-login\",\"first_name\":\"Fred\"}");
        LoginActivity login = login();
        tap(login, R.id.ib_login_facebook);
        next(login, TabWithIconActivity.class);
        assertEquals("Fred Book", dataManager().getPreferencesHelper().getUserName());
    }

    @Test
    public void fieldChecksAndRefusalsShowTheirToasts() {
        signedUpAndLoggedOut("login-checks@example.com");
        LoginActivity login = login();
        // Each step fixes one more field so the next check is reached: empty email, empty
        // password, a malformed email, then a wrong password the server refuses.
        logIn(login, "", "");
        toast(R.string.str_reg_regmail);
        logIn(login, "login-checks@example.com", "");
        toast(R.string.str_reg_passworderror);
        logIn(login, "not-an-email", "secret1");
        toast(R.string.str_reg_valid_regmail);
        logIn(login, "login-checks@example.com", "wrong-password");
        toast(R.string.str_reg_errorlogin);

        // Cleared so the wait below cannot match the same toast already left by the wrong
        // password.
        ShadowToast.reset();
        // An id that has no account on the server.
        facebookUser("{\"id\":\"fb-nobody\"}");
        tap(login, R.id.ib_login_facebook);
        toast(R.string.str_reg_errorlogin);
    }

    @Test
    public void emailLogInWithoutAReplyTellsTheUser() throws Exception {
        signedUpAndLoggedOut("login-down@example.com");
        LoginActivity login = login();
        // The screen opens first, so only the log-in request meets the down server.
        serverDown();
        try {
            logIn(login, "login-down@example.com", "secret1");
            toast(R.string.str_reg_errorlogin);
        } finally {
            serverUp();
        }
    }

    @Test
    public void facebookLogInWithoutAReplyTellsTheUser() throws Exception {
        facebookUser("{\"id\":\"fb-down\",\"first_name\":\"Fred\"}");
        LoginActivity login = login();
        serverDown();
        try {
            tap(login, R.id.ib_login_facebook);
            toast(R.string.str_reg_errorlogin);
        } finally {
            serverUp();
        }
    }

    @Test
    public void leavingWhileALogInOrResetRunsIsQuiet() {
        signedUpAndLoggedOut("login-leave@example.com");
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(app(), LoginActivity.class)).setup();
        type(login.get(), R.id.et_email, "login-leave@example.com");
        type(login.get(), R.id.et_password, "secret1");
        // performClick without idling the looper, so the request is still running when the
        // activity is destroyed.
        login.get().findViewById(R.id.ib_login_email).performClick();
        login.pause().stop().destroy();
        // The late answer arrives after destroy; the test passes if that raises nothing.
        waitQuietly(1500);

        ActivityController<ForgotPasswordActivity> forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                new Intent(app(), ForgotPasswordActivity.class)).setup();
        type(forgot.get(), R.id.et_forgotemail, "login-leave@example.com");
        forgot.get().findViewById(R.id.ib_forgot_password).performClick();
        forgot.pause().stop().destroy();
        waitQuietly(1500);
    }

    @Test
    public void forgotPasswordResetsThePassword() {
        signedUpAndLoggedOut("login-forgot@example.com");
        LoginActivity login = login();
        tap(login, R.id.txt_forgotpassword);
        // Opened with the intent the log-in screen started, as the app would open it.
        final ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, next(login, ForgotPasswordActivity.class));
        sendResetCode(forgot, "login-forgot@example.com");
        // The email form hides once the code form shows.
        assertEquals(View.GONE, forgot.findViewById(R.id.lin_email).getVisibility());
        // The code is read from the server log, so no mail is needed.
        type(forgot, R.id.et_otp, resetToken("login-forgot@example.com"));
        type(forgot, R.id.et_new_pwd, "newsecret");
        type(forgot, R.id.et_confirm_pwd, "newsecret");
        tap(forgot, R.id.ib_forgot_password);
        // A successful reset finishes the screen.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return forgot.isFinishing();
            }
        });

        // The first log-in screen is still open, and the new password must now work.
        logIn(login, "login-forgot@example.com", "newsecret");
        next(login, TabWithIconActivity.class);
    }

    @Test
    public void forgotPasswordChecksAndRefusalsShowTheirToasts() {
        signedUpAndLoggedOut("login-reset@example.com");
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, new Intent(app(), ForgotPasswordActivity.class));
        tap(forgot, R.id.ib_forgot_password);
        toast(R.string.str_reg_regmail);
        type(forgot, R.id.et_forgotemail, "not-an-email");
        tap(forgot, R.id.ib_forgot_password);
        toast(R.string.str_reg_valid_regmail);
        // An address with no account gets str_reg_reg_regmail.
        type(forgot, R.id.et_forgotemail, "nobody@example.com");
        tap(forgot, R.id.ib_forgot_password);
        toast(R.string.str_reg_reg_regmail);
        sendResetCode(forgot, "login-reset@example.com");

        // On the code form the checks run in this order: code, new password, confirmation, length,
        // match, and last the server's verdict on the code.
        tap(forgot, R.id.ib_forgot_password);
        toast(R.string.str_reg_enterotp);
        // This code stays in the field through every check after it, and is refused only at the
        // final tap.
        type(forgot, R.id.et_otp, "000000x");
        tap(forgot, R.id.ib_forgot_password);
        toast(R.string.str_reg_newpwd);
        // "short" has five characters, so it fails the length check even once both fields match.
        type(forgot, R.id.et_new_pwd, "short");
        tap(forgot, R.id.ib_forgot_password);
        toast(R.string.str_reg_confirm_regpass);
        type(forgot, R.id.et_confirm_pwd, "short");
        tap(forgot, R.id.ib_forgot_password);
        toast(R.string.str_reg_pass_mincharacters);
        type(forgot, R.id.et_new_pwd, "newsecret");
        tap(forgot, R.id.ib_forgot_password);
        toast(R.string.str_reg_pass_mismatch);
        type(forgot, R.id.et_confirm_pwd, "newsecret");
        tap(forgot, R.id.ib_forgot_password);
        toast(R.string.str_reg_otp_error);
    }

    @Test
    public void resetCodeWithoutAReplyTellsTheUser() throws Exception {
        signedUpAndLoggedOut("login-reset-down@example.com");
        final ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, new Intent(app(), ForgotPasswordActivity.class));
        // The code form is reached while the server is up; only the reset request fails.
        sendResetCode(forgot, "login-reset-down@example.com");
        serverDown();
        try {
            type(forgot, R.id.et_otp, "123456");
            type(forgot, R.id.et_new_pwd, "newsecret");
            type(forgot, R.id.et_confirm_pwd, "newsecret");
            tap(forgot, R.id.ib_forgot_password);
            // No reply gives the same toast as a wrong code, and the progress bar must be hidden
            // again.
            toast(R.string.str_reg_otp_error);
            assertEquals(View.GONE, forgot.findViewById(R.id.reset_progress_bar).getVisibility());
        } finally {
            serverUp();
        }
    }

    @Test
    public void resetEmailWithoutAReplyTellsTheUser() throws Exception {
        ForgotPasswordActivity forgot = open(ForgotPasswordActivity.class, new Intent(app(), ForgotPasswordActivity.class));
        serverDown();
        try {
            type(forgot, R.id.et_forgotemail, "login-email-down@example.com");
            tap(forgot, R.id.ib_forgot_password);
            // With no reply, the email step shows the unknown-email toast.
            toast(R.string.str_reg_reg_regmail);
            assertEquals(View.GONE, forgot.findViewById(R.id.reset_progress_bar).getVisibility());
        } finally {
            serverUp();
        }
    }

    /** Asks for a reset code for the email and waits for the code form. */
    private static void sendResetCode(final ForgotPasswordActivity forgot, String email) {
        type(forgot, R.id.et_forgotemail, email);
        tap(forgot, R.id.ib_forgot_password);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return forgot.findViewById(R.id.rl_otp_page).getVisibility() == View.VISIBLE;
            }
        });
    }

    /** The latest reset token the server wrote to its log for the email. */
    private static String resetToken(String email) {
        List<String> log = server.log();
        String prefix = "reset token for " + email + ": ";
        // Scans from the end so the latest token wins when several resets were asked; if no line
        // matches, the test fails with an AssertionError.
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith(prefix)) return log.get(i).substring(prefix.length());
        }
        throw new AssertionError("no reset token for " + email);
    }
}
