package com.valmerix;

import static com.valmerix.ComposeScreens.tap;
import static com.valmerix.ComposeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.valmerix.Course.CourseActivity;
import com.valmerix.stubserver.Store;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The course screen from the learn tab: its pieces, tests, share, planner, certificate, rating and joining. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Category(OwnJvm.class)
public class CourseScreenTest {

    private ScreenDriver driver;

    @After
    public void stop() {
        driver.stop();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** The screen the app asked to start last, after the given step. */
    private static Intent started() {
        Intent last = null;
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    private void choose(String option) throws InterruptedException {
        driver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option);
    }

    @Test
    public void courseScreenListsTestsAndItsControlsReachTheServer() throws Exception {
        driver = new ScreenDriver(0);
        Activity home = driver.logIn("asha@example.com", "asha123");
        driver.click(home.getWindow().getDecorView(), "Class 10 Mathematics");
        Activity course = driver.next();
        driver.settle();
        ScreenDriver.writePng(course, new File("target/screens/course-101.png"));
        assertTrue(texts(course).toString(), texts(course).containsAll(java.util.List.of("Class 10 Mathematics", "20% completed",
                "Real Numbers Quick Test", "Polynomials Quick Test", "Course options", "Get certificate")));
        assertFalse(texts(course).contains("Join course"));
        Store.User asha = driver.server.store().userByEmail("asha@example.com");

        tap(driver, course, "Polynomials Quick Test");
        assertEquals("1012", started().getStringExtra("quizId"));
        tap(driver, course, "Real Numbers Quick Test");
        choose("View result");
        assertEquals("1011", started().getStringExtra("quizId"));

        tap(driver, course, "Share");
        choose("Other apps");
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Study Class 10 Mathematics with me: https://app.example/s/"));

        tap(driver, course, "Study planner");
        choose("Yes, plan it");
        choose("15 days");
        assertTrue(texts(course).contains("Study plan: finish in 15 days"));

        tap(driver, course, "Get certificate");
        assertTrue(started().getStringExtra("baseurl").endsWith("certificate/101-2.pdf"));

        tap(driver, course, "☆");
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((android.view.ViewGroup) rating.findViewById(android.R.id.custom)).getChildAt(0)).setText("Too short");
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle();
        assertEquals(1, asha.courseRatings.get("101").get("rating").getAsInt());

        Activity science = driver.launch(new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", "102"));
        driver.settle();
        assertTrue(texts(science).toString(), texts(science).contains("Class 10 Science"));
        tap(driver, science, "Join course");
        assertTrue(asha.courses.contains("102"));
        assertFalse(texts(science).contains("Join course"));
    }
}
