/*
 * Tests the search, exam search, streak, badges and notification screens against a stub server.
 * Each test logs in through HubTest.open or driver.logIn. Several tests first prepare server state
 * by calling the REST API directly with the cached token: they save streak days, submit a test,
 * follow a user or apply a coupon. Then they open the screen and check its texts. Streak tests
 * also seed the pref_streak_cache shared preferences with a date and a duration in seconds, which
 * the screen turns into that day's minutes. One test slows RxJava's io scheduler and resets the
 * plugins before asserting.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.activity.BadgesActivity;
import com.valmerix.activity.ExamSearchActivity;
import com.valmerix.activity.NotificationActivity;
import com.valmerix.activity.SearchActivity;
import com.valmerix.activity.SearchResultActivity;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.UserData;
import com.valmerix.fragment.SearchTestFragment;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Search, exam search, streak, badges and notifications, reached from home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HubSearchStreakTest {

    private ScreenDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new ScreenDriver(0);
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    /**
     * Builds the key and token parameters that the direct API calls need. The token is the one
     * UserCacheManager holds, so this only works after a login.
     */
    private static CommonParams tokenParams(Context context) {
        return new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(context).getToken(), "token"));
    }

    /**
     * Gives the date a whole number of days before now, in the streak date format. The long
     * literal makes the product long, so it cannot overflow int. For example, 2 days gives
     * 172800000 ms back from now.
     */
    private static String daysAgo(int days) {
        return AppConstants.streakDateFormat.format(new Date(System.currentTimeMillis() - days * 86400000L));
    }

    /** The signed-in user's learning day saved to the server, as the streak screen saves it. */
    private static void saveStreakDay(String date, int seconds) throws Exception {
        // readtime is sent in seconds: 720 is later shown as 12 learning minutes.
        RestClient.getApiService().saveStreakData(new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token").add(date, "date")
                .add(String.valueOf(seconds), "readtime")).getMap()).execute();
    }

    /** Asha's streak screen, opened from the Profile tab a second time. */
    private StreakDetailActivityNew ashasStreakOpenedTwice() throws Exception {
        // Each open logs in again and taps Profile, then My streaks. The first screen is left
        // open, so the checks run on the second instance, after the screen has saved today's data
        // twice.
        HubTest.open(driver, "asha@example.com", "asha123", "Profile", "My streaks");
        driver.settle();
        StreakDetailActivityNew streak = (StreakDetailActivityNew) HubTest.open(driver, "asha@example.com", "asha123", "Profile", "My streaks");
        driver.settle();
        return streak;
    }

    /** Searches "Test" from home's More row, as a user types it, and answers the results screen. */
    private SearchResultActivity searchForTest() throws Exception {
        SearchActivity search = (SearchActivity) HubTest.open(driver, "asha@example.com", "asha123", "More", "Search");
        driver.settle();
        // Setting the text and firing IME_ACTION_SEARCH acts like the keyboard's search key, and
        // that starts the results screen taken below.
        search.searchInput.setText("Test");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchResultActivity results = (SearchResultActivity) driver.next();
        driver.settle();
        return results;
    }

    @Test
    public void searchNarrowsTheTestsToAPickedCategory() throws Exception {
        SearchResultActivity results = searchForTest();
        driver.click(HubTest.root(results), "Tests");
        // Page 2 of the pager is the Tests tab. The first assertion confirms the unfiltered list
        // before the category filter narrows it.
        SearchTestFragment tests = (SearchTestFragment) results.pagerAdapter.getItem(2);
        assertTrue(ScreenDriver.texts(tests.binding.gvList).toString(), ScreenDriver.texts(tests.binding.gvList).contains("Real Numbers Quick Test"));
        tests.binding.tvCategoryFilter.performClick();
        driver.settle();
        // The category picker is the latest dialog shown. Picking Entrance Exams must add that
        // category's test and drop the other one.
        driver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Entrance Exams");
        List<String> shown = ScreenDriver.texts(tests.binding.gvList);
        assertTrue(shown.toString(), shown.contains("Quadratics Test") && !shown.contains("Real Numbers Quick Test"));
        HubTest.png(results, "search-tests");
    }

    @Test
    public void theSearchsAllTabListsAPlanThatOpensItsPaywall() throws Exception {
        SearchResultActivity results = searchForTest();
        HubTest.png(results, "search-all");
        // Page 0 is the All tab; its package list is found by id inside that fragment's view.
        RecyclerView packages = results.pagerAdapter.getItem(0).requireView().findViewById(R.id.rvStudyPackages);
        driver.click(packages, "Class 10 Complete");
        // The tap starts the payment screen by intent. Its class is compared by name. bundleId
        // falls back to 0 here, so a missing extra fails the check.
        Intent paywall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.valmerix.payment.ui.PaymentBaseActivity", paywall.getComponent().getClassName());
        assertEquals(1, paywall.getIntExtra("bundleId", 0));
    }

    @Test
    public void examSearchOpensTheFoundExamsCourses() throws Exception {
        ExamSearchActivity exams = (ExamSearchActivity) HubTest.open(driver, "asha@example.com", "asha123", "More", "Search exams");
        exams.binding.searchInput.setText("Engineering");
        exams.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
        HubTest.png(exams, "exam-search");
        driver.click(exams.binding.recyclerView, "Engineering Entrance");
        Activity courses = driver.next();
        driver.settle();
        assertTrue(ScreenDriver.texts(HubTest.root(courses)).toString(),
                ScreenDriver.texts(HubTest.root(courses)).contains("Engineering Maths Crash Course"));
    }

    @Test
    public void theStreakScreenSavesTodaysMinutesAndShowsTheLeaderboardAndWeekSheet() throws Exception {
        // A learning day two days ago and none yesterday: this week's learning days are not all in a row.
        driver.logIn("asha@example.com", "asha123");
        // This saves 720 seconds two days ago and nothing yesterday; the cache below adds 900
        // seconds for today.
        saveStreakDay(daysAgo(2), 720);
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE).edit()
                .putString("streak_date", AppConstants.streakDateFormat.format(new Date())).putLong("streak_duration", 900).commit();
        StreakDetailActivityNew streak = (StreakDetailActivityNew) HubTest.open(driver, "asha@example.com", "asha123", "Profile", "My streaks");
        driver.settle();
        HubTest.png(streak, "streak");
        assertTrue(ScreenDriver.texts(streak.binding.rvStreakLeaderBoard).contains("Asha Rao"));
        assertTrue(ScreenDriver.texts(streak.binding.llRecommendedContent).contains("Polynomials - Notes"));
        assertTrue(ScreenDriver.texts(streak.binding.llRecommendedTests).contains("Polynomials Quick Test"));
        // The 900 seconds cached for today come back from the server as a read time of 15. So the
        // screen saved today's time, converted to minutes, when it opened.
        assertEquals(15, RestClient.getApiService().getLastStreakData(tokenParams(streak).getMap()).execute().body().getReadTime());
        // Once saved, today's minutes show in the week's calendar.
        assertTrue(ScreenDriver.texts(streak.binding.rvAttendenceDays).contains("Learned for 15 min"));
        // On the first open the stats (with the seeded 4-minute test) and the leaderboard follow the save too.
        assertTrue(ScreenDriver.texts(streak.binding.rvStreakLeaderBoard).contains("1 day"));
        // 31 total minutes is 12 from two days ago, plus 15 today, plus the seeded 4-minute test.
        assertEquals("31", streak.binding.tvTotalMinutes.getText().toString());

        // Tapping the challenge card shows a bottom sheet fragment tagged
        // StreakDetailsBottomSheet, which is looked up by that tag after settle.
        streak.binding.latstAchievments.challengeInclude.rootView.performClick();
        driver.settle();
        DialogFragment sheet = (DialogFragment) streak.getSupportFragmentManager().findFragmentByTag("StreakDetailsBottomSheet");
        assertTrue(sheet.getDialog().isShowing());
        ScreenDriver.writePng(sheet.getDialog().getWindow().getDecorView(), new java.io.File("target/screens/hub-streak-week-sheet.png"));
        // Day 1 of the challenge (today, in a row) with a current streak of one: no "Current streak 0 Day" beside it.
        List<String> week = ScreenDriver.texts(sheet.getDialog().getWindow().getDecorView());
        assertTrue(week.toString(), week.contains("Day 1 out of 7") && !week.contains("0 Day"));
    }

    /** Tests' time alone makes no learning day: the streak counts the app's own saved study time. */
    @Test
    public void aDayOfTestsOnlyIsNoStreakDay() throws Exception {
        Activity home = driver.logIn("asha@example.com", "asha123");
        // Quiz 1012 is submitted with one answer and 660 seconds taken. That time must not become
        // a learning day, so every count below stays 0.
        RestClient.getApiService().submitTest(new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(home).getToken(), "token").add("1012", "quizId").add("{\"101201\":\"C\"}", "answers")
                .add("660", "timeTaken")).getMap()).execute();
        // Home is tapped directly rather than through HubTest.open, which would log in a second
        // time.
        driver.click(HubTest.root(home), "Profile");
        driver.click(HubTest.root(home), "My streaks");
        StreakDetailActivityNew streak = (StreakDetailActivityNew) driver.next();
        driver.settle();
        HubTest.png(streak, "streak-tests-only");
        assertEquals("0", streak.binding.tvTotalDays.getText().toString());
        assertEquals("0", streak.binding.tvLongestStreak.getText().toString());
        assertTrue(ScreenDriver.texts(streak.binding.rvStreakLeaderBoard).toString(), ScreenDriver.texts(streak.binding.rvStreakLeaderBoard).contains("0 days"));
        List<String> info = infoScreenTexts(streak, "streak-info-tests-only");
        assertTrue(info.toString(), info.contains("0 days"));
    }

    /** The streak screen's info icon opens the info screen; its texts, once it has its answer. */
    private List<String> infoScreenTexts(StreakDetailActivityNew streak, String png) throws Exception {
        // The info screen must be the next activity. Its texts are read only after settle, so they
        // reflect its answer.
        streak.binding.ivInfo.performClick();
        Activity info = driver.next();
        driver.settle();
        HubTest.png(info, png);
        return ScreenDriver.texts(HubTest.root(info));
    }

    @Test
    public void aDayWithNoLearningIsNotCountedAsAStreakDay() throws Exception {
        StreakDetailActivityNew streak = ashasStreakOpenedTwice();
        HubTest.png(streak, "streak-no-learning");
        // The screen saved today's streak data (no time) each time it opened; the day stays unlearned.
        assertFalse(ScreenDriver.texts(streak.binding.getRoot()).contains("Learned for 0 min"));
        // The screen saved today twice with no time, yet the server's streak count stays 0.
        assertEquals(0, RestClient.getApiService().getLastStreakData(tokenParams(streak).getMap()).execute().body().getStreakCount());
    }

    /** The screen adds today to the server's days before it: reopened after one learning day, it still shows one. */
    @Test
    public void reopeningTheStreakScreenAfterOneLearningDayKeepsOneDay() throws Exception {
        // Today is cached with 660 seconds, so there is one learning day, and the second open must
        // not count it again.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE).edit()
                .putString("streak_date", AppConstants.streakDateFormat.format(new Date())).putLong("streak_duration", 660).commit();
        StreakDetailActivityNew streak = ashasStreakOpenedTwice();
        HubTest.png(streak, "streak-reopened");
        // After two opens, the current, total and longest counters all read 1.
        assertEquals("1", streak.binding.tvnDays.getText().toString());
        assertEquals("1", streak.binding.tvTotalDays.getText().toString());
        assertEquals("1", streak.binding.tvLongestStreak.getText().toString());
        assertTrue(ScreenDriver.texts(streak.binding.rvStreakLeaderBoard).contains("1 day"));
        List<String> info = infoScreenTexts(streak, "streak-info-one-day");
        assertTrue(info.toString(), info.contains("1 day"));
    }

    /** The day after one learning day the streak preferences still name it: each open counts it once. */
    @Test
    public void theDayAfterALearningDayTheStreakScreenCountsItOnce() throws Exception {
        driver.logIn("asha@example.com", "asha123");
        saveStreakDay(daysAgo(1), 720);
        // Yesterday is both saved on the server and named in the cache, with the same 720 seconds.
        // If the screen counted it from both sources, the counters would show 2 instead of 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE).edit()
                .putString("streak_date", daysAgo(1)).putLong("streak_duration", 720).commit();
        StreakDetailActivityNew streak = ashasStreakOpenedTwice();
        HubTest.png(streak, "streak-day-after");
        assertEquals("1", streak.binding.tvnDays.getText().toString());
        assertEquals("1", streak.binding.tvLongestStreak.getText().toString());
        assertTrue(ScreenDriver.texts(streak.binding.tvStreakCount).contains("1 day"));
    }

    /**
     * Yesterday's 12 minutes and a video (no documents or tests), nothing yet today: the counts and
     * the save answer first with no figures and no streak, then the learning stats with both.
     */
    @Test
    public void theStatsCardAndStreakLabelShowWhenTheLearningStatsAnswerLast() throws Exception {
        // Today is cached with 0 seconds, so the screen has no time of its own to save for today.
        RuntimeEnvironment.getApplication().getSharedPreferences("pref_streak_cache", Context.MODE_PRIVATE).edit()
                .putString("streak_date", AppConstants.streakDateFormat.format(new Date())).putLong("streak_duration", 0).commit();
        // Demo gets category 11 and course 101 in the store before logging in, so the cached login
        // carries them.
        driver.server.store().userByEmail("demo@example.com").categories.add("11");
        driver.server.store().userByEmail("demo@example.com").courses.add("101");
        Activity home = driver.logIn("demo@example.com", "demo123");
        String token = new UserCacheManager(home).getToken();
        // The content-detail request for 5002 is made with demo's token before the streak screen
        // opens.
        RestClient.getApiService().getContentOtherDetail(new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(token, "token").add("5002", "conId")).getMap()).execute();
        saveStreakDay(daysAgo(1), 720);
        // The learning stats (asked through RxJava's io scheduler) answer half a second late.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(CompletableFuture.delayedExecutor(500, TimeUnit.MILLISECONDS)));
        StreakDetailActivityNew streak;
        try {
            driver.click(HubTest.root(home), "Profile");
            driver.click(HubTest.root(home), "My streaks");
            streak = (StreakDetailActivityNew) driver.next();
            driver.settle();
        } finally {
            // The reset is in finally, so a failing open cannot leave the slowed scheduler in
            // place for the assertions or later tests.
            RxJavaPlugins.reset();
        }
        HubTest.png(streak, "streak-stats-last");
        List<String> stats = ScreenDriver.texts(streak.binding.cvLearningStats);
        // The 720 seconds saved yesterday show as 12 learning minutes over 1 learning day.
        assertTrue(stats.toString(), stats.containsAll(List.of("12", "learning minutes", "1", "learning days")));
        assertTrue(ScreenDriver.texts(streak.binding.tvStreakCount).contains("1 day"));
    }

    @Test
    public void badgesFromTheProfileShowTheUsersCounts() throws Exception {
        BadgesActivity badges = (BadgesActivity) HubTest.open(driver, "asha@example.com", "asha123", "Profile", "Badges");
        driver.settle();
        HubTest.png(badges, "badges");
        // The badge screen counts one test for asha, and tx3X reads "0 times".
        assertEquals(1, badges.totalTests);
        assertEquals("0 times", badges.binding.tx3X.getText().toString());
    }

    @Test
    public void notificationsListTheNewFollower() throws Exception {
        // blockingFirst waits for the Rx login, so demo's token is available for the calls below.
        UserData demo = RestClient.getRxApiService().login(new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add("demo@example.com", "Email").add("demo123", "Password")).getMap()).blockingFirst();
        // This follow of user id 2 and the REF1002 coupon below create the follow and referral
        // rows that asha's notifications must list.
        RestClient.getApiService().followUnFollow(new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(demo.getToken(), "token").add(2, "PeopleUserId")).getMap()).execute();
        RestClient.getApiService().applyUserSpecificCouponCode(new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(demo.getToken(), "token").add("REF1002", "couponCode")).getMap()).execute();
        HomeActivity home = (HomeActivity) driver.logIn("asha@example.com", "asha123");
        home.getBinding().contentLayout.notificationIcon.performClick();
        NotificationActivity notifications = (NotificationActivity) driver.next();
        driver.settle();
        HubTest.png(notifications, "notifications");
        RecyclerView list = notifications.screen.rvItems;
        // The follow must be the first row of the list.
        assertEquals("Demo User started following you", ScreenDriver.texts(list).get(0));
        // A referral row names the user once, under what they did.
        assertTrue(ScreenDriver.texts(list).toString(), ScreenDriver.texts(list).contains("\"Used your code; you earned 50\"\nDemo User"));
        list.getChildAt(0).performClick();
        // This only requires driver.next() to be non-null after tapping row 0.
        assertFalse(driver.next() == null);
    }
}
