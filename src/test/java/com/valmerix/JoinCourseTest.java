/*
 * Drives the course-joining screen under Robolectric for a newly signed-up user. Setup signs the
 * account up through the REST client and saves it in the user cache, so the screen opens as that
 * user. The test then taps a category row, a sub-category row and the join button, and settles the
 * driver after each tap so replies are handled before the next step. It checks the course id the
 * server stored for the user and which activity was started next.
 */
package com.valmerix;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.datamodels.UserData;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Course selection: a new user picks a category and a sub-category, joins it and lands on home. */
@RunWith(RobolectricTestRunner.class)
public class JoinCourseTest {

    /**
     * Created fresh before each test and stopped after it; its server's store is read at the end
     * to see what joining saved.
     */
    private ScreenDriver driver;

    @Before
    public void signUp() throws Exception {
        driver = new ScreenDriver(0);
        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add("Mira Das", "FullName").add("mira@example.com", "Email").add("secret1", "Password");
        // execute() blocks until the sign-up reply arrives, so the account exists and is cached
        // before any screen launches. Saving it to the cache is what lets the activity open as a
        // signed-in user.
        UserData user = RestClient.getApiService().signUp(new CommonParams(builder).getMap()).execute().body();
        new UserCacheManager(RuntimeEnvironment.getApplication()).saveUser(user);
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /**
     * Searches only rows the RecyclerView currently holds as laid-out children, clicks the first
     * whose texts contain the label, and returns. A row that is not laid out cannot be found; the
     * error then lists every visible text.
     */
    private static void clickRow(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (ScreenDriver.texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + ScreenDriver.texts(list));
    }

    @Test
    public void joiningASubCategoryStoresItAndOpensHome() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinNewCourseActivity.class)
                .putExtra("first_name", "Mira").putExtra("is_first_time", true);
        JoinNewCourseActivity join = (JoinNewCourseActivity) driver.launch(intent);
        driver.settle();
        // Sub-category rows depend on the picked category, so each tap is settled before the next
        // list is searched.
        clickRow(join.binding.rvCategories, "School");
        driver.settle();
        clickRow(join.binding.rvSubCategories, "Class 10");
        driver.settle();
        join.binding.btnJoin.performClick();
        driver.settle();

        // Picking the "Class 10" sub-category is expected to store id "11" among the user's
        // categories on the server.
        assertTrue(driver.server.store().userByEmail("mira@example.com").categories.contains("11"));
        Activity next = driver.next();
        assertTrue(String.valueOf(next), next instanceof HomeActivity);
    }
}
