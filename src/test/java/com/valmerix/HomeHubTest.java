/*
 * Tests the home hub with one logged-in user per test: @Before logs in and keeps the HomeActivity,
 * and @After stops the server. openMoreRow() reaches a More-tab row by finding its title's
 * position, scrolling there and clicking, and dialogRoot() gives the view tree of the newest
 * dialog, which most checks read. Some tests first prepare state outside the screens, by writing
 * default preferences, calling the API through RestClient with the cached token, or adding a
 * purchase to the store, and then start or log in again so home reacts to it.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valmerix.activity.GroupChatActivity;
import com.valmerix.activity.SplashScreenActivity;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.fragment.PartnerFragment;
import com.valmerix.home.HomeActivity;
import com.valmerix.leaderboardgroupchat.LeaderBoardGroupActivity;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.signin_signup.ui.LoginOtpActivity;
import com.valmerix.signin_signup.ui.NewSignUpActivity;
import com.valmerix.util.UserCacheManager;

import java.io.File;
import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home hub: the More tab's feedback, referral code, class invite and log-out, the learn tab's
 * banners, the store tab's intro and the device check.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeHubTest {

    /**
     * Created fresh by logIn() before each test.
     */
    private ScreenDriver driver;
    /**
     * The home screen returned by login, which the helpers and tab clicks work on.
     */
    private HomeActivity home;

    @Before
    public void logIn() throws Exception {
        driver = new ScreenDriver(0);
        home = (HomeActivity) driver.logIn("asha@example.com", "asha123");
        driver.settle();
    }

    @After
    public void stopServer() {
        // Unlike the course tests, no main-looper idling follows the stop.
        driver.stop();
    }

    /** Opens the More tab and taps the row showing text. */
    static void openMoreRow(ScreenDriver driver, HomeActivity home, String text) throws Exception {
        driver.click(home.getBinding().getRoot(), "More");
        // The More tab's fragment is looked up by its tag "f3", and its list is read from its
        // field.
        RecyclerView rows = ((MoreFragment) home.getSupportFragmentManager().findFragmentByTag("f3")).recyclerView;
        // Finds the row whose title string equals the text and scrolls to it so the row is laid
        // out before the click. With no match nothing scrolls and the click may not find the row;
        // with several matches the last one is used.
        for (int i = 0; i < MoreFragment.TITLES.length; i++) {
            if (home.getString(MoreFragment.TITLES[i]).equals(text)) {
                rows.scrollToPosition(i);
            }
        }
        // Lets the scroll take effect before searching the list for the text.
        driver.settle();
        driver.click(rows, text);
    }

    private static View dialogRoot() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void feedbackFromTheMoreTabReachesTheServer() throws Exception {
        openMoreRow(driver, home, "Send feedback");
        // Kept so the test can check afterwards that submitting closed it.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etUserInput)).setText("Please add more maths tests");
        driver.click(dialogRoot(), "Submit");
        // The first stored feedback entry, which assumes the store held none before.
        JsonObject sent = driver.server.store().feedback.get(0);
        assertEquals("Please add more maths tests", sent.get("message").getAsString());
        assertEquals("SIDEBAR_FEEDBACK", sent.get("screen").getAsString());
        assertEquals(home.getString(R.string.feedback_success_message), ShadowToast.getTextOfLatestToast());
        // Submitting closes the sheet but leaves home open.
        assertTrue(!sheet.isShowing() && !home.isFinishing());
    }

    @Test
    public void aFriendsReferralCodeEarnsEmoney() throws Exception {
        openMoreRow(driver, home, "Apply a referral code");
        ScreenDriver.writePng(home, new File("target/screens/home-more.png"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etApplyInviteCode)).setText("REF1001");
        driver.click(dialogRoot(), "Apply");
        assertTrue(ScreenDriver.texts(dialogRoot()).contains("You earned 50 e-money"));
    }

    /** The paywall records a failed payment; the next home start offers it again, for that category. */
    @Test
    public void aFailedPaymentIsOfferedAgainOnHome() throws Exception {
        // Writes the same keys the paywall records on failure. apply() updates the in-memory
        // values at once, so the relaunch below already sees them.
        PreferenceManager.getDefaultSharedPreferences(home).edit().putBoolean("failed_status", true)
                .putString("failed_catid", "31").putString("failed_cat_name", "Spoken English").apply();
        // A new HomeActivity is launched so its start-up check runs with the recorded failure.
        driver.launch(new Intent(home, HomeActivity.class));
        driver.settle();
        ScreenDriver.withText(dialogRoot(), home.getString(R.string.payment_failed_message, "Spoken English"));
        driver.click(dialogRoot(), home.getString(R.string.retry));
        Intent paywall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Retry carries the recorded category id to the paywall.
        assertEquals("31", paywall.getStringExtra("catId"));
    }

    @Test
    public void theStudyGroupChatFromMoreShowsTheQuestionsOfTheUsersCategory() throws Exception {
        android.content.SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(home);
        for (String question : new String[] {"How do I find the HCF of two numbers?", "What is the LCM of 4 and 6?"}) {
            // Posts each question to the user's category forum through the API before the chat
            // opens. HCF is posted first and LCM second, so LCM is the newest.
            RestClient.getApiService().forumPostAi(new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                    .add(new UserCacheManager(home).getToken(), "token").add(question, "Post")
                    .add("1", "forumType").add(prefs.getString("catId", ""), "ChatForumCategoryId")).getMap()).execute();
        }
        openMoreRow(driver, home, "Study group chat");
        GroupChatActivity chat = (GroupChatActivity) driver.next();
        driver.settle();
        // The chat shows the user's category name, read from the same preferences.
        ScreenDriver.withText(chat.getWindow().getDecorView(), prefs.getString("catName", ""));
        // The Recent tab's rows show the asked questions' text, newest first.
        driver.click(chat.getWindow().getDecorView(), "Recent");
        ScreenDriver.writePng(chat, new File("target/screens/home-more-group-chat.png"));
        // Takes the page the pager is showing now, which must be the Recent tab's list.
        View recent = chat.viewPager.getChildAt(chat.viewPager.getCurrentItem());
        // Compares identity, proving the shown list is backed by the chat's recent adapter.
        assertTrue(((RecyclerView) recent).getAdapter() == chat.recentAdapter);
        List<String> shown = ScreenDriver.texts(recent);
        // The shown list must hold the LCM question ahead of the HCF one, that is, newest first.
        assertTrue(shown.toString(), shown.contains("What is the LCM of 4 and 6?") && shown.indexOf("What is the LCM of 4 and 6?") < shown.indexOf("How do I find the HCF of two numbers?"));
    }

    @Test
    public void aClassInviteCodeOpensTheClass() throws Exception {
        openMoreRow(driver, home, "Join a class with an invite code");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etApplyInviteCode)).setText("JOIN501");
        driver.click(dialogRoot(), "Apply");
        ScreenDriver.withText(dialogRoot(), "Join Class 10 Study Circle?");
        driver.click(dialogRoot(), "Join");
        // Joining opens the class's leaderboard group screen.
        assertTrue(driver.next() instanceof LeaderBoardGroupActivity);
    }

    @Test
    public void logOutFromTheMoreTabLeavesTheLauncherOnSignUp() throws Exception {
        openMoreRow(driver, home, "Log out");
        driver.click(dialogRoot(), "Yes");
        // Logging out opens the OTP login screen and finishes home.
        assertTrue(driver.next() instanceof LoginOtpActivity && home.isFinishing());
        driver.launch(new Intent(home, SplashScreenActivity.class));
        // After the log-out, a fresh launch sends the user to sign-up.
        assertTrue(driver.next() instanceof NewSignUpActivity);
    }

    @Test
    public void learnTabShowsTheServersBannersAndCountsTheOfferDown() throws Exception {
        ScreenDriver.writePng(home, new File("target/screens/home-learn-banners.png"));
        LearnFragmentNew learn = (LearnFragmentNew) home.getSupportFragmentManager().findFragmentByTag("f0");
        // The server supplies two banners, and each one gets a dot.
        assertEquals(2, learn.bannerBinding.vpBanner.getAdapter().getCount());
        assertEquals(2, learn.bannerBinding.layoutDots.getChildCount());
        // The learn tab shows a countdown to the offer's end.
        assertTrue(learn.bannerBinding.tvTimer.getText().toString().startsWith("Ends in "));
        // Each page carries its words (nothing serves the pictures here).
        String catName = PreferenceManager.getDefaultSharedPreferences(home).getString("catName", "");
        // Each banner's words include the user's category name.
        ScreenDriver.withText(learn.bannerBinding.vpBanner, catName + " package today");
        // The offer's end, which the store tab counts down to.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(home).getLong("timerForLps", 0) > System.currentTimeMillis());
    }

    @Test
    public void theStoreTabIntroducesItselfOnTheFirstVisit() throws Exception {
        // The first visit to the store shows its intro dialog.
        driver.click(home.getBinding().getRoot(), "Store");
        Dialog intro = ShadowDialog.getLatestDialog();
        ScreenDriver.withText(dialogRoot(), "Welcome to the store");
        driver.click(dialogRoot(), "Got it");
        assertTrue(!intro.isShowing());
        driver.click(home.getBinding().getRoot(), "Learn");
        driver.click(home.getBinding().getRoot(), "Store");
        // Still the same dialog after leaving and returning, so a second visit shows no new intro.
        assertTrue(ShadowDialog.getLatestDialog() == intro);
    }

    @Test
    public void theStoresOfferBannerShowsAfterTheLearnTabsBanners() throws Exception {
        driver.click(home.getBinding().getRoot(), "Store");
        driver.click(dialogRoot(), "Got it");
        // Switches the pager to the store page without animation, so no animation is still running
        // when the screen is written.
        home.getBinding().viewPager.setCurrentItem(1, false);
        driver.settle();
        ScreenDriver.writePng(home, new File("target/screens/home-store-offer.png"));
        PartnerFragment store = (PartnerFragment) home.getSupportFragmentManager().findFragmentByTag("f1");
        ScreenDriver.withText(store.binding.layoutOfferBanner, "Includes 30+ Courses");
        // The More tab takes down the header's ad only: the store still shows its card.
        driver.click(home.getBinding().getRoot(), "More");
        driver.click(home.getBinding().getRoot(), "Store");
        ScreenDriver.writePng(home, new File("target/screens/home-store-offer-after-more.png"));
        // The offer card is still there after the More tab has been visited.
        ScreenDriver.withText(store.binding.layoutOfferBanner, "Includes 30+ Courses");
    }

    /** A device over the plan's limit is refused at every log-in, however soon after the last. */
    @Test
    public void aRefusedDeviceIsRefusedAgainAtTheNextLogIn() throws Exception {
        JsonObject plan = new JsonObject();
        plan.addProperty("bundleId", "1");
        plan.addProperty("expiry", LocalDate.now().plusDays(30).toString());
        // A plan valid for 30 more days makes the user a paid user, which brings the device check
        // at login.
        driver.server.store().userByEmail("asha@example.com").purchases.add(plan);
        // Registers two other devices through the API first, so the test device is refused with
        // two devices already counted.
        for (String device : new String[] {"tablet", "laptop"}) {
            RestClient.getApiService().checkDeviceUseAllowed(new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                    .add(new UserCacheManager(home).getToken(), "token").add(device, "androidId")).getMap()).execute();
        }
        // Logs in twice in a row, checking that the second attempt is refused as well.
        for (int i = 0; i < 2; i++) {
            Activity refused = driver.logIn("asha@example.com", "asha123");
            driver.settle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            ScreenDriver.withText(dialogRoot(), "This account is already in use on 2 devices");
            driver.click(dialogRoot(), "OK");
            // Pressing OK on the refusal finishes the screen that was opened.
            assertTrue(refused.isFinishing());
        }
    }
}
