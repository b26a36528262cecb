/*
 * Lists the coupons the server offers, asks the server for the plan price with a chosen coupon,
 * and hands that plan and coupon to the payment screen. onCreate reads the category id and name
 * from the default preferences, wires the title-bar action to the referral dialog and calls
 * loadCoupons. Each coupon row calls applyCouponCode, whose dialog calls openPayment. couponCode
 * is state shared between them: applyCouponCode stores it before its request, and openPayment
 * forwards whatever was stored last. The referral path is separate: showReferralDialog collects a
 * code and applyReferralCode sends it with the device identifiers.
 */
package com.valmerix.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.valmerix.datamodels.CategoryModel;
import com.valmerix.datamodels.CouponModel;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

/**
 * Coupons and referral codes before buying a plan of the user's category. The coupons the server
 * offers are listed; applying one asks the server for the plan's price with it (the server decides
 * the discount) and offers to continue to the payment with that coupon. A referral code (from the
 * title bar) is redeemed on the server, which credits the e-money.
 */
public class SubscriptionPaymentBaseClass extends BaseActivity {
    /**
     * List screen attached under the title "Offers"; its loading, rows and message states show the
     * outcome of the coupon request, and its tvAction is the referral button.
     */
    public ListScreen screen;
    public FirebaseAnalytics firebaseAnalytics;
    public UserCacheManager userCacheManager;
    /**
     * Last code passed to applyCouponCode. It is set even when the price request then fails, and
     * openPayment reads it when Continue is pressed.
     */
    public String couponCode = "";
    /**
     * Read from the default preferences in onCreate ("0" when unset). It is sent as catid with
     * each price request and passed on to the payment screen.
     */
    public String catId = "";
    public String catName = "";
    /** Bundles offered with the plan (filled by ApiResultObserver, mode 0). */
    public final ArrayList<CategoryModel> infinityItems = new ArrayList<>();
    /**
     * Kept so the referral dialog built in showReferralDialog stays reachable after it is shown.
     */
    public Dialog referralDialog;
    /**
     * Holds the latest coupon price dialog; each applyCouponCode success replaces it.
     */
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = ListScreen.attach(this, "Offers");
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        userCacheManager = new UserCacheManager(this);
        // The category comes from the default preferences, not from the intent, so the coupons and
        // prices are for whichever category is stored there.
        catId = PreferenceManager.getDefaultSharedPreferences(this).getString("catId", "0");
        catName = PreferenceManager.getDefaultSharedPreferences(this).getString("catName", "");
        screen.tvAction.setText("Referral code");
        screen.tvAction.setVisibility(View.VISIBLE);
        // The referral button is shown only on this screen's title bar and opens a text entry
        // dialog.
        screen.tvAction.setOnClickListener(v -> showReferralDialog());
        // Coupons are requested as soon as the screen is built; the list shows loading until the
        // response arrives.
        loadCoupons();
    }

    /**
     * Sends the API key, the user token and the payment currency, then turns each returned coupon
     * into a row whose tap applies that coupon's code.
     */
    public final void loadCoupons() {
        screen.showLoading();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        // With no stored payment currency, "INR" is sent, so the server lists coupons for that
        // currency.
        builder.add(PreferenceManager.getDefaultSharedPreferences(this).getString("payment_currency_type", "INR"), "currentCurrencyType");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getAvailableCoupons(params.getMap()).enqueue(new ResponseResolver<ArrayList<CouponModel>>(this, "GetAvailableCoupons", params.toString()) {
            @Override
            public void success(ArrayList<CouponModel> coupons) {
                ArrayList<ListScreen.Row> rows = new ArrayList<>();
                for (CouponModel coupon : coupons) {
                    // A local copy lets each row's action capture its own coupon's code.
                    String code = coupon.getCouponCode();
                    rows.add(new ListScreen.Row(code, coupon.getDescription(), () -> applyCouponCode(code)));
                }
                screen.showRows(rows, "No coupons right now.");
            }

            @Override
            public void onError(APIError error) {
                // On failure, the server's error text replaces the list.
                screen.showMessage(error.getMessage());
            }
        });
    }

    /** The price of the category's plan with the coupon, as the server computes it. */
    public final void applyCouponCode(String code) {
        // Stored before the request is sent, so a failed or empty response still leaves this code
        // as the one openPayment would forward.
        couponCode = code;
        firebaseAnalytics.logEvent("Sub_coupon_apply_click", null);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(catId, "catid");
        builder.add("", "bundleId");
        builder.add("0", "course");
        builder.add(catName, "catname");
        // The coupon is sent as invitecode; the price and discounted price in the response come
        // from the server, not from any calculation here.
        builder.add(code, "invitecode");
        builder.add(PreferenceManager.getDefaultSharedPreferences(this).getString("payment_currency_type", "INR"), "selectedcurrency");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getSubscriptionDetailsv3(params.getMap()).enqueue(new ResponseResolver<CoursePlansResponse>(this, true, "GetSubscriptionDetailsv3", params.toString()) {
            @Override
            public void success(CoursePlansResponse response) {
                // A null or empty plan list means no plan accepts the coupon; a toast says so and
                // no dialog is built.
                if (response.getPlans() == null || response.getPlans().isEmpty()) {
                    Toast.makeText(SubscriptionPaymentBaseClass.this, "No plan takes this coupon.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the first returned plan is offered, and its bundle id is what Continue
                // passes to openPayment.
                CoursePlansResponse.PlanInfo plan = response.getPlans().get(0).getPlanInfo();
                dialog = new AlertDialog.Builder(SubscriptionPaymentBaseClass.this)
                        .setTitle("Coupon " + code)
                        .setMessage(plan.getTitle() + ": " + plan.getDiscountedPrice() + " instead of " + plan.getPrice())
                        .setPositiveButton("Continue", (d, which) -> openPayment(plan.getBundleId()))
                        .setNegativeButton(com.valmerix.R.string.cancel, null)
                        .create();
                // The response can arrive after the screen has started closing; showing a dialog
                // on a finishing or destroyed activity would fail, so the dialog is built but not
                // shown then.
                if (!isFinishing() && !isDestroyed()) {
                    dialog.show();
                }
            }
        });
    }

    /**
     * Starts PaymentBaseActivity with the category, course "0", the chosen bundle id, the stored
     * couponCode and the source "Coupon Offer". This screen is not finished, so back returns here.
     */
    public final void openPayment(int bundleId) {
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("courseId", "0");
        bundle.putInt("bundleId", bundleId);
        bundle.putString("couponCode", couponCode);
        bundle.putString("source", "Coupon Offer");
        Intent intent = new Intent(this, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public final void showReferralDialog() {
        EditText input = new EditText(this);
        input.setHint("Referral code");
        referralDialog = new AlertDialog.Builder(this)
                .setTitle("Have a referral code?")
                .setView(input)
                .setPositiveButton("Apply", (d, which) -> {
                    // Surrounding whitespace is trimmed, and a blank entry closes the dialog
                    // without sending anything.
                    String code = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(code)) {
                        applyReferralCode(code);
                    }
                })
                .setNegativeButton(com.valmerix.R.string.cancel, null)
                .create();
        referralDialog.show();
    }

    /** Redeems a referral code on the server (once per user); the e-money it credits is shown. */
    public final void applyReferralCode(String code) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(code, "couponCode");
        // The advertiser id is read from preferences (empty when never stored), and ANDROID_ID
        // comes from the system settings. Both are sent along with the code.
        builder.add(PreferenceManager.getDefaultSharedPreferences(this).getString("AndroidAdvertiserId", ""), "advertisementId");
        builder.add(Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), "androidId");
        builder.add("", "instanceId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().applyUserSpecificCouponCode(params.getMap()).enqueue(new ResponseResolver<FeedbackResponse>(this, true, "ApplyUserSpecificCouponCode", params.toString()) {
            @Override
            public void success(FeedbackResponse response) {
                firebaseAnalytics.logEvent("Sub_referral_applied", null);
                // The referral_applied flag is written only on success. The server's own message
                // is what the user sees, as a long toast.
                PreferenceManager.getDefaultSharedPreferences(SubscriptionPaymentBaseClass.this).edit()
                        .putBoolean("referral_applied", true).apply();
                Toast.makeText(SubscriptionPaymentBaseClass.this, response.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
