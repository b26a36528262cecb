/*
 * Adds its own views in code on top of the shared list screen, then starts two independent loads.
 * The plans become tappable rows, and the bought-together bundles are handed to
 * PaymentDataObserver. Choosing a plan, from either loadPlans or setupSubscriptions, goes through
 * loadPlanDetails and fetchPaymentDetails. These parse the price and bundle id into the screen's
 * fields and open PaymentBaseActivity. checkPaymentStatus turns the server's transaction answer
 * into a PaymentStatusResponse for PaymentStatusObserver. showPaymentResult and showPaymentFailure
 * hide the progress layout and then broadcast, confirm or report the outcome.
 */
package com.valmerix.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.R;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.CategoryModel;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.PaymentStatusResponse;
import com.valmerix.datamodels.SubscriptionListResponse;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The old subscription screen of a category ("catId", "catName"). It lists the category's plans
 * as the server prices them (getSubscriptionDetailsv3) and the bundles bought together with it
 * (PaymentDataObserver). Buying a plan goes to the current payment screen (PaymentBaseActivity),
 * and a payment's outcome is only ever read from the app's server (checkPaymentStatus).
 */
public class SubscriptionPaymentActivity_Depricated extends BaseActivity {

    /** The views of this screen (built in code on the plain list layout). */
    public static final class Views {
        /**
         * This is the shared screen's progress bar, reused rather than created for this screen.
         */
        public final View progressView;
        public final View itemsLayout;
        public final RecyclerView recyclerView;
        public final TextView viewMore;
        public final LottieAnimationView progressAnimation;
        /**
         * Wraps the progress animation. checkPaymentStatus shows it, and showPaymentResult and
         * showPaymentFailure hide it.
         */
        public final View progressLayout;

        Views(View progressView, View itemsLayout, RecyclerView recyclerView, TextView viewMore,
              LottieAnimationView progressAnimation, View progressLayout) {
            this.progressView = progressView;
            this.itemsLayout = itemsLayout;
            this.recyclerView = recyclerView;
            this.viewMore = viewMore;
            this.progressAnimation = progressAnimation;
            this.progressLayout = progressLayout;
        }
    }

    /** The referral offer dialog of this screen. */
    public static final class ReferralCallback {
        public final SubscriptionPaymentActivity_Depricated activity;

        public ReferralCallback(SubscriptionPaymentActivity_Depricated activity) {
            this.activity = activity;
        }
    }

    public ListScreen screen;
    public Views binding;
    public FirebaseAnalytics analytics;
    public UserCacheManager userCacheManager;
    public String catId = "";
    public String catName = "";
    /**
     * Defaults to "0". It is sent as the course parameter of the plan request and as the payment
     * screen's courseId.
     */
    public String courseId = "0";
    public String source = "";
    public String planId = "";
    /**
     * planId, planPrice, mBundleId and mAmount record the last chosen plan. loadPlanDetails and
     * fetchPaymentDetails set them.
     */
    public Double planPrice = 0d;
    public int mBundleId;
    public Double mAmount = 0d;
    /**
     * While this is empty, checkPaymentStatus goes straight to showPaymentFailure without calling
     * the server.
     */
    public String transactionId = "";
    public int statusRetryCount;
    public Dialog dialog;
    public Dialog paymentDialog;
    public final ArrayList<SubscriptionListResponse.Subscription> subscriptionList = new ArrayList<>();
    /**
     * categoryList and categoryAdapter back the bought-together list. "View more" widens the
     * adapter's displayCount to the whole list.
     */
    public final ArrayList<CategoryModel> categoryList = new ArrayList<>();
    public BuyTogetherAdapter categoryAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extras bundle becomes an empty one, so each field keeps its default.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        catId = extras.getString("catId", "");
        catName = extras.getString("catName", "");
        courseId = extras.getString("courseId", "0");
        source = extras.getString("source", "");
        mBundleId = extras.getInt("bundleId", 0);
        // Without a category name the title is just "Plans". For example, "Physics" gives "Physics
        // plans".
        screen = ListScreen.attach(this, TextUtils.isEmpty(catName) ? "Plans" : catName + " plans");
        analytics = FirebaseAnalytics.getInstance(this);
        userCacheManager = new UserCacheManager(this);
        analytics.logEvent("Sub_screen_view", null);

