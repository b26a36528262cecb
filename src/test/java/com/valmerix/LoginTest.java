/*
 * Exercises the e-mail log-in screen: a successful log-in, a wrong password and the
 * forgot-password route through the OTP screen. Each test gets a new driver and a freshly launched
 * log-in activity. Helpers fill the binding's fields or a dialog, click, then settle the driver so
 * replies land before assertions. Outcomes are read from the next started activity, the user
 * cache, default shared preferences and the latest dialog.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.valmerix.activity.OTPInputActivity;
import com.valmerix.home.HomeActivity;
import com.valmerix.signin_signup.ui.LoginOtpActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Log-in with e-mail and password against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ScreenDriver driver;
    /**
     * Launched in setup and reused as the context for the user cache, preferences, strings and
     * activity results.
     */
    private LoginOtpActivity login;

    @Before
    public void openLogin() throws Exception {
        driver = new ScreenDriver(0);
        login = (LoginOtpActivity) driver.launch(new Intent(RuntimeEnvironment.getApplication(), LoginOtpActivity.class));
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /**
     * Both fields are set before the click because the click submits whatever they hold at that
     * moment.
     */
    private void logIn(String email, String password) throws InterruptedException {
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText(password);
        login.binding.btnLogin.performClick();
        driver.settle();
    }

    @Test
    public void aUserWhoJoinedCoursesLogsInToHome() throws Exception {
        // Uses the driver's own log-in helper, which returns the activity started after the
        // log-in.
        Activity next = driver.logIn("asha@example.com", "asha123");
        assertTrue(String.valueOf(next), next instanceof HomeActivity);
        assertTrue(new UserCacheManager(login).isLoggedIn());
        // The log-in keeps the user's first category as the current one, as joining does.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        assertEquals("11", prefs.getString("catId", "0"));
        assertEquals("Class 10", prefs.getString("catName", ""));
        // So does the next start from the stored session.
        prefs.edit().remove("catId").remove("catName").apply();
        // Relaunching the splash screen after the keys were removed checks that the stored session
        // alone restores catId.
        driver.launch(new Intent(login, com.valmerix.activity.SplashScreenActivity.class));
        driver.settle();
        assertEquals("11", prefs.getString("catId", "0"));
    }

    @Test
    public void aWrongPasswordKeepsTheUserOnLogIn() throws Exception {
        logIn("asha@example.com", "wrong");
        // A null next activity shows that no screen was started after the refused log-in.
        assertNull(driver.next());
        assertTrue(!new UserCacheManager(login).isLoggedIn());
        assertTrue(ScreenDriver.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(login.getString(R.string.error_credentials)));
    }

    /** Forgot password: a code goes to the account's phone; entered on the OTP screen, it logs the user in. */
    @Test
    public void forgotPasswordLogsInWithTheCodeSentToThePhone() throws Exception {
        // This first number belongs to no account, so no OTP screen opens; the dialog's "Try
        // another number" must be tapped before the second request.
        askCodeFor("5550199999");
        assertNull(driver.next());
        ScreenDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Try another number").performClick();
        askCodeFor("5550100001");
        OTPInputActivity otp = (OTPInputActivity) driver.next();
        // The code is taken from the OTP activity itself, since no SMS arrives under the test.
        otp.etCode.setText(otp.securityCode);
        driver.click(otp.getWindow().getDecorView(), "Verify");
        assertTrue(otp.isFinishing());
        // Robolectric does not route results back by itself, so the OTP screen's result code and
        // intent are handed to the log-in activity against the intent it started for result.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent,
                shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
        driver.settle();
        assertTrue(driver.next() instanceof HomeActivity);
        assertEquals("Asha Rao", new UserCacheManager(login).getUserName());
    }

    /**
     * Opens the forgot-password dialog by its text, types the phone and presses the positive
     * button; the cast assumes an AppCompat AlertDialog.
     */
    private void askCodeFor(String phone) throws InterruptedException {
        driver.click(login.binding.getRoot(), login.getString(R.string.forgot_password));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etPhone)).setText(phone);
        ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
    }
}
