/*
 * Drives the screens reached from the home More tab under Robolectric against a stub server,
 * checking both what each screen shows and what the server's store records. Before each test the
 * user asha logs in, and her Store.User record is looked up so tests can assert on its categories
 * and courses after a screen acts. After each test the driver is stopped. Each test opens its
 * screen with HomeHubTest.openMoreRow, casts driver.next() to the expected activity, waits with
 * settle, and saves a PNG under target/screens before acting on it.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.ChangeAddRemoveClassActivity;
import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.activity.LeaveCategoryActivity;
import com.valmerix.activity.LeaveCourseActivity;
import com.valmerix.activity.StudyActivity;
import com.valmerix.home.HomeActivity;
import com.valmerix.stubserver.Store;
import com.valmerix.util.UserCacheManager;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Screens the More tab opens: change, leave a category, leave a course, study activity, edit profile. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreensTest {

    private ScreenDriver driver;
    private HomeActivity home;
    private Store.User asha;

    @Before
    public void logIn() throws Exception {
        driver = new ScreenDriver(0);
        home = (HomeActivity) driver.logIn("asha@example.com", "asha123");
        driver.settle();
        // Tests read this record's categories and courses after the screens act, instead of asking
        // the server again.
        asha = driver.server.store().userByEmail("asha@example.com");
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /**
     * This is the shared tail of the add and swap flows. The course selection screen must be the
     * next activity, or the cast fails. A category row and then a subcategory row are tapped by
     * their text, and Join is clicked. The final settle runs before callers read the store.
     */
    private void joinFromCourseSelection(String category, String subCategory) throws Exception {
        JoinNewCourseActivity join = (JoinNewCourseActivity) driver.next();
        driver.settle();
        driver.click(join.binding.rvCategories, category);
        driver.click(join.binding.rvSubCategories, subCategory);
        join.binding.btnJoin.performClick();
        driver.settle();
    }

    @Test
    public void addingAnExamKeepsTheJoinedOnes() throws Exception {
        HomeHubTest.openMoreRow(driver, home, "Change exam");
        ChangeAddRemoveClassActivity change = (ChangeAddRemoveClassActivity) driver.next();
        driver.settle();
        ScreenDriver.writePng(change, new File("target/screens/change-exam.png"));
        ScreenDriver.withText(change.binding.rvEnrolled, "Spoken English");
        driver.click(change.binding.getRoot(), "Add a class");
        joinFromCourseSelection("Entrance Exams", "Engineering Entrance");
        // Set equality ignores the LinkedHashSet's order, so these checks cover membership only:
        // exactly three categories and exactly two courses after the join.
        assertEquals(new LinkedHashSet<>(Arrays.asList("11", "31", "21")), asha.categories);
        assertEquals(new LinkedHashSet<>(Arrays.asList("101", "311")), asha.courses);
    }

    @Test
    public void leavingACategoryForAnotherSwapsThem() throws Exception {
        HomeHubTest.openMoreRow(driver, home, "Leave a category");
        LeaveCategoryActivity leave = (LeaveCategoryActivity) driver.next();
        driver.settle();
        driver.click(leave.getWindow().getDecorView(), "Spoken English");
        ScreenDriver.writePng(leave, new File("target/screens/leave-category.png"));
        driver.click(leave.getWindow().getDecorView(), "Next step");
        joinFromCourseSelection("Entrance Exams", "Engineering Entrance");
        // Spoken English was picked before Next step, so after joining the expected sets are
        // exactly two categories and one course.
        assertEquals(new LinkedHashSet<>(Arrays.asList("11", "21")), asha.categories);
        assertEquals(new LinkedHashSet<>(Arrays.asList("101")), asha.courses);
    }

    @Test
    public void leavingACourseDropsItOnTheServerAndTheList() throws Exception {
        HomeHubTest.openMoreRow(driver, home, "Leave a course");
        LeaveCourseActivity leave = (LeaveCourseActivity) driver.next();
        driver.settle();
        ScreenDriver.writePng(leave, new File("target/screens/leave-course.png"));
        // Row 0 must be the mathematics course, so the Leave tap below hits that course and no
        // other.
        View row = leave.courseList.getChildAt(0);
        assertEquals("Class 10 Mathematics", ScreenDriver.texts(row).get(0));
        driver.click(row, "Leave");
        // The store must keep only 311, and the list must drop the row, so both the server and the
        // adapter are checked.
        assertEquals(new LinkedHashSet<>(Arrays.asList("311")), asha.courses);
        assertFalse(ScreenDriver.texts(leave.courseList).contains("Class 10 Mathematics"));
    }

    @Test
    public void studyActivityListsTheDaysAndLoadsEarlierOnesOnScroll() throws Exception {
        HomeHubTest.openMoreRow(driver, home, "Study activity");
        StudyActivity study = (StudyActivity) driver.next();
        driver.settle();
        ScreenDriver.writePng(study, new File("target/screens/study-activity.png"));
        // On this screen the binding field named congratulationText holds the day list; the cast
        // fails if it is any other view.
        RecyclerView days = (RecyclerView) study.binding.congratulationText;
        assertEquals(11, days.getAdapter().getItemCount());
        ScreenDriver.withText(days, "Today");
        // Scrolling to index 10, the last of the first 11 rows, loads one more page. The 11 rows
        // become 22, and hasMore must still be true afterwards.
        days.scrollToPosition(10);
        driver.settle();
        assertEquals(22, days.getAdapter().getItemCount());
        assertTrue(study.hasMore);
    }

    @Test
    public void editProfileSavesTheNewCity() throws Exception {
        HomeHubTest.openMoreRow(driver, home, "Edit profile");
        Activity edit = driver.next();
        driver.settle();
        ScreenDriver.writePng(edit, new File("target/screens/edit-profile.png"));
        ((EditText) edit.findViewById(R.id.etLocation)).setText("Bengaluru");
        driver.click(edit.getWindow().getDecorView(), "Save");
        // The city is read back from the locally cached user through UserCacheManager, not from
        // the server.
        assertTrue(edit.isFinishing());
        assertEquals("Bengaluru", new UserCacheManager(edit).getUserData().getCity());
    }
}
