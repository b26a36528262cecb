/*
 * Reads the package from the intent and asks the server for its subscription details. They are
 * shown as three rows: the plan with its category, the discounted and full price, and the length
 * in months. An owned plan gets a fourth row saying so. Otherwise the screen's action button opens
 * PaymentBaseActivity for the plan's bundle id.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valmerix.datamodels.SubscriptionPaymentData;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

/**
 * Introduces a study package ("packageId", of the category "catId"/"category"): its plan, price
 * and length as the server states them, and whether the user already owns it. The action opens
 * the plans to buy it.
 */
public class SubscriptionIntroActivity extends BaseActivity {
    public ListScreen screen;
    public UserCacheManager userCacheManager;
    public String catId = "";
    public String category = "";
    public String packageId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // catId is read without a type, so an integer or a string extra both become text. For
        // example, 5 gives "5". A missing extra becomes empty.
        catId = String.valueOf(extras.get("catId") == null ? "" : extras.get("catId"));
        category = extras.getString("category", "");
        packageId = extras.getString("packageId", "");
        screen = ListScreen.attach(this, category);
        userCacheManager = new UserCacheManager(this);
        screen.showLoading();
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(userCacheManager.getToken(), "token");
        builder.add(packageId, "bundleid");
        // No course is sent. The package is looked up by bundle id, category id and category name.
        builder.add("", "course");
        builder.add(catId, "catid");
        builder.add(category, "catname");
        CommonParams params = new CommonParams(builder);
        RestClient.getApiService().getSubscriptionDetails(params.getMap()).enqueue(new ResponseResolver<SubscriptionPaymentData>(this, "GetSubscriptionDetails", params.toString()) {
            @Override
            public void success(SubscriptionPaymentData plan) {
                ArrayList<ListScreen.Row> rows = new ArrayList<>();
                rows.add(new ListScreen.Row(plan.getTitle(), plan.getCatName(), null));
                rows.add(new ListScreen.Row("Price", plan.getDiscountedPrice() + " (instead of " + plan.getPrice() + ")", null));
                rows.add(new ListScreen.Row("Valid for", plan.getMonths() + " months", null));
                screen.showRows(rows, "");
                // An owned plan gets a line saying so and no purchase action. Otherwise the action
                // button is labelled and wired to the plan's bundle.
                if (plan.isPurchased()) {
                    rows.add(new ListScreen.Row("You own this plan", "", null));
                    screen.adapter.notifyDataSetChanged();
                } else {
                    screen.tvAction.setText("View plans");
                    screen.tvAction.setVisibility(View.VISIBLE);
                    // The bundle id comes from the server's answer, not from the packageId extra.
                    screen.tvAction.setOnClickListener(v -> openPlans(plan.getBundleId()));
                }
            }

            @Override
            public void onError(APIError error) {
                screen.showMessage(error.getMessage());
            }
        });
    }

    public final void openPlans(String bundleId) {
        // The payment source is recorded under the same label that is passed as the source extra.
        CommonUtil.Companion.recordPaymentSource(this, "Study Package Intro");
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putString("catName", category);
        // No single course is bought from this screen, so courseId is "0".
        bundle.putString("courseId", "0");
        // The bundle id arrives as text. A null or empty value maps to 0, and for example "12"
        // gives 12.
        bundle.putInt("bundleId", bundleId == null || bundleId.isEmpty() ? 0 : Integer.parseInt(bundleId));
        bundle.putString("source", "Study Package Intro");
        Intent intent = new Intent(this, PaymentBaseActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
