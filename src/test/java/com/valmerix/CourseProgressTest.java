package com.valmerix;

import static com.valmerix.ComposeScreens.texts;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The course screen's progress follows a test attempted while it is open. */
@RunWith(RobolectricTestRunner.class)
@Category(OwnJvm.class)
public class CourseProgressTest {

    private ScreenDriver driver;

    @After
    public void stop() {
        driver.stop();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    @Test
    public void progressRefreshesWhenATestIsAttempted() throws Exception {
        driver = new ScreenDriver(0);
        Activity home = driver.logIn("asha@example.com", "asha123");
        driver.click(home.getWindow().getDecorView(), "Class 10 Mathematics");
        Activity course = driver.next();
        driver.settle();
        assertTrue(texts(course).toString(), texts(course).contains("20% completed"));

        // The test screen submits the answers, then announces the attempt (TestActivity.onTestSubmitted).
        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token").add("1012", "quizId")
                .add("{\"101201\":\"C\"}", "answers").add(60, "timeTaken");
        RestClient.getApiService().submitTest(new CommonParams(builder).getMap()).execute();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication())
                .sendBroadcast(new Intent("test_attempted").putExtra("AttemptedTestID", "1012"));
        driver.settle();
        assertTrue(texts(course).toString(), texts(course).contains("40% completed"));
    }
}
