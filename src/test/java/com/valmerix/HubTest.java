/*
 * Tests the recommended courses hub reached from the More tab, and holds static helpers that other
 * screen tests share. root gives an activity's decor view. png writes a screenshot under
 * target/screens with a hub- prefix. open logs in and taps a tab and an entry by their text. Each
 * test starts a fresh ScreenDriver and stops it afterwards; the hub's pager holds the category
 * courses page at index 0 and explore at index 1.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.RecommendedCourseActivity;
import com.valmerix.fragment.AllCoursesFragment;
import com.valmerix.fragment.RecommendedCourseFragment;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The courses hub (category courses and explore), reached from home's More tab. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HubTest {

    private ScreenDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new ScreenDriver(0);
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    static View root(Activity activity) {
        // Searching from the decor view covers the whole window, not only the content layout.
        return activity.getWindow().getDecorView();
    }

    static void png(Activity activity, String name) throws Exception {
        ScreenDriver.writePng(activity, new File("target/screens/hub-" + name + ".png"));
    }

    /** Logs the user in and taps home's tab, then the row or link that names the screen. */
    static Activity open(ScreenDriver driver, String email, String password, String tab, String entry) throws Exception {
        // This always logs in, even if the driver already has a session. Callers that are already
        // logged in tap through home themselves.
        Activity home = driver.logIn(email, password);
        driver.settle();
        driver.click(root(home), tab);
        driver.click(root(home), entry);
        // Callers cast this result, so landing on the wrong screen fails with a
        // ClassCastException.
        return driver.next();
    }

    private RecommendedCourseActivity hub(String email, String password) throws Exception {
        RecommendedCourseActivity hub = (RecommendedCourseActivity) open(driver, email, password, "More", "Recommended courses");
        driver.settle();
        return hub;
    }

    /**
     * Only rows that are currently attached as children are scanned, so a row outside the laid-out
     * range is not found. A miss fails with the texts that were shown.
     */
    private static void tapRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (ScreenDriver.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + ScreenDriver.texts(list));
    }

    @Test
    public void theHubListsTheCategoryCoursesAndRefiltersAfterAnEmptyPartnerPage() throws Exception {
        RecommendedCourseActivity hub = hub("asha@example.com", "asha123");
        RecommendedCourseFragment courses = (RecommendedCourseFragment) hub.pagerAdapter.getItem(0);
        View page = courses.requireView();
        List<String> shown = ScreenDriver.texts(page);
        assertTrue(shown.toString(), shown.contains("Class 10") && shown.contains("Spoken English"));
        assertTrue(shown.toString(), shown.contains("Class 10 Mathematics"));
        png(hub, "courses");

        // All courses opens the filter sheet. Partner courses empties the page, and choosing all
        // courses again must bring the list back instead of keeping the empty state.
        driver.click(page, "All courses");
        courses.filterSheet.findViewById(R.id.radio_partner_courses).performClick();
        driver.settle();
        assertTrue(ScreenDriver.texts(page).toString(), ScreenDriver.texts(page).contains("No Courses Found"));
        driver.click(page, "All courses");
        courses.filterSheet.findViewById(R.id.radio_all_courses).performClick();
        driver.settle();
        assertTrue(ScreenDriver.texts(page).toString(), ScreenDriver.texts(page).contains("Class 10 Mathematics"));
    }

    @Test
    public void exploreJoinsSeveralCoursesOfItsSubCategories() throws Exception {
        RecommendedCourseActivity hub = hub("asha@example.com", "asha123");
        driver.click(root(hub), "Explore courses");
        AllCoursesFragment explore = (AllCoursesFragment) hub.pagerAdapter.getItem(1);
        driver.click(explore.requireView(), "School");
        RecyclerView list = explore.binding.rvCategoryCourses;
        assertTrue(ScreenDriver.texts(list).toString(), ScreenDriver.texts(list).contains("Class 10 Science"));
        tapRow(list, "Class 10 Science");
        driver.click(explore.binding.rvChildCategories, "Class 12 Science");
        // List equality is ordered: after picking Class 12 Science the list must show exactly its
        // one course followed by an Add row.
        assertEquals(List.of("Class 12 Physics", "Add"), ScreenDriver.texts(list));
        tapRow(list, "Class 12 Physics");
        driver.settle();
        png(hub, "explore");
        driver.click(explore.requireView(), "Proceed");
        // Proceed must join both picked courses. containsAll checks 102 and 121 without fixing her
        // other courses.
        assertTrue(driver.server.store().userByEmail("asha@example.com").courses.containsAll(List.of("102", "121")));
    }
}
