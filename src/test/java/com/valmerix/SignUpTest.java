package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.SplashScreenActivity;
import com.valmerix.datamodels.UserData;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.signin_signup.ui.NewSignUpActivity;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher, sign-up (and its Back sheet) and a stored session, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    private ScreenDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new ScreenDriver(0);
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    private NewSignUpActivity openSignUp() throws Exception {
        // No settle runs before next(), so only a start the launcher requests while it is being
        // set up is seen here; if none was requested, next() returns null.
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        return (NewSignUpActivity) driver.next();
    }

    @Test
    public void newUserSignsUpAndIsAskedToChooseCourses() throws Exception {
        NewSignUpActivity signUp = openSignUp();
        signUp.binding.etFirstName.setText("Ria Sen");
        signUp.binding.etEmail.setText("ria@example.com");
        signUp.binding.etPassword.setText("secret1");
        signUp.binding.cbTerms.setChecked(true);
        signUp.binding.btnSignUp.performClick();
        driver.settle();

        Activity next = driver.next();
        assertTrue(String.valueOf(next), next instanceof JoinNewCourseActivity);
        // The name typed into the first-name field is stored whole as the user's full name.
        assertEquals("Ria Sen", driver.server.store().userByEmail("ria@example.com").fullName);
        assertTrue(new UserCacheManager(signUp).isLoggedIn());
    }

    @Test
    public void signUpWithAnEmptyNameShowsTheErrorAndSendsNothing() throws Exception {
        NewSignUpActivity signUp = openSignUp();
        signUp.binding.etEmail.setText("noname@example.com");
        signUp.binding.etPassword.setText("secret1");
        signUp.binding.cbTerms.setChecked(true);
        signUp.binding.btnSignUp.performClick();
        driver.settle();

        // getError() is a CharSequence, so String.valueOf turns it into a String for the
        // comparison; it becomes "null" when no error is set.
        assertEquals(signUp.getString(R.string.error_name_field_empty), String.valueOf(signUp.binding.etFirstName.getError()));
        assertNull(driver.next());
        assertNull(driver.server.store().userByEmail("noname@example.com"));
    }

    @Test
    public void aStoredSessionOpensHomeFromTheLauncher() throws Exception {
        CommonParams.Builder builder = new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey").add("asha@example.com", "Email").add("asha123", "Password");
        // blockingFirst waits for the log-in answer, so the returned user exists before it is
        // saved as the session.
        UserData user = RestClient.getRxApiService().login(new CommonParams(builder).getMap()).blockingFirst();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(user);

        driver.launch(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
        driver.settle();
        Activity next = driver.next();
        // Checked first so a missing screen fails here instead of inside the instanceof message.
        assertNotNull(next);
        assertTrue(String.valueOf(next), next instanceof HomeActivity);
    }

    @Test
    public void backOnSignUpOffersTheFreeStartAndClosesWhenDeclined() throws Exception {
        NewSignUpActivity signUp = openSignUp();
        signUp.onBackPressed();
        // Back shows a dialog rather than closing, so the sheet is read from the latest dialog's
        // window.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenDriver.withText(sheet, signUp.getString(R.string.dont_leave_empty_handed));
        ScreenDriver.withText(sheet, signUp.getString(R.string.start_preparing_for_free));
        // Cancelling the sheet is the decline; after settle the sign-up activity must be
        // finishing.
        ShadowDialog.getLatestDialog().cancel();
        driver.settle();
        assertTrue(signUp.isFinishing());
    }
}
