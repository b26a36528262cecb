/*
 * Drives the course screen through ScreenDriver against a server whose store the tests both read
 * and change directly, for example a user's ratings, courses, purchases and forum posts. Each test
 * builds its own driver, and stop() closes it and then drains the main looper. Robolectric only
 * records the activities the app starts, so started() takes the last recorded intent, and
 * driver.launch() is called when a test must go on into that screen. reopen() logs in again and
 * opens course 101, which the tests need after changing a user's plans in the store. Screens are
 * saved as PNGs under target/screens, which relies on native graphics mode.
 */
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;

import com.valmerix.Course.CourseActivity;
import com.valmerix.stubserver.Store;

import java.io.File;
import java.util.List;
import java.time.LocalDate;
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

/** The course screen from the learn tab: its pieces, tests, share, planner, certificate, rating, search, continue learning, options, practice, demands, joining, plan cards and a locked course's price sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Category(OwnJvm.class)
public class CourseScreenTest {

    /**
     * Set at the start of each test; stop() assumes every test assigned it.
     */
    private ScreenDriver driver;

    @After
    public void stop() {
        driver.stop();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }

    /** The screen the app asked to start last, after the given step. */
    private static Intent started() {
        // Each getNextStartedActivity call removes one recorded intent, so this loop empties the
        // queue and keeps the last one. A later call therefore sees only starts made after it. If
        // nothing was started, it returns null and the caller's next dereference fails.
        Intent last = null;
        for (Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); i != null;
                i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            last = i;
        }
        return last;
    }

    private void choose(String option) throws InterruptedException {
        // Clicks the option's text inside whichever dialog was shown most recently, so it must
        // follow the step that opens that dialog.
        driver.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), option);
    }

    @Test
    public void courseScreenListsTestsAndItsControlsReachTheServer() throws Exception {
        driver = new ScreenDriver(0);
        Activity home = driver.logIn("asha@example.com", "asha123");
        driver.settle();
        driver.click(home.getWindow().getDecorView(), "Class 10 Mathematics");
        Activity course = driver.next();
        driver.settle();
        ScreenDriver.writePng(course, new File("target/screens/course-101.png"));
        assertTrue(texts(course).toString(), texts(course).containsAll(List.of("Class 10 Mathematics", "20% completed",
                "Real Numbers Quick Test", "Polynomials Quick Test", "Course options", "Get certificate")));
        // An enrolled user is not offered Join course; course 102 later shows the opposite case.
        assertFalse(texts(course).contains("Join course"));
        // The store's record of the test user, kept so that later checks read what the server
        // stored rather than what the screen shows.
        Store.User asha = driver.server.store().userByEmail("asha@example.com");

        tap(driver, course, "Polynomials Quick Test");
        // An unattempted test starts at once with its quiz id. The answered one first asks what to
        // do, which is why "View result" is chosen before its id is checked.
        assertEquals("1012", started().getStringExtra("quizId"));
        tap(driver, course, "Real Numbers Quick Test");
        choose("View result");
        assertEquals("1011", started().getStringExtra("quizId"));

        tap(driver, course, "Share");
        choose("Other apps");
        // "Other apps" starts a chooser, and the actual share intent is wrapped inside it as
        // EXTRA_INTENT.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT)
                .startsWith("Study Class 10 Mathematics with me: https://app.example/s/"));

        tap(driver, course, "Study planner");
        choose("Yes, plan it");
        // Two dialogs in a row, the confirmation and then the length, with each choose() reading
        // the newest dialog.
        choose("15 days");
        assertTrue(texts(course).contains("Study plan: finish in 15 days"));

        tap(driver, course, "Get certificate");
        assertTrue(started().getStringExtra("baseurl").endsWith("certificate/101-2.pdf"));

        // Taps an occurrence of the empty-star text chosen by the last argument; the assertion
        // below expects the stored rating to be 4.
        tap(driver, course, "☆", 3);
        AlertDialog rating = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((android.view.ViewGroup) rating.findViewById(android.R.id.custom)).getChildAt(0)).setText("Too short");
        rating.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        driver.settle();
        // The server keeps ratings per course id, so course "101" maps to an object with a numeric
        // "rating".
        assertEquals(4, asha.courseRatings.get("101").get("rating").getAsInt());

        // Search: the keyboard's search key lists the contents whose title holds the words; a result opens it.
        tap(driver, course, "Search any topic");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.view.ViewGroup content = sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // The bottom sheet's first child's first child is the search field; the test depends on
        // this layout order.
        EditText input = (EditText) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        input.setText("notes");
        // Simulates the keyboard's search key; only this action, not typing, runs the search.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        driver.settle();
        // The field's own text "notes" comes first because texts() also reads the input, followed
        // by the matching titles in order.
        assertEquals(List.of("notes", "Real Numbers - Notes", "Polynomials - Notes"), ScreenDriver.texts(sheet));
        driver.click(sheet, "Polynomials - Notes");
        // The default of 0 makes a missing content id fail the comparison instead of throwing.
        assertEquals(5003L, started().getLongExtra("conId", 0));

        // Continue learning: what was opened heads the screen (before the chapters) and opens again.
        assertFalse(texts(course).contains("Continue learning"));
        tap(driver, course, "Real Numbers - Notes");
        driver.next();
        driver.settle();
        // The entry right after the heading must be the content just opened.
        assertEquals("Real Numbers - Notes", texts(course).get(texts(course).indexOf("Continue learning") + 1));
        tap(driver, course, "Real Numbers - Notes");
        assertEquals("com.valmerix.contentLearn.DocViewerActivity", started().getComponent().getClassName());

        // A test answered partly wrong offers practice of the incorrect questions, after "view more".
        tap(driver, course, "View more");
        tap(driver, course, "Practice your incorrect questions");
        // Its chapters' practice: five free attempts (each OK starts the practice test), then the plans.
        Activity practice = driver.launch(started());
        driver.settle();
        ScreenDriver.writePng(practice, new File("target/screens/course-practice.png"));
        // Counts down from 5 to 1. Each press's dialog shows the remaining count before OK starts
        // a test, so the sixth press below finds none left and opens payment.
        for (int left = 5; left > 0; left--) {
            driver.click(practice.getWindow().getDecorView(), "Practice");
            ScreenDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), left + " out of 5 free attempts left");
            choose("OK");
            assertEquals("com.valmerix.activity.TestActivity", started().getComponent().getClassName());
        }
        driver.click(practice.getWindow().getDecorView(), "Practice");
        assertEquals("com.valmerix.payment.ui.PaymentBaseActivity", started().getComponent().getClassName());
        // Raising a demand for a topic opens the search for it, which raises it.
        tap(driver, course, "Raise a demand");
        sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        driver.click(sheet, "Document");
        ((EditText) ((android.view.ViewGroup) ((android.view.ViewGroup) sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet))
                .getChildAt(0)).getChildAt(2)).setText("Trigonometry");
        driver.click(sheet, "Submit");
        Activity search = driver.launch(started());
        driver.settle();
        ScreenDriver.writePng(search, new File("target/screens/course-demand.png"));
        driver.click(search.getWindow().getDecorView(), "Raise a demand");
        // Reads the first forum post, which assumes the store held none before this demand.
        JsonObject demand = driver.server.store().forumPosts.get(0);
        // The three fields are joined into one string so one assertion shows them all when it
        // fails.
        assertEquals("Trigonometry for 101, type 1", demand.get("question").getAsString() + " for " + demand.get("courseId").getAsString()
                + ", type " + demand.get("demandType").getAsString());

        // Course 102 is opened directly by its id, not from home, to show a course the user has
        // not joined.
        Activity science = driver.launch(new Intent(RuntimeEnvironment.getApplication(), CourseActivity.class).putExtra("courseId", "102"));
        driver.settle();
        assertTrue(texts(science).toString(), texts(science).contains("Class 10 Science"));
        tap(driver, science, "Join course");
        // Joining changes the user's course list in the store, and the button then disappears from
        // the screen.
        assertTrue(asha.courses.contains("102"));
        assertFalse(texts(science).contains("Join course"));

        // A plan in its last week shows the expiring card, one past its expiry the expired card
        // (the course locks again); each opens the plans. The plan is set through the stand-in.
        JsonObject plan = new JsonObject();
        plan.addProperty("bundleId", "1");
        // Three days ahead falls in the plan's last week.
        plan.addProperty("expiry", LocalDate.now().plusDays(3).toString());
        asha.purchases.add(plan);
        // Reopens through login because the app reads the user's plans then; changing the store
        // alone would not reach the open screen.
        course = reopen();
        ScreenDriver.writePng(course, new File("target/screens/course-plan-expiring.png"));
        assertTrue(texts(course).toString(), texts(course).contains("Your plan expires in"));
        assertFalse(texts(course).contains("Course pricing plans"));
        tap(driver, course, "Extend");
        // The bundle id is passed as an int extra, not a string.
        assertEquals(1, started().getExtras().getInt("bundleId"));
        // The server gives a plan's expiry as its day's start, so one ending today has passed it.
        plan.addProperty("expiry", LocalDate.now().toString());
        course = reopen();
        ScreenDriver.writePng(course, new File("target/screens/course-plan-expired.png"));
        assertTrue(texts(course).toString(), texts(course).containsAll(List.of("Your plan has expired", "Course pricing plans")));
        tap(driver, course, "Renew now");
        assertEquals("com.valmerix.payment.ui.PaymentBaseActivity", started().getComponent().getClassName());
    }

    @Test
    public void aboutThisCourseShowsItsChaptersAndContents() throws Exception {
        driver = new ScreenDriver(0);
        tap(driver, reopen(), "About this course");
        ScreenDriver.writePng(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new File("target/screens/course-about.png"));
        // The message lists the chapters, the count of contents of all kinds and the number of
        // learners.
        assertEquals("2 chapters: Real Numbers, Polynomials\n5 documents, videos and tests\nLearners: 1",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void theStudyGroupRowOpensTheCategorysGroup() throws Exception {
        driver = new ScreenDriver(0);
        Activity course = reopen();
        tap(driver, course, "View more");
        tap(driver, course, "Class 10 study group");
        Activity group = driver.next();
        driver.settle();
        ScreenDriver.writePng(group, new File("target/screens/course-study-group.png"));
        // Checks the group screen's chatGroupId field directly, since the id is not visible as
        // text.
        assertEquals("11", ((com.valmerix.activity.GroupChatActivity) group).chatGroupId);
    }

    @Test
    public void aLockedCourseOpensUnderItsPriceSheet() throws Exception {
        driver = new ScreenDriver(0);
        // Reaches the recommended courses through the More tab's hub.
        Activity hub = HubTest.open(driver, "asha@example.com", "asha123", "More", "Recommended courses");
        driver.settle();
        driver.click(hub.getWindow().getDecorView(), "Spoken English");
        driver.click(hub.getWindow().getDecorView(), "Everyday English");
        Activity course = driver.next();
        driver.settle();
        // A locked course opens with a price sheet shown as a dialog over the course screen.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ScreenDriver.writePng(sheet, new File("target/screens/course-locked-sheet.png"));
        // The sheet starts with a coupon applied, so the discounted price shows.
        ScreenDriver.withText(sheet, "₹299 instead of ₹499");
        driver.click(sheet, "Remove");
        // With the coupon removed, the sheet lists only the full price and its controls.
        assertEquals(List.of("Unlock all tests, videos and notes.", "₹499", "Apply", "View plans"), ScreenDriver.texts(sheet));
        // The coupon is applied again before the plans open, which is what the paywall's price
        // below reflects.
        driver.click(sheet, "Apply");
        driver.click(sheet, "View plans");
        // The plans come priced with the sheet's coupon.
        Activity paywall = driver.launch(started());
        driver.settle();
        ScreenDriver.writePng(paywall, new File("target/screens/course-locked-plans.png"));
        // The expected text has two spaces between the price and the bracket.
        ScreenDriver.withText(paywall.getWindow().getDecorView(), "INR 299  (was INR 499)");
        // The coupon applied, the course's options offer to leave it.
        tap(driver, course, "View more");
        // With the coupon applied, the course's options include leaving it.
        assertTrue(texts(course).toString(), texts(course).contains("Leave course"));
    }

    /** Logs asha in again (the app keeps the user's plans from then) and opens course 101. */
    private Activity reopen() throws Exception {
        Activity home = driver.logIn("asha@example.com", "asha123");
        driver.settle(); // a paid user's home also checks the device before it lists the courses
        driver.click(home.getWindow().getDecorView(), "Class 10 Mathematics");
        Activity course = driver.next();
        driver.settle();
        return course;
    }
}
