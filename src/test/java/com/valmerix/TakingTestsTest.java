/*
 * Drives the app's test-taking screens under Robolectric through a ScreenDriver that logs a seeded
 * user in, launches activities, clicks views found by their text and settles the looper.
 * Assertions check both what the screens show and what reached the stub server's Store. Most
 * helpers pair a click with next(), which takes the activity the click started, checks its class
 * and settles it, so each test reads as a path from screen to screen. Each test gets a new driver
 * and login in logIn and stops it in stop, and most screens are also drawn to PNG files under
 * target/screens. Some tests seed the user's marks or purchases in the Store, or reset shared
 * statics such as AppConstants.dynamicTestCount and UnAttemptedTestFragment.sourceScreen, before
 * opening a screen.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valmerix.activity.AskValmerixAi;
import com.valmerix.activity.DynamicPopularTestActivity;
import com.valmerix.activity.ForumActivity1;
import com.valmerix.activity.ForumActivity2;
import com.valmerix.activity.MarkedForReviewActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.RecommendedTestActivity;
import com.valmerix.activity.TestActivity;
import com.valmerix.activity.TestCourseActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.activity.TestModeChooseActivity;
import com.valmerix.activity.TestResultActivity;
import com.valmerix.activity.TestRevisionActivity;
import com.valmerix.activity.UnAttemptedTestActivity;
import com.valmerix.constant.AppConstants;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.fragment.UnAttemptedTestFragment;
import com.valmerix.home.HomeActivity;
import com.valmerix.stubserver.Store;
import com.valmerix.ui.activities.DiscusQuestionsActivity;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Taking tests as a user who joined courses (asha): a test from the Tests screen scored, marks for
 * review, the test modes of a second attempt, revision and practice of questions, dynamic tests,
 * the My Tests lists, a result's solutions, rating and up next, and the forum's ask and AI answers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TakingTestsTest {

    private ScreenDriver driver;
    /**
     * The logged-in user's record in the server store; tests write its marks and purchases to seed
     * a screen, and read its marks and ratings to check what the screens sent.
     */
    private Store.User asha;
    private Activity home;

    @Before
    public void logIn() throws Exception {
        driver = new ScreenDriver(0);
        home = driver.logIn("asha@example.com", "asha123");
        asha = driver.server.store().userByEmail("asha@example.com");
    }

    @After
    public void stop() {
        // Runs any main-looper work due within 500 ms, such as messages the last click posted,
        // before the driver is stopped.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        driver.stop();
    }

    private Activity open(Class<? extends Activity> screen) throws Exception {
        // Every screen opened directly is settled before it is returned, so its first load has
        // finished when the test looks at it.
        Activity activity = driver.launch(new Intent(RuntimeEnvironment.getApplication(), screen));
        driver.settle();
        return activity;
    }

    private static View root(Activity activity) {
        // The decor view covers the whole window, so text lookups are not limited to the content
        // view.
        return activity.getWindow().getDecorView();
    }

    private static void png(Activity activity, String name) throws Exception {
        // Every screenshot of this class goes to target/screens with a tests- prefix, e.g.
        // "result" gives tests-result.png.
        ScreenDriver.writePng(activity, new File("target/screens/tests-" + name + ".png"));
    }

    /** The question page the test screen shows. */
    private static View page(TestActivity test) {
        // The adapter's bound views are read at the pager's current index, so a click on an option
        // such as "3" lands on the visible question and not on a neighbouring page that shows the
        // same text.
        return test.adapter.getBoundViews().get(test.viewPager.getCurrentItem());
    }

    private <T extends Activity> T next(Class<T> screen) throws Exception {
        Activity next = driver.next();
        // When the click started another screen or none, the assertion message names what
        // driver.next() returned, or null.
        assertTrue(String.valueOf(next), screen.isInstance(next));
        driver.settle();
        return screen.cast(next);
    }

    /**
     * Used after Submit: the newest dialog is taken to be the confirmation AlertDialog, and its
     * positive button is pressed.
     */
    private void confirm() throws InterruptedException {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        driver.settle();
    }

    /** My Tests, from the learn tab's practice and tests sheet. */
    private Activity openMyTests() throws Exception {
        driver.click(root(home), "Practice and tests");
        driver.click(sheet(), "Tests you have not attempted");
        return next(UnAttemptedTestActivity.class);
    }

    private View sheet() {
        // The latest dialog must still be showing, so a sheet that was already dismissed fails
        // here instead of giving stale views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Opens the test of the Tests screen's Recommended tab (the screen as the level screen starts it) and starts it. */
    private TestActivity startRecommendedTest(String name) throws Exception {
        // Opens the Tests screen, switches to Recommended, picks the test by its title, then
        // passes through the instructions screen to the running test.
        Activity tests = open(RecommendedTestActivity.class);
        driver.click(root(tests), "Recommended");
        png(tests, "recommended");
        driver.click(root(tests), name);
        TestInstructionsActivity instructions = next(TestInstructionsActivity.class);
        driver.click(root(instructions), "Start test");
        return next(TestActivity.class);
    }

    @Test
    public void aTestFromTheRecommendedTabIsScored() throws Exception {
        TestActivity test = startRecommendedTest("Polynomials Quick Test");
        // Answers the first question, then the second after Next; the third is reached through the
        // question grid.
        driver.click(page(test), "3");
        driver.click(root(test), "Next");
        driver.click(page(test), "5");
        // The grid opens a question of another level.
        driver.click(root(test), "Questions");
        driver.click(test.binding.gridView, "3");
        // Cell 3 of the grid is the third question, which is pager index 2 because the index
        // counts from zero.
        assertEquals(2, test.viewPager.getCurrentItem());
        driver.click(page(test), "6");
        driver.click(root(test), "Submit");
        confirm();

        // The confirmed submission opens the result screen.
        TestResultActivity result = next(TestResultActivity.class);
        png(result, "result");
        driver.click(root(result), "Practise incorrect questions");
        driver.click(sheet(), "View solutions");
        // View solutions from the sheet moves the result pager to its second tab, index 1.
        assertEquals(1, result.binding.viewPager.getCurrentItem());
        // The newest attempt is read from the end of the store's list, which is the submission
        // just made.
        Store.Attempt attempt = driver.server.store().attempts.get(driver.server.store().attempts.size() - 1);
        assertEquals("1012", attempt.quizId);
        // Of the three answers given, 3, 5 and 6, the server scores two right and one wrong.
        assertEquals(2, attempt.correct);
        assertEquals(1, attempt.incorrect);
        ScreenDriver.withText(root(result), "7");
    }

    @Test
    public void aQuestionMarkedForReviewIsListedAndSubmitted() throws Exception {
        TestActivity test = startRecommendedTest("Polynomials Quick Test");
        driver.click(page(test), "Mark for review");
        ScreenDriver.withText(page(test), "Marked");
        png(test, "marked");
        // The mark reaches the store at once, under quiz 1012, before the test is submitted.
        assertTrue(asha.marked.get("1012").contains("101201"));

        // The list of marked questions shows it while the test is not yet submitted.
        MarkedForReviewActivity marked = (MarkedForReviewActivity) open(MarkedForReviewActivity.class);
        png(marked, "marked-list");
        ScreenDriver.withText(root(marked), "Practise these questions");

        // The test activity is still alive behind the marked list, so its Submit button can be
        // clicked directly.
        driver.click(root(test), "Submit");
        confirm();
        // After the submission the quiz's marked set holds exactly the one question, 101201.
        assertEquals("[101201]", asha.marked.get("1012").toString());
    }

    @Test
    public void aSecondAttemptOffersOneTimeAndPracticeModes() throws Exception {
        // A plan for bundle 1 is added to the user's purchases before the second login, so the
        // screens opened after it see a purchase.
        JsonObject plan = new JsonObject();
        plan.addProperty("bundleId", "1");
        plan.addProperty("expiry", "2030-12-31");
        asha.purchases.add(plan);
        home = driver.logIn("asha@example.com", "asha123");

        Activity myTests = openMyTests();
        driver.click(root(myTests), "Attempted tests");
        driver.click(root(myTests), "Real Numbers Quick Test");
        // The first Attempt again is in the attempted test's sheet; a second sheet on the
        // instructions screen asks again before the modes screen opens.
        driver.click(sheet(), "Attempt again");
        TestInstructionsActivity instructions = next(TestInstructionsActivity.class);
        driver.click(sheet(), "Attempt again");
        TestModeChooseActivity modes = next(TestModeChooseActivity.class);
        png(modes, "modes");
        driver.click(root(modes), "Practice mode: practise the questions you got wrong, untimed, with answers");
        driver.click(root(modes), "Start");
        TestActivity practice = next(TestActivity.class);
        png(practice, "practice-incorrect");
        // Practice of incorrect questions holds only the one question answered wrong, 101103.
        assertEquals(1, practice.questions.size());
        assertEquals("101103", practice.questions.get(0).getQuestionId());
        // The practice run is untimed, so the time label is hidden and the last button reads
        // Finish instead of Submit.
        assertEquals(View.GONE, practice.binding.tvTimeLeft.getVisibility());
        ScreenDriver.withText(root(practice), "Finish");

        // Relaunching the modes screen with its own intent brings back the default mode, so Start
        // now opens the timed attempt.
        modes = (TestModeChooseActivity) driver.launch(modes.getIntent());
        driver.settle();
        driver.click(root(modes), "Start");
        TestActivity timed = next(TestActivity.class);
        assertEquals(3, timed.questions.size());
        // The test has all three questions, and the prefix 09:5 allows for the seconds already
        // counted down since it opened.
        assertTrue(timed.binding.tvTimeLeft.getText().toString().startsWith("09:5"));
        ScreenDriver.withText(root(timed), "Submit");
    }

    @Test
    public void theCoursesIncorrectQuestionsAreRevised() throws Exception {
        // Changing the first stored attempt's answer to 101102 gives the course the count of two
        // that the chapter picker's button shows.
        driver.server.store().attempts.get(0).answers.put("101102", "A");
        TestCourseActivity chapters = openChapterPicker();
        driver.click(root(chapters), "Practice incorrect questions (2)");
        TestRevisionActivity revision = next(TestRevisionActivity.class);
        // Revision gathers the questions of two courses.
        assertEquals(2, revision.getCourses().size());
        // The questions come answered (in the attempt), and Next still moves on.
        driver.click(root(revision), "Next");
        png(revision, "revision");
        // Next moved the revision pager from the first question (index 0) to the second.
        assertEquals(1, revision.binding.viewPagerIncorrect.getCurrentItem());
        ScreenDriver.withText(root(revision), "What is the LCM of 4 and 6?");
    }

    @Test
    public void markedQuestionsArePractisedAndTheAiExplainsOne() throws Exception {
        // Adds question 101203 to the user's marks for quiz 1012, creating the quiz's ordered set
        // when there is none yet.
        asha.marked.computeIfAbsent("1012", k -> new java.util.LinkedHashSet<>()).add("101203");
        // The Tests screen is launched with recommended set to true, as the level screen starts
        // it, and not through open().
        Activity tests = driver.launch(new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class).putExtra("recommended", true));
        driver.settle();
        driver.click(root(tests), "Marked for review");
        MarkedForReviewActivity marked = next(MarkedForReviewActivity.class);
        driver.click(root(marked), "Practise these questions");
        TestActivity practice = next(TestActivity.class);
        png(practice, "marked-practice");
        // Practice of the marked questions starts on the question just marked.
        assertEquals("101203", practice.questions.get(0).getQuestionId());

        driver.click(root(practice), "Ask AI");
        AskValmerixAi ai = next(AskValmerixAi.class);
        png(ai, "ai-solution");
        ScreenDriver.withText(root(ai), "Answer: C) 5. The sum of the zeros is -b/a = 5.");
    }

    private TestCourseActivity openChapterPicker() throws Exception {
        // Reaches the chapter picker through the Tests screen's Practice tests entry and the
        // Create your own test button on the popular tests screen.
        Activity tests = driver.launch(new Intent(RuntimeEnvironment.getApplication(), RecommendedTestActivity.class).putExtra("recommended", true));
        driver.settle();
        driver.click(root(tests), "Practice tests");
        DynamicPopularTestActivity popular = next(DynamicPopularTestActivity.class);
        driver.click(root(popular), "Create your own test");
        return next(TestCourseActivity.class);
    }

    @Test
    public void aDynamicTestIsBuiltFromTheChosenChapters() throws Exception {
        // The count is a static shared across tests; setting it to 0 keeps the first dynamic test
        // within the free limit.
        AppConstants.dynamicTestCount = 0;
        TestCourseActivity chapters = openChapterPicker();
        png(chapters, "chapters");
        driver.click(root(chapters), "Real Numbers");
        driver.click(root(chapters), "Polynomials");
        driver.click(root(chapters), "Proceed");
        View options = chapters.dynamicDialog.binding.getRoot();
        // Only the levels with at least 5 questions in the chosen chapters are offered.
        assertEquals(View.GONE, chapters.dynamicDialog.binding.hardOption.getVisibility());
        // Each offered level shows its question count, e.g. Easy (5).
        ScreenDriver.withText(options, "Easy (5)");
        driver.click(options, "Medium (5)");
        driver.click(options, "60 sec");
        driver.click(options, "Start test");

        TestActivity test = next(TestActivity.class);
        png(test, "dynamic");
        assertEquals(5, test.questions.size());
        // Five questions at 60 seconds each make a 300 second clock, 05:00, which shows 04:5x once
        // it has started counting down.
        assertTrue(test.binding.tvTimeLeft.getText().toString().startsWith("04:5"));
        // Starting the dynamic test also finishes the chapter picker.
        assertTrue(chapters.isFinishing());

        // Past the free dynamic tests (the count the server gave), the upgrade sheet shows instead.
        chapters = openChapterPicker();
        // The count is raised to 5 once the picker is open, so Proceed shows the upgrade sheet
        // rather than the options dialog.
        AppConstants.dynamicTestCount = 5;
        driver.click(root(chapters), "Real Numbers");
        driver.click(root(chapters), "Proceed");
        png(chapters, "dynamic-limit");
        driver.click(sheet(), "Upgrade");
        // The payment screen is recognised by its class name in the activity's string form.
        assertTrue(String.valueOf(driver.next()).contains("PaymentBaseActivity"));
    }

    @Test
    public void theTestsScreensAttemptedTabListsTheAttemptedTests() throws Exception {
        RecommendedTestActivity tests = (RecommendedTestActivity) open(RecommendedTestActivity.class);
        driver.click(tests.tabs, "Attempted");
        png(tests, "attempted-tab");
        List<String> shown = ScreenDriver.texts(tests.viewPager);
        // Real Numbers Quick Test has an attempt in the store, while Polynomials Quick Test has
        // none.
        assertTrue(shown.toString(), shown.contains("Real Numbers Quick Test") && !shown.contains("Polynomials Quick Test"));
        driver.click(tests.viewPager, "Real Numbers Quick Test");
        driver.click(sheet(), "View result");
        // View result opens the result of quiz 1011, which is the Real Numbers Quick Test.
        assertEquals("1011", next(TestResultActivity.class).quizId);
    }

    @Test
    public void myTestsListsAttemptedTestsAndTheDiscussScreenPicksACourse() throws Exception {
        Activity myTests = openMyTests();
        png(myTests, "my-tests");
        ScreenDriver.withText(root(myTests), "Practice tests");
        driver.click(root(myTests), "Attempted tests");
        png(myTests, "my-tests-attempted");
        driver.click(root(myTests), "Real Numbers Quick Test");
        // The sheet of an attempted test offers both its result and a new attempt.
        ScreenDriver.withText(sheet(), "View result");
        ScreenDriver.withText(sheet(), "Attempt again");

        // The discuss screen from the More tab, as on a fresh start: a course, then its attempted test's discussion.
        UnAttemptedTestFragment.sourceScreen = "";
        // The Discussions row of the home screen's More tab is opened with the helper from
        // HomeHubTest.
        HomeHubTest.openMoreRow(driver, (HomeActivity) home, "Discussions");
        Activity discuss = next(DiscusQuestionsActivity.class);
        driver.click(root(discuss), "Class 10 Mathematics");
        driver.click(root(discuss), "Attempted tests");
        png(discuss, "discuss-course");
        driver.click(root(discuss), "Real Numbers Quick Test");
        // Picking the attempted test opens the forum with that test's id, 1011, in its intent.
        assertEquals("1011", next(ForumActivity1.class).getIntent().getStringExtra("testId"));
    }

    @Test
    public void theAiAnswersRecommendedNotesOpenTheRecommendedDocs() throws Exception {
        ForumActivity1 forum = (ForumActivity1) open(ForumActivity1.class);
        // The question is typed straight into the field, without key events.
        forum.binding.etQuestion.setText("How do I find the HCF of two numbers?");
        driver.click(root(forum), "Ask AI");
        driver.click(root(next(AskValmerixAi.class)), "Read recommended notes");
        RecommendedDocActivity docs = next(RecommendedDocActivity.class);
        png(docs, "recommended-docs");
        // Coming from an AI answer, the docs screen opens on its Recommended tab.
        assertEquals(RecommendedDocActivity.TAB_RECOMMENDED, docs.binding.viewPager.getCurrentItem());
        // The click is limited to the Recommended tab fragment's own view, so the same title on
        // another tab is not hit.
        driver.click(docs.pagerAdapter.getItem(RecommendedDocActivity.TAB_RECOMMENDED).requireView(), "Polynomials - Notes");
        png(next(DocViewerActivity.class), "recommended-doc");
    }

    @Test
    public void aForumQuestionGetsAnAiAnswer() throws Exception {
        ForumActivity1 forum = (ForumActivity1) open(ForumActivity1.class);
        png(forum, "forum");
        // A question too short is refused before the category picker opens.
        forum.binding.etQuestion.setText("HCF?");
        driver.click(root(forum), "Choose a category");
        png(sheet(), "forum-short");
        ScreenDriver.withText(sheet(), "Your question must be atleast 15 characters long");
        // Okay closes the warning, and no screen is started.
        driver.click(sheet(), forum.getString(R.string.okay));
        assertEquals(null, driver.next());
        forum.binding.etQuestion.setText("How do I find the HCF of two numbers?");
        driver.click(root(forum), "Ask AI");
        AskValmerixAi ai = next(AskValmerixAi.class);
        png(ai, "ai-answer");
        // The AI screen's texts, joined into one string, must contain the answer.
        assertTrue(ScreenDriver.texts(root(ai)).toString().contains("Answer: 6."));

        // A question's category is one of the user's exam categories; picking one posts the question, tidied, in it.
        forum.binding.etQuestion.setText("  How   do I find   the HCF of two numbers?");
        driver.click(root(forum), "Choose a category");
        ForumActivity2 categories = next(ForumActivity2.class);
        png(categories, "forum-categories");
        // The picker lists the user's two exam categories, in this order.
        assertEquals(List.of("Class 10", "Spoken English"), ScreenDriver.texts(categories.binding.recyclerView));
        driver.click(categories.binding.recyclerView, "Spoken English");
        JsonObject post = driver.server.store().forumPosts.get(driver.server.store().forumPosts.size() - 1);
        // The posted question has its outer spaces trimmed and its inner runs of spaces reduced to
        // one, and Spoken English is category 31.
        assertEquals("How do I find the HCF of two numbers? in 31", post.get("question").getAsString() + " in " + post.get("categoryId").getAsString());
        // The picker also returns the chosen category id to the forum in its result intent.
        assertEquals("31", shadowOf(categories).getResultIntent().getStringExtra("catId"));
    }

    /** The result of the attempted Real Numbers Quick Test, from the Tests screen's Attempted tab. */
    private TestResultActivity openAttemptedResult() throws Exception {
        // Same route as the Attempted tab test above: the Tests screen, the Attempted tab, then
        // View result from the sheet.
        RecommendedTestActivity tests = (RecommendedTestActivity) open(RecommendedTestActivity.class);
        driver.click(tests.tabs, "Attempted");
        driver.click(tests.viewPager, "Real Numbers Quick Test");
        driver.click(sheet(), "View result");
        return next(TestResultActivity.class);
    }

    /** Draws a dialog's window to target/screens/tests-name.png. */
    private static void png(View root, String name) throws Exception {
        // The width is fixed at 1080 pixels and the height may grow to at most 1920, so a dialog
        // is drawn at its own height within that limit.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        // The bitmap takes the measured height, so a short dialog gives a short image.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(1080, root.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The stream is closed by try-with-resources even if compressing fails.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/screens/tests-" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void theSolutionsTabListsEveryQuestion() throws Exception {
        TestResultActivity result = openAttemptedResult();
        driver.click(result.binding.tabs, "Solutions");
        png(result, "solutions");
        // The solutions list holds a row label for each of the test's three questions.
        assertTrue(ScreenDriver.texts(result.binding.viewPager).containsAll(List.of("Q1", "Q2", "Q3")));
    }

    @Test
    public void leavingTheResultAsksForARatingAndStoresTheFeedback() throws Exception {
        TestResultActivity result = openAttemptedResult();
        // Going back from the result shows the rating dialog instead of leaving at once.
        result.onBackPressed();
        // The rating dialog is read through ShadowDialog directly, without sheet()'s check that it
        // is showing.
        View rating = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        png(rating, "rating");
        ScreenDriver.withText(rating, "Did you like this test?");
        ScreenDriver.withText(rating, "No");
        // Answering Yes opens a feedback sheet that holds the etUserFeedback field.
        driver.click(rating, "Yes");
        png(sheet(), "rating-feedback");
        ((android.widget.EditText) sheet().findViewById(R.id.etUserFeedback)).setText("More questions on HCF, please");
        driver.click(sheet(), "Submit");
        // The feedback is stored under test 1011, the test whose result was open.
        assertEquals("More questions on HCF, please", asha.testRatings.get("1011").get("message").getAsString());
    }

    @Test
    public void upNextOpensTheCoursesNextItem() throws Exception {
        TestResultActivity result = openAttemptedResult();
        png(result, "attempted-result");
        ScreenDriver.withText(root(result), "0% of all students are ahead of you"); // the only student
        // The next item's title sits under "Up next", at the start.
        assertEquals(ScreenDriver.withText(result.binding.rlBottomBar, "Up next").getLeft(),
                ScreenDriver.withText(result.binding.rlBottomBar, "Polynomials - Notes").getLeft());
        driver.click(result.binding.rlBottomBar, "Open");
        // The next item is the document with content id 5003; the default 0 makes a missing extra
        // fail.
        assertEquals(5003L, next(DocViewerActivity.class).getIntent().getLongExtra("conId", 0));
    }
}