        LinearLayout itemsLayout = new LinearLayout(this);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        // The bought-together section and its "View more" link both start hidden.
        itemsLayout.setVisibility(View.GONE);
        TextView heading = new TextView(this);
        heading.setText("Bought together");
        heading.setPadding(32, 24, 32, 8);
        RecyclerView bundles = new RecyclerView(this);
        bundles.setLayoutManager(new LinearLayoutManager(this));
        TextView viewMore = new TextView(this);
        viewMore.setText("View more");
        viewMore.setPadding(32, 8, 32, 24);
        viewMore.setVisibility(View.GONE);
        // Raises the adapter's display count to the list size so every bundle shows. It then hides
        // the link, since nothing more remains.
        viewMore.setOnClickListener(v -> {
            categoryAdapter.displayCount = categoryList.size();
            categoryAdapter.notifyDataSetChanged();
            v.setVisibility(View.GONE);
        });
        itemsLayout.addView(heading);
        itemsLayout.addView(bundles);
        itemsLayout.addView(viewMore);
        LottieAnimationView progressAnimation = new LottieAnimationView(this);
        LinearLayout progressLayout = new LinearLayout(this);
        progressLayout.setVisibility(View.GONE);
        progressLayout.addView(progressAnimation);
        // The list screen's root is cast to ViewGroup so the new sections can be appended after
        // its content.
        ViewGroup content = (ViewGroup) screen.root;
        content.addView(itemsLayout);
        content.addView(progressLayout);
        binding = new Views(screen.progressBar, itemsLayout, bundles, viewMore, progressAnimation, progressLayout);

