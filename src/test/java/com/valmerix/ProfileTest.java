/*
 * Tests the profile tab of home, its analysis page, the detailed analysis screen, other users'
 * profiles with follow, timeline and follower lists, and the referral sheets. Data is seeded by
 * calling the API as the signed-in user, with params adding the cached token, so each log-in
 * changes whose data the next call writes. Screens are then opened through the driver. Values are
 * read by position in the ordered list of visible texts, from binding fields or from the latest
 * dialog, and PNG captures are written under target/screens.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.valmerix.activity.FollowActivity;
import com.valmerix.activity.NewProfileActivity;
import com.valmerix.constant.AppConstants;
import com.valmerix.datamodels.UserData;
import com.valmerix.fragment.AnalysisFragment;
import com.valmerix.fragment.ProfileFragment;
import com.valmerix.home.HomeActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.AnalysisFragNewKot;
import com.valmerix.ui.fragments.BaseFragActivity;
import com.valmerix.util.CourseNavigationUtil;
import com.valmerix.util.UserCacheManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The profile tab, its analysis, the detailed analysis, other users' profiles, timelines, follow lists and refer and earn. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * New for each test; its server store is sometimes edited directly to set up users before
     * screens open.
     */
    private ScreenDriver driver;

    @Before
    public void startServer() throws Exception {
        driver = new ScreenDriver(0);
    }

    @After
    public void stopServer() {
        driver.stop();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /**
     * Takes the latest dialog without checking that it is still showing, and throws if no dialog
     * was ever shown.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The text shown n places after label on the screen. */
    private static String after(View root, String label, int n) {
        List<String> texts = ScreenDriver.texts(root);
        assertTrue(label + " in " + texts, texts.contains(label));
        return texts.get(texts.indexOf(label) + n);
    }

    private static void png(View root, String name) throws Exception {
        // Measures at exactly 1080 wide and at most 1920 high, then lays out at that size before
        // drawing, so views that were never laid out, such as a dialog's, still render.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // Math.max keeps the bitmap at least one pixel high, since createBitmap rejects a zero
        // height.
        Bitmap bitmap = Bitmap.createBitmap(1080, Math.max(1, root.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/profile-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The signed-in user's own call to the server, as the app makes it. */
    private static Map<String, String> params(String... keyValues) {
        // Arguments come as key, value pairs while Builder.add takes the value first and the key
        // second, hence the swapped indices; an odd count would read past the array's end.
        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token");
        for (int i = 0; i < keyValues.length; i += 2) {
            builder.add(keyValues[i + 1], keyValues[i]);
        }
        return new CommonParams(builder).getMap();
    }

    /**
     * Submits answers as a JSON map of question id to choice, with timeTaken in seconds, as
     * whoever is signed in; the reply is not checked.
     */
    private static void takeTest(String quizId, String answers, int seconds) throws Exception {
        RestClient.getApiService().submitTest(params("quizId", quizId, "answers", answers, "timeTaken", String.valueOf(seconds))).execute();
    }

    /** Logs in and opens the hub's Profile tab. */
    private HomeActivity profileTab(String email, String password) throws Exception {
        // The driver's log-in switches the cached user, so this also decides whose analysis the
        // tab shows.
        HomeActivity home = (HomeActivity) driver.logIn(email, password);
        driver.click(root(home), "Profile");
        // The tab's smooth page scroll does not land under Robolectric; put the pager on the page it chose.
        home.getBinding().viewPager.setCurrentItem(2, false);
        driver.settle();
        return home;
    }

    /** Leaves the Profile tab for Learn and picks it again. */
    private void profileTabAgain(HomeActivity home) throws Exception {
        // Leaving for Learn and coming back makes the tab load again; page 2 is set again for the
        // same reason as in profileTab.
        driver.click(home.getBinding().tabLayout, "Learn");
        driver.click(home.getBinding().tabLayout, "Profile");
        home.getBinding().viewPager.setCurrentItem(2, false);
        driver.settle();
    }

    /** The profile tab's analysis page. */
    private static AnalysisFragment analysis(HomeActivity home) {
        // The pager tags its fragments f plus their position; the analysis page is the profile
        // fragment's first child fragment.
        ProfileFragment profile = (ProfileFragment) home.getSupportFragmentManager().findFragmentByTag("f2");
        return (AnalysisFragment) profile.getChildFragmentManager().getFragments().get(0);
    }

    /** Demo scores less than Asha in 1011 and Asha alone takes 1012: her shares 50 and 0, pooled 1 of 3 students. */
    private void ashasTwoTests() throws Exception {
        driver.logIn("demo@example.com", "demo123");
        // The seeded data holds a better attempt at 1011 by the main user, so this lower score
        // puts one student below them.
        takeTest("1011", "{\"101101\":\"A\"}", 60);
        // Logging in again switches the token takeTest sends, so 1012 is recorded for the main
        // user.
        driver.logIn("asha@example.com", "asha123");
        takeTest("1012", "{\"101201\":\"C\",\"101202\":\"A\",\"101203\":\"B\"}", 120);
    }

    private Activity openProfile(Activity from, String userId) throws Exception {
        // Opens the profile through the app's navigation helper, as a tap on a user would, then
        // returns the started activity after settling.
        CourseNavigationUtil.openProfile(from, userId);
        Activity profile = driver.next();
        driver.settle();
        return profile;
    }

    @Test
    public void profileTabShowsTheNumbersOfTakenTests() throws Exception {
        driver.logIn("asha@example.com", "asha123");
        takeTest("1012", "{\"101201\":\"C\",\"101202\":\"A\",\"101203\":\"B\"}", 120);
        HomeActivity home = profileTab("asha@example.com", "asha123");
        png(root(home), "tab");
        // The seeded test plus 1012 gives 2; the ratio and time add both attempts, 4 minutes
        // seeded plus 120 seconds giving 6m.
        assertEquals("2", after(root(home), "Tests Attempted", 2));
        assertEquals("4 : 2", after(root(home), "Correct : Incorrect", 2));
        assertEquals("6m", after(root(home), "Learning time", 1));
    }

    /** The period filter shows from five docs viewed. */
    private void fiveDocsViewed() throws Exception {
        // Course 102 is added to the stored user directly; the five content reads that follow then
        // count toward Docs.
        driver.server.store().userByEmail("asha@example.com").courses.add("102");
        for (String conId : new String[] {"5001", "5002", "5003", "5011", "5012"}) {
            RestClient.getApiService().getContentOtherDetail(params("conId", conId)).execute();
        }
    }

    @Test
    public void profileAnalysisFiltersNarrowThePeriod() throws Exception {
        driver.logIn("asha@example.com", "asha123");
        // With these answers the new attempt is all correct, so the 7-day view later shows 3 : 0
        // for it alone.
        takeTest("1012", "{\"101201\":\"C\",\"101202\":\"A\",\"101203\":\"C\"}", 120);
        fiveDocsViewed();
        HomeActivity home = profileTab("asha@example.com", "asha123");
        assertEquals("5", after(root(home), "Docs", 1));
        driver.click(root(home), "All Time");
        // Only today's attempt falls inside 7 days, so the seeded test drops out of the counts.
        pick("7 days");
        assertEquals("1", after(root(home), "Tests Attempted", 2));
        assertEquals("3 : 0", after(root(home), "Correct : Incorrect", 2));
        // The charted tests carry their percentage from the server.
        assertTrue(analysis(home).binding.percentageChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY() > 0);
        png(root(home), "filtered");
        // All Time again: today's 2-minute test beside the seeded 4-minute one.
        driver.click(root(home), "7 days");
        pick("All Time");
        png(root(home), "all-time-again");
        // 6m again: today's 2 minutes plus the seeded 4.
        assertEquals("6m", after(root(home), "Learning time", 1));
    }

    @Test
    public void theChartsPercentileAgreesWithTheAverage() throws Exception {
        driver.logIn("demo@example.com", "demo123");
        takeTest("1011", "{\"101101\":\"A\"}", 60);
        HomeActivity home = profileTab("asha@example.com", "asha123");
        png(root(home), "percentile");
        // Asha's one test, where Demo scores less: half of its two students.
        assertEquals("50", after(root(home), "Average Percentile", 2));
        // Dataset 1 of the accuracy chart carries the percentile, and its first entry must match
        // the shown average of 50.
        assertEquals(50f, analysis(home).binding.accuracyChart.getData().getDataSetByIndex(1).getEntryForIndex(0).getY(), 0f);
    }

    @Test
    public void detailedAnalysisShowsItsSections() throws Exception {
        ashasTwoTests();
        HomeActivity home = profileTab("asha@example.com", "asha123");
        driver.click(root(home), "Detailed analysis");
        Activity analysis = driver.next();
        driver.settle();
        ScreenDriver.writePng(analysis, new File("target/screens/profile-detailed-analysis.png"));
        List<String> texts = ScreenDriver.texts(root(analysis));
        // 33.33 and "1 out of 3" are the pooled figures of the two tests: one lower-scoring
        // student among three.
        for (String shown : new String[] {"Asha's Analysis", "Class 10 Mathematics", "66.67%", "Test questions analysis", "The good", "Weak topics", "Practice",
                "33.33", "1 students (out of 3) are scoring less than you"}) {
            assertTrue(shown + " in " + texts, texts.contains(shown));
        }
        // The level sheet opens as a dialog; its invite line is checked by text only.
        driver.click(root(analysis), "My learning level ›");
        png(dialog(), "level-sheet");
        assertTrue(ScreenDriver.texts(dialog()).contains("Learn and earn: invite friends ›"));
    }

    @Test
    public void detailedAnalysisFiltersByPeriodAndExam() throws Exception {
        driver.logIn("demo@example.com", "demo123");
        takeTest("1011", "{\"101101\":\"A\"}", 60);
        driver.logIn("asha@example.com", "asha123");
        // 1012 counts for the Class 10 course and 3111 for Spoken English, so the exam filter can
        // separate them.
        takeTest("1012", "{\"101201\":\"C\"}", 60);
        takeTest("3111", "{\"311101\":\"A\",\"311102\":\"B\",\"311103\":\"C\"}", 60);
        for (String conId : new String[] {"5001", "5002", "5003", "5011", "5012"}) {
            RestClient.getApiService().getContentOtherDetail(params("conId", conId)).execute();
        }
        HomeActivity home = profileTab("asha@example.com", "asha123");
        driver.click(root(home), "Detailed analysis");
        BaseFragActivity screen = (BaseFragActivity) driver.next();
        driver.settle();
        AnalysisFragNewKot analysis = (AnalysisFragNewKot) screen.getSupportFragmentManager().findFragmentByTag("analysis");
        // The accuracy text ends with a space, so the expected values include it.
        assertEquals("85.71% ", analysis.binding.tvAccuracy.getText().toString());
        // Demo scores less in one of Asha's three tests (2, 1 and 1 students): 1 of the 4 attempts'
        // students, percentile 25.
        assertEquals("1 students (out of 4) are scoring less than you", analysis.binding.tvStudentsScoringLess.getText().toString());
        assertEquals("25", analysis.binding.tvRankPercentile.getText().toString());
        ScreenDriver.writePng(screen, new File("target/screens/profile-detailed-analysis-pooled.png"));
        driver.click(root(screen), "All Exams");
        // With Spoken English picked, only the fully correct 3111 attempt remains, hence 100%.
        driver.click(dialog(), "Spoken English");
        assertEquals("100% ", analysis.binding.tvAccuracy.getText().toString());
        ScreenDriver.writePng(screen, new File("target/screens/profile-detailed-analysis-exam.png"));
        // The chip now reads the picked exam, so it is tapped by that text to go back to All
        // Exams.
        driver.click(root(screen), "Spoken English");
        driver.click(dialog(), "All Exams");
        driver.click(root(screen), "All Time");
        driver.click(dialog(), "7 days");
        // Both of today's tests, of both courses.
        assertEquals("2", analysis.binding.tvTestCount.getText().toString());
    }

    @Test
    public void theProfileTabShowsTheNameSavedInEditProfile() throws Exception {
        HomeActivity home = profileTab("asha@example.com", "asha123");
        // Edit profile is reached through the More tab's row, using the hub test's helper.
        HomeHubTest.openMoreRow(driver, home, "Edit profile");
        Activity edit = driver.next();
        driver.settle();
        ((EditText) ScreenDriver.withText(root(edit), "Asha Rao")).setText("Asha Menon");
        driver.click(root(edit), "Save");
        // Picking the tab again reloads it so the saved name shows.
        driver.click(home.getBinding().tabLayout, "Profile");
        home.getBinding().viewPager.setCurrentItem(2, false);
        driver.settle();
        png(root(home), "renamed");
        assertTrue(ScreenDriver.texts(root(home)).toString(), ScreenDriver.texts(root(home)).contains("Asha Menon"));
    }

    @Test
    public void anotherUsersProfileIsFollowed() throws Exception {
        ashasTwoTests();
        HomeActivity home = profileTab("asha@example.com", "asha123");
        Activity profile = openProfile(home, "1");
        // Asha's two tests pooled on both screens: 1 of their 3 students scores less.
        assertEquals("33.33", after(root(home), "Average Percentile", 2));
        // The other user's screen puts its value one text before a lower-case label, hence -1.
        assertEquals("33.33", after(root(profile), "Average percentile", -1));
        assertTrue(ScreenDriver.texts(root(profile)).contains("Demo User"));
        driver.click(root(profile), "Follow");
        ScreenDriver.writePng(profile, new File("target/screens/profile-other-user.png"));
        // Read back by userid 1, the followed account's follower count must now be one.
        UserData demo = RestClient.getApiService().getUserInfo(params("userid", "1")).execute().body();
        assertEquals(1, demo.getFollowersCount());
        assertTrue(ScreenDriver.texts(root(profile)).contains("Following"));
        // Picked again, the Profile tab counts the followed user.
        profileTabAgain(home);
        png(root(home), "following");
        assertEquals("1", analysis(home).binding.tvFollowingValue.getText().toString());
    }

    @Test
    public void ownBalanceShowsAndViewingAnotherUserKeepsIt() throws Exception {
        // A new account is signed up and applies the main user's code REF1002 with its own token,
        // which the test expects to give the main user ₹50.
        CommonParams.Builder builder = new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add("Mira Das", "FullName").add("mira@example.com", "Email").add("secret1", "Password");
        UserData mira = RestClient.getApiService().signUp(new CommonParams(builder).getMap()).execute().body();
        RestClient.getApiService().applyUserSpecificCouponCode(new CommonParams(new CommonParams.Builder()
                .add("YOUR_API_KEY", "apiKey").add(mira.getToken(), "token").add("REF1002", "couponCode")).getMap()).execute();
        HomeActivity home = profileTab("asha@example.com", "asha123");
        // The balance shows in place of the rewards card.
        assertTrue(ScreenDriver.texts(root(home)).contains("₹50") && !ScreenDriver.texts(root(home)).contains("VALMERIX200"));
        // Opening another profile must leave the cached total_emoney at 50 and not replace it with
        // that user's balance.
        openProfile(home, "1");
        assertEquals("50", PreferenceManager.getDefaultSharedPreferences(home).getString("total_emoney", ""));
    }

    @Test
    public void ownProfileOpensWithItsAnalysis() throws Exception {
        HomeActivity home = (HomeActivity) driver.logIn("asha@example.com", "asha123");
        // User id 2 is the main user's own id, so the app opens NewProfileActivity for it.
        Activity profile = openProfile(home, "2");
        ScreenDriver.writePng(profile, new File("target/screens/profile-own.png"));
        assertTrue(profile instanceof NewProfileActivity && !profile.isFinishing());
        // Only the seeded attempt counts here, since this test submits none.
        assertEquals("1", after(root(profile), "Tests Attempted", 2));
        // With no balance the rewards card reads "Earn ..."; tapping it keeps the profile open.
        TextView earn = root(profile).findViewById(R.id.tvEmoney);
        assertTrue(earn.getText().toString(), earn.getText().toString().startsWith("Earn"));
        earn.performClick();
        driver.settle();
        assertFalse(profile.isFinishing());
    }

    @Test
    public void anotherUsersTimelineNamesThatUser() throws Exception {
        // Marks the demo user's phone verified in the store so Follow goes through instead of
        // asking for a phone.
        driver.server.store().userByEmail("demo@example.com").phoneVerified = true;
        Activity start = driver.logIn("demo@example.com", "demo123");
        Activity profile = openProfile(start, "2");
        driver.click(root(profile), "Follow");
        driver.click(root(profile), "Timeline");
        List<String> texts = ScreenDriver.texts(root(profile));
        // The timeline must name the viewed user, not the demo user who is viewing.
        assertTrue(texts.toString(), texts.contains("Asha Rao attempted the test \"Real Numbers Quick Test\""));
        assertFalse(texts.toString(), texts.toString().contains("Demo User attempted"));
        driver.click(root(profile), "Courses");
        assertTrue(ScreenDriver.texts(root(profile)).contains("Asha Rao joined the course \"Class 10 Mathematics\""));
        ScreenDriver.writePng(profile, new File("target/screens/profile-timeline.png"));
    }

    @Test
    public void anotherUsersFollowersAreListed() throws Exception {
        HomeActivity home = (HomeActivity) driver.logIn("asha@example.com", "asha123");
        // The follow is made through the API before the profile opens, so the follower list
        // already has one entry.
        RestClient.getApiService().followUnFollow(params("PeopleUserId", "1")).execute();
        Activity profile = openProfile(home, "1");
        driver.click(root(profile), "Followers");
        FollowActivity follow = (FollowActivity) driver.next();
        driver.settle();
        ScreenDriver.writePng(follow, new File("target/screens/profile-followers.png"));
        List<String> texts = ScreenDriver.texts(root(follow));
        assertTrue(texts.toString(), texts.contains("1 followers") && texts.contains("Asha Rao"));
    }

    @Test
    public void referAndEarnOpensFromTheLevelSheet() throws Exception {
        HomeActivity home = profileTab("asha@example.com", "asha123");
        // The referral amount shows on the first visit: the rewards card, the level sheet and the sheet.
        png(root(home), "rewards");
        // With no balance yet, the card shows the rewards code and the referral offer.
        assertTrue(ScreenDriver.texts(root(home)).toString(), ScreenDriver.texts(root(home)).containsAll(List.of("VALMERIX200", "Earn ₹50")));
        driver.click(root(home), "Learning level ›");
        png(dialog(), "tab-level-sheet");
        assertTrue(ScreenDriver.texts(dialog()).toString(), ScreenDriver.texts(dialog()).toString().contains("Earn ₹50"));
        driver.click(dialog(), "Learn and earn: invite friends ›");
        View sheet = dialog();
        png(sheet, "refer-earn");
        List<String> texts = ScreenDriver.texts(sheet);
        assertTrue(texts.toString(), texts.contains("REF1002") && texts.contains("Share your code") && texts.contains("You both get ₹50 as ExampleApp Money"));
    }

    @Test
    public void theProfileCourseFilterOpensOnTheFirstTap() throws Exception {
        // 12 minutes of study and a 5-minute test today, beside the seeded 4-minute test.
        driver.logIn("asha@example.com", "asha123");
        // Saves 720 seconds of reading under today's date in the app's streak format; with a
        // 300-second test and the seeded 4 minutes, 12 + 5 + 4 gives 21m.
        RestClient.getApiService().saveStreakData(params("date", AppConstants.streakDateFormat.format(new Date()), "readtime", "720")).execute();
        takeTest("1012", "{\"101201\":\"C\"}", 300);
        HomeActivity home = profileTab("asha@example.com", "asha123");
        assertEquals("21m", after(root(home), "Learning time", 1));
        driver.click(root(home), "All courses");
        png(dialog(), "course-filter");
        assertTrue(ScreenDriver.texts(dialog()).toString(), ScreenDriver.texts(dialog()).containsAll(List.of("All Courses", "Class 10 Mathematics")));
        // A course, then all courses again: the learning time is the first view's, with its unit.
        pick("Class 10 Mathematics");
        // After a course is picked, the filter chip carries that course's name, so it is tapped by
        // that text to reopen the sheet.
        driver.click(root(home), "Class 10 Mathematics");
        pick("All Courses");
        png(root(home), "all-courses-again");
        // Switching back to all courses must give the same 21m as before.
        assertEquals("21m", after(root(home), "Learning time", 1));
    }

    @Test
    public void theProfileTabShowsStudyDoneInTheSameSession() throws Exception {
        HomeActivity home = profileTab("asha@example.com", "asha123");
        // Puts 660 seconds under today's date in the streak cache; 11 minutes plus the seeded 4
        // should show as 15m.
        home.getSharedPreferences("pref_streak_cache", 0).edit().putString("streak_date", AppConstants.streakDateFormat.format(new Date()))
                .putLong("streak_duration", 660).commit();
        // The streak screen saves the day's 11 minutes; picking the Profile tab again shows them.
        driver.click(root(home), "My streaks");
        // The streak screen only needs to start and settle so it saves the day; it is not
        // inspected.
        driver.next();
        driver.settle();
        profileTabAgain(home);
        png(root(home), "after-study");
        assertEquals("15m", after(root(home), "Learning time", 1));
        // A single day of study gives a longest streak of 1 day.
        assertEquals("1 day", after(root(home), "Longest streak", 1));
    }

    @Test
    public void theProfileTabKeepsItsPickedCourseWhenPickedAgain() throws Exception {
        driver.logIn("asha@example.com", "asha123");
        // 3111 belongs to Spoken English, so filtering on Class 10 Mathematics keeps only the
        // seeded test.
        takeTest("3111", "{\"311101\":\"A\",\"311102\":\"B\",\"311103\":\"C\"}", 60);
        fiveDocsViewed();
        HomeActivity home = profileTab("asha@example.com", "asha123");
        // The seeded test plus 3111 gives 2.
        assertEquals("2", after(root(home), "Tests Attempted", 2));
        driver.click(root(home), "All courses");
        pick("Class 10 Mathematics");
        assertEquals("1", after(root(home), "Tests Attempted", 2));
        driver.click(root(home), "All Time");
        // Picking All Time again must not reset the course filter.
        pick("All Time");
        assertEquals("1", after(root(home), "Tests Attempted", 2));
        profileTabAgain(home);
        png(root(home), "course-kept");
        // After the tab reloads, both the filter label and the count still reflect the picked
        // course.
        assertEquals("Class 10 Mathematics", analysis(home).binding.tvFilterByCourse.getText().toString());
        assertEquals("1", after(root(home), "Tests Attempted", 2));
    }

    /** Picks a row of the open list sheet. */
    private void pick(String text) throws Exception {
        // The row's parent must be the ListView itself; performItemClick passes its position so
        // the list's item listener fires as on a real tap.
        View row = ScreenDriver.withText(dialog(), text);
        ListView list = (ListView) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        driver.settle();
    }

    @Test
    public void aFollowedUserIsUnfollowed() throws Exception {
        HomeActivity home = (HomeActivity) driver.logIn("asha@example.com", "asha123");
        Activity profile = openProfile(home, "1");
        driver.click(root(profile), "Follow");
        driver.click(root(profile), "Following");
        // Follow then Following toggles back: the count returns to 0 and the button reads Follow
        // again.
        assertEquals(0, RestClient.getApiService().getUserInfo(params("userid", "1")).execute().body().getFollowersCount());
        assertTrue(ScreenDriver.texts(root(profile)).contains("Follow"));
    }

    @Test
    public void anUnverifiedUsersFollowAsksForTheirPhone() throws Exception {
        // The demo user's phone is not verified in the seeded data, so Follow opens the
        // verify-phone dialog.
        Activity profile = openProfile(driver.logIn("demo@example.com", "demo123"), "2");
        driver.click(root(profile), "Follow");
        png(dialog(), "verify-phone");
        ScreenDriver.withText(dialog(), "Verify your phone number to follow other learners and upvote answers.");
        driver.click(dialog(), "Verify phone number");
        // The dialog's button must lead to the phone input screen.
        assertTrue(driver.next() instanceof com.valmerix.activity.PhoneInputActivity);
    }

    @Test
    public void theNewAnalysisReferralSheetShowsTheUsersCodeAndItsReward() throws Exception {
        HomeActivity home = profileTab("asha@example.com", "asha123");
        driver.click(root(home), "Detailed analysis");
        Activity analysis = driver.next();
        driver.settle();
        // The first opening fetches the user's code, and its reply carries the referral amount.
        driver.click(root(analysis), "Learn and earn: invite your friends ›");
        png(dialog(), "learn-earn");
        assertTrue(ScreenDriver.texts(dialog()).toString(), ScreenDriver.texts(dialog()).containsAll(List.of("Learn & Earn", "How it works", "REF1002", "Invite friends")));
        // The code's answer carries the referral amount, which the sheet offers from then on.
        ShadowDialog.getLatestDialog().dismiss();
        // Reopened after dismissal, the sheet shows ₹50 from the reply kept by the first opening.
        driver.click(root(analysis), "Learn and earn: invite your friends ›");
        assertTrue(ScreenDriver.texts(dialog()).toString(), ScreenDriver.texts(dialog()).toString().contains("₹50"));
    }
}
