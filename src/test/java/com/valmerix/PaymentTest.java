/*
 * Covers paid-content flows: reaching the paywall from a locked test, a locked document, home's
 * offer and banner and the store tab, applying coupons, paying by net banking or card, and what
 * the app shows after a payment does not complete. A driver is created before and stopped after
 * each test. Helpers chain launches and taps, settle after each, and return the next started
 * activity so later helpers can carry on from it. Results are checked through visible texts, the
 * latest dialog, PNG captures and, through the session helper, direct API reads of what the server
 * kept.
 */
package com.valmerix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.valmerix.activity.OTPInputActivity;
import com.valmerix.activity.PhoneVerifyActivity;
import com.valmerix.activity.TestInstructionsActivity;
import com.valmerix.databinding.PartnerFragmentBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.fragment.PartnerFragment;
import com.valmerix.home.HomeActivity;
import com.valmerix.payment.ui.CardValidationListener;
import com.valmerix.payment.ui.PlansPurchaseFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.ui.activities.MyPurchasesActivityK;
import com.valmerix.util.UserCacheManager;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The paywall and its coupons, payments (which all end unpaid: the stand-in takes none), what a
 * failed payment leaves behind (my purchases' failed card, home's popup, phone verification),
 * gifting a plan and asking for a call back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentTest {

    /**
     * New for each test; its server store is also read directly for gift requests and call-back
     * records.
     */
    private ScreenDriver driver;

    @Before
    public void start() throws Exception {
        driver = new ScreenDriver(0);
    }

    @After
    public void stop() {
        driver.stop();
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static List<String> texts(Activity activity) {
        return ScreenDriver.texts(root(activity));
    }

    /**
     * Returns null when the latest dialog is missing or no longer showing, so callers never read a
     * dismissed dialog's views.
     */
    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /**
     * Depth-first in child order: the view itself first, then each child subtree, returning the
     * first EditText met; null when none exists or the view is not a group.
     */
    private static EditText firstEdit(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEdit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Captures go under target/screens with a pay- prefix; for example, name "coupon" gives
     * pay-coupon.png.
     */
    private static void png(Activity activity, String name) throws Exception {
        ScreenDriver.writePng(activity, new File("target/screens/pay-" + name + ".png"));
    }

    /** The signed-in user's session, for reading back what the server stored. */
    private static Map<String, String> session() {
        // Sends only the API key and the cached token, so reads return data of whichever user
        // logged in last.
        return new CommonParams(new CommonParams.Builder().add("YOUR_API_KEY", "apiKey")
                .add(new UserCacheManager(RuntimeEnvironment.getApplication()).getToken(), "token")).getMap();
    }

    /** Logs in and taps "Start test" on a paid test's instructions (as the course screen opens them). */
    private Activity paywallOfLockedTest(String email, String password) throws Exception {
        // The extras give quiz 3112 of course 311 as the course screen would pass them; for the
        // seeded users this test is locked, so "Start test" opens the paywall rather than the
        // quiz.
        driver.logIn(email, password);
        Activity instructions = driver.launch(new Intent(RuntimeEnvironment.getApplication(), TestInstructionsActivity.class)
                .putExtra("quizId", "3112").putExtra("courseId", "311").putExtra("quizName", "Tenses Test"));
        driver.settle();
        driver.click(root(instructions), "Start test");
        // Taken before settle so the started activity is captured, then settled so its plan loads.
        Activity paywall = driver.next();
        driver.settle();
        return paywall;
    }

    /** "Proceed" on the paywall, then net banking on the payment options. */
    private Activity payByNetBanking(Activity paywall) throws Exception {
        driver.click(root(paywall), "Proceed");
        Activity options = driver.next();
        driver.settle();
        // Returns the options activity, not the paywall, so callers can check it stays open and
        // use it as a context for later intents.
        driver.click(root(options), "Net banking");
        return options;
    }

    @Test
    public void aLockedTestOpensThePaywallWithItsPlan() throws Exception {
        Activity paywall = paywallOfLockedTest("asha@example.com", "asha123");
        png(paywall, "paywall");
        assertTrue(texts(paywall).toString(), texts(paywall).containsAll(List.of("Everyday English", "INR 499")));
    }

    @Test
    public void homesUpgradeOfferOpensThePlanOfTheUsersCategory() throws Exception {
        // The offer comes up on every sixth opening of home.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("home_launch_count", 5).apply();
        // The launch count is preset so that this log-in's opening of home is the one on which the
        // offer comes up.
        Activity home = driver.logIn("asha@example.com", "asha123");
        assertTrue(home instanceof HomeActivity);
        // The offer dialog's first content child is the tappable offer; clicking it starts the
        // paywall for the user's category plan.
        driver.settle();
        ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        Activity paywall = driver.next();
        driver.settle();
        assertTrue(texts(paywall).toString(), texts(paywall).contains("INR 799  (was INR 999)"));
    }

    @Test
    public void homesBottomBannerOpensThePlanOfTheUsersCategory() throws Exception {
        // The banner comes up on every ninth opening of home.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putLong("home_launch_count", 8).apply();
        // Count 8 makes this opening of home the one on which the bottom banner shows.
        HomeActivity home = (HomeActivity) driver.logIn("asha@example.com", "asha123");
        driver.settle();
        png(home, "bottom-banner");
        // The banner is found by its localized upgrade text, not by a view id.
        driver.click(root(home), home.getString(R.string.ad_upgrade_text));
        Activity paywall = driver.next();
        driver.settle();
        assertTrue(texts(paywall).toString(), texts(paywall).contains("INR 799  (was INR 999)"));
    }

    /** Taps the paywall's coupon line and applies code in the entry it opens. */
    private void applyCoupon(Activity paywall, String line, String code) throws Exception {
        // line is the coupon row's current text, which changes once a coupon is applied, so the
        // second use passes the applied wording.
        driver.click(root(paywall), line);
        // dialog() is read after the click because the click is what opens the entry; the code
        // goes into its first EditText.
        firstEdit(dialog()).setText(code);
        driver.click(dialog(), "Apply");
    }

    @Test
    public void aGoodCouponLowersThePriceAndABadOneIsRefused() throws Exception {
        Activity paywall = paywallOfLockedTest("asha@example.com", "asha123");
        // PROMO200 is expected to bring 499 down to 299, with the old price shown in brackets.
        applyCoupon(paywall, "Have a coupon code? Apply it", "PROMO200");
        assertTrue(texts(paywall).toString(), texts(paywall).containsAll(List.of("INR 299  (was INR 499)", "Coupon PROMO200 applied")));
        // A refused code replaces the applied one and the price goes back to the full INR 499.
        applyCoupon(paywall, "Coupon PROMO200 applied", "BADCODE1");
        png(paywall, "coupon");
        assertTrue(texts(paywall).toString(), texts(paywall).containsAll(List.of("INR 499", "Coupon BADCODE1 is not valid")));
    }

    @Test
    public void aPaymentEndsUnpaidAndIsOfferedAgainInMyPurchases() throws Exception {
        Activity options = payByNetBanking(paywallOfLockedTest("asha@example.com", "asha123"));
        // The server records no payment, so the flow ends on a "not completed" dialog while the
        // options screen stays open.
        assertTrue(ScreenDriver.texts(dialog()).contains("Payment not completed"));
        assertFalse(options.isFinishing());
        // The purchase list read back for the session is empty, so nothing was recorded as bought.
        assertTrue(RestClient.getApiService().getPurchaseBundle(session()).execute().body().getPurchases().isEmpty());

        Activity purchases = driver.launch(new Intent(options, MyPurchasesActivityK.class));
        driver.settle();
        png(purchases, "purchases");
        assertTrue(texts(purchases).toString(), texts(purchases).containsAll(List.of("Your last payment did not go through", "Everyday English")));
        // Retry on the failed-payment card reopens the same plan's paywall at its full price.
        driver.click(root(purchases), "Retry now");
        Activity paywall = driver.next();
        driver.settle();
        assertTrue(texts(paywall).toString(), texts(paywall).contains("INR 499"));
    }

    @Test
    public void aCardPaymentTheCardSdkReportsDoneIsNotBoughtWithoutTheServer() throws Exception {
        Activity paywall = paywallOfLockedTest("asha@example.com", "asha123");
        // The plans fragment is found by its tag so the card listener can be called directly, as
        // the card SDK would after its own success.
        PlansPurchaseFragment plans = (PlansPurchaseFragment) ((AppCompatActivity) paywall).getSupportFragmentManager().findFragmentByTag("plans");
        // A success id from the card SDK alone must not count: the paywall stays open and the
        // not-completed dialog shows, since the server confirms nothing.
        new CardValidationListener(plans, new JSONObject()).onPaymentSuccess("pay_1");
        driver.settle();
        assertFalse(paywall.isFinishing());
        assertTrue(ScreenDriver.texts(dialog()).contains("Payment not completed"));
    }

    @Test
    public void aGiftRequestReachesTheServerWithThePayment() throws Exception {
        // The paywall of a locked Spoken English document (asha's own category is Class 10).
        driver.logIn("asha@example.com", "asha123");
        // Document 5052 of type "p" belongs to a category the user has not joined, so its viewer
        // shows the unlock line.
        Activity locked = driver.launch(new Intent(RuntimeEnvironment.getApplication(), com.valmerix.contentLearn.DocViewerActivity.class)
                .putExtra("conId", 5052L).putExtra("contentType", "p"));
        driver.settle();
        driver.click(root(locked), "This document is part of a plan. Tap here to unlock it.");
        Activity paywall = driver.next();
        driver.settle();
        driver.click(root(paywall), "Gift a plan to someone");
        Activity gift = driver.next();
        driver.settle();
        // Dismisses the gift explainer so the recipient fields underneath can take input.
        gift.findViewById(R.id.crossGiftExpilainIv).performClick();
        driver.settle();
        ((EditText) gift.findViewById(R.id.etNameGift)).setText("Ravi Kumar");
        ((EditText) gift.findViewById(R.id.etEmailGift)).setText("ravi@example.com");
        ((EditText) gift.findViewById(R.id.etPhoneGift)).setText("9876543210");
        // The first Proceed moves past the recipient details; the coupon is applied on the step
        // after it.
        driver.click(root(gift), "Proceed");
        driver.click(root(gift), "Have a coupon code? Apply it");
        // On this screen the coupon dialog lists PROMO200 as a tappable code instead of asking for
        // typed text.
        driver.click(dialog(), "PROMO200");
        png(gift, "gift");
        assertTrue(texts(gift).toString(), texts(gift).containsAll(List.of("Coupon PROMO200 applied", "INR 299")));
        // A progress of 3 shows the form reached its third step after details and coupon.
        assertEquals(3, ((android.widget.ProgressBar) gift.findViewById(R.id.linearPgBarStepGift)).getProgress());
        driver.click(root(gift), "Proceed");
        Activity options = driver.next();
        driver.settle();
        driver.click(root(options), "Net banking");

        // Read from the server store rather than the API so the recipient, plan title and unpaid
        // flag can all be checked.
        List<com.google.gson.JsonObject> gifts = driver.server.store().giftRequests;
        assertEquals(1, gifts.size());
        assertEquals("ravi@example.com", gifts.get(0).get("email").getAsString());
        assertEquals("Everyday English", gifts.get(0).get("title").getAsString());
        assertFalse(gifts.get(0).get("paid").getAsBoolean());
        // Home offers the failed gift again under the gifted plan's category, and its retry opens that plan.
        Activity retried = retryFromHome(options, "Spoken English", "gift");
        assertTrue(texts(retried).toString(), texts(retried).contains("INR 499"));
    }

    @Test
    public void aUserWithoutAPhoneVerifiesATenDigitNumberAfterAFailedPayment() throws Exception {
        // The demo account has no phone on file, so after the failed payment the app moves on to
        // phone verification.
        payByNetBanking(paywallOfLockedTest("demo@example.com", "demo123"));
        Activity phone = driver.next();
        driver.settle();
        png(phone, "phone");
        assertTrue(phone instanceof PhoneVerifyActivity);
        assertTrue(texts(phone).toString(), texts(phone).containsAll(List.of("Everyday English", "Transaction failed")));
        ((PhoneVerifyActivity) phone).binding.etPhone.setText("987654321");
        driver.click(root(phone), "Continue");
        assertTrue(ScreenDriver.texts(dialog()).contains("Please enter a valid phone number."));
        ((PhoneVerifyActivity) phone).binding.etPhone.setText("9876543210");
        driver.click(root(phone), "Continue");
        OTPInputActivity otp = (OTPInputActivity) driver.next();
        driver.settle();
        otp.etCode.setText(otp.securityCode);
        driver.click(root(otp), "Verify");
        // The OTP result is handed to the phone screen by hand with RESULT_OK and the OTP
        // activity's own intent, since Robolectric does not route it back.
        shadowOf(phone).receiveResult(otp.getIntent(), Activity.RESULT_OK, null);
        driver.settle();
        png(phone, "phone-done");
        assertTrue(texts(phone).toString(), texts(phone).contains("Done"));
        UserData stored = RestClient.getApiService().getUserInfo(session()).execute().body();
        // The server keeps the number with a 91 prefix; spaces are stripped before comparing.
        assertEquals("91-9876543210", stored.getPhone().replace(" ", ""));
        assertTrue(stored.isPhoneVerified());
    }

    /** After a failed payment, home's popup names catName; its Retry's paywall is answered. */
    private Activity retryFromHome(Activity from, String catName, String name) throws Exception {
        // Home is launched fresh from the given activity so its failed-payment popup comes up.
        driver.launch(new Intent(from, HomeActivity.class));
        driver.settle();
        ScreenDriver.writePng(dialog(), new File("target/screens/pay-" + name + "-failed-home.png"));
        // Used as a check that the popup's message, formatted with catName, is shown; the returned
        // view is not used.
        ScreenDriver.withText(dialog(), from.getString(R.string.payment_failed_message, catName));
        driver.click(dialog(), from.getString(R.string.retry));
        Activity retried = driver.next();
        driver.settle();
        png(retried, name + "-retry");
        return retried;
    }

    /** Logs in, opens the store tab and taps title in its list; answers the paywall it opens. */
    private Activity paywallFromStore(Function<PartnerFragmentBinding, View> list, String title) throws Exception {
        HomeActivity home = (HomeActivity) driver.logIn("asha@example.com", "asha123");
        driver.click(root(home), "Store");
        // The tab click's page scroll is not relied on; the pager is put on page 1, the store,
        // without animation.
        home.getBinding().viewPager.setCurrentItem(1, false);
        driver.settle();
        png(home, "store");
        // Pager fragments carry tags f plus position; the caller chooses which list in the store's
        // binding to search for title.
        driver.click(list.apply(((PartnerFragment) home.getSupportFragmentManager().findFragmentByTag("f1")).binding), title);
        Activity paywall = driver.next();
        driver.settle();
        return paywall;
    }

    @Test
    public void aBundleBoughtTogetherInTheStoreOpensItsPaywall() throws Exception {
        Activity paywall = paywallFromStore(b -> b.rvBuyTogether, "Class 10 Complete");
        png(paywall, "store-bundle");
        assertTrue(texts(paywall).toString(), texts(paywall).containsAll(List.of("Class 10 Complete", "INR 799  (was INR 999)")));
    }

    @Test
    public void aFailedStorePaymentNamesItsCategoryAndItsRetryOpensThatPlan() throws Exception {
        // Bought from the top-courses list; the retry from home must reopen this plan at INR 1199.
        Activity options = payByNetBanking(paywallFromStore(b -> b.rvTopCourses, "Engineering Maths Crash Course"));
        Activity retried = retryFromHome(options, "Engineering Entrance", "store");
        assertTrue(texts(retried).toString(), texts(retried).contains("INR 1199  (was INR 1499)"));
    }

    @Test
    public void aCallBackRequestFromTheMoreTabIsStored() throws Exception {
        HomeActivity home = (HomeActivity) driver.logIn("asha@example.com", "asha123");
        // Page 3 of the pager holds the More tab.
        home.getBinding().viewPager.setCurrentItem(3, false);
        driver.settle();
        png(home, "more");
        driver.click(root(home), "Request a call back");
        Activity callBack = driver.next();
        driver.settle();
        ListView purposes = callBack.findViewById(R.id.lvPurpose);
        driver.click(root(callBack), "Select a purpose");
        // Clicks the second purpose at position 1; the assertion below expects the server to store
        // it as purpose "2".
        purposes.performItemClick(purposes.getChildAt(1), 1, 1);
        ((EditText) callBack.findViewById(R.id.etMessage)).setText("My payment did not go through");
        png(callBack, "callback");
        driver.click(root(callBack), "Request a call back");
        // Exactly one call request must be stored for the single tap.
        assertEquals(1, driver.server.store().scheduledCalls.size());
        assertEquals("2", driver.server.store().scheduledCalls.get(0).get("purpose").getAsString());
        assertTrue(ScreenDriver.texts(dialog()).contains("Thanks, our team will call you back soon"));
    }
}