        // The two requests are independent, and either may answer first.
        loadPlans();
        loadBuyTogether();
    }

    /** The category's plans; a plan opens its payment. */
    public final void loadPlans() {
        // Every reload, including one after a referral, shows loading again before the new plans
        // replace the rows.
        screen.showLoading();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(catId, "catid");
        builder.add(mBundleId, "bundleId");
        builder.add(courseId, "course");
        builder.add(catName, "catname");
        // No invite code is sent. The currency comes from the saved preference and is INR when
        // none is stored.
        builder.add("", "invitecode");
        builder.add(androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).getString("payment_currency_type", "INR"), "selectedcurrency");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getSubscriptionDetailsv3(params.getMap()).enqueue(new ResponseResolver<CoursePlansResponse>(this, "GetSubscriptionDetailsv3", params.toString()) {
            @Override
            public void success(CoursePlansResponse response) {
                ArrayList<ListScreen.Row> rows = new ArrayList<>();
                if (response.getPlans() != null) {
                    for (CoursePlansResponse.Plan plan : response.getPlans()) {
                        CoursePlansResponse.PlanInfo info = plan.getPlanInfo();
                        // The discounted price serves as both the row's subtitle and the amount
                        // passed on. For example, a 6-month plan at "499" shows "6 months · 499".
                        String price = info.getDiscountedPrice();
                        rows.add(new ListScreen.Row(info.getTitle(), info.getMonths() + " months · " + price,
                                () -> loadPlanDetails(String.valueOf(info.getBundleId()), price, true)));
                    }
                }
                screen.showRows(rows, "No plans for this category yet.");
            }

            @Override
            public void onError(APIError error) {
                screen.showMessage(error.getMessage());
            }
        });
    }

    public final void loadBuyTogether() {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(catId, "catId");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getDataBuyTogethrContent(params.getMap())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentDataObserver(this));
    }

    /** A referral code was accepted: the plans are priced again (the server applies it). */
    public final void onReferralSuccess() {
        // The referral event is logged before the plans are requested again.
        analytics.logEvent("Sub_referral_applied", null);
        loadPlans();
    }

    /** Shows subscriptions handed over by MultiTargetObserver (kind 0); each opens its payment. */
    public final void setupSubscriptions(ArrayList<SubscriptionListResponse.Subscription> subscriptions) {
        ArrayList<ListScreen.Row> rows = new ArrayList<>();
        for (SubscriptionListResponse.Subscription subscription : subscriptions) {
            // A subscription may hold several bundle ids. The row shows them as given, and
            // loadPlanDetails uses only the first. The price passed is "0", so the recorded amount
            // is 0.0.
            String bundleIds = subscription.getBundleIds();
            rows.add(new ListScreen.Row("Plan " + bundleIds, "", () -> loadPlanDetails(bundleIds, "0", true)));
        }
        screen.showRows(rows, "No plans for this category yet.");
    }

    /** Picks a plan (its bundle id and price) and opens its payment. */
    public final void loadPlanDetails(String planId, String planPrice, Boolean showError) {
        this.planId = planId;
        try {
            // A price that is not a number becomes 0.0 instead of throwing.
            this.planPrice = Double.parseDouble(planPrice);
        } catch (NumberFormatException e) {
            this.planPrice = 0d;
        }
        int bundleId;
        try {
            // Only the first comma-separated id is used, after trimming. For example, " 17, 23"
            // gives 17, while "abc" or "" gives 0.
            bundleId = Integer.parseInt(planId.split(",")[0].trim());
        } catch (NumberFormatException e) {
            bundleId = 0;
        }
        // The parsed price is passed back as text, so "499" becomes "499.0", which
        // fetchPaymentDetails parses again. A null showError counts as false.
        fetchPaymentDetails(bundleId, String.valueOf(this.planPrice), Boolean.TRUE.equals(showError));
    }

    /** The payment of a plan is taken by the current payment screen, which asks the server. */
    public final void fetchPaymentDetails(int bundleId, String amount, boolean showError) {
        mBundleId = bundleId;
        try {
            // The amount is kept only in mAmount. The payment screen receives the bundle id, not a
            // price.
            mAmount = Double.parseDouble(amount);
        } catch (NumberFormatException e) {
            mAmount = 0d;
        }
        analytics.logEvent("Sub_plan_select_click", null);
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", catName);
        bundle.putString("courseId", courseId);
        bundle.putInt("bundleId", bundleId);
        // An empty source is labelled "Subscription Screen".
        bundle.putString("source", TextUtils.isEmpty(source) ? "Subscription Screen" : source);
        Intent intent = new Intent(this, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Asks the app's server for the state of the last transaction; only its answer decides what
     * is shown (PaymentStatusObserver polls while it is pending).
     */
    public final void checkPaymentStatus(String courseId, String planName, String source, boolean showError) {
        // With no transaction id there is nothing to look up. Failure is reported, with its dialog
        // shown only when showError is set.
        if (TextUtils.isEmpty(transactionId)) {
            showPaymentFailure(showError);
            return;
        }
        binding.progressLayout.setVisibility(View.VISIBLE);
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(transactionId, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getTransactionDetailsAfterPayment(params.getMap()).enqueue(new ResponseResolver<FeedbackResponse>(this, false, false, "GetTransactionDetailsAfterPayment", params.toString()) {
            @Override
            public void success(FeedbackResponse response) {
                // A server status of 200 becomes "success" and any other code becomes "failed", so
                // this path never yields "pending". The server's message is kept, and Gson reads
                // the object back into the response model.
                JsonObject status = new JsonObject();
                status.addProperty("status", response.getStatus() == 200 ? "success" : "failed");
                status.addProperty("message", response.getMessage());
                // A new PaymentStatusObserver is given the converted response directly through
                // onNext, as a stream would deliver it.
                new PaymentStatusObserver(SubscriptionPaymentActivity_Depricated.this, courseId, planName, showError, source)
                        .onNext(new Gson().fromJson(status, PaymentStatusResponse.class));
            }

            @Override
            public void onError(APIError error) {
                // Errors take the same observer route, wrapped in an Exception that carries the
                // API error's message.
                new PaymentStatusObserver(SubscriptionPaymentActivity_Depricated.this, courseId, planName, showError, source)
                        .onError(new Exception(error.getMessage()));
            }
        });
    }

    public final void showPaymentResult(String planName, boolean showError, PaymentStatusResponse response) {
        binding.progressLayout.setVisibility(View.GONE);
        // A "success" status, in any case, sends a local content_purchased broadcast, confirms the
        // plan by name and closes this screen.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("content_purchased"));
            Toast.makeText(this, "Your " + planName + " plan is active.", Toast.LENGTH_LONG).show();
            finish();
        } else if ("pending".equalsIgnoreCase(response.getStatus())) {
            new CommonDialog(this).showDialog(null, "Your payment is still being confirmed. We will let you know.", getString(R.string.okay), true, null);
        } else {
            showPaymentFailure(showError);
        }
    }

    public final void showPaymentFailure(boolean showError) {
        binding.progressLayout.setVisibility(View.GONE);
        // The progress layout is hidden either way. The failure dialog appears only when showError
        // is set and the activity is not finishing.
        if (showError && !isFinishing()) {
            new CommonDialog(this).showDialog(null, "The payment did not go through. Nothing was charged.", getString(R.string.okay), true, null);
        }
    }
}
