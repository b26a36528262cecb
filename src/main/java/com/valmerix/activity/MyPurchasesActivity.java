/*
 * Shows the purchases screen. onCreate inflates the layout, checks a long fixed list of view ids
 * and throws with the first missing one, then builds a binding from the thirteen views it needs.
 * After that it reads the category from preferences, enters the loading state through
 * loadPurchases and wires the three text actions. It also registers two purchase receivers that
 * both call loadPurchases again, and requests "buy together" content on an I/O thread with results
 * handed to BuyTogetherSubscriber on the main thread. onDestroy unregisters the receivers through
 * the same API chosen by the same SDK check at registration, so the two must stay in step.
 */
package com.valmerix.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.trusted.g;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.adapter.BuyTogetherAdapter;
import com.valmerix.databinding.MyPurchasesBinding2;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;

import java.util.ArrayList;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class MyPurchasesActivity extends AppCompatActivity {
    /**
     * Assigned only after every required view is found; all later view access in this class goes
     * through it.
     */
    public MyPurchasesBinding2 binding;

    /**
     * Its size becomes the adapter's visible item count when the view-all action is tapped.
     */
    public final ArrayList items = new ArrayList<>();
    public UserCacheManager userCacheManager;
    /**
     * Both are read from default preferences and fall back to "0" when absent; catId is sent with
     * the buy-together request.
     */
    public String catId, catName;
    /**
     * Read by the view-all click, where any exception, including one from a null adapter, is
     * caught and printed.
     */
    public BuyTogetherAdapter adapter;
    public SharedPreferences preferences;
    public static final int DEFAULT_CODE = Activity.RESULT_CANCELED;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(LayoutIds.activity_my_purchases, null, false);
        // every required view must exist, otherwise the id of the missing one is reported
        int id;
        // A break leaves this block with id holding the failing view's id, so the check order
        // decides which id is reported; if both cvRetry and tvRetry were missing, cvRetry would be
        // named because it is checked first.
        missingId:
        {
            id = ViewIds.btnOk;
            // Several ids are checked only for presence and are not passed to the binding.
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.cvRetry;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.cvUnlock;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.ivBundleImage;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.ivMultipleImage;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.ivPlaceholder;
            ImageView ivPlaceholder = (ImageView) g.t(id, root);
            if (ivPlaceholder == null) break missingId;
            id = ViewIds.llBuyTogether;
            LinearLayout llBuyTogether = (LinearLayout) g.t(id, root);
            if (llBuyTogether == null) break missingId;
            id = ViewIds.llCongratulations;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.llIncludedInPackage;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.llMainLayout;
            LinearLayout llMainLayout = (LinearLayout) g.t(id, root);
            if (llMainLayout == null) break missingId;
            // The root must be a NestedScrollView; if it is not, the cast throws
            // ClassCastException before the remaining ids are checked.
            NestedScrollView scrollView = (NestedScrollView) root;
            id = ViewIds.llMultiplePackageView;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.llMyPurchases;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.llPackageView;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.lrShimmer;
            LinearLayout lrShimmer = (LinearLayout) g.t(id, root);
            if (lrShimmer == null) break missingId;
            id = ViewIds.progress_wheel;
            ProgressWheel progressWheel = (ProgressWheel) g.t(id, root);
            if (progressWheel == null) break missingId;
            id = ViewIds.progress_wheel_small;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.rlPlaceholder;
            RelativeLayout rlPlaceholder = (RelativeLayout) g.t(id, root);
            if (rlPlaceholder == null) break missingId;
            id = ViewIds.rvBuyTogether;
            RecyclerView rvBuyTogether = (RecyclerView) g.t(id, root);
            if (rvBuyTogether == null) break missingId;
            id = ViewIds.rvIncludedInPackage;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.rvMyPurchases;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.tvCourseName;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.tvExtend;
            TextView tvExtend = (TextView) g.t(id, root);
            if (tvExtend == null) break missingId;
            id = ViewIds.tvMyPurchases;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.tvPackageDescription;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.tvPlaceholder;
            TextView tvPlaceholder = (TextView) g.t(id, root);
            if (tvPlaceholder == null) break missingId;
            id = ViewIds.tvPurchaseStatement;
            TextView tvPurchaseStatement = (TextView) g.t(id, root);
            if (tvPurchaseStatement == null) break missingId;
            id = ViewIds.tvRenewNow;
            TextView tvRenewNow = (TextView) g.t(id, root);
            if (tvRenewNow == null) break missingId;
            id = ViewIds.tvRetry;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.tvShareValmeRix;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.tvShareHeader;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.tvShareWhatsApp;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.tvSuccessTitle;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.tvValidTill;
            if (g.t(id, root) == null) break missingId;
            id = ViewIds.tvViewallBuyTogether;
            TextView tvViewallBuyTogether = (TextView) g.t(id, root);
            if (tvViewallBuyTogether == null) break missingId;
            // Only the thirteen views kept in locals above are passed; every other checked view is
            // reached through no field here.
            binding = new MyPurchasesBinding2(scrollView, ivPlaceholder, llBuyTogether, llMainLayout, lrShimmer,
                    progressWheel, rlPlaceholder, rvBuyTogether, tvExtend, tvPlaceholder, tvPurchaseStatement,
                    tvRenewNow, tvViewallBuyTogether);
            CommonUtil.Companion.initActivity(this);
            setContentView(binding.rootView);
            userCacheManager = new UserCacheManager(this);
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
            catId = preferences.getString("catId", "0");
            catName =preferences.getString("catName", "0");
            // Must follow the creation of userCacheManager and binding, because loadPurchases
            // reads the token and changes bound views.
            loadPurchases();
            binding.tvExtend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new Bundle();
                    // always fails with a NullPointerException
                    throw null;
                }
            });
            binding.tvViewallBuyTogether.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Hides the link, then raises the visible count to the full list size, so
                        // with 8 items all 8 are shown; a failure leaves the link hidden and is
                        // only printed.
                        binding.tvViewallBuyTogether.setVisibility(View.GONE);
                        adapter.visibleItemCount = items.size();
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            binding.tvRenewNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new Bundle();
                    // always fails with a NullPointerException
                    throw null;
                }
            });

            String wishString = getString(StringIds.wishing_statement);
            // The wishing statement string resource is passed through formatText before display.
            binding.tvPurchaseStatement.setText(CommonUtil.Companion.formatText(wishString));

            // reload purchases when a purchase broadcast arrives
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
            // On API 33 and above the receivers are registered on this context, and below that on
            // LocalBroadcastManager, so a sender has to broadcast on the channel that matches the
            // device's SDK level to reach them.
            if (Build.VERSION.SDK_INT >= 33) {
                ContextCompat.registerReceiver(this,contentPurchasedReceiver, new IntentFilter("content_purchased"), 4);
                ContextCompat.registerReceiver(this,partnerPurchasedReceiver, new IntentFilter("partner_course_purchased"), 4);
            } else {
                broadcastManager.registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
                broadcastManager.registerReceiver(partnerPurchasedReceiver, new IntentFilter("partner_course_purchased"));
            }

            // The shimmer placeholder is shown before the request starts.
            binding.lrShimmer.setVisibility(View.VISIBLE);
            CommonParams.Builder builder = new CommonParams.Builder();
            // Each add call passes the value first and the key name second.
            builder.add("YOUR_API_KEY", "apiKey");
            // The token comes from the user cache, and catId from preferences with its "0"
            // fallback.
            builder.add(userCacheManager.getToken(), "token");
            builder.add(catId, "catId");
            CommonParams params = new CommonParams(builder);
            params.toString();
            // The request runs on the RxJava I/O scheduler and results are observed on the Android
            // main thread, so BuyTogetherSubscriber can update views directly.
            RestClient.getService().getBuyTogethrContent(params.getMap())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BuyTogetherSubscriber(this));
            return;
        }
        // The resource name of the unmatched id makes the exception name the missing view.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so both receivers
     * exist by the time they are registered.
     */
    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadPurchases();
        }
    };

    public final BroadcastReceiver partnerPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadPurchases();
        }
    };

    /**
     * Switches to the loading state: the placeholder becomes visible with the loading message, the
     * wheel spins and the main layout is hidden. It needs binding and userCacheManager, so it may
     * only run after onCreate has set them.
     */
    public final void loadPurchases() {
        binding.rlPlaceholder.setVisibility(View.VISIBLE);
        binding.tvPlaceholder.setText(CommonUtil.Companion.getLoadingMessage(this));
        binding.progressWheel.setVisibility(View.VISIBLE);
        binding.progressWheel.spin();
        binding.llMainLayout.setVisibility(View.GONE);

        CommonParams.Builder builder = new CommonParams.Builder();
        // Parameters here are the token and API key only, without the category used by the
        // buy-together request.
        builder.add(userCacheManager.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.build();

        userCacheManager.getToken();
    }



    @Override
    public final void onDestroy() {
        // Uses the same SDK check as registration; unregistering from the other API than the one
        // used to register would not match the registered receivers.
        if (Build.VERSION.SDK_INT >= 33) {
            unregisterReceiver(contentPurchasedReceiver);
            unregisterReceiver(partnerPurchasedReceiver);
        } else {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(contentPurchasedReceiver);
            LocalBroadcastManager.getInstance(this).unregisterReceiver(partnerPurchasedReceiver);
        }
        // The receivers are removed before the base class tears the activity down.
        super.onDestroy();
    }

}
