/*
 * Robolectric tests that open content screens as a logged-in user and check what they show and
 * what the server's store records for that user. Each test gets a fresh driver and a home screen
 * from logIn. Screens open either directly with extras (open), through the learn tab's course
 * screen (fromCourse, which reaches the course only once per test), or through home's tabs. Bottom
 * sheets are read from the latest dialog and drawn by png. The streak tests advance the system
 * clock between a viewer's setup and its teardown, so that the minutes count as study time.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Intent;
import android.app.Notification;
import android.app.NotificationManager;
import android.media.MediaPlayer;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valmerix.activity.ContentDisplayActivity;
import com.valmerix.activity.MySavedListActivity;
import com.valmerix.activity.RecommendedDocActivity;
import com.valmerix.activity.StreakDetailActivityNew;
import com.valmerix.constant.AppConstants;
import com.valmerix.contentLearn.DocViewerActivity;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.home.HomeActivity;
import com.valmerix.stubserver.Store;
import com.valmerix.ui.FlashCardActivityNew;

import java.io.File;
import java.time.Duration;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.experimental.categories.Category;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Contents: the video player, the document viewer, saved lists, flash cards and all docs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Category(OwnJvm.class)
public class ContentTest {

    /**
     * A fresh driver per test, made in logIn and stopped after the main looper has idled.
     */
    private ScreenDriver driver;
    /**
     * The home screen that login lands on; the tabs, the course list and the alarms used below are
     * reached from it.
     */
    private HomeActivity home;
    /**
     * The course screen, null until fromCourse first opens it and reused after that.
     */
    private Activity course;

    @Before
    public void logIn() throws Exception {
        driver = new ScreenDriver(0);
        home = (HomeActivity) driver.logIn("asha@example.com", "asha123");
    }

    @After
    public void stop() {
        // Runs main-looper work that falls due within the next 500 ms before the driver stops.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        driver.stop();
    }

    /**
     * Extras alternate between key and value. A Long value is put as a long extra and any other
     * value is cast to String. So open(X, "video", "conId", 5002L, "contentType", "v") gives a
     * long conId and a String contentType, while other value types throw ClassCastException.
     */
    private Activity open(Class<?> screen, String key, Object... extras) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Long) {
                intent.putExtra((String) extras[i], (Long) extras[i + 1]);
            } else {
                intent.putExtra((String) extras[i], (String) extras[i + 1]);
            }
        }
        Activity activity = driver.launch(intent);
        driver.settle();
        // Every screen opened this way is drawn to target/screens/content-key.png.
        ScreenDriver.writePng(activity, new File("target/screens/content-" + key + ".png"));
        return activity;
    }

    /** Opens a document from its row on the course screen, reached from the learn tab (once). */
    private DocViewerActivity fromCourse(String title, String key) throws Exception {
        // Only the first call clicks the course on home and takes the course screen; later calls
        // in the same test tap rows on that same screen.
        if (course == null) {
            driver.settle();
            driver.click(home.getWindow().getDecorView(), "Class 10 Mathematics");
            course = driver.next();
            driver.settle();
        }
        // The course screen is Compose, so its row is tapped through semantics, and the document
        // viewer is the next started activity.
        ComposeScreens.tap(driver, course, title);
        Activity doc = driver.next();
        driver.settle();
        ScreenDriver.writePng(doc, new File("target/screens/content-" + key + ".png"));
        return (DocViewerActivity) doc;
    }

    /**
     * The newest dialog's decor view; the sheets opened from menu buttons here are read this way.
     */
    private static View sheet() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Draws a sheet's window to target/screens/content-name.png. */
    private static void png(View root, String name) throws Exception {
        // A sheet's window is measured and laid out by hand at 1080 wide and up to 1920 tall, then
        // drawn into a bitmap of the measured height and written as a PNG.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(1080, root.getMeasuredHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/screens/content-" + name + ".png")) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Spends minutes in a viewer, opened as a course row opens it, then leaves it. */
    private void study(Class<? extends Activity> viewer, long conId, String type, int minutes) throws Exception {
        // setup runs the viewer through create, start and resume. The clock moves on by the given
        // minutes while it is resumed, and pause, stop and destroy then end the visit, so those
        // minutes count as time spent in it.
        org.robolectric.android.controller.ActivityController<? extends Activity> screen = Robolectric.buildActivity(viewer,
                new Intent(home, viewer).putExtra("conId", conId).putExtra("contentType", type)).setup();
        driver.settle();
        ShadowSystemClock.advanceBy(Duration.ofMinutes(minutes));
        screen.pause().stop().destroy();
    }

    /** Taps a home tab and puts the pager on it (its smooth scroll does not land under Robolectric). */
    private void tab(String name, int index) throws Exception {
        driver.click(home.getBinding().getRoot(), name);
        home.getBinding().viewPager.setCurrentItem(index, false);
        driver.settle();
    }

    /** The streak screen from the profile tab's "My streaks". */
    private StreakDetailActivityNew streakScreen(String key) throws Exception {
        // Profile is index 2 of home's pager.
        tab("Profile", 2);
        driver.click(home.getBinding().getRoot(), "My streaks");
        Activity streak = driver.next();
        driver.settle();
        ScreenDriver.writePng(streak, new File("target/screens/content-" + key + ".png"));
        return (StreakDetailActivityNew) streak;
    }

    /**
     * The server store's record of the account this class logs in as; the checks read its views
     * and its saved keys.
     */
    private Store.User asha() {
        return driver.server.store().userByEmail("asha@example.com");
    }

    @Test
    public void videoPlayedToTheEndIsRecordedAsCompleted() throws Exception {
        ContentDisplayActivity player = (ContentDisplayActivity) open(ContentDisplayActivity.class, "video",
                "conId", 5002L, "contentType", "v");
        // The video view's completion listener is called directly, as if playback had reached the
        // end; the player then shows its end view and reports the completion.
        shadowOf(player.binding.videoView).getOnCompletionListener().onCompletion(new MediaPlayer());
        driver.settle();
        ScreenDriver.writePng(player, new File("target/screens/content-video-end.png"));

        assertEquals(View.VISIBLE, player.binding.endView.getVisibility());
        boolean completed = false;
        // Passes if any of the user's view records for content 5002 has a completed field.
        for (JsonObject view : asha().views) {
            completed |= view.get("conId").getAsString().equals("5002") && view.has("completed");
        }
        assertTrue(completed);
    }

    @Test
    public void dailyReminderIsSetFromThePlayerAndTheDocumentViewer() throws Exception {
        ContentDisplayActivity player = (ContentDisplayActivity) open(ContentDisplayActivity.class, "reminder-video",
                "conId", 5002L, "contentType", "v");
        player.binding.optionsButton.performClick();
        driver.click(sheet(), "Set a daily reminder");
        png(sheet(), "reminder-sheet");
        driver.click(sheet(), "Set reminder");
        ScreenDriver.withText(sheet(), "We will remind you daily at 01:00 AM");
        AlarmManager alarms = (AlarmManager) player.getSystemService(android.content.Context.ALARM_SERVICE);
        // The other alarm is home's daily study-progress notification.
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());

        DocViewerActivity viewer = (DocViewerActivity) open(DocViewerActivity.class, "reminder-doc",
                "conId", 5001L, "contentType", "p");
        viewer.binding.ivMore.performClick();
        driver.click(sheet(), "Set a daily reminder");
        // Picking 7:00 PM in the document viewer's sheet moves the hours wheel to item 7.
        driver.click(sheet(), "7:00 PM");
        png(sheet(), "reminder-doc-sheet");
        assertEquals("7", String.valueOf(((com.valmerix.wheelview.WheelView) ScreenDriver.withText(sheet(), "Set reminder")
                .getRootView().findViewById(R.id.whReminderHours)).getCurrentItem()));
        driver.click(sheet(), "Set reminder");
        // The second reminder adds an alarm instead of replacing the first, for three in all.
        assertEquals(3, shadowOf(alarms).getScheduledAlarms().size());
    }

    @Test
    public void documentBodyIsServedAndShown() throws Exception {
        DocViewerActivity page = fromCourse("Polynomials - Notes", "doc-page");
        ScreenDriver.withText(page.binding.getRoot(), "Polynomials - Notes");
        // The web view loads the body from the driver's local server, on its port, at
        // /docs/5003.html; reading that URL again checks the served body.
        String url = shadowOf(page.binding.content.wvDoc).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:" + driver.server.port() + "/docs/5003.html", url);
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes()).contains("<h1>Polynomials - Notes</h1>"));
        }
        page.binding.ivMore.performClick();
        // The document's more menu offers undoing the last highlight.
        ScreenDriver.withText(sheet(), "Undo the last highlight");

        // The PDF's bytes arrive; where the renderer's native library can't load, the viewer says so.
        DocViewerActivity pdf = fromCourse("Real Numbers - Notes", "doc-pdf");
        // For the PDF, the pdf view is shown along with the viewer's error message.
        assertEquals(View.VISIBLE, pdf.binding.content.pdfView.getVisibility());
        ScreenDriver.withText(pdf.binding.getRoot(), "This document can't be opened right now. Please try again later.");
    }

    @Test
    public void undoHighlightTakesTheSelectionOffAndSavesIt() throws Exception {
        // Opened as the course screen's row opens it (documentBodyIsServedAndShown goes through that
        // screen; a second Compose screen in this JVM would not redraw).
        DocViewerActivity page = (DocViewerActivity) open(DocViewerActivity.class, "doc-undo", "conId", 5003L, "contentType", "p");
        // Two highlights, offsets 0 to 8 and 20 to 30, are recorded through the callbacks the page
        // uses. Undoing 2 to 5 overlaps only the first of them, so the preferences under
        // highlights_5003 keep just 20 to 30.
        DocViewerActivity.Holder holder = new DocViewerActivity.Holder(page);
        new com.valmerix.contentLearn.HighlightCallback(page, holder).onReceiveValue("{\"startOffset\":0,\"endOffset\":8}");
        new com.valmerix.contentLearn.HighlightCallback(page, holder).onReceiveValue("{\"startOffset\":20,\"endOffset\":30}");
        new com.valmerix.contentLearn.UndoHighlightCallback(page, holder).onReceiveValue("{\"startOffset\":2,\"endOffset\":5}");
        driver.settle();
        assertEquals("[{\"startOffset\":20,\"endOffset\":30}]",
                page.mContVModel.defaultPreferences.getString("highlights_5003", null));
    }

    @Test
    public void lockedDocumentOpensThePlanOfItsCourse() throws Exception {
        DocViewerActivity locked = (DocViewerActivity) open(DocViewerActivity.class, "doc-locked", "conId", 5052L, "contentType", "p");
        // Tapping the locked banner starts the plan screen for the document's course; the intent
        // carries course id 311, the category name and the source label.
        driver.click(locked.binding.getRoot(), "This document is part of a plan. Tap here to unlock it.");
        Intent paywall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("311", paywall.getStringExtra("courseId"));
        assertEquals("Spoken English", paywall.getStringExtra("catName"));
        assertEquals("Locked Document", paywall.getStringExtra("source"));
    }

    @Test
    public void savedDocumentShowsInMySavedList() throws Exception {
        DocViewerActivity viewer = (DocViewerActivity) open(DocViewerActivity.class, "save-doc", "conId", 5001L, "contentType", "p");
        // ivSave stores doc:5001 among the user's saved keys, and the saved list opened next lists
        // the document's title.
        viewer.binding.ivSave.performClick();
        driver.settle();
        assertTrue(asha().saved.contains("doc:5001"));

        Activity saved = open(MySavedListActivity.class, "saved-list");
        ScreenDriver.withText(saved.getWindow().getDecorView(), "Real Numbers - Notes");
    }

    @Test
    public void flashCardSetIsSavedToReviseLaterAndItsQuestionCardAnswers() throws Exception {
        // Both extras are Strings, so open takes its non-Long path.
        FlashCardActivityNew cards = (FlashCardActivityNew) open(FlashCardActivityNew.class, "flash-cards",
                "content_ID", "5001", "courseId", "101");
        cards.binding.ivMenu.performClick();
        driver.settle();
        png(cards.popupWindow.getContentView(), "flash-menu");
        ScreenDriver.press(cards.popupWindow.getContentView(), "Save to Revise Later");
        driver.settle(10);
        // Saving from the menu leaves the screen open, sets isSaved and stores doc:5001 for the
        // user, the same key that the document viewer's save uses.
        assertFalse(cards.isFinishing());
        assertTrue(cards.isSaved);
        assertTrue(asha().saved.contains("doc:5001"));
        // The saved notice's "view" opens the saved list, which shows the set's document (not opened).
        driver.click(cards.getWindow().getDecorView(), "VIEW");
        Activity saved = driver.next();
        driver.settle();
        ScreenDriver.writePng(saved, new File("target/screens/content-saved-after-flash.png"));
        ScreenDriver.withText(saved.getWindow().getDecorView(), "Real Numbers - Notes");

        // Page index 3 is a question card; tapping its option "4" shows the answer "b".
        cards.binding.vPagerFlashCard.setCurrentItem(3, false);
        driver.settle();
        ScreenDriver.writePng(cards, new File("target/screens/content-flash-question.png"));
        driver.click(cards.binding.getRoot(), "4");
        ScreenDriver.writePng(cards, new File("target/screens/content-flash-answered.png"));
        ScreenDriver.withText(cards.binding.getRoot(), "b");
    }

    @Test
    public void allDocsListsAnEnrolledCoursesChaptersAndDocs() throws Exception {
        // Six chapters come in two pages (five, then one).
        for (JsonObject course : driver.server.store().courses.values()) {
            // Four chapters, ids 10193 to 10196 titled Chapter 3 to Chapter 6, are added to the
            // course's store entry with empty contents.
            if (course.get("title").getAsString().equals("Class 10 Mathematics")) {
                for (int i = 3; i <= 6; i++) {
                    JsonObject chapter = new JsonObject();
                    chapter.addProperty("id", "1019" + i);
                    chapter.addProperty("title", "Chapter " + i);
                    chapter.add("contents", new com.google.gson.JsonArray());
                    course.getAsJsonArray("chapters").add(chapter);
                }
            }
        }
        RecommendedDocActivity docs = (RecommendedDocActivity) open(RecommendedDocActivity.class, "all-docs");
        RecyclerView courses = docs.findViewById(R.id.rvRecommendedContent);
        // Clicking the course lists its chapters and their documents in rvContent.
        driver.click(courses, "Class 10 Mathematics");
        ScreenDriver.writePng(docs, new File("target/screens/content-all-docs-course.png"));
        View chapters = docs.findViewById(R.id.rvContent);
        ScreenDriver.withText(chapters, "Real Numbers - Notes");
        // Six chapters in the first page fragment means that both pages were fetched and joined.
        assertEquals(6, ((com.valmerix.activity.AllDocsOfCourses) docs.pagerAdapter.fragments.get(0)).getChapters().size());
    }

    @Test
    public void aQuestionOnAVideoIsPostedFromTheSearchForIt() throws Exception {
        ContentDisplayActivity player = (ContentDisplayActivity) open(ContentDisplayActivity.class, "ask-video",
                "conId", 5002L, "contentType", "v");
        driver.click(player.getWindow().getDecorView(), "Ask a question about this video");
        png(sheet(), "ask-sheet");
        ((android.widget.EditText) sheet().findViewById(R.id.etQuestion)).setText("Why is the square root of 2 irrational?");
        // Submitting opens a search for the question; posting from that search stores the question
        // with the video's id and then finishes the search.
        driver.click(sheet(), "Submit");
        Activity search = driver.next();
        driver.settle();
        ScreenDriver.writePng(search, new File("target/screens/content-ask-search.png"));
        driver.click(search.getWindow().getDecorView(), "Post question");
        JsonObject post = driver.server.store().forumPosts.get(0);
        // The question and the content id are joined into one string, so one assert checks both.
        assertEquals("Why is the square root of 2 irrational? on 5002", post.get("question").getAsString() + " on " + post.get("conId").getAsString());
        assertTrue(search.isFinishing());
    }

    /**
     * Time in the viewers makes a learning day from ten minutes: under that the streak screen shows
     * none and the learn header counts the rest down; from ten it shows the day and its minutes. The
     * next day the header starts again from none.
     */
    @Test
    public void tenMinutesInTheViewersMakeALearningDay() throws Exception {
        // Nine minutes in the video player fall short of ten, so the streak screen shows no
        // learning day and zero days.
        study(ContentDisplayActivity.class, 5002L, "v", 9);
        StreakDetailActivityNew streak = streakScreen("streak-9-min");
        assertTrue(ScreenDriver.texts(streak.binding.rvAttendenceDays).contains("No learning"));
        assertEquals("0", streak.binding.tvnDays.getText().toString());
        tab("Learn", 0);
        LearnFragmentNew learn = (LearnFragmentNew) home.getSupportFragmentManager().findFragmentByTag("f0");
        // Tapping the streak text in the learn header toasts the minutes left: ten minus nine
        // gives one.
        learn.binding.layoutHeader.tvStreakText.performClick();
        assertEquals("1 minutes remaining to complete today's streak.", ShadowToast.getTextOfLatestToast());

        // Two more minutes in the document viewer make eleven, which passes ten, so the day counts
        // and the streak becomes one.
        study(DocViewerActivity.class, 5001L, "p", 2);
        streak = streakScreen("streak-11-min");
        assertTrue(ScreenDriver.texts(streak.binding.rvAttendenceDays).contains("Learned for 11 min"));
        assertEquals("1", streak.binding.tvnDays.getText().toString());
        tab("Learn", 0);
        // Once the day is complete, tapping the header shows no toast, so the toast count stays
        // the same.
        int toasts = ShadowToast.shownToastCount();
        learn.binding.layoutHeader.tvStreakText.performClick();
        assertEquals(toasts, ShadowToast.shownToastCount());

        // The next day the cache still holds yesterday's minutes, which are not today's.
        home.getSharedPreferences("pref_streak_cache", 0).edit()
                .putString("streak_date", AppConstants.streakDateFormat.format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(1)))).commit();
        // Leaving the learn tab and coming back makes the header show the changed cache; with its
        // date set to yesterday, today reads 0 min.
        tab("Profile", 2);
        tab("Learn", 0);
        assertEquals("0 min today", learn.binding.layoutHeader.tvStreakText.getText().toString());
    }

    /** Time in a document is today's study time: the profile's streak card and the daily study notice report it. */
    @Test
    public void timeInADocumentReachesTheStreakCardAndTheStudyNotice() throws Exception {
        org.robolectric.android.controller.ActivityController<DocViewerActivity> viewer = Robolectric.buildActivity(DocViewerActivity.class,
                new Intent(home, DocViewerActivity.class).putExtra("conId", 5001L).putExtra("contentType", "p")).setup();
        driver.settle();
        // Twelve minutes pass while the viewer is resumed; after it is destroyed, the profile tab
        // at index 2 shows 12 mins.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(12));
        viewer.pause().stop().destroy();
        driver.click(home.getBinding().getRoot(), "Profile");
        home.getBinding().viewPager.setCurrentItem(2, false);
        driver.settle();
        ScreenDriver.writePng(home, new File("target/screens/content-study-time.png"));
        assertTrue(ScreenDriver.texts(home.getBinding().getRoot()).contains("12 mins"));

        AlarmManager alarms = (AlarmManager) home.getSystemService(android.content.Context.ALARM_SERVICE);
        // Firing the next scheduled alarm's PendingIntent sends home's daily study notice, and the
        // first posted notification's title is checked.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        driver.settle();
        Notification notice = shadowOf((NotificationManager) home.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("You did it! \ud83c\udfaf", shadowOf(notice).getContentTitle());
    }
}
