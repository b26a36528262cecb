/*
 * Follows a logged-in user from home to a course, into one of its chapters, and checks the
 * chapter's tests and the screens its options ask for. Screens that are only requested, such as
 * the result and instructions screens, are read back as intents through started() and never
 * launched, so only their extras are checked. Each test builds its own driver, and teardown stops
 * it before idling the main looper.
 */
package com.valmerix;

import static com.valmerix.ComposeScreens.tap;
import static com.valmerix.ComposeScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** A chapter of a course (sub-course) from the course screen: its tests, their result or a new attempt, and its tests tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Category(OwnJvm.class)
public class SubCourseTest {

    private ScreenDriver driver;

    @After
    public void stop() {
        driver.stop();
        // Runs what the teardown posted, up to half a second ahead, so it does not run in a later
        // test.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    private void choose(String option) throws InterruptedException {
        // Options are shown in a dialog, so they are looked up in the latest dialog's window, and
        // the click waits for the app to answer.
        driver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option);
    }

    private static Intent started() {
        // Takes the next requested start from the queue without launching it, so a second call
        // sees the start after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void subCourseListsItsTestsWithTheirResultAndANewAttempt() throws Exception {
        driver = new ScreenDriver(0);
        Activity home = driver.logIn("asha@example.com", "asha123");
        driver.click(home.getWindow().getDecorView(), "Class 10 Mathematics");
        Activity course = driver.next();
        // The course and chapter screens load their content after they open, so settle runs before
        // anything on them is read.
        driver.settle();
        tap(driver, course, "Real Numbers");
        Activity sub = driver.next();
        driver.settle();
        ScreenDriver.writePng(sub, new File("target/screens/sub-course-1001.png"));
        assertTrue(texts(sub).toString(), texts(sub).containsAll(List.of("Euclid's Division Lemma", "Real Numbers Quick Test")));
        // Only the chosen chapter's tests are listed, not those of other chapters.
        assertFalse(texts(sub).contains("Polynomials Quick Test"));

        tap(driver, sub, "Real Numbers Quick Test");
        // Choosing View result opens the result screen for quiz 1011 of chapter 1001.
        choose("View result");
        Intent result = started();
        assertEquals("com.valmerix.activity.TestResultActivity", result.getComponent().getClassName());
        assertEquals("1011", result.getStringExtra("quizId"));
        assertEquals("1001", result.getStringExtra("subCourseId"));
        tap(driver, sub, "Real Numbers Quick Test");
        choose("Attempt again");
        // Attempt again opens the test itself, identified by an extra of the form "qid=" followed
        // by the quiz id.
        assertEquals("qid=1011", started().getStringExtra("id"));

        tap(driver, sub, "Tests and practice");
        Activity tab = driver.next();
        driver.settle();
        ScreenDriver.writePng(tab, new File("target/screens/sub-course-tests-tab.png"));
        // The tests tab is searched with the view-based click, unlike the chapter screen above,
        // which is reached through ComposeScreens.tap.
        driver.click(tab.getWindow().getDecorView(), "Real Numbers Quick Test");
        Intent test = started();
        assertEquals("com.valmerix.activity.TestInstructionsActivity", test.getComponent().getClassName());
        assertEquals("1011", test.getStringExtra("quizId"));
    }
}
