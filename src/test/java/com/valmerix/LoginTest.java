package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.valmerix.home.HomeActivity;
import com.valmerix.signin_signup.ui.LoginOtpActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Log-in with e-mail and password against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private ScreenDriver driver;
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

    private void logIn(String email, String password) throws InterruptedException {
        login.binding.etEmail.setText(email);
        login.binding.etPassword.setText(password);
        login.binding.btnLogin.performClick();
        driver.settle();
    }

    @Test
    public void aUserWhoJoinedCoursesLogsInToHome() throws Exception {
        Activity next = driver.logIn("asha@example.com", "asha123");
        assertTrue(String.valueOf(next), next instanceof HomeActivity);
        assertTrue(new UserCacheManager(login).isLoggedIn());
        // The log-in keeps the user's first category as the current one, as joining does.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login);
        assertEquals("11", prefs.getString("catId", "0"));
        assertEquals("Class 10", prefs.getString("catName", ""));
        // So does the next start from the stored session.
        prefs.edit().remove("catId").remove("catName").apply();
        driver.launch(new Intent(login, com.valmerix.activity.SplashScreenActivity.class));
        driver.settle();
        assertEquals("11", prefs.getString("catId", "0"));
    }

    @Test
    public void aWrongPasswordKeepsTheUserOnLogIn() throws Exception {
        logIn("asha@example.com", "wrong");
        assertNull(driver.next());
        assertTrue(!new UserCacheManager(login).isLoggedIn());
    }
}
