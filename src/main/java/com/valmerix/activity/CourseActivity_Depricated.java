/*
 * Shows one course's screen. The header's title, image and type tag come from the launching
 * intent. A CourseDetailsViewModel's LiveData toggles a no-internet view. A CourseSubFragment is
 * attached on the next main-loop pass. Three local broadcast receivers, registered in onCreate and
 * unregistered in onDestroy, react to purchases and test attempts by hiding purchase UI or
 * notifying that one fragment instance. onNewIntent reloads details for a new courseId and hands
 * them to the same fragment, so courseId, isPurchased, courseDetails and courseFragment are state
 * shared by the lifecycle methods and the receivers.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.valmerix.ColorRes;
import com.valmerix.StringIds;
import com.valmerix.ViewIds;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityCourseBinding;
import com.valmerix.datamodels.CourseDetailsObject;
import com.valmerix.fragment.CourseSubFragment;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.valmerix.viewmodels.CourseDetailsViewModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class CourseActivity_Depricated extends BaseActivity2 {
    public ActivityCourseBinding binding;
    /**
     * Assigned only by the observer in onNewIntent, and set back to null when that LiveData emits
     * null; the test-attempt receiver clears its status.
     */
    public CourseDetailsObject courseDetails;
    /**
     * Bound to the main looper so the delayed fragment attachment in onCreate runs on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Holds -1 when a test-attempt broadcast carries no "ViewedContentID" extra.
     */
    public long viewedContentId;
    /**
     * Falls back to "0" when the "courseId" extra is absent. In onCreate it stays null if the
     * intent has no extras at all, whereas onNewIntent sets "0" in that case.
     */
    public String courseId;
    public UserCacheManager userCacheManager;
    /**
     * The one fragment instance used by the delayed transaction, every receiver and onNewIntent,
     * so all of them act on the same view.
     */
    public final CourseSubFragment courseFragment = new CourseSubFragment();
    public boolean isPurchased;
    /**
     * Read only in onNewIntent. It keeps its previous value when a new intent arrives without
     * extras.
     */
    public boolean isFromLeaveActivity;
    /**
     * Handles "content_purchased": it re-reads the purchase state from the user cache, hides the
     * purchase prompts and overlays, and reloads the fragment. It reaches into the fragment's
     * binding, so the fragment's view must already exist.
     */
    public final BroadcastReceiver contentPurchasedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            isPurchased = CommonUtil.Companion.isCoursePurchased(userCacheManager, courseId);
            binding.llBuyNow.setVisibility(View.GONE);
            // The activity's buy bar is hidden whatever the cache says, but the fragment's buy
            // view only when the cache confirms the purchase.
            if (isPurchased)
                courseFragment.binding.purchaseLayout.buyView.setVisibility(View.GONE);
            binding.viewBlured.setVisibility(View.GONE);
            courseFragment.binding.purchasePrompt.setVisibility(View.GONE);
            courseFragment.binding.purchaseOverlay.setVisibility(View.GONE);
            // The dialog is dismissed only while the activity is not finishing.
            if (courseFragment.purchaseDialog != null && !isFinishing()) {
                courseFragment.purchaseDialog.setCancelable(true);
                courseFragment.purchaseDialog.dismiss();
            }
            // Passing true makes the fragment reload so the new purchase state is shown.
            courseFragment.refreshCourse(true);
        }
    };
    /**
     * Handles "partner_course_purchased" with the same steps as the content-purchase receiver.
     */
    public final BroadcastReceiver partnerCoursePurchasedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (courseFragment != null) {
                isPurchased = CommonUtil.Companion.isCoursePurchased(userCacheManager, courseId);
                binding.llBuyNow.setVisibility(View.GONE);
                if (isPurchased)
                    courseFragment.binding.purchaseLayout.buyView.setVisibility(View.GONE);
                binding.viewBlured.setVisibility(View.GONE);
                courseFragment.binding.purchasePrompt.setVisibility(View.GONE);
                courseFragment.binding.purchaseOverlay.setVisibility(View.GONE);
                if (courseFragment.purchaseDialog != null && !isFinishing()) {
                    courseFragment.purchaseDialog.setCancelable(true);
                    courseFragment.purchaseDialog.dismiss();
                }
                courseFragment.refreshCourse(true);
            }
        }
    };
    /**
     * Handles "test_attempted": it stores the viewed content id, clears the cached course status
     * and tells the fragment.
     */
    public final BroadcastReceiver testAttemptedReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            viewedContentId = intent.getLongExtra("ViewedContentID", -1);
            String attemptedId = intent.getStringExtra("AttemptedTestID");
            if (attemptedId != null) {
                attemptedId = intent.getStringExtra("AttemptedTestID");
            }

            // courseDetails is null until onNewIntent has received course data, hence the guard.
            if (courseDetails != null) {
                courseDetails.setStatus("");
            }
            courseFragment.onTestAttempted();
        }
    };

    DecimalFormat decimalDiscountPercentageFormat = new DecimalFormat("#.#");
    DecimalFormat decimalFormat = new DecimalFormat("##,##,###");
    private final ArrayList<CourseDetailsObject.RefBottomSheet> plan = new ArrayList<>();
    ArrayList<CourseDetailsObject.Themes> lstThemes = new ArrayList<>();
    ArrayList<Long> lstTempThemeId = new ArrayList<>();
    Bundle bundle = new Bundle();

    private Bundle bundleParentCat = new Bundle();
    com.payu.payuui.Widget.a payuWidget = new com.payu.payuui.Widget.a();

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is inflated, so any setup it does is in place before
        // setContentView.
        CommonUtil.Companion.setupActivity(this);
        binding = ActivityCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);

        userCacheManager = new UserCacheManager(this);

        if (getIntent().getExtras() != null) {
            String sourceUrl = getIntent().getExtras().getString("sourceUrl", "");
            courseId = getIntent().getExtras().getString("courseId", "0");
            // A missing "COURSETYPE" extra reads as false and selects the partner-course label.
            boolean courseType = getIntent().getExtras().getBoolean("COURSETYPE");

            // The tag stays hidden; the branch below only picks its text and colour.
            binding.tvCourseTypeTag2.setVisibility(View.GONE);
            if (courseType) {
                binding.tvCourseTypeTag2.setText(StringIds.infinity_course);
                binding.tvCourseTypeTag2.setTextColor(ContextCompat.getColor(this, ColorRes.golden_banner));
            } else {
                binding.tvCourseTypeTag2.setTextColor(ContextCompat.getColor(this, ColorRes.colorPrimaryOnly));
                binding.tvCourseTypeTag2.setText(StringIds.partner_course);
            }

            binding.tvCourseTitle.setText(getIntent().getExtras().getString("TITLE"));
            // The image loads only for a non-empty URL while the activity is alive. fit() makes
            // Picasso wait for the view's measured size, and centerCrop fills it.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("IMAGE")) && !isFinishing() && !isDestroyed()) {
                RequestCreator requestCreator = Picasso.get().load(getIntent().getExtras().getString("IMAGE"));
                requestCreator.fit();
                requestCreator.centerCrop();
                requestCreator.into(binding.ivCourseImage, null);
            }
        }

        // Static fields visible app-wide, overwritten on every onCreate; both become null when the
        // intent has no extras.
        AppConstants.courseImage = getIntent().getExtras() != null ? getIntent().getExtras().getString("IMAGE") : null;
        AppConstants.courseTitle = getIntent().getExtras() != null ? getIntent().getExtras().getString("TITLE") : null;
        // A null emission shows the no-internet view, and data with a course hides it. Data whose
        // course is null leaves the view as it was.
        new CourseDetailsViewModel(this, courseId).detailsMutableLiveData.observe(this, data -> {
            if (data == null) {
                binding.noInternet.getRoot().setVisibility(View.VISIBLE);
            } else if (data.getCourse() != null) {
                binding.noInternet.getRoot().setVisibility(View.GONE);
            }
        });

        // Shows the in-app notification passed with the intent, then attaches the course fragment
        Runnable myRunnable = () -> {
            // The source is compared ignoring case, and only that one source value triggers the
            // in-app notification.
            if (getIntent() != null && getIntent().getExtras() != null && (getIntent().getExtras() != null && getIntent().getExtras().get("source") != null && getIntent().getExtras().get("source").toString().equalsIgnoreCase("Infinity In-App Notifications"))) {
                CommonUtil.Companion companion = CommonUtil.Companion;
                companion.showInAppNotification(this, getIntent().getExtras().getString("notiTitle"), getIntent().getExtras().getString("notiDes"), getIntent().getExtras().getString("notificationType"), getIntent().getExtras().getString("notificationTypeName"));
            }
            try {
                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                // commitAllowingStateLoss lets the delayed transaction go through even if state
                // was saved before the runnable runs. Any exception is only printed, leaving the
                // placeholder empty.
                fragmentTransaction.replace(ViewIds.your_placeholder, courseFragment, null);
                fragmentTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        // The 1 ms delay puts the fragment attachment after onCreate returns.
        handler.postDelayed(myRunnable, 1);

        if (courseFragment != null) {
            // The three receivers are registered here and unregistered in onDestroy, so they
            // deliver only while this activity exists.
            IntentFilter intentFilterTestAttemped = new IntentFilter("test_attempted");
            LocalBroadcastManager.getInstance(this).registerReceiver(testAttemptedReceiver, intentFilterTestAttemped);

            IntentFilter contentPurchased = new IntentFilter("content_purchased");
            LocalBroadcastManager.getInstance(this).registerReceiver(contentPurchasedReceiver, contentPurchased);

            IntentFilter partnerCoursePurchased = new IntentFilter("partner_course_purchased");
            LocalBroadcastManager.getInstance(this).registerReceiver(partnerCoursePurchasedReceiver, partnerCoursePurchased);
        }
    }

    @Override
    public final void onDestroy() {
        // Receivers are removed before super.onDestroy so no broadcast reaches a destroyed view.
        // The shared progress dialog is closed too.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(contentPurchasedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(testAttemptedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(partnerCoursePurchasedReceiver);
        ProgressDialogHelper.dismiss();

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getExtras() != null) {
            // For example, an intent with extras but no "courseId" loads course "0", the same
            // value used when there are no extras.
            courseId = intent.getExtras().getString("courseId", "0");
            isFromLeaveActivity = intent.getExtras().getBoolean("isFromLeaveActivity", false);
        } else {
            courseId = "0";
        }

        // Returns the scroll view to the top so the new course is shown from its header.
        if (binding.mScroll != null)
            binding.mScroll.smoothScrollTo(0, 0);

        // Each new intent attaches another observer bound to this activity's lifecycle, and
        // observers from earlier calls stay attached.
        new CourseDetailsViewModel(this, courseId).detailsMutableLiveData.observe(this, data -> {

            // With no data the details are cleared and the fragment is asked to reload on its own.
            if (data == null) {
                courseDetails = null;
                courseFragment.refreshCourse(true);
            } else if (data.getCourse() != null) {
                courseDetails = data;
                courseFragment.setCourseDetails(data);
                // After returning from the leave screen the fragment reloads with false; otherwise
                // it renders the received details directly.
                if (isFromLeaveActivity)
                    courseFragment.refreshCourse(false);
                else
                    courseFragment.showCourseDetails(courseDetails);
            }
        });
    }

    /**
     * These lifecycle overrides only delegate to BaseActivity2.
     */
    @Override
    public final void onResume() {

        super.onResume();
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public final void onPause() {

        super.onPause();
    }

    @Override
    public final void onStart() {
        super.onStart();

    }

    @Override
    public final void onStop() {
        super.onStop();
    }

}
