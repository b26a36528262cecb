/*
 * Logs in, opens the mathematics course from home and checks that its progress text rises from 20%
 * to 40% once one of its documents is opened. The course activity stays underneath the viewer, and
 * the assertions read the course screen again after the viewer starts. The driver is built inside
 * the test and stopped afterwards.
 */
package com.valmerix;

import static com.valmerix.ComposeScreens.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;



import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The course screen's progress follows what is opened from it. */
@RunWith(RobolectricTestRunner.class)
@Category(OwnJvm.class)
public class CourseProgressTest {

    private ScreenDriver driver;

    @After
    public void stop() {
        driver.stop();
        // Runs half a second of main-looper work after stopping, so callbacks queued by the
        // closing screens finish before the next test.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void progressRefreshesWhenAContentIsOpened() throws Exception {
        driver = new ScreenDriver(0);
        Activity home = driver.logIn("asha@example.com", "asha123");
        driver.click(home.getWindow().getDecorView(), "Class 10 Mathematics");
        Activity course = driver.next();
        driver.settle();
        // The message argument prints every visible text if the assertion fails.
        assertTrue(texts(course).toString(), texts(course).contains("20% completed"));

        // Opening a document records the view, and the screen below follows.
        ComposeScreens.tap(driver, course, "Real Numbers - Notes");
        // The viewer is only started here, and its returned activity is ignored; the assertion
        // that follows reads the course screen beneath it.
        driver.next();
        driver.settle();
        assertTrue(texts(course).toString(), texts(course).contains("40% completed"));
    }
}
