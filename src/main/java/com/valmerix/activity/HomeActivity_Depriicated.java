/*
 * Runs the home screen. onCreate binds the layout by hand into binding, loads the cached user and
 * stored prefs into fields, and registers receivers and a network callback. It then walks a chain
 * of launch popups, each gated on the static activePopup, so a popup that claims it makes the
 * later checks skip. onResume re-registers the purchase and connectivity receivers, refreshes
 * profile and e-money views and schedules reminders; onPause unregisters those receivers and saves
 * the offer countdown. setupScreen, refreshHeader, setupTabs and setupViewPager fill the toolbar,
 * drawer and pager from the same fields, which the constructor's receivers change when purchase,
 * profile or connectivity broadcasts arrive. Payment results come back through onActivityResult: a
 * success fetches the transaction details, and a failure sets failed_status so a later launch can
 * show the failed-payment popup.
 */
package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.valmerix.ArrayIds;
import com.valmerix.ColorRes;
import com.valmerix.DrawableIds;
import com.valmerix.StringIds;
import com.valmerix.StyleIds;
import com.valmerix.callback.HomeCallback;
import com.valmerix.databinding.BottomSheetSupportBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.EmoneyBinding;
import com.valmerix.databinding.PromoScrollBinding;
import com.valmerix.databinding.SplashShareBinding;
import com.valmerix.databinding.SubtitleTitleBinding;
import com.valmerix.databinding.TimePickerBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.payment.SubscriptionViewModel;
import com.valmerix.payment.ui.PaymentBaseActivity;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.PayUtilUseCases;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.valmerix.wheelview.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.net.Uri;
import android.text.TextUtils;
import com.valmerix.Course.CourseMultiCallback;
import com.valmerix.databinding.NavHeaderBinding;
import com.valmerix.databinding.PlaceholderRetryBinding;
import com.valmerix.datamodels.Course;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.util.ProgressWheel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import retrofit2.Call;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.AdBannerBinding;
import com.valmerix.databinding.AdDialogBinding;
import com.valmerix.databinding.DialogAttemptAgainBinding;
import com.valmerix.service.MyNotificationPublisher;
import java.util.Calendar;
import java.util.Objects;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.database.Cursor;
import android.view.LayoutInflater;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.valmerix.ViewIds;
import com.valmerix.LayoutIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.constant.AppConstants;
import com.valmerix.fragment.LearnFragmentNew;
import com.valmerix.fragment.MoreFragment;
import com.valmerix.fragment.PartnerFragment;
import com.valmerix.fragment.ProfileFragment;
import com.valmerix.sqlite.SqliteContractsH;
import com.google.android.material.tabs.TabLayout;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Vibrator;
import android.view.animation.AnimationUtils;
import com.valmerix.AnimIds;
import com.valmerix.databinding.AlreadyInstalledBinding;
import com.valmerix.databinding.CouponUnlockedBottomSheetBinding;
import com.valmerix.databinding.FilterSheetBinding;
import com.valmerix.databinding.HomeHeaderBinding;
import com.valmerix.databinding.InfinityBannerBinding;
import com.valmerix.databinding.PlanUpgradeBinding;
import com.valmerix.databinding.SpecialOffersBinding;
import android.widget.Toast;
import androidx.core.view.GravityCompat;
import com.valmerix.R;
import com.valmerix.commondialog.PaymentFailureDialog;
import com.valmerix.databinding.FeedbackNewBinding;
import com.valmerix.databinding.HomeOverlayBinding;
import com.valmerix.databinding.NavDrawerBinding;
import com.valmerix.databinding.NotificationPermissionBinding;
import com.valmerix.sdkSingletonClasses.TcSdkSingleton;
import com.valmerix.util.LocaleHelper;
import com.valmerix.util.PaymentUtil;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.truecaller.android.sdk.oAuth.TcSdk;
import java.math.BigDecimal;
import java.util.Currency;
import org.json.JSONException;
import org.json.JSONObject;
import android.Manifest;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.valmerix.databinding.InfinityStripBinding;
import com.valmerix.databinding.PaymentCardBinding;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.databinding.RetryFailureBinding;
import com.valmerix.databinding.SevenDayChallengeBinding;
import com.valmerix.databinding.UpgradeInfinityAltBinding;
import com.valmerix.databinding.UpgradeInfinityBinding;
import com.valmerix.util.DateUtils;
import com.valmerix.util.DialogHolder;
import com.valmerix.util.DpUtil;
import com.valmerix.utilsk.NotificationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import java.text.ParseException;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.retrofit2.CommonResponse;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import java.io.IOException;
import retrofit2.Callback;
import retrofit2.Response;

// Home screen activity. Holds the shared state, the broadcast receivers set up in the
// constructor, and helpers for payment, the reminder picker, the connectivity intent
// and the theme switch.
@SuppressLint("ApplySharedPref")
public class HomeActivity_Depriicated extends BaseActivity2 implements HomeCallback {
    /**
     * Static, so it outlives any one instance of the activity for as long as the process runs.
     * onBackPressed sets it at the end of every press that passes its debounce. The activity
     * finishes when the next qualifying press comes less than 2000 ms after this value.
     */
    public static long lastExitAttemptMillis;
    /**
     * Static popup gate shared by every instance in the process. Each launch-time popup check in
     * onCreate, and each delayed popup in showBannerAds, runs only while this is null. A popup
     * that shows sets it, so once one popup claims it, the checks after it skip. Because it is
     * static, it keeps its value after this activity is destroyed.
     */
    public static PopupType activePopup;
    /**
     * Cached user, reloaded from userCacheManager in onCreate, onResume and several receivers. It
     * can be null: setupScreen shows a retry dialog and stops when it is null or has no positive
     * user id, and refreshHeader reads it without a check, so it must be set before refreshHeader
     * runs.
     */
    public UserData userProfile;
    /**
     * Set to 10 when the seven-day challenge sheet opens in onCreate, together with the
     * five-minute option being preselected.
     */
    public int challengeDays;
    /**
     * Taken from the launch intent's "scrollTo" extra. When true, setupViewPager forwards it to
     * the profile and more fragments as their own "scrollTo" argument.
     */
    public boolean isPremium;
    /**
     * Loaded from the "failed_invite_token" pref by showFailedPaymentPopup. logPurchaseEvents adds
     * it as the analytics coupon only when it is not empty.
     */
    public String couponCode;
    public SubscriptionViewModel subscriptionViewModel;
    /**
     * Created in onCreate inside a try whose catch swallows any exception. handlePaymentFailure
     * and logPurchaseEvent log through it.
     */
    public com.facebook.appevents.AppEventsLogger facebookEventLogger;
    /**
     * Built by showFailedPaymentPopup. Once set, onActivityResult hands it every result whose
     * request code is not 777, 100, 101 or 3554 and whose result code is not 777.
     */
    public PayUtilUseCases payUseCases;
    /**
     * The exam-change dialog's two buttons dismiss this dialog when it is showing and the activity
     * is not finishing.
     */
    public Dialog activeDialog;
    /**
     * Holds the exit sheet built in onBackPressed, so that its button lambdas and onDestroy can
     * dismiss it later.
     */
    public BottomSheetDialog bottomSheet;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Default shared preferences, assigned in onCreate. Most flags, counters and cached strings
     * this class uses live here, so nothing that reads prefs may run before onCreate.
     */
    public SharedPreferences prefs;
    /**
     * The "user_level" preferences file. onBackPressed reads "streak_duration" and "streak_date"
     * from it.
     */
    public SharedPreferences userPrefs;
    /**
     * The "apprater" preferences file. This class only reads "launch_count" from it and never
     * writes it.
     */
    public SharedPreferences appPrefs;
    /**
     * Opened on the "pref_streak_cache" file in onCreate.
     */
    public SharedPreferences couponPrefs;
    public HomeController homeController;
    /**
     * Alert built by applyCouponCode for the server's message. A new coupon message dismisses the
     * old alert before replacing this field. applyThemeMode and onDestroy dismiss it as well.
     */
    public AlertDialog alertDialog;
    /**
     * Set from the payment result in onActivityResult, but only while it is still empty. It is
     * then passed to onPaymentResultOk, logPurchaseEvents and PaymentUtil.reportPaymentStatus.
     */
    public String transactionId;
    /**
     * Loaded from "failed_currency_type". logPurchaseEvent upper-cases it for
     * Currency.getInstance, which throws IllegalArgumentException for a code that is not an ISO
     * 4217 currency.
     */
    public String currency;
    /**
     * Bundle name used as the analytics item name and the "fb_content" value. handlePaymentFailure
     * also passes it to PhoneVerifyActivity, sending "" when it is null.
     */
    public String bundleTitle;
    public LocalBroadcastManager localBroadcastManager;
    /**
     * Loaded from "failed_purchased_type", or -1 when missing. logPurchaseEvents maps 1, 2 and 3
     * to the Monthly, Annual and Biennial variants and adds no variant for any other value.
     */
    public int failedPurchaseType;
    /**
     * Forwarded to PaymentBaseActivity by openPayment and to PaymentUtil.setBundleDetails by
     * handlePaymentFailure.
     */
    public int bundleId;
    /**
     * Read by the exit chain in onBackPressed. The drawer branch sets it, and the end of every
     * press that passes the debounce clears it.
     */
    public boolean exitPending;
    /**
     * Offer countdown length in seconds. startPriceTimer sets it to 172800, which is two days,
     * when it restarts the offer window.
     */
    public long endTime;
    /**
     * Copied from appPrefs "launch_count" in onCreate and showBannerAds. Popup schedules test it
     * against fixed values and remainders: the notification dialog shows at 7, 13, 23, 33 and so
     * on, and the switch-app sheet at 8, 14, 20 and so on.
     */
    public long launchCount;
    /**
     * Whole-screen binding built by hand in onCreate. primaryText holds the home content binding,
     * rootView and gifImage both hold the drawer, and secondaryText holds the drawer's own
     * binding. Each use casts the field it reads to the type it expects.
     */
    public SplashShareBinding binding;
    /**
     * Category position kept as plain state on the activity.
     */
    public int categoryIndex;
    /**
     * Set to this in onCreate. The static helpers, popups and listeners reach the activity through
     * it, so none of them may run before onCreate.
     */
    public HomeActivity_Depriicated hostActivity;
    /**
     * Holds the "failed_final_amount" text. logPurchaseEvents and logPurchaseEvent parse it as a
     * double, so it must be numeric whenever they run.
     */
    public String bannerText;
    /**
     * The failed payment's currency symbol. showFailedPaymentPopup shows the dialog only when this
     * matches the user's stored symbol, ignoring case.
     */
    public String bannerLink;
    public String pendingAdText;
    public String courseName;
    /**
     * Counts resends made by updateAdvertiserId. A 200 reply resets it to 0. Resending stops once
     * it passes 2, so one failing chain produces at most three resends.
     */
    public int retryCount;
    /**
     * Taken from the launch intent's "token" extra. When it is not empty, onCreate posts a request
     * that looks up class info by this token.
     */
    public String inviteToken;
    /**
     * refreshHeader hides the header name text when this equals "Profile Tab", ignoring case.
     */
    public String pendingCategory;
    /**
     * Taken from the launch intent's "sourceUrl" extra and sent with the device check in onResume.
     */
    public String sourceUrl;
    /**
     * Holds the last exam label built by updateExamLabel or getShortExamLabel, or the home string
     * from setupViewPager. The header text views show whatever is left here.
     */
    public String cachedEmail;
    public int attemptCount;
    /**
     * Data source handed to SubscriptionViewModel when onCreate builds it.
     */
    public MainRepository mainRepository = new MainRepository();
    /**
     * Loaded from the "catId" pref, with "0" when missing. The special-offer popup uses it to
     * build the "includedCoursesSize" key.
     */
    public String categoryId;
    /**
     * Loaded from "catName" in onCreate and falls back to "primary_cat_name" when that holds "0".
     * Throughout the class "0" is treated like an empty name.
     */
    public String categoryName;
    /**
     * Plain flag for the dark theme, kept with the other state fields.
     */
    public boolean isDarkMode;
    /**
     * Taken from the "showInfinityPopup" extra, default true. showBannerAds offers its category
     * popups only while this is true.
     */
    public boolean hasExam;
    /**
     * Paid state. onCreate sets it from the cached user, contentPurchasedReceiver sets it to true
     * and upgradeReceiver sets it to false. The drawer, header, e-money views and offline layout
     * switch between paid and free looks on it.
     */
    public boolean hasPaidAccess;
    /**
     * Plain refresh flag kept with the other state fields.
     */
    public boolean isRefreshing;
    public HomeCoordinator homeCoordinator;
    /**
     * Set from userCacheManager.isUpgraded in onCreate and to true by contentPurchasedReceiver.
     */
    public boolean hasUpgrade;
    public BottomSheetDialog shareSheet;
    /**
     * Starts from the "isFromLeaveActivity" extra. The purchase receivers later overwrite it with
     * userCacheManager.isSubscribed. setupScreen and loadTopClasses use it to pick the top-classes
     * load with a spinning placeholder.
     */
    public boolean hasEmoney;
    /**
     * Loading dialog kept as activity state.
     */
    public Dialog loadingDialog;
    /**
     * Taken from the "isScheduleCallbackRequest" extra. When true, onCreate opens
     * ScheduleCallBackActivity.
     */
    public boolean adsDisabled;
    /**
     * Created in onCreate. Its install listener is registered there below API 33 and unregistered
     * in onDestroy.
     */
    public com.google.android.play.core.appupdate.AppUpdateManager appUpdateManager;
    /**
     * Read from the "isfromstartlearning" pref on each resume; when true, onResume closes the
     * drawer.
     */
    public boolean isFromStartLearning;
    /**
     * Guards loadTopClasses so that it retries only once per activity instance after a failed
     * request.
     */
    public boolean hasRetried;
    public NotificationManager notificationManager;
    /**
     * Copied from the cached user in onCreate. It blocks every banner branch in showBannerAds and
     * the countdown in startPriceTimer.
     */
    public boolean bannerHidden;
    /**
     * Cache of user data and tokens, created in onCreate. Receivers and request builders read it,
     * so it too must exist before they run.
     */
    public UserCacheManager userCacheManager;
    /**
     * Switches the drawer back to the unpaid look: it clears hasPaidAccess, hides the upgrade row
     * and sets the plan label to the upgrade string.
     */
    public final BroadcastReceiver upgradeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
            host.hasPaidAccess = false;
            ((EmoneyBinding) host.binding.secondaryText).llUpgrade.setVisibility(View.GONE);
            ((EmoneyBinding) host.binding.secondaryText).tvPlan.setText(StringIds.upgrade);
        }
    };
    /**
     * Shared 12-hour format with seconds and an AM/PM marker, fixed to Locale.US so the text
     * onPause and onResume write parses back the same on any device language. SimpleDateFormat is
     * not thread-safe; every use shown here is in a lifecycle method on the main thread.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    /**
     * Formats with at most two fraction digits and drops trailing zeros, e.g. 2.0 prints as "2"
     * and 1.5 as "1.5".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Registered for "password_set". It asks the cached user object to refresh its state and does
     * nothing when no user is loaded.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            UserData data = HomeActivity_Depriicated.this.userProfile;
            if (data != null) {
                data.refreshState();
            }
        }
    };
    /**
     * Time of the last back press that passed the one-second debounce in onBackPressed. It starts
     * at 0, so the first press always passes.
     */
    public Long lastBackClickMillis = 0L;
    /**
     * Facebook event parameters filled by logPurchaseEvents. The same Bundle is reused for every
     * call, so a key from an earlier purchase stays until it is overwritten.
     */
    public final Bundle facebookParams = new Bundle();
    /**
     * Firebase parameters filled by logPurchaseEvents and sent by handlePaymentFailure and
     * logPurchaseEvent. Optional keys such as the coupon or the variant are only added, never
     * removed, so they can carry over between purchases.
     */
    public final Bundle analyticsParams = new Bundle();
    /**
     * Final and built as an anonymous class that uses the outer instance, so it is assigned in the
     * constructor rather than where it is declared.
     */
    public final BroadcastReceiver contentPurchasedReceiver;
    /**
     * Assigned in the constructor. onCreate registers it for "partner_course_purchased".
     */
    public final BroadcastReceiver partnerPurchaseReceiver;
    /**
     * Assigned in the constructor. It is registered in onResume and unregistered in onPause, so it
     * only hears broadcasts while the screen is in the foreground.
     */
    public final BroadcastReceiver purchaseReceiver;
    /**
     * Assigned in the constructor. onCreate registers it for "profile_updated".
     */
    public final BroadcastReceiver notificationReceiver;
    /**
     * Assigned in the constructor. It is registered for the app's CONNECTIVITY_CHANGE action in
     * onResume and unregistered in onPause.
     */
    public final BroadcastReceiver connectivityReceiver;
    /**
     * Given to appUpdateManager in onCreate only below API 33, and removed again in onDestroy.
     */
    public final InstallStateListener installStateListener = new InstallStateListener(this);
    /**
     * Created in the constructor and replaced in onCreate when ACCESS_NETWORK_STATE is granted.
     * onDestroy unregisters whatever instance this holds at that point.
     */
    public NetworkStateCallback networkCallback;
    /**
     * Asks for POST_NOTIFICATIONS on API 33 and above; onCreate launches it from its popup chain.
     */
    public final ActivityResultLauncher<String> notificationPermissionLauncher;
    /**
     * Times the failed-payment popup has been counted. It is loaded from
     * "failed_popup_shown_count" in onCreate and raised by showFailedPaymentPopup.
     */
    public int failedPopupCount;
    public boolean isPopupShown;

    /**
     * Activity result launchers must be registered before the activity reaches STARTED.
     * Registering them here in the constructor meets that rule, and the anonymous receivers are
     * built here for the same reason that they need the instance.
     */
    public HomeActivity_Depriicated() {
        new com.payu.payuui.Widget.a();
        // On "content_purchased": marks the user as paid and upgraded, saves the subscribed copy
        // back to the cache, and hides the promo scroll and the offer, trial, upgrade and premium
        // rows. It then shows the share-and-earn and e-money rows and rebuilds the tabs.
        contentPurchasedReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
                host.hasPaidAccess = true;
                host.hasUpgrade = true;
                // Reloading from the cache first means markSubscribed and saveUserData work on the
                // cache's current copy, not on whatever userProfile held before.
                host.userProfile = host.userCacheManager.getUserData();
                host.hasEmoney = host.userCacheManager.isSubscribed();
                host.userProfile.markSubscribed();
                host.userCacheManager.saveUserData(host.userProfile);
                ((NestedScrollView) ((PromoScrollBinding) ((ContentHomeBinding) host.binding.primaryText).promoLayout)
                        .scrollView).setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.secondaryText).llOffer.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.secondaryText).llTrial.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.secondaryText).llUpgrade.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.secondaryText).llPremium.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.secondaryText).llShareEarn.setVisibility(View.VISIBLE);
                ((EmoneyBinding) host.binding.secondaryText).tvShareEarn.setText("Share & Earn");
                ((EmoneyBinding) host.binding.secondaryText).ivShareEarn.setVisibility(View.VISIBLE);
                ((EmoneyBinding) host.binding.secondaryText).tvPlan.setText(StringIds.infinity_member);
                ((EmoneyBinding) host.binding.secondaryText).llEmoney.setVisibility(View.VISIBLE);
                // Rebuilds the custom tab views so the tab row matches the new paid state.
                host.setupTabs();
            }
        };
        // On "partner_course_purchased": re-reads the subscription flag and shows the e-money row
        // only when that flag is true. It never hides the row.
        partnerPurchaseReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
                host.hasEmoney = host.userCacheManager.isSubscribed();
                if (host.hasEmoney) {
                    ((EmoneyBinding) host.binding.secondaryText).llEmoney.setVisibility(View.VISIBLE);
                }
            }
        };
        // On "purchased_broadcast": fetches fresh user info from the server and swaps the offer
        // and trial rows for the e-money row.
        purchaseReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                PopupType purchaseType = HomeActivity_Depriicated.activePopup;
                HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
                host.fetchUserInfo();
                ((EmoneyBinding) host.binding.secondaryText).llOffer.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.secondaryText).llTrial.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.secondaryText).llEmoney.setVisibility(View.VISIBLE);
            }
        };
        // On "profile_updated": reloads the cached user and, when it has a positive subscription
        // expiry, refreshes hasPaidAccess and the header. Afterwards it moves the pager to page 2
        // unless the intent says otherwise.
        notificationReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
                host.userProfile = host.userCacheManager.getUserData();
                UserData userData = host.userProfile;
                if (userData != null && userData.getSubscriptionExpiry() > 0L) {
                    host.userProfile.getPlanName();
                    String currentCatName = host.categoryName;
                    host.hasPaidAccess = host.userCacheManager.isSubscribed();
                    host.refreshHeader();
                }
                // A missing "switchTab" extra counts as true, so a sender that wants to stay on
                // the current page must pass false explicitly.
                if (intent.getBooleanExtra("switchTab", true)) {
                    ((ViewPagerNonSwipable) ((ContentHomeBinding) host.binding.primaryText).viewPager).setCurrentItem(2);
                }
            }
        };
        // Handles the app's own CONNECTIVITY_CHANGE action that connectivityIntent builds. An
        // intent that lacks the "noConnectivity" extra changes nothing.
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                PopupType connType = HomeActivity_Depriicated.activePopup;
                HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
                if (intent.hasExtra("noConnectivity")) {
                    // True shows the back-online strip in green and hides the offline layout;
                    // false shows the no-connection strip.
                    if (intent.getBooleanExtra("noConnectivity", true)) {
                        ((ContentHomeBinding) host.binding.primaryText).tvNetworkStatus.setVisibility(View.VISIBLE);
                        ((ContentHomeBinding) host.binding.primaryText).tvNetworkStatus
                                .setText(host.getString(StringIds.back_online));
                        ((ContentHomeBinding) host.binding.primaryText).tvNetworkStatus
                                .setBackgroundColor(ContextCompat.getColor(host, ColorRes.green));
                        ((ContentHomeBinding) host.binding.primaryText).offlineLayout.setVisibility(View.GONE);
                        // new Handler() binds to the current thread's looper, which a receiver
                        // registered on the main thread has. The posted runnable runs 3000 ms
                        // later.
                        new Handler().postDelayed(new androidx.compose.ui.platform.t(this, 6), 3000L);
                    } else {
                        ((ContentHomeBinding) host.binding.primaryText).tvNetworkStatus.setVisibility(View.VISIBLE);
                        ((ContentHomeBinding) host.binding.primaryText).tvNetworkStatus
                                .setBackgroundColor(ContextCompat.getColor(host, ColorRes.black_white));
                        ((ContentHomeBinding) host.binding.primaryText).tvNetworkStatus
                                .setText(host.getString(StringIds.no_connection));
                        // Only paid users get the offline layout; free users see just the status
                        // strip.
                        if (host.hasPaidAccess) {
                            ((ContentHomeBinding) host.binding.primaryText).offlineLayout.setVisibility(View.VISIBLE);
                        } else {
                            ((ContentHomeBinding) host.binding.primaryText).offlineLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        };
        // Created here so the field is never null. onCreate may replace it when it registers the
        // callback.
        networkCallback = new NetworkStateCallback(this);
        // Stored so onCreate can launch the POST_NOTIFICATIONS request from its popup chain.
        notificationPermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
                new androidx.work.impl.A(this));
        registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new HomeActivityResultCallback(this, 0));
        failedPopupCount = 0;
        isPopupShown = false;
    }

    /**
     * Opens PaymentBaseActivity for a general purchase. Without a network it only makes the d.H
     * call and no payment screen opens. Otherwise it records filterTitle as the payment source and
     * passes courseId "0", the source, the ad text and host.bundleId as extras.
     */
    public static void openPayment(HomeActivity_Depriicated host, String filterTitle, String adText) {
        if (!CommonUtil.Companion.isNetworkAvailable(host)) {
            com.google.android.play.core.appupdate.d.H(host);
        } else {
            CommonUtil.Companion.recordPaymentSource(host, filterTitle);
            SharedPreferences sharedPrefs = host.prefs;
            sharedPrefs.getString("catId", "0");
            sharedPrefs.getString("catName", "0");
            Bundle extrasBundle = new Bundle();
            extrasBundle.putString("courseId", "0");
            extrasBundle.putString("source", filterTitle);
            extrasBundle.putString("ad_text", adText);
            // The bundle id comes from the host's field, so a caller that wants a specific bundle
            // must set bundleId before calling.
            extrasBundle.putInt("bundleId", host.bundleId);
            Intent intent = new Intent(host, PaymentBaseActivity.class);
            intent.putExtras(extrasBundle);
            host.startActivity(intent);
        }
    }

    /**
     * Opens a support bottom sheet with an input field. The cancel and submit listeners receive
     * the dialog so they can close it, and submit also receives the binding to read the input. It
     * inflates through host.hostActivity, so onCreate must have run first.
     */
    public static void showInputSheet(HomeActivity_Depriicated host) {
        BottomSheetSupportBinding sheetBinding = BottomSheetSupportBinding.inflate(host.hostActivity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(host.hostActivity);
        dialog.setContentView((ConstraintLayout) sheetBinding.rootView);
        ((EditText) sheetBinding.inputText).setOnClickListener(new InputClickListener());
        ((TextView) sheetBinding.checkFaqView).setOnClickListener(new SheetCancelListener(host, dialog));
        ((TextView) sheetBinding.submitView).setOnClickListener(new SheetSubmitListener(host, sheetBinding, dialog));
        // 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of at its peek
        // height.
        dialog.getBehavior().setState(3);
        dialog.show();
    }

    /**
     * Shows hour, minute and AM/PM wheels for the practice reminder. The three holders start at
     * the stored reminder time when opened from settings, or at the current time otherwise. They
     * are handed to the day-slot and save listeners, which keep reading and changing them after
     * this method returns; lambdas and inner classes can only capture effectively final locals,
     * which is why they are mutable holders rather than plain ints and Strings.
     */
    public static void showReminderPicker(HomeActivity_Depriicated host, boolean fromSettings) {
        AtomicInteger hourStartValue = new AtomicInteger();
        AtomicInteger minuteStartValue = new AtomicInteger();
        String[] amPmStartValue = new String[1];
        BottomSheetDialog dialog = new BottomSheetDialog(host, StyleIds.AppBottomSheetDialogTheme2);
        TimePickerBinding binding = TimePickerBinding.inflate(host.getLayoutInflater());
        dialog.setContentView(binding.rootView);
        dialog.setCancelable(true);
        // Back still cancels the sheet, but a tap outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        // State 3 is STATE_EXPANDED, so all three wheels are visible without dragging.
        dialog.getBehavior().setState(3);
        WheelView wheelAmPm = binding.amPmWheel;
        WheelView wheelMinutes = binding.minutesWheel;
        WheelView wheelHours = binding.hoursWheel;
        TextView tvSave = binding.setReminderButton;
        TextView tvTitle = binding.studyReminderText;
        TextView tvCancel = binding.quitButton;

        // From settings the sheet reads as an edit screen, with different title, button text and a
        // blue-bordered cancel button.
        if (fromSettings) {
            tvTitle.setText(host.getString(StringIds.edit_practice_mode));
            tvSave.setText(host.getString(StringIds.save_changes));
            tvCancel.setTextColor(ContextCompat.getColor(host, ColorRes.learn_blue));
            tvCancel.setBackground(ContextCompat.getDrawable(host, DrawableIds.blue_border_whitecard));
            try {
                // The stored reminder is text in "h:mm a" form, such as "7:05 PM". An empty value
                // leaves the wheels at their default positions.
                String timezone = host.prefs.getString("study_reminder_alarm_time", "");
                if (!timezone.isEmpty()) {
                    // Parsing and formatting both use the default locale, so the stored AM/PM
                    // marker must match that locale's markers and the hours_type array. Any parse
                    // or lookup failure drops into the catch and leaves the wheels as they were.
                    Date hourDate = new SimpleDateFormat("h:mm a", Locale.getDefault()).parse(timezone);
                    String hourString = new SimpleDateFormat("h", Locale.getDefault()).format(hourDate);
                    String minuteString = new SimpleDateFormat("mm", Locale.getDefault()).format(hourDate);
                    String amPmString = new SimpleDateFormat("a", Locale.getDefault()).format(hourDate);
                    hourStartValue.set(Integer.parseInt(hourString));
                    minuteStartValue.set(Integer.parseInt(minuteString));
                    amPmStartValue[0] = amPmString;
                    // Hours 1 to 12 map to wheel indices 0 to 11, e.g. "7" selects index 6.
                    wheelHours.setCurrentIndex(Integer.valueOf(hourString).intValue() - 1);
                    // Arrays.binarySearch needs minute_array sorted and returns a negative number
                    // when the two-digit minute text, such as "05", is not in it.
                    wheelMinutes.setCurrentIndex(
                            Arrays.binarySearch(host.getResources().getStringArray(ArrayIds.minute_array), minuteString));
                    // The marker text must appear in hours_type exactly as the locale formats it,
                    // and that array must also be sorted for binarySearch.
                    wheelAmPm.setCurrentIndex(
                            Arrays.binarySearch(host.getResources().getStringArray(ArrayIds.hours_type), amPmString));
                }
            } catch (Exception e2) {
                // A failure here is only printed, so the sheet still opens with whatever positions
                // the wheels already had.
                e2.printStackTrace();
            }
        } else {
            // Opened from elsewhere, the title changes and the wheels start at the current time.
            tvTitle.setText(host.getString(StringIds.practice_reminder));
            java.text.Format dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
            Date now = new Date();
            // Same split applied to the current time, e.g. at 14:37 the hour text is "2", the
            // minutes "37" and the marker the locale's PM.
            String i2 = new SimpleDateFormat("h", Locale.getDefault()).format(now);
            String format2 = new SimpleDateFormat("mm", Locale.getDefault()).format(now);
            String j2 = new SimpleDateFormat("a", Locale.getDefault()).format(now);
            hourStartValue.set(Integer.parseInt(i2));
            minuteStartValue.set(Integer.parseInt(format2));
            amPmStartValue[0] = j2;
            // Index hour minus 1, e.g. hour "2" selects index 1.
            wheelHours.setCurrentIndex(Integer.valueOf(i2).intValue() - 1);
            wheelMinutes.setCurrentIndex(
                    Arrays.binarySearch(host.getResources().getStringArray(ArrayIds.minute_array), format2));
            wheelAmPm.setCurrentIndex(
                    Arrays.binarySearch(host.getResources().getStringArray(ArrayIds.hours_type), j2));
        }
        TextView tvDescription = binding.reminderMessage;
        // From API 24 the HTML text goes through M.b; older versions use the one-argument
        // Html.fromHtml.
        if (Build.VERSION.SDK_INT >= 24) {
            tvDescription.setText(androidx.compose.ui.platform.M.b(
                    host.getString(StringIds.practice_reminder_outperform)));
        } else {
            tvDescription.setText(
                    Html.fromHtml(host.getString(StringIds.practice_reminder_outperform)));
        }
        binding.whenWantReminderText.setVisibility(View.VISIBLE);
        dialog.show();
        // Every child of the time-slot row gets its own listener, and all of them share the same
        // three holders with the save button below, so they all see one selected time.
        for (int i3 = 0;
             i3 < ((ViewGroup) binding.timeSlots.rootView).getChildCount();
                i3++) {
            SubtitleTitleBinding daysLayout = binding.timeSlots;
            ((ViewGroup) daysLayout.rootView)
                    .getChildAt(i3)
                    .setOnClickListener(
                            new ReminderDayClickListener(
                                    host,
                                    binding,
                                    hourStartValue,
                                    minuteStartValue,
                                    amPmStartValue));
        }
        // Cancel only closes the sheet.
        tvCancel.setOnClickListener(new ReminderCancelListener(dialog));
        // Save receives the holders and the binding and closes the dialog itself.
        tvSave.setOnClickListener(
                new ReminderSaveListener(host, hourStartValue, binding, minuteStartValue, amPmStartValue, dialog));
    }

    /**
     * Requests the user profile only when a network is available. The flags b0 and b1 and the
     * parameter text are passed unchanged to UserInfoCallback, which handles the reply. Unlike
     * fetchUserInfo this uses RestClient.getApiService.
     */
    public static void requestUserInfo(HomeActivity_Depriicated host, boolean b0, boolean b1) {
        if (CommonUtil.Companion.isNetworkAvailable(host)) {
            CommonParams.Builder paramsBuilder =
                    androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
            androidx.constraintlayout.core.f.j(host.userCacheManager, paramsBuilder, "userid");
            CommonParams params = androidx.compose.foundation.layout.F.b(host.userCacheManager, paramsBuilder,
                    "token", paramsBuilder);
            // The parameters go out as a map; their toString text goes to the callback along with
            // the host.
            RestClient.getApiService().getUserInfo(params.asMap())
                    .enqueue(new UserInfoCallback(host, host, params.toString(), b0, b1));
        }
    }

    /**
     * Builds the broadcast that connectivityReceiver handles. onResume sends it with false when
     * offline, which the receiver shows as the no-connection strip, while true leads to the
     * back-online strip.
     */
    public static Intent connectivityIntent(boolean z) {
        Intent intent = new Intent();
        intent.setAction("com.valmerix.CONNECTIVITY_CHANGE");
        intent.putExtra("noConnectivity", z);
        return intent;
    }

    /**
     * Applies "dark_mode_yes" or "dark_mode_no". It returns early when the current night mode
     * already matches, e.g. a device already in night mode given "dark_mode_yes" changes nothing.
     * Any open coupon alert is dismissed first, even when the method then returns early.
     */
    public final void applyThemeMode(String themeMode) {
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
        }
        // The night bits of uiMode sit under UI_MODE_NIGHT_MASK. Only UI_MODE_NIGHT_YES counts as
        // dark here, so an undefined night state is treated as light.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean isDarkModeEnabled = (currentNightMode == Configuration.UI_MODE_NIGHT_YES);
        if (isDarkModeEnabled && themeMode.equalsIgnoreCase("dark_mode_yes")) {
            return;
        }
        if (!isDarkModeEnabled && themeMode.equalsIgnoreCase("dark_mode_no")) {
            return;
        }

        // Only the API 31 and above branches below use this service.
        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        switch (themeMode) {
            case "dark_mode_yes" -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    UiModeHelper.setDarkMode(uiModeManager);
                }
                // setDefaultNightMode sets the mode for the whole app process, and AppCompat
                // recreates started activities to apply it.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                setTheme(StyleIds.DynamicColThemeDark);
            }
            case "dark_mode_no" -> {
                // For light mode the theme is set before the night mode changes, the reverse of
                // the dark case.
                setTheme(StyleIds.DynamicColTheme);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    androidx.core.view.c.c(uiModeManager);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
            default -> {
                // "dark_mode_system" and unknown modes leave the theme unchanged
            }
        }
    }

    public static PopupType popupType;
    public int refreshCount;

    /**
     * Sends a referral or coupon code to the server. On a 200 reply it marks the referral as used,
     * hides the referral row and may show the new e-money balance. A non-empty server message is
     * shown in an alert only when shouldShow is true and the activity is still alive. Nothing is
     * sent without internet.
     */
    public final void applyCouponCode(String couponCodeStr, boolean shouldShow) {
        if (!CommonUtil.Companion.isInternetAvailable(this))
            return;
        // A link-form code keeps only its "referrer" query value, which is also saved as
        // "install_referrer", e.g. a link ending in "?referrer=ABC" sends "ABC". A link without
        // that parameter is sent whole.
        if (couponCodeStr.startsWith("http")) {
            Uri result = Uri.parse(couponCodeStr);
            // This retrieves the query parameters but not the path.
            if (!TextUtils.isEmpty(result.getQueryParameter("referrer"))) {
                couponCodeStr = result.getQueryParameter("referrer");
                androidx.compose.animation.a.k(prefs, "install_referrer", couponCodeStr);
            }
        }
        // ANDROID_ID comes from Settings.Secure. instanceId is sent as an empty string, and
        // advertiserId is whatever AdvertisingIdTask last stored, or empty.
        String androidId = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        String instanceId = "";
        String advertiserId = prefs.getString("AndroidAdvertiserId", "");

        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.material3.D.j(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        // CommonParams.Builder.add takes the value first and the key second everywhere in this
        // class.
        builder.add(couponCodeStr, "couponCode");
        builder.add(advertiserId, "advertisementId");
        builder.add(androidId, "androidId");
        builder.add(instanceId, "instanceId");

        CommonParams commonParams = new CommonParams(builder);

        Call<FeedbackResponse> call = RestClient.getApi().applyUserSpecificCouponCode(commonParams.getMap());
        // The tag and the parameter text go to ResponseResolver along with the two callbacks. A
        // failed request shows nothing.
        call.enqueue(new ResponseResolver<FeedbackResponse>(this, "ApplyUserSpecificCouponCode", commonParams.toString()) {
            @Override
            public void failure(APIError error) {
            }

            @Override
            public void success(FeedbackResponse body) {
                body.getMessage();
                // Title and green check icon are only set for status 200; any other status gets an
                // untitled alert if a message comes back.
                AlertDialog.Builder builder = new AlertDialog.Builder(HomeActivity_Depriicated.this)
                        .setTitle(body.getStatus() == 200 ? getString(StringIds.success_) : null);
                if (body.getStatus() == 200) {
                    prefs.edit().putBoolean("referral_applied", true).apply();
                    builder.setIcon(body.getStatus() == 200 ? DrawableIds.ic_check_green : 0);
                    ((NavHeaderBinding) binding.secondaryText).referralView.setVisibility(View.GONE);
                    // The reward is stored as text. A zero reward leaves the stored balance as it
                    // was.
                    int code = body.getEmoney();
                    if (code != 0) {
                        prefs.edit().putString("total_emoney", code + "").apply();
                        String rewardPoints = prefs.getString("total_emoney", "");
                        String currency = prefs.getString("total_emoney_currency", "\u20b9");

                        // The balance shows only when it is non-zero and the user is not paid.
                        // "\\.0$" strips a trailing ".0", so a stored "250.0" is shown as the
                        // currency symbol followed by "250".
                        if (!TextUtils.isEmpty(rewardPoints) && !rewardPoints.equalsIgnoreCase("0") &&
                                !rewardPoints.equalsIgnoreCase("0.0") && !hasPaidAccess) {
                            rewardPoints = rewardPoints.replaceAll("\\.0$", "");

                            ((ContentHomeBinding) binding.primaryText).emoneyText.setText(currency + rewardPoints);
                            ((NavHeaderBinding) binding.secondaryText).emoneyText.setText("ValmeRix Money: " + currency + rewardPoints);
                            ((NavHeaderBinding) binding.secondaryText).emoneyText.setVisibility(View.VISIBLE);
                        }
                    }
                }
                if(!TextUtils.isEmpty(body.getMessage())) {
                    // Only one coupon alert is kept, because the old one is dismissed before the
                    // field is replaced.
                    if (alertDialog != null) alertDialog.dismiss();
                    builder.setMessage(body.getMessage())
                            .setCancelable(false).setPositiveButton(getString(StringIds.okay), (dialog, which) -> dialog.dismiss());
                    alertDialog = builder.create();
                    try {
                        // Showing a dialog for a finishing or destroyed activity can throw a
                        // window token error, hence the state checks and the catch around them.
                        if (!isFinishing() && !isDestroyed() && shouldShow) alertDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Loads the top classes. With hasEmoney set, it shows a spinning placeholder while the call
     * runs, and on success it rebuilds the home content and tabs and hides the placeholder. Every
     * successful reply also sets "partner_courses_available" to whether the list is non-empty.
     * Nothing happens without internet.
     */
    public final void loadTopClasses() {
        if (!CommonUtil.Companion.isInternetAvailable(this)) {
            return;
        }
        if(hasEmoney) {
            ((RelativeLayout) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).relativeLayout).setVisibility(View.VISIBLE);
            ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).tvPlaceholder.setText(CommonUtil.Companion.getPlaceholderMessage(this));
            ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).startSpinning();
            ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).setVisibility(View.VISIBLE);
            ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).llNoInternet.setVisibility(View.GONE);
        }
        // The parameter text passed to ResponseResolver below also serves as its description of
        // this call.
        CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");

        CommonParams commonParams = androidx.compose.foundation.layout.F.b(userCacheManager, builder, "token", builder);
        Call<ArrayList<Course>> call = RestClient.getSecondaryApi().getTopClasses(commonParams.getMap());
        call.enqueue(new ResponseResolver<ArrayList<Course>>(this, "TopClasses", commonParams.toString()) {
            @Override
            public void success(ArrayList<Course> body) {
                if(hasEmoney) {
                    refreshHomeContent();
                    setupTabs();
                    ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).stopSpinning();
                    ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).setVisibility(View.GONE);
                    ((RelativeLayout) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).relativeLayout).setVisibility(View.GONE);
                }
                // An empty list stores false, so later code that reads this flag sees that no
                // partner courses are available.
                prefs.edit().putBoolean("partner_courses_available", body.size()!=0).apply();
            }

            @Override
            public void failure(APIError error) {
                // One retry after 2000 ms for the life of the activity. hasRetried is never reset,
                // so a second failure only hides the placeholder.
                if (!hasRetried) {
                    hasRetried = true;
                    // new Handler() uses the current thread's looper; the retry runs the whole
                    // method again, including the internet check.
                    new Handler().postDelayed(() -> loadTopClasses(), 2000);
                }
                ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).stopSpinning();
                ((ProgressWheel) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).progressWheel).setVisibility(View.GONE);
                ((RelativeLayout) ((PlaceholderRetryBinding) ((ContentHomeBinding) binding.primaryText).topClassesPlaceholder).relativeLayout).setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same user-info request as requestUserInfo without the two flags, sent through
     * RestClient.getApi with UserInfoResponseResolver handling the reply. It is skipped when
     * offline.
     */
    public final void fetchUserInfo() {
        if (!CommonUtil.Companion.isInternetAvailable(this)) {
            return;
        }
        CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
        androidx.constraintlayout.core.f.j(userCacheManager, builder, "userid");
        CommonParams commonParams = androidx.compose.foundation.layout.F.b(userCacheManager, builder, "token", builder);
        RestClient.getApi().getUserInfo(commonParams.getMap()).enqueue(new UserInfoResponseResolver(this, this, commonParams.toString()));
    }

    /**
     * Sends the advertising id with a 10-second timeout, on the io scheduler, with results
     * delivered on the main thread. An error is logged to analytics and then passed to
     * CourseMultiCallback by onErrorResumeNext; any error that still reaches onError triggers a
     * resend until retryCount passes 2.
     */
    public final void updateAdvertiserId(String advId) {
        if (!CommonUtil.Companion.isInternetAvailable(this)) {
            return;
        }
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.material3.D.j(userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        CommonParams commonParams = android.support.v4.media.a.c(builder, "AndroidAdvertiserId", advId, builder);
        RestClient.getRxApi().updateAdvertiserId(commonParams.getMap())
                .timeout(10, TimeUnit.SECONDS)
                .doOnError(throwable -> {
                    Bundle errorParams = new Bundle();
                    errorParams.putString("error", "" + throwable.getMessage());
                    firebaseAnalytics.logEvent("AdvertiserId_Error", null);
                })
                .onErrorResumeNext(new CourseMultiCallback(this, 1))
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe
                        (new Observer<FeedbackResponse>() {
                            @Override
                            public void onError(Throwable e) {
                                // retryCount is shared with the non-200 branch of onNext, so both
                                // paths together allow three resends: counts 0, 1 and 2 each
                                // trigger one, and 3 stops.
                                if (retryCount > 2)
                                    return;
                                retryCount++;
                                // The resend is a full new call with the same id, so it is again
                                // checked for internet first.
                                updateAdvertiserId(advId);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(FeedbackResponse feedbackResponse) {

                                try {
                                    if (feedbackResponse.getStatus() == 200) {
                                        // A success resets the counter, so a later failure gets
                                        // three fresh resends.
                                        retryCount = 0;
                                        // The success time feeds onCreate's four-day resend check.
                                        // It is not saved when the id begins with "0000".
                                        if (!advId.startsWith("0000"))
                                            prefs.edit().putLong("update_advertizer_id_hit", System.currentTimeMillis()).apply();
                                    }
                                    else if (retryCount > 2)
                                        return;
                                    else {
                                        retryCount++;
                                        updateAdvertiserId(advId);
                                    }
                                }catch (Exception e) {
                                    // Any exception while handling the reply is logged to
                                    // analytics and swallowed, so it never reaches onError.
                                    firebaseAnalytics.logEvent("advertisin_response_crash", null);
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onComplete() {
                            }
                        });
    }

    /**
     * Cancels the edit-profile alarm that onResume sets. AlarmManager matches the PendingIntent by
     * an equal Intent (same component, extras ignored) and request code 0, so this freshly built
     * PendingIntent finds that alarm.
     */
    public final void cancelEditProfileReminder() {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(HomeActivity_Depriicated.this, 0,
                new Intent(HomeActivity_Depriicated.this, EditProfileReminder.class),
                PendingIntent.FLAG_IMMUTABLE);
        final AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
    }

    /**
     * Fills analyticsParams and facebookParams from the fields that showFailedPaymentPopup and the
     * payment result set; it does not send anything itself. bannerText must parse as a number for
     * the first step, while the later "price_" parse sits inside a try.
     */
    public final void logPurchaseEvents() {
        if (!TextUtils.isEmpty(bannerText))
            analyticsParams.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(bannerText));
        if(!TextUtils.isEmpty(currency))
            analyticsParams.putString(FirebaseAnalytics.Param.CURRENCY, currency.toUpperCase());
        analyticsParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId);
        if (!TextUtils.isEmpty(couponCode))
            analyticsParams.putString(FirebaseAnalytics.Param.COUPON, couponCode);
        analyticsParams.putString(FirebaseAnalytics.Param.ITEM_NAME, bundleTitle);
        facebookParams.putString("fb_content", bundleTitle);
        // Any value other than 1, 2 or 3 adds no variant, so a variant from an earlier call
        // remains in the reused bundles.
        switch (failedPurchaseType) {
            case 1:
                analyticsParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Monthly");
                facebookParams.putString("fb_content_type", "Monthly");
                break;
            case 2:
                analyticsParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Annual");
                facebookParams.putString("fb_content_type", "Annual");
                break;
            case 3:
                analyticsParams.putString(FirebaseAnalytics.Param.ITEM_VARIANT, "Biennial");
                facebookParams.putString("fb_content_type", "Biennial");
                break;
        }
        // Double.valueOf throws for empty or non-numeric text; the catch only skips the "price_"
        // value.
        try {
            analyticsParams.putDouble("price_", Double.valueOf(bannerText));
        }catch (Exception e) {
            e.printStackTrace();
        }
        analyticsParams.putString("CatName", categoryName);
        facebookParams.putString("CatName", categoryName);
    }

    public boolean finishOnBack;

    public int pendingTab;
    
    /**
     * Builds the toolbar and drawer from the current fields and schedules the local reminder
     * alarms. It stops after an error dialog when no valid user is cached. Otherwise it refreshes
     * the header, asks the server for the notification count, loads the content, wires every click
     * listener, applies the referral and sets up the invite, streak, group, course and report
     * notifications.
     */
    public final void setupScreen()
    {
        ContentHomeBinding topBinding = (ContentHomeBinding) binding.primaryText;
        ViewGroup topmenu = topBinding.topMenu;

        EmoneyBinding emoneyBinding = (EmoneyBinding) binding.secondaryText;
        View initialMenu = emoneyBinding.emoneyItem;

        // The e-money item starts visible for everyone; the paid and free branches below do not
        // change it.
        initialMenu.setVisibility(View.VISIBLE);

        // Names containing "Class" or "class" get class wording, other names exam wording, and an
        // empty name the change-or-add text, e.g. "Class 10" shows change_your_class and
        // myreport_card.
        if (!TextUtils.isEmpty(categoryName)) {
            if (categoryName.contains("Class") || categoryName.contains("class")) {
                emoneyBinding.changeExamItem.setText(StringIds.change_your_class);
                emoneyBinding.analysisItem.setText(StringIds.myreport_card);
            } else {
                emoneyBinding.changeExamItem.setText(StringIds.change_your_exam);
                emoneyBinding.analysisItem.setText(StringIds.my_analysis);
            }
        } else {
            emoneyBinding.changeExamItem.setText(StringIds.change_add_exam);
            emoneyBinding.analysisItem.setText(StringIds.my_analysis);
        }

        // The retry dialog's callback gets this activity. Nothing below runs in this case, so no
        // listeners are wired and no alarms are set.
        if (userProfile == null || userProfile.getUserId() <= 0) {
            new CommonDialog(HomeActivity_Depriicated.this).show("Error", getString(StringIds.something_went_wrong), getString(StringIds.retry), false,
                    new ErrorDialogCallback(this));
            return;
        }

        // refreshHeader reads userProfile, which the check above guarantees is present.
        refreshHeader();

        Context context = HomeActivity_Depriicated.this;
        boolean networkAvailable = CommonUtil.Companion.isNetworkAvailable(context);
        
        // The notification count is fetched only with a network. The callback's tag is the token
        // joined with the key text.
        if (networkAvailable) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams commonParams = new CommonParams(builder);
            RestClient.getApiService().getNotificationCount(commonParams.getMap())
                    .enqueue(new NotificationCountCallback(this, this, userCacheManager.getToken().concat(" YOUR_API_KEY")));
        }

        // With hasEmoney, loadTopClasses rebuilds the content and tabs on success; otherwise both
        // are rebuilt at once.
        if (hasEmoney) {
            loadTopClasses();
        } else {
            prefs.getBoolean("partner_courses_available", false);
            refreshData();
            setupTabs();
        }

        ((DrawerLayout) binding.gifImage).addDrawerListener(new DrawerStateListener(this));

        ((ImageView) topBinding.menuIcon).setVisibility(View.VISIBLE);

        (topBinding.titleLayout).setOnClickListener(new TitleLayoutClickListener(this));

        ((ImageView) topBinding.menuIcon)
                .setOnClickListener(new MenuIconClickListener(this));

        ((ImageView) topBinding.searchIcon).setOnClickListener(new SearchIconClickListener(this));

        ((ImageView) topBinding.notificationIcon).setOnClickListener(new NotificationIconClickListener(this));

        ((LinearLayout) topBinding.profileLayout).setOnClickListener(new ProfileLayoutClickListener(this));

        (topBinding.categoryLayout).setOnClickListener(new CategoryLayoutClickListener(this));

        ((ImageView) topBinding.shareIcon).setOnClickListener(new ShareIconClickListener(this));

        // Paid users see the analysis and subscription rows instead of upgrade. The infinity row
        // is hidden in both cases, and the subscription row keeps its previous visibility for free
        // users.
        if(hasPaidAccess)
        {
            emoneyBinding.upgradeItem.setVisibility(View.GONE);
            emoneyBinding.infinityItem.setVisibility(View.GONE);
            emoneyBinding.analysisItem.setVisibility(View.VISIBLE);
            emoneyBinding.subscriptionItem.setVisibility(View.VISIBLE);

        }
        else
        {
            emoneyBinding.upgradeItem.setVisibility(View.VISIBLE);
            emoneyBinding.infinityItem.setVisibility(View.GONE);
            emoneyBinding.analysisItem.setVisibility(View.GONE);

        }

        emoneyBinding.profileItem.setOnClickListener(new ProfileItemClickListener(this));

        emoneyBinding.homeItem.setOnClickListener(new HomeItemClickListener(this));

        emoneyBinding.upgradeItem.setOnClickListener(new UpgradeItemClickListener(this));

        emoneyBinding.infinityItem.setOnClickListener(new InfinityItemClickListener(this));

        emoneyBinding.downloadsItem.setOnClickListener(new DownloadsItemClickListener(this));

        emoneyBinding.savedItem.setOnClickListener(new SavedItemClickListener(this));

        emoneyBinding.coursesItem.setOnClickListener(new CoursesItemClickListener(this));

        emoneyBinding.analysisItem.setOnClickListener(new AnalysisItemClickListener(this));

        emoneyBinding.testsItem.setOnClickListener(new TestsItemClickListener(this));

        emoneyBinding.aboutItem.setOnClickListener(new AboutItemClickListener(this));

        emoneyBinding.feedbackItem.setOnClickListener(new FeedbackItemClickListener(this));

        TextView mDescriptionTextView = (TextView) emoneyBinding.ribbon;
        mDescriptionTextView.setOnClickListener(new DescriptionTextClickListener(this));

        emoneyBinding.referralItem.setOnClickListener(new ReferralItemClickListener(this));

        emoneyBinding.rateItem.setOnClickListener(new RateItemClickListener(this));

        emoneyBinding.contactItem.setOnClickListener(new ContactItemClickListener(this));

        ((TextView) ((AdBannerBinding) topBinding.adBanner).adText).setOnClickListener(new AdTextClickListener(this));

        ((RelativeLayout) ((AdDialogBinding) topBinding.adDialog).root).setOnClickListener(new AdDialogClickListener(this));

        ((RelativeLayout) ((AdBannerBinding) topBinding.adBanner).mainLayout).setOnClickListener(new ArrowIconClickListener(this));

        ((ImageView) ((AdDialogBinding) topBinding.adDialog).hideDialogIcon).setOnClickListener(new HideDialogIconClickListener(this));

        ((ImageView) ((AdBannerBinding) topBinding.adBanner).adImage).setOnClickListener(new AdImageClickListener(this));

        ((LinearLayout) ((AdBannerBinding) topBinding.adBanner).rootView).setOnClickListener(new AdBannerClickListener(this));

        ((RelativeLayout) ((DialogAttemptAgainBinding) topBinding.attemptAgainDialog).rootView).setOnClickListener(new AttemptAgainClickListener(this));

        ((ImageView) topBinding.offerIcon).setOnClickListener(new OfferIconClickListener(this));

        ((LottieAnimationView) topBinding.lottieAnimation).setOnClickListener(new LottieAnimationClickListener(this));

        emoneyBinding.emoneyItem.setOnClickListener(new EmoneyItemClickListener(this));

        emoneyBinding.settingsItem.setOnClickListener(new SettingsItemClickListener(this));

        emoneyBinding.shareItem.setOnClickListener(new ShareItemClickListener(this));

        emoneyBinding.subscriptionItem.setOnClickListener(new SubscriptionItemClickListener(this));

        emoneyBinding.changeExamItem.setOnClickListener(new ChangeExamItemClickListener(this));

        emoneyBinding.reportItem.setOnClickListener(new ReportItemClickListener(this));

        emoneyBinding.leaderboardItem.setOnClickListener(new LeaderboardItemClickListener(this));

        emoneyBinding.groupsItem.setOnClickListener(new GroupsItemClickListener(this));

        emoneyBinding.helpItem.setOnClickListener(new HelpItemClickListener(this));

        emoneyBinding.logoutItem.setOnClickListener(new LogoutItemClickListener(this));

        // Until a referral is applied the row stays visible. A stored install referrer that is a
        // plain code rather than a valid URL is applied quietly with shouldShow false, e.g. "ABC"
        // is sent but a stored link is not.
        if(prefs.getBoolean("referral_applied",false))
        {
            emoneyBinding.referralItem.setVisibility(View.GONE);
        }
        else
        {
            emoneyBinding.referralItem.setVisibility(View.VISIBLE);
            String referrerCode = prefs.getString("install_referrer","");
            if(!TextUtils.isEmpty(referrerCode) && !URLUtil.isValidUrl(referrerCode))
            {
                applyCouponCode(referrerCode,false);
            }
        }

        // Invite reminders on particular launch counts for users without paid access
        if(!hasPaidAccess) {
            // The local copy is the value last loaded from appPrefs, so this method must run after
            // onCreate or showBannerAds has read it.
            long launchCount = this.launchCount;
            Intent notificationIntent = new Intent(this, HomeActivity_Depriicated.class);
            notificationIntent.putExtra("offlineNotificationClicked", true);
            Intent broadcastIntent = new Intent(this, MyNotificationPublisher.class);
            broadcastIntent.putExtra("intent", notificationIntent);
            broadcastIntent.putExtra("scrollTo", true);
            broadcastIntent.putExtra("clearTask", true);//clear task is there
            // At launch 11 or 55 the five-friends invite goes straight to MyNotificationPublisher
            // as an immediate broadcast, not as an alarm.
            if (launchCount == 11L || launchCount == 55L) {
                broadcastIntent.putExtra("title", "Invite 5 Friends & Get INR 250");
                broadcastIntent.putExtra("text", "Share the App with 5 Friends and get INR 250 on StudyNest Infinity!");
                broadcastIntent.putExtra("offlineNotificationTypeID", "3156");
                broadcastIntent.putExtra("offlineNotificationName", "OLN_Invite_5_Friends_Get_INR_250");
                sendBroadcast(broadcastIntent);
            } else {
                // This branch is reached only for counts other than 11 and 55, so it sends at
                // launches 22 and 75, and only when a real category name is stored.
                if (launchCount == 22L || launchCount == 75L || launchCount == 11L || launchCount == 55L) {
                    String catName = prefs.getString("catName", "0");
                    if (!TextUtils.isEmpty(catName) && !catName.equalsIgnoreCase("0")) {
                        broadcastIntent.putExtra("title", "Invite Friends Preparing for ".concat(catName));
                        broadcastIntent.putExtra("text", "Share the App with 5 Friends and get INR 250 on StudyNest Infinity!");
                        broadcastIntent.putExtra("offlineNotificationTypeID", "3158");
                        broadcastIntent.putExtra("offlineNotificationName", "OLN_Invite_Friends_Preparing_for");
                        sendBroadcast(broadcastIntent);
                    }
                }
            }
        }

        // "home_method" records how the user arrived. Each known value logs its own event and the
        // value is cleared right after, so later launches log nothing; an unknown value also logs
        // nothing.
        String userType = prefs.getString("home_method","");
        switch (userType){
            case "signup" -> firebaseAnalytics.logEvent("Learn_view_From_SignUp",null);
            case "facebook" -> firebaseAnalytics.logEvent("Learn_view_From_Facebook",null);
            case "login" -> firebaseAnalytics.logEvent("Learn_view_From_Login",null);
            case "google" -> firebaseAnalytics.logEvent("Learn_view_From_Google",null);
        }
        prefs.edit().putString("home_method","").apply();

        // Streak reminders for the selected category, one and two days ahead at noon
        try {
            // Both streak alarms fire at noon tomorrow: the calendar is set to today 12:00:00.000
            // and one day (86400000 ms) is added, e.g. a call on Monday at 18:00 schedules Tuesday
            // 12:00.
            if(!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0"))
            {
            Intent oflintent;
            Intent broadcastIntent;
            AlarmManager alarmManager;
            PendingIntent pendingIntent;
            Calendar calendar;

                oflintent = new Intent(this, StreakDetailActivityNew.class);
                alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.set(Calendar.HOUR_OF_DAY, 12);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                broadcastIntent = new Intent(this, MyNotificationPublisher.class);
                broadcastIntent.putExtra("intent", oflintent);
                broadcastIntent.putExtra("title", "Got 10 minutes?");
                broadcastIntent.putExtra("text", "Practice for "+categoryName+" today and take your streak forward!");
                broadcastIntent.putExtra("offlineNotificationTypeID", "3148");
                broadcastIntent.putExtra("offlineNotificationName", "OLN_Got_10_minutes");
                // Request codes 473 and 474 keep the two alarms apart. FLAG_UPDATE_CURRENT
                // replaces the extras of a matching PendingIntent, and cancel drops any alarm
                // already set for it, so repeated launches keep one alarm each.
                pendingIntent = PendingIntent.getBroadcast(this, 473, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // From API 31 an exact alarm needs the app's exact-alarm permission. Without it
                // the plain set call is used, which the system may defer.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent);
                        // Today's noon plus one day; the alarm opens StreakDetailActivityNew
                        // through MyNotificationPublisher.
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 86400000L, pendingIntent);
                    } else {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 86400000L, pendingIntent);
                    }
                }else{
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, (calendar.getTimeInMillis() + 86400000L), pendingIntent);
                    }
                }

                // The second streak message reuses the same target intent and trigger time but a
                // different request code, so it does not replace the first.
                broadcastIntent = new Intent(this, MyNotificationPublisher.class);
                broadcastIntent.putExtra("intent", oflintent);
                broadcastIntent.putExtra("title", "Don’t break your learning streak!");
                broadcastIntent.putExtra("text", "Continue your preparation for "+categoryName+" today and carry forward your streak");
                broadcastIntent.putExtra("offlineNotificationTypeID", "3150");
                broadcastIntent.putExtra("offlineNotificationName", "OLN_Don’t_break_your_learning_streak");
                pendingIntent = PendingIntent.getBroadcast(this, 474, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (alarmManager != null) {
                    alarmManager.cancel(pendingIntent);
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, (calendar.getTimeInMillis() + 86400000L), pendingIntent);
                }

            }
        }catch (Exception ignored){}

        // The group feature notifications are scheduled only once
        try {
            // The flag written at the end makes this block run until it completes once. An
            // exception before that line leaves the flag unset, so the next call tries again.
            if (!prefs.getBoolean("class_group_notifications_set", false)) {
                Intent oflintent = new Intent(this, HomeActivity_Depriicated.class);
                oflintent.putExtra("offlineNotificationClicked", true);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Group notices fire at 14:00 one day (86400000 ms), five days (432000000) and
                // eleven days (950400000) after today, under request codes 66546, 66548 and 66549.
                calendar.set(Calendar.HOUR_OF_DAY, 14);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);

                Intent broadcastIntent = new Intent(this, MyNotificationPublisher.class);
                broadcastIntent.putExtra("intent", oflintent);
                broadcastIntent.putExtra("title", "Feature Update: StudyNest Groups");
                broadcastIntent.putExtra("text", "Now you can make your personal group of friends on StudyNest. Add your friends now and let the competitions begin!");
                broadcastIntent.putExtra("offlineNotificationTypeID", "3152");
                broadcastIntent.putExtra("offlineNotificationName", "OLN_Feature_Update_ValmeRix_Groups");
                PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 66546, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 86400000L, pendingIntent);
                    } else {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 86400000L, pendingIntent);
                    }
                }else{
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, (calendar.getTimeInMillis() + 86400000L), pendingIntent);
                    }
                }

                // The second notice carries the same text as the first but request code 66548, so
                // it is a separate alarm four days after the first.
                broadcastIntent = new Intent(this, MyNotificationPublisher.class);
                broadcastIntent.putExtra("intent", oflintent);
                broadcastIntent.putExtra("title", "Feature Update: StudyNest Groups");
                broadcastIntent.putExtra("text", "Now you can make your personal group of friends on StudyNest. Add your friends now and let the competitions begin!");
                broadcastIntent.putExtra("offlineNotificationTypeID", "3152");
                broadcastIntent.putExtra("offlineNotificationName", "OLN_Feature_Update_ValmeRix_Groups");
                pendingIntent = PendingIntent.getBroadcast(this, 66548, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 432000000L, pendingIntent);
                    } else {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 432000000L, pendingIntent);
                    }
                }else{
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, (calendar.getTimeInMillis() + 432000000L), pendingIntent);
                    }
                }

                // The third notice has its own text and type id and fires ten days after the
                // first.
                broadcastIntent = new Intent(this, MyNotificationPublisher.class);
                broadcastIntent.putExtra("intent", oflintent);
                broadcastIntent.putExtra("title", "StudyNest Groups are here!");
                broadcastIntent.putExtra("text", "Learn, Share and Compete at one place. Make your personal group on StudyNest now and learn like never before!");
                broadcastIntent.putExtra("offlineNotificationTypeID", "3154");
                broadcastIntent.putExtra("offlineNotificationName", "OLN_ValmeRix_Groups_are_here");
                pendingIntent = PendingIntent.getBroadcast(this, 66549, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 950400000L, pendingIntent);
                    } else {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 950400000L, pendingIntent);
                    }
                }else{
                    if (alarmManager != null) {
                        alarmManager.cancel(pendingIntent);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, (calendar.getTimeInMillis() + 950400000L), pendingIntent);
                    }
                }
                // Set last, so the group notices are scheduled once per install rather than once
                // per call.
                prefs.edit().putBoolean("class_group_notifications_set", true).apply();
            }
        } catch (Exception ignored) {
        }

        // Course reminders fire at 21:00 on day 3 (259200000 ms), 18:00 on day 5, 22:00 on day 10
        // and 10:00 on day 15. Each has its own notification id, 175 to 178, which is also its
        // request code.
        scheduleCourseNotification("3535","Notif_OFF_explore_courses_D03_2100", 259200000,21,175);
        scheduleCourseNotification("3528", "Notif_OFF_explore_courses_D05_1800", 432000000,18,176);
        scheduleCourseNotification("3530","Notif_OFF_explore_courses_D10_2200",864000000,22,177);
        scheduleCourseNotification("3532","Notif_OFF_explore_courses_D15_1000",1296000000,10,178);

        // Weekly report card reminder, Sunday 8:00
        Context context1 = HomeActivity_Depriicated.this;
        // The user's name is put in front of the title, e.g. a name then ", your weekly report
        // card".
        String name = CommonUtil.Companion.getUserName(context1);
        Intent intent = new Intent(this, HomeActivity_Depriicated.class);
        // Tapping the notification opens this activity on tab 2.
        intent.putExtra("tab_index",2);
        Intent broadcastIntent;
        PendingIntent pendingIntent;
        broadcastIntent = new Intent(this, MyNotificationPublisher.class);
        broadcastIntent.putExtra("intent", intent);
        broadcastIntent.putExtra("title", name+", your weekly report card ✅ 📃");
        broadcastIntent.putExtra("text", "Tap to check how you performed last week.");
        broadcastIntent.putExtra("icon", DrawableIds.course_noti);
        broadcastIntent.putExtra("offlineNotificationTypeID", "3548");
        broadcastIntent.putExtra("offlineNotificationName", "Notif_trig_weekly_report");
        broadcastIntent.putExtra("notification_id", 174);
        // Request code 174 matches the "notification_id" extra, so each call replaces the previous
        // weekly alarm instead of adding one.
        pendingIntent = PendingIntent.getBroadcast(this, 174, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        // SUNDAY is the smallest DAY_OF_WEEK value, so this test holds on every day and the date
        // is first moved one week ahead.
        if (calendar.get(Calendar.DAY_OF_WEEK) >= Calendar.SUNDAY) {
            // 1000 * 60 * 60 * 24 * 7 is 604800000 ms, which fits in an int.
            calendar.setTimeInMillis(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7);  // add 1 week
        }
        // Setting DAY_OF_WEEK picks the Sunday in the same week as the moved date, where the week
        // is counted from the calendar's first day of week for the locale. For example, with
        // Sunday-first weeks, a Wednesday call lands on the coming Sunday at 8:00.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 8);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        Objects.toString(calendar.getTime());

        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                alarmManager.cancel(pendingIntent);
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, (calendar.getTimeInMillis() + 0), pendingIntent);
            } else {
                alarmManager.cancel(pendingIntent);
                alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() + 0, pendingIntent);
            }
        } else {
            if (alarmManager != null) {
                alarmManager.cancel(pendingIntent);
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, (calendar.getTimeInMillis() + 0), pendingIntent);
            }
        }

        // Monthly report card reminder, first day of next month at 10:00
        Context context2 = HomeActivity_Depriicated.this;
        String name2 = CommonUtil.Companion.getUserName(context2);
        Intent intent2 = new Intent(this, HomeActivity_Depriicated.class);
        intent2.putExtra("tab_index", 2);
        Intent broadcastIntent2;
        PendingIntent pendingIntent2;
        broadcastIntent2 = new Intent(this, MyNotificationPublisher.class);
        broadcastIntent2.putExtra("intent", intent2);
        broadcastIntent2.putExtra("title", name2 + ", your monthly report card ✅ 📃");
        broadcastIntent2.putExtra("text", "Tap to check how you performed last month.");
        broadcastIntent2.putExtra("icon", DrawableIds.course_noti);
        broadcastIntent2.putExtra("offlineNotificationTypeID", "3552");
        broadcastIntent2.putExtra("offlineNotificationName", "Notif_trig_monthly_report");
        broadcastIntent2.putExtra("notification_id", 173);
        // Request code 173 keeps the monthly alarm apart from the weekly one and lets each call
        // replace the previous monthly alarm.
        pendingIntent2 = PendingIntent.getBroadcast(this, 173, broadcastIntent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar monthlyCalendar = Calendar.getInstance();
        // Date.getMonth and Calendar.MONTH both count from 0. In December the value becomes 12,
        // and the lenient default Calendar rolls it into January of the next year.
        monthlyCalendar.set(Calendar.MONTH, monthlyCalendar.getTime().getMonth() + 1);
        // First day of that month at 10:00:00, e.g. a call on 17 March schedules 1 April at 10:00.
        monthlyCalendar.set(Calendar.DAY_OF_MONTH, 1);
        monthlyCalendar.set(Calendar.HOUR_OF_DAY, 10);
        monthlyCalendar.set(Calendar.MINUTE, 0);
        monthlyCalendar.set(Calendar.SECOND, 0);

        Objects.toString(monthlyCalendar.getTime());

        AlarmManager alarmManager2 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager2 != null && alarmManager2.canScheduleExactAlarms()) {
                alarmManager2.cancel(pendingIntent2);
                alarmManager2.setExact(AlarmManager.RTC_WAKEUP, (monthlyCalendar.getTimeInMillis() + 0), pendingIntent2);
            } else {
                alarmManager2.cancel(pendingIntent2);
                alarmManager2.set(AlarmManager.RTC_WAKEUP, monthlyCalendar.getTimeInMillis() + 0, pendingIntent2);
            }
        } else {
            if (alarmManager2 != null) {
                alarmManager2.cancel(pendingIntent2);
                alarmManager2.setExact(AlarmManager.RTC_WAKEUP, (monthlyCalendar.getTimeInMillis() + 0), pendingIntent2);
            }
        }
    }

    public int initialTab = 0;
    public String isFrom;
    public HostActivity infinityTimer;

    /**
     * Schedules one alarm that opens JoinNewCourseActivity with all courses shown, at hourOfDay:00
     * on the date delayMillis from now. notificationID is both the PendingIntent request code and
     * the "notification_id" extra, so calls with different ids keep separate alarms and a repeat
     * call with the same id replaces the earlier one.
     */
    public final void scheduleCourseNotification(String offlineNotificationTypeID, String offlineNotificationName, int delayMillis, int hourOfDay, int notificationID) {
        String username = CommonUtil.Companion.getUserName(this);
        Bundle bundle = androidx.compose.ui.modifier.f.b("default_selection", "show_all_courses", false, true);
        bundle.putBoolean("show_category_courses", true);
        Intent intent = new Intent(this, JoinNewCourseActivity.class);
        intent.putExtras(bundle);

        // The cached user name starts the title text.
        String title = username + ", know about all the courses on StudyNest?";
        String body = "Tap to find out now!";
        Intent notificationInt = new Intent(this, MyNotificationPublisher.class);
        notificationInt.putExtra("intent", intent); //send this intent
        notificationInt.putExtra("title", title);
        notificationInt.putExtra("text", body);
        notificationInt.putExtra("icon", DrawableIds.course_noti);
        notificationInt.putExtra("offlineNotificationTypeID", offlineNotificationTypeID);
        notificationInt.putExtra("offlineNotificationName", offlineNotificationName);

        int requestCode = MyNotificationPublisher.requestCode;
        notificationInt.putExtra("notification_id", notificationID);
        // FLAG_UPDATE_CURRENT puts the new title and ids into a matching existing PendingIntent
        // instead of keeping the old extras.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, notificationID, notificationInt, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar cal = Calendar.getInstance();
        long Time = System.currentTimeMillis();
        // delayMillis is an int, so the largest delay used here, 1296000000 (15 days), is within
        // its range.
        Time = Time + (delayMillis);
        cal.setTimeInMillis(Time);

        // The hour replaces the time of day rather than adding to it, e.g. now Wednesday 15:20
        // with delayMillis 259200000 (3 days) and hourOfDay 21 gives Saturday 21:00.
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);

        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager != null && alarmManager.canScheduleExactAlarms()) {
                androidx.compose.foundation.text.b.q(alarmManager, pendingIntent, cal, 0, pendingIntent);
            } else {
                androidx.activity.result.d.k(alarmManager, pendingIntent, cal, 0, pendingIntent);
            }
        } else if (alarmManager != null) {
            androidx.compose.foundation.text.b.q(alarmManager, pendingIntent, cal, 0, pendingIntent);
        }
    }

    /**
     * Runs the countdown shown on the top ad dialog, only while that dialog is visible and banners
     * are not hidden. The remaining time lives in "infinity_time_long" in seconds; a stored value
     * of 0 or more than two days restarts it at 172800 seconds with an end date two days ahead.
     */
    public final void startPriceTimer() {
        if (((AdDialogBinding) ((ContentHomeBinding) binding.primaryText).adDialog).root.getVisibility() == View.VISIBLE && !bannerHidden) {
            long totalSeconds = prefs.getLong("infinity_time_long", 0L);
            // Stored seconds to milliseconds, e.g. 3600 becomes 3600000.
            long totalMilliSeconds = totalSeconds * 1000;
            String timeDate = prefs.getString("infinity_time_date", "");

            // Restart the two-day offer window when none is stored or the stored one is too long
            if (totalMilliSeconds > 172800000L || totalMilliSeconds == 0L) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                calendar.add(Calendar.DAY_OF_MONTH, 2);
                SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                String dateString = sdf.format(calendar.getTime());
                // 172800 seconds is two days, matching the date two days ahead saved next.
                endTime = 172800L;
                prefs.edit().putLong("infinity_time_long", endTime).apply();
                prefs.edit().putString("infinity_time_date", dateString).apply();
            }

            // Read back after a possible reset, so the countdown always starts from the value now
            // stored.
            totalSeconds = prefs.getLong("infinity_time_long", 0L);
            totalMilliSeconds = totalSeconds * 1000;
            timeDate = prefs.getString("infinity_time_date", "");

            ((AdDialogBinding) ((ContentHomeBinding) binding.primaryText).adDialog).timerText.setVisibility(View.VISIBLE);
            // Logged every time the countdown starts, so each resume with the dialog visible
            // counts again.
            firebaseAnalytics.logEvent("LearnTab_btm_banner_price_timer_visible", null);
            if (infinityTimer != null) {
                // Cancelling the old countdown first keeps a single countdown running when both
                // onResume and showBannerAds call this.
                infinityTimer.cancel();
            }
            // The new countdown gets the remaining time in milliseconds.
            infinityTimer = new HostActivity(this, 0, totalMilliSeconds);
            infinityTimer.start();
        }
    }

    /**
     * Refreshes the ad greeting, the header's exam label, the streak icon and the drawer's paid or
     * e-money section from userProfile, categoryName and prefs. userProfile is read without a null
     * check, so it must be loaded before this runs.
     */
    public final void refreshHeader() {
        if (!TextUtils.isEmpty(userProfile.getName())) {
            // Only the first word of a name with a space replaces the "Name" token in the
            // why_wait_long text; a one-word name is used whole.
            String name = userProfile.getName().split(" ").length > 1 ? userProfile.getName().split(" ")[0] : userProfile.getName();
            ((TextView) ((AdBannerBinding) ((ContentHomeBinding) binding.primaryText).adBanner).adText).setText(getString(StringIds.why_wait_long).replace("Name", name));
        }
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
            // Also saves "catName" and returns the long label, e.g. "Civil Engineering (CE)" gives
            // the valmerix string followed by " Civil".
            cachedEmail = updateExamLabel(categoryName);
            // On the profile tab the name text is filled with the user's name but hidden; on any
            // other tab it shows the exam label.
            if (!TextUtils.isEmpty(pendingCategory) && pendingCategory.equalsIgnoreCase("Profile Tab")) {
                ((TextView) ((ContentHomeBinding) binding.primaryText).nameText).setText(userProfile.getName());
                ((TextView) ((ContentHomeBinding) binding.primaryText).nameText).setVisibility(View.GONE);
            } else {
                ((TextView) ((ContentHomeBinding) binding.primaryText).nameText).setText(cachedEmail);
            }
            ((TextView) ((ContentHomeBinding) binding.primaryText).nameText).setEnabled(true);
        } else {
            ((TextView) ((ContentHomeBinding) binding.primaryText).nameText).setEnabled(false);
        }
        try {
            // Show the streak animation when a streak is stored for today or yesterday
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            Date today = new Date(calendar.getTimeInMillis());
            Date yesterday = new Date(today.getTime() - 86400000L);
            String yesterdayString = AppConstants.dateFormat.format(yesterday);
            String currentDate = AppConstants.dateFormat.format(today);
            Cursor cursor;
            int streak_count = 0;
            Uri contentUri = SqliteContractsH.ContractEntryH.CONTENT_URI;
            Uri selectedDate = Uri.withAppendedPath(contentUri, currentDate);
            String[] projection = {"date", "streak_count"};
            // A day's URI is the contract's base URI with the formatted date appended. Column 1 is
            // streak_count from the projection. Today's row wins and yesterday's is the fallback,
            // so a streak kept yesterday still lights the animation today.
            cursor = getContentResolver().query(selectedDate, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                streak_count = cursor.getInt(1);
                cursor.close();
            } else {
                Uri yesterdayDate = Uri.withAppendedPath(contentUri, yesterdayString);
                cursor = getContentResolver().query(yesterdayDate, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    streak_count = cursor.getInt(1);
                    cursor.close();
                }
            }
            // Any non-zero count swaps the static streak image for the animation.
            if (streak_count != 0) {
                ((View) ((ContentHomeBinding) binding.primaryText).streakImage).setVisibility(View.GONE);
                ((View) ((ContentHomeBinding) binding.primaryText).streakAnimation).setVisibility(View.VISIBLE);
            } else {
                ((View) ((ContentHomeBinding) binding.primaryText).streakImage).setVisibility(View.VISIBLE);
                ((View) ((ContentHomeBinding) binding.primaryText).streakAnimation).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // A provider or format error only leaves the streak views as they were.
            e.printStackTrace();
        }

        String totalEMoney = prefs.getString("total_emoney", "");
        String total_emoney_currency = prefs.getString("total_emoney_currency", "\u20b9");

        // The drawer shows member views for paid users, upgrade views for free users with no
        // balance, and the balance with share-and-earn otherwise. A balance of "0" or "0.0" counts
        // as none.
        if (TextUtils.isEmpty(totalEMoney) || totalEMoney.equalsIgnoreCase("0") || totalEMoney.equalsIgnoreCase("0.0") || hasPaidAccess) {
            if (hasPaidAccess) {
                ((View) ((EmoneyBinding) binding.secondaryText).subscribeLayout).setVisibility(View.GONE);
                ((View) ((EmoneyBinding) binding.secondaryText).memberLayout).setVisibility(View.VISIBLE);
                ((View) ((EmoneyBinding) binding.secondaryText).upgradeLayout).setVisibility(View.GONE);
                ((View) ((EmoneyBinding) binding.secondaryText).shareLayout).setVisibility(View.GONE);
                ((TextView) ((EmoneyBinding) binding.secondaryText).emoneyText).setVisibility(View.GONE);
                ((View) ((EmoneyBinding) binding.secondaryText).memberBadge).setVisibility(View.VISIBLE);
                ((TextView) ((EmoneyBinding) binding.secondaryText).actionText).setText(StringIds.infinity_member);
                ((TextView) ((EmoneyBinding) binding.secondaryText).shareText).setText("Share & Earn");
            } else {
                ((View) ((EmoneyBinding) binding.secondaryText).subscribeLayout).setVisibility(View.VISIBLE);
                ((View) ((EmoneyBinding) binding.secondaryText).memberLayout).setVisibility(View.GONE);
                ((TextView) ((EmoneyBinding) binding.secondaryText).emoneyText).setVisibility(View.GONE);
                ((TextView) ((EmoneyBinding) binding.secondaryText).actionText).setText(StringIds.upgrade);
                ((View) ((EmoneyBinding) binding.secondaryText).memberBadge).setVisibility(View.GONE);
                ((View) ((EmoneyBinding) binding.secondaryText).upgradeLayout).setVisibility(View.VISIBLE);
                ((View) ((EmoneyBinding) binding.secondaryText).shareLayout).setVisibility(View.GONE);
                ((TextView) ((EmoneyBinding) binding.secondaryText).shareText).setText("Share & Earn");
            }
        } else {
            // A trailing ".0" is dropped, e.g. "120.0" shows as the currency symbol followed by
            // "120".
            totalEMoney = totalEMoney.replaceAll("\\.0$", "");
            ((TextView) ((ContentHomeBinding) binding.primaryText).balanceText).setText(String.format("%s%s", total_emoney_currency, totalEMoney));
            ((TextView) ((EmoneyBinding) binding.secondaryText).emoneyText).setText(String.format("StudyNest Money: %s%s", total_emoney_currency, totalEMoney));
            ((TextView) ((EmoneyBinding) binding.secondaryText).emoneyText).setVisibility(View.VISIBLE);
            ((TextView) ((EmoneyBinding) binding.secondaryText).actionText).setVisibility(View.VISIBLE);
            ((View) ((EmoneyBinding) binding.secondaryText).upgradeLayout).setVisibility(View.GONE);
            ((View) ((EmoneyBinding) binding.secondaryText).shareLayout).setVisibility(View.VISIBLE);
            ((TextView) ((EmoneyBinding) binding.secondaryText).shareText).setText("Share & Earn");
            ((TextView) ((EmoneyBinding) binding.secondaryText).emoneyText).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An out-of-date app gets the d.H call and no payment screen.
                    if (!CommonUtil.Companion.isAppUpToDate(HomeActivity_Depriicated.this)) {
                        com.google.android.play.core.appupdate.d.H(HomeActivity_Depriicated.this);
                        return;
                    }
                    CommonUtil.Companion.logEvent(HomeActivity_Depriicated.this, "Sidebar Total EMoney");
                    Bundle bundle = new Bundle();
                    bundle.putString("courseId", "0");
                    bundle.putString("source", "StudyNest Money SideBar");
                    // The text shown in the drawer is passed on as the ad text, and "apply_emoney"
                    // asks the payment screen to use the balance.
                    bundle.putString("ad_text", ((TextView) ((EmoneyBinding) binding.secondaryText).emoneyText).getText().toString());
                    bundle.putBoolean("apply_emoney", true);
                    Intent i = new Intent(HomeActivity_Depriicated.this, PaymentBaseActivity.class);
                    i.putExtras(bundle);
                    startActivity(i);
                }
            });
        }
    }

    /**
     * Attaches the tab row to the pager and gives tabs 0 to 3 inflated custom views for home,
     * store, profile and more. getTabAt returns null for a position the pager's adapter does not
     * have, so this needs four pages. Every call adds another selection listener to the tab row
     * without removing the earlier ones.
     */
    public final void setupTabs() {
        ((TabLayout) ((ContentHomeBinding) binding.primaryText).tabLayout).setupWithViewPager(((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager));
        // Each tab inflates its own copy of custom_tab2 with a null parent; only the inner llTab
        // layout is attached to the tab.
        View v = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null, false);
        TextView tv = v.findViewById(ViewIds.tab);
        LinearLayout llTab = v.findViewById(ViewIds.llTab);
        ImageView ivTabIcon = v.findViewById(ViewIds.ivTabIcon);
        ivTabIcon.setImageResource(DrawableIds.home_selector);
        tv.setText(getString(StringIds.home));
        ((TabLayout) ((ContentHomeBinding) binding.primaryText).tabLayout).getTabAt(0).setCustomView(llTab);

        View vv = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null, false);
        LinearLayout llTabView = vv.findViewById(ViewIds.llTab);
        TextView tvv = vv.findViewById(ViewIds.tab);
        ImageView ivProf = vv.findViewById(ViewIds.ivTabIcon);
        tvv.setText(getString(StringIds.profile));
        ivProf.setImageResource(DrawableIds.profile_icon_selector);
        ivProf.setAdjustViewBounds(true);
        ((TabLayout) ((ContentHomeBinding) binding.primaryText).tabLayout).getTabAt(2).setCustomView(llTabView);

        View sv = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null, false);
        LinearLayout llTabView2 = sv.findViewById(ViewIds.llTab);
        TextView tvv2 = sv.findViewById(ViewIds.tab);
        ImageView ivStore = sv.findViewById(ViewIds.ivTabIcon);
        tvv2.setText(getString(StringIds.store));
        ivStore.setImageResource(DrawableIds.cart_icon_selector);
        ((TabLayout) ((ContentHomeBinding) binding.primaryText).tabLayout).getTabAt(1).setCustomView(llTabView2);

        View sv2 = LayoutInflater.from(this).inflate(LayoutIds.custom_tab2, null, false);
        LinearLayout llTabView3 = sv2.findViewById(ViewIds.llTab);
        TextView tvv3 = sv2.findViewById(ViewIds.tab);
        ImageView ivMore = sv2.findViewById(ViewIds.ivTabIcon);
        tvv3.setText(getString(StringIds.more));
        ivMore.setImageResource(DrawableIds.more_icon_selector);
        ((TabLayout) ((ContentHomeBinding) binding.primaryText).tabLayout).getTabAt(3).setCustomView(llTabView3);

        ((TabLayout) ((ContentHomeBinding) binding.primaryText).tabLayout).addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab g) {
                int pos = g.getPosition();
                TabPagerAdapter adapter = (TabPagerAdapter) ((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager).getAdapter();
                // Reselecting a tab scrolls its page back to the top; the profile page also
                // expands its app bar and reloads. Each case casts the page at its position to a
                // fixed fragment type, so the adapter's page order must match these cases.
                if (adapter != null && pos < adapter.fragments.size()) {
                    switch (pos) {
                        case 0: {
                            ((TextView) ((ContentHomeBinding) binding.primaryText).nameText).setVisibility(View.VISIBLE);
                            Fragment fr = ((LearnFragmentNew) ((TabPagerAdapter) ((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager).getAdapter()).getFragment(pos));
                            // getView is null for a fragment whose view has not been created, so
                            // the page must be laid out before it is reselected.
                            NestedScrollView scrollView = fr.getView().findViewById(ViewIds.mScroll);
                            if (scrollView != null) {
                                scrollView.smoothScrollTo(0, 0);
                            }
                            break;
                        }
                        case 1: {
                            ((TextView) ((ContentHomeBinding) binding.primaryText).nameText).setVisibility(View.VISIBLE);
                            if (pos < adapter.fragments.size()) {
                                PartnerFragment fr = ((PartnerFragment) ((TabPagerAdapter) ((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager).getAdapter()).getFragment(pos));
                                if (fr.scrollView != null) {
                                    fr.scrollView.smoothScrollTo(0, 0);
                                }
                            }
                            break;
                        }
                        case 2: {
                            ProfileFragment fr = ((ProfileFragment) ((TabPagerAdapter) ((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager).getAdapter()).getFragment(pos));
                            if (fr.appBarLayout != null) {
                                fr.appBarLayout.setExpanded(true);
                            }
                            // Reselecting the profile tab reloads the profile data as well as
                            // scrolling.
                            fr.refreshProfile();
                            break;
                        }
                        case 3: {
                            ((TextView) ((ContentHomeBinding) binding.primaryText).nameText).setVisibility(View.VISIBLE);
                            MoreFragment mf = ((MoreFragment) ((TabPagerAdapter) ((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager).getAdapter()).getFragment(pos));
                            if (mf.recyclerView != null && mf.recyclerView.getLayoutManager() != null) {
                                ((LinearLayoutManager) mf.recyclerView.getLayoutManager()).scrollToPosition(0);
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab g) {
                // Selection replays vector animations: the more icon every time, the animated
                // upgrade icon while it is visible, and the selected tab's own icon. ivMore,
                // ivStore, ivProf and ivTabIcon are the views inflated by this call.
                AnimatorSet set = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_more);
                set.setTarget(((ContentHomeBinding) binding.primaryText).moreIcon);
                set.start();
                if (((View) ((ContentHomeBinding) binding.primaryText).upgradeIcon).getVisibility() == View.VISIBLE) {
                    AnimatorSet set2 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_animation);
                    set2.setTarget(((ContentHomeBinding) binding.primaryText).animatedIcon);
                    set2.start();
                }
                View v = g.getCustomView();
                // The home tab's extra header view shows only on page 0.
                if (g.getPosition() == 0) {
                    ((View) ((ContentHomeBinding) binding.primaryText).homeTabExtra).setVisibility(View.VISIBLE);
                } else {
                    ((View) ((ContentHomeBinding) binding.primaryText).homeTabExtra).setVisibility(View.GONE);
                }
                if (v != null && g.getPosition() == 3) {
                    // Tab 3 also sends a click to its custom view.
                    v.performClick();
                    AnimatorSet set3 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_more);
                    set3.setTarget(ivMore);
                    set3.start();
                }
                if (g.getPosition() == 1) {
                    AnimatorSet set4 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_cart);
                    set4.setTarget(ivStore);
                    set4.start();
                }
                if (g.getPosition() == 2) {
                    AnimatorSet set5 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_more);
                    set5.setTarget(ivProf);
                    set5.start();
                }
                if (g.getPosition() == 0) {
                    AnimatorSet set6 = (AnimatorSet) AnimatorInflater.loadAnimator(getApplicationContext(), DrawableIds.svg_more);
                    set6.setTarget(ivTabIcon);
                    set6.start();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab g) {

            }
        });
    }

    /**
     * Builds the pager with partner, profile and more fragments. Profile and more receive the user
     * data text, isSubscribed and, when isPremium is set, scrollTo. Three pages are kept off
     * screen, so with three pages none is destroyed while switching.
     */
    public final void setupViewPager() {
        Bundle bundle = new Bundle();
        // String.valueOf turns a missing user into the text "null".
        String data = String.valueOf(userCacheManager.getUserData());
        bundle.putString("data", data);
        bundle.putBoolean("isSubscribed", hasPaidAccess);
        if (isPremium)
            bundle.putBoolean("scrollTo", true);
        ((View) ((ContentHomeBinding) binding.primaryText).storeIcon).setVisibility(View.GONE);
        ((View) ((ContentHomeBinding) binding.primaryText).profileIcon).setVisibility(View.GONE);
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());

        PartnerFragment f2 = new PartnerFragment();
        adapter.addFragment(f2, getString(StringIds.store));

        Fragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(bundle);
        adapter.addFragment(profileFragment, getString(StringIds.profile));

        MoreFragment mf = new MoreFragment();
        mf.setArguments(bundle);
        adapter.addFragment(mf, getString(StringIds.more));
        ((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager).setAdapter(adapter);
        ((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager).setOffscreenPageLimit(3);
        ((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager).addOnPageChangeListener(new HomeTabPageListener(HomeActivity_Depriicated.this));
        int tabToDraw;
        // An initialTab beyond the last page falls back to 0, e.g. 5 with three pages shows page
        // 0.
        tabToDraw = initialTab > adapter.fragments.size() - 1 ? 0 : initialTab;
        ((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager).setCurrentItem(tabToDraw);

        // Only when initialTab is 0 does the header switch to home mode. A stored category keeps
        // its label; otherwise the home string is shown and kept in cachedEmail.
        if (initialTab == 0) {
            ((View) ((ContentHomeBinding) binding.primaryText).profileIcon).setVisibility(View.GONE);
            ((View) ((ContentHomeBinding) binding.primaryText).homeIcon).setVisibility(View.VISIBLE);
            ((ContentHomeBinding) binding.primaryText).bannerLayout.rootView.setVisibility(View.GONE);

            CommonUtil.Companion.trackScreen(this, "HomeActivity_Depriicated");
            if (TextUtils.isEmpty(categoryName) || categoryName.equalsIgnoreCase("0")) {
                ((TextView) ((ContentHomeBinding) binding.primaryText).nameText).setText(getString(StringIds.home));
                ((TextView) ((ContentHomeBinding) binding.primaryText).nameText).setVisibility(View.VISIBLE);
                cachedEmail = getString(StringIds.home);
            }
        }
    }

    /**
     * Saves the name as "catName" and returns the header label: the valmerix string plus a short
     * form for seven known branch names, matched ignoring case, or plus the full name otherwise.
     * The result is also kept in cachedEmail, e.g. "Electrical Engineering (EE)" gives the string
     * then " EE", and "Class 10" gives the string then " Class 10". The spacing differs between
     * entries (two spaces before Mechanical, a space after ECE), so any code comparing these
     * labels must use them exactly.
     */
    public final String updateExamLabel(String str) {
        // apply writes asynchronously, but later reads from the same SharedPreferences object see
        // the new value at once.
        this.prefs.edit().putString("catName", str).apply();
        StringBuilder sb;
        if (str.equalsIgnoreCase("Computer science engineering (CSE)")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" CSE");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" Biotech");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Electrical Engineering (EE)")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" EE");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Civil Engineering (CE)")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" Civil");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Mechanical Engineering")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append("  Mechanical");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Chemical Engineering")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" Chemical");
            cachedEmail = sb.toString();
        } else if (str.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" ECE ");
            cachedEmail = sb.toString();
        } else {
            sb = new StringBuilder();
            sb.append(getString(StringIds.valmerix)).append(" ").append(str);
            cachedEmail = sb.toString();
        }
        return cachedEmail;
    }

    /**
     * Short form of the category for the top ad dialog. It uses the same seven matches as
     * updateExamLabel without the prefix and without saving anything.
     */
    public final String getShortExamLabel(String str) {
        if (str.equalsIgnoreCase("Computer science engineering (CSE)")) {
            cachedEmail = "CSE";
        } else if (str.equalsIgnoreCase("Biotechnology Engineering (BT)")) {
            cachedEmail = "Biotech";
        } else if (str.equalsIgnoreCase("Electrical Engineering (EE)")) {
            cachedEmail = "EE";
        } else if (str.equalsIgnoreCase("Civil Engineering (CE)")) {
            cachedEmail = "Civil";
        } else if (str.equalsIgnoreCase("Mechanical Engineering")) {
            cachedEmail = "Mechanical";
        } else if (str.equalsIgnoreCase("Chemical Engineering")) {
            cachedEmail = "Chemical";
        } else if (str.equalsIgnoreCase("Electronics and Communication Engineering (ECE)")) {
            cachedEmail = "ECE ";
        } else {
            cachedEmail = str;
        }
        // Long labels start on a new line
        if (cachedEmail.length() > 7) {
            cachedEmail = "\n" + cachedEmail;
        }
        return cachedEmail;
    }

    /**
     * Builds the confirm-exam dialog from dialog_change_exam by looking up each required view. The
     * first one that is missing falls through to the NullPointerException at the end, which names
     * its resource. When all are found it fills the text, shows the dialog if the activity is
     * alive, wires both buttons and returns.
     */
    public final void showChangeExamDialog() {
        // View is the root layout for the exam-change dialog
        View inflate = getLayoutInflater().inflate(LayoutIds.dialog_change_exam, null, false);
        // id is reassigned before each lookup, so after a failed lookup it holds the id that was
        // missing.
        int id = ViewIds.llButtons;
        View buttonsView = androidx.browser.trusted.g.t(id, inflate);
        if (buttonsView != null) {
            FilterSheetBinding binding = FilterSheetBinding.bindActions(buttonsView);
            id = ViewIds.tvOfflineSubTitle;
            TextView subTitleText = (TextView) androidx.browser.trusted.g.t(id, inflate);
            if (subTitleText != null) {
                id = ViewIds.tvOfflineTitle;
                TextView titleText = (TextView) androidx.browser.trusted.g.t(id, inflate);
                if (titleText != null) {
                    RelativeLayout inflate2 = (RelativeLayout) inflate;
                    if (!TextUtils.isEmpty(categoryName)) {
                        String text;
                        StringBuilder prefix = new StringBuilder();
                        prefix.append(getString(StringIds.confirm_if_preparing));
                        prefix.append(" <b>%s Exam</b> ");
                        // The category is placed inside bold tags followed by "Exam", e.g. a
                        // category "Class 10" reads as bold "Class 10 Exam" after the confirm
                        // text.
                        text = String.format(prefix.toString(), categoryName);
                        subTitleText.setText(CommonUtil.Companion.fromHtml(text));
                    }
                    TextView changeExamText = (TextView) binding.contentView;
                    changeExamText.setText(getString(StringIds.no_change_exam));
                    TextView confirmText = (TextView) binding.textView;
                    confirmText.setText(StringIds.yes);
                    // Not cancelable, so only the two buttons lead out of it.
                    Dialog dialogStyle = new AlertDialog.Builder(this).setView(inflate2).setCancelable(false).create();
                    try {
                        if (!isFinishing() && !isDestroyed()) {
                            dialogStyle.show();
                            if (dialogStyle.getWindow() != null) {
                                // A transparent ColorDrawable inset by 20 px replaces the window
                                // background, leaving a clear 20 px margin around the layout.
                                ColorDrawable bg = new ColorDrawable(0);
                                InsetDrawable cutout = new InsetDrawable(bg, 20);
                                dialogStyle.getWindow().setBackgroundDrawable(cutout);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    // This button logs the yes event, marks the popup as shown and opens
                    // ChangeAddRemoveClassActivity.
                    changeExamText.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View v) {
                            HomeActivity_Depriicated homeActivity = HomeActivity_Depriicated.this;
                            Dialog dlg = homeActivity.activeDialog;
                            boolean showing = dlg != null && dlg.isShowing();
                            boolean finishing = homeActivity.isFinishing();
                            if (showing) {
                                if (!finishing) {
                                    homeActivity.activeDialog.dismiss();
                                }
                            }
                            homeActivity.firebaseAnalytics.logEvent("Popup_confirmExam_yes_click", null);
                            homeActivity.prefs.edit().putBoolean("isChangeExamPopupShown", true).apply();
                            homeActivity.startActivity(new Intent(homeActivity, ChangeAddRemoveClassActivity.class));
                        }
                    });
                    // This button logs the no event and marks the popup as shown, so onCreate's
                    // check does not offer it again.
                    confirmText.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View view) {
                            HomeActivity_Depriicated homeActivity = HomeActivity_Depriicated.this;
                            Dialog dlg = homeActivity.activeDialog;
                            boolean showing = dlg != null && dlg.isShowing();
                            boolean finishing = homeActivity.isFinishing();
                            if (showing) {
                                if (!finishing) {
                                    homeActivity.activeDialog.dismiss();
                                }
                            }
                            homeActivity.firebaseAnalytics.logEvent("Popup_confirmExam_no_click", null);
                            androidx.compose.ui.modifier.f.h(homeActivity.prefs, "isChangeExamPopupShown", true);
                        }
                    });
                    return;
                }
            }
        }
        // getResourceName turns the missing id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * The four half-screen popups rotate through three pref flags, checked in this order.
     * fullBAnnerOneViewed shows the plan banner and clears all three flags. banner_coupon_unlock
     * shows the coupon sheet and moves on to banner_special_offer. banner_special_offer shows the
     * special offer, or skips it when no prices are stored, and moves on to fullBAnnerOneViewed.
     * With no flag set, the infinity banner shows and sets banner_coupon_unlock. So a fresh
     * install cycles infinity, coupon, offer, plan.
     */
    public final void showBannerAds() {
        // Chooses which promotional banner or popup to show for this app launch
        boolean fullBAnnerOneViewed = prefs.getBoolean("fullBAnnerOneViewed", false);
        boolean banner_OfferViewed = prefs.getBoolean("banner_special_offer", false);
        boolean coupon_unlockViewed = prefs.getBoolean("banner_coupon_unlock", false);
        boolean failedStatus = prefs.getBoolean("failed_status", false);
        // Read again here, so this method sees the stored count even if it runs before onCreate's
        // own read.
        launchCount = appPrefs.getLong("launch_count", 0L);
        // Java's % keeps the sign of the left side, so launches 3, 4, 5 give 0, 1, 2 and launches
        // 0, 1, 2 give 0, -2, -1. Only 0 and 1 take the first branch, i.e. launches 0, 3, 4, 6, 7,
        // 9, 10 and so on.
        int bannerSlot = (int) ((launchCount - 3L) % 3L);

        if ((bannerSlot == 0 || bannerSlot == 1) && !bannerHidden && hasExam &&
                !TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0") &&
                !failedStatus && !finishOnBack) {
            if (fullBAnnerOneViewed) {
                // Each popup waits 4000 ms and checks activePopup only then, so a popup that
                // appeared during the wait takes precedence.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public final void run() {
                        if (activePopup == null) {
                            activePopup = PopupType.INFINITY;
                            // The flags change before the banner is shown, so the rotation moves
                            // on even if this banner is closed at once.
                            androidx.compose.ui.modifier.f.h(prefs, "fullBAnnerOneViewed", false);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_special_offer", false);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_coupon_unlock", false);
                            ((ScrollView) ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).rootView).setVisibility(View.VISIBLE);
                            firebaseAnalytics.logEvent("half_screen_pop_banner_ad_view", null);
                            ((ScrollView) ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).rootView).setOnClickListener(new PlanBannerBackgroundClickListener(HomeActivity_Depriicated.this));
                            // Falls back to "99" for the monthly price when none is stored.
                            String perMonthCost = prefs.getString("per_month_cost", "99");
                            String currency = prefs.getString("total_emoney_currency", "\u20b9");
                            ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).subText
                                    .setText(String.format(getString(StringIds.start_at_just) + " %s%s/month",
                                    currency, perMonthCost));
                            ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).viewPricingPlanText
                                    .setOnClickListener(new PlanBannerActionClickListener(HomeActivity_Depriicated.this));
                            ((ImageView) ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).closeImage)
                                    .setOnClickListener(new PlanBannerCloseClickListener(HomeActivity_Depriicated.this));
                            ((PlanUpgradeBinding) ((ContentHomeBinding) binding.primaryText).planUpgradeBanner).exploreAppText
                                    .setOnClickListener(new PlanBannerSecondaryClickListener(HomeActivity_Depriicated.this));
                        }
                    }
                }, 4000L);
            } else if (coupon_unlockViewed) {
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public final void run() {
                        if (activePopup == null) {
                            CouponUnlockedBottomSheetBinding couponBinding = CouponUnlockedBottomSheetBinding.inflate(getLayoutInflater());
                            BottomSheetDialog couponSheet = new BottomSheetDialog(HomeActivity_Depriicated.this);
                            couponSheet.setContentView((ConstraintLayout) couponBinding.rootView);
                            couponSheet.setCancelable(true);
                            prefs.getString("COUPON_DATA", "");
                            // A stored coupon code is shown when present; otherwise a fixed
                            // fallback code is shown.
                            boolean empty = prefs.getString("COUPON_DATA", "").isEmpty();
                            TextView couponCodeText = (TextView) couponBinding.couponCodeText;
                            if (!empty) {
                                couponCodeText.setText(prefs.getString("COUPON_DATA", ""));
                            } else {
                                couponCodeText.setText("STUDY200");
                            }
                            firebaseAnalytics.logEvent("half_screen_pop_coupon_unlock_view", null);
                            ((TextView) couponBinding.upgradeText).setOnClickListener(
                                    new CouponSheetClaimClickListener(HomeActivity_Depriicated.this, couponBinding, couponSheet));
                            ((TextView) couponBinding.applyText).setOnClickListener(
                                    new CouponSheetCodeClickListener(couponBinding));
                            try {
                                // The flags only advance when the sheet is actually shown on a
                                // live activity.
                                if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                                    activePopup = PopupType.INFINITY;
                                    prefs.edit().putBoolean("fullBAnnerOneViewed", false).apply();
                                    prefs.edit().putBoolean("banner_special_offer", true).apply();
                                    prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
                                    couponSheet.show();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, 4000L);
            } else if (banner_OfferViewed) {
                new Handler().postDelayed(new Runnable() {
                    public final void run() {
                        // Both the original and discounted price texts must be stored before the
                        // offer is built.
                        if (!TextUtils.isEmpty(prefs.getString("showingprice", "")) && !TextUtils.isEmpty(prefs.getString("priceAfterEmoneyApply", ""))) {
                            if (activePopup == null) {
                                SpecialOffersBinding offerBinding = SpecialOffersBinding.inflate(getLayoutInflater());
                                BottomSheetDialog offerSheet = new BottomSheetDialog(HomeActivity_Depriicated.this);
                                offerSheet.setContentView((ConstraintLayout) offerBinding.rootView);
                                offerSheet.setCancelable(true);
                                firebaseAnalytics.logEvent("half_screen_pop_Special_offer_view", null);
                                // The course count key is the category id followed by
                                // "includedCoursesSize", so an empty count leaves a gap in the
                                // title.
                                String coursesSize = prefs.getString(categoryId + "includedCoursesSize", "");
                                int length = categoryName.length();
                                TextView offerTitleText = (TextView) offerBinding.unlockCourse;
                                // Names longer than 8 characters push the category onto a second
                                // line.
                                if (length > 8) {
                                    offerTitleText.setText(androidx.constraintlayout.core.f.c("Unlock ", coursesSize, "+ courses of\n ",
                                            categoryName, " at"));
                                } else {
                                    offerTitleText.setText(androidx.constraintlayout.core.f.c("Unlock ", coursesSize, "+ courses of ",
                                            categoryName, " at"));
                                }
                                String showingPrice = prefs.getString("showingprice", "");
                                TextView originalPriceText = (TextView) offerBinding.strikePrice;
                                originalPriceText.setText(showingPrice);
                                String offerPrice = prefs.getString("priceAfterEmoneyApply", "");
                                ((TextView) offerBinding.finalPrice).setText(offerPrice);
                                // Strike through the original price
                                originalPriceText.setPaintFlags(originalPriceText.getPaintFlags() | 0x10);
                                offerBinding.claimOffer.setOnClickListener(
                                        new SpecialOfferBuyClickListener(HomeActivity_Depriicated.this, offerSheet));
                                try {
                                    if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                                        // Flags advance only when the offer sheet really shows.
                                        activePopup = PopupType.INFINITY;
                                        prefs.edit().putBoolean("fullBAnnerOneViewed", true).apply();
                                        prefs.edit().putBoolean("banner_special_offer", false).apply();
                                        prefs.edit().putBoolean("banner_coupon_unlock", false).apply();
                                        offerSheet.show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Missing prices skip the offer but still advance the rotation to the
                            // plan banner.
                            androidx.compose.ui.modifier.f.h(prefs, "fullBAnnerOneViewed", true);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_special_offer", false);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_coupon_unlock", false);
                        }

                    }
                }, 4000L);
            } else {
                new Handler().postDelayed(new Runnable() {
                    public final void run() {
                        if (activePopup == null) {
                            // The popup gate is claimed and the flags advance before the infinity
                            // banner is shown.
                            activePopup = PopupType.INFINITY;
                            androidx.compose.ui.modifier.f.h(prefs, "fullBAnnerOneViewed", false);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_special_offer", false);
                            androidx.compose.ui.modifier.f.h(prefs, "banner_coupon_unlock", true);
                            ((ScrollView) ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).contentLayout).setVisibility(View.VISIBLE);
                            firebaseAnalytics.logEvent("half_screen_pop_banner2_ad_view", null);
                            ((ScrollView) ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).contentLayout).setOnClickListener(new InfinityBannerBackgroundClickListener(HomeActivity_Depriicated.this));
                            String format = String.format(getString(StringIds.learn_practice_test) + " %s",
                                    categoryName);
                            ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).laterText.setText(format);
                            // The category is put between the two strings through the "%s" left in
                            // the format.
                            StringBuilder rewardsText = new StringBuilder();
                            rewardsText.append(getString(StringIds.docs4000_videos));
                            rewardsText.append(" %s ");
                            rewardsText.append(getString(StringIds.exam_prep_one_place));
                            String txt2 = String.format(rewardsText.toString(), categoryName);
                            ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).mainText.setText(txt2);
                            ((RelativeLayout) ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).bannerLayout).setOnClickListener(new InfinityBannerCardClickListener(HomeActivity_Depriicated.this));
                            ((InfinityBannerBinding) ((ContentHomeBinding) binding.primaryText).infinityBanner).subText.setOnClickListener(new InfinityBannerActionClickListener(HomeActivity_Depriicated.this));
                        }
                    }
                }, 4000L);
            }
        } else if (launchCount % 9L == 0L && !bannerHidden && hasExam && !
                TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
            // Every multiple of 9 also gives bannerSlot 0, and the first branch checks the same
            // banner, exam and category conditions, so this branch runs only when failed_status or
            // finishOnBack stopped the first one.
            String shortName = getShortExamLabel(categoryName);
            // The top ad dialog slides up after 1500 ms with the short label in place of
            // "Category" in the all_you_need text.
            new Handler().postDelayed(new Runnable() {

                public final void run() {
                    TextView textView = (TextView) ((AdDialogBinding) ((ContentHomeBinding) binding.primaryText).adDialog).mainText;
                    textView.setText(getString(StringIds.all_you_need).replace("Category", shortName));
                    ((RelativeLayout) ((AdDialogBinding) ((ContentHomeBinding) binding.primaryText).adDialog).root).setVisibility(View.VISIBLE);
                    ((RelativeLayout) ((AdDialogBinding) ((ContentHomeBinding) binding.primaryText).adDialog).root).startAnimation(AnimationUtils.loadAnimation(HomeActivity_Depriicated.this, AnimIds.anim_slide_up));
                    firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_visible", null);
                }

            }, 1500L);

            new Handler().postDelayed(new Runnable() {

                public final void run() {
                    // 0 is PackageManager.PERMISSION_GRANTED. The 50 ms buzz comes one second
                    // after the dialog slides up.
                    if (checkCallingOrSelfPermission("android.permission.VIBRATE") == 0) {
                        Vibrator vibrator = (Vibrator) getSystemService("vibrator");
                        if (vibrator != null) {
                            vibrator.vibrate(50L);
                        }
                    }
                }

            }, 2500L);

            // startPriceTimer checks the dialog's visibility at the moment it is called.
            startPriceTimer();
        } else if (launchCount % 6L == 0L && !bannerHidden) {
            // Runs when neither earlier branch applied, e.g. launch 66 with no category. Launches
            // that are multiples of 20, such as 60 and 120, are skipped, as is any launch while
            // the attempt-again dialog is visible.
            if (((RelativeLayout) ((DialogAttemptAgainBinding) ((ContentHomeBinding) binding.primaryText).attemptAgainDialog).rootView).getVisibility() == View.GONE && launchCount % 20L != 0L) {
                new Handler().postDelayed(new Runnable() {
                    public final void run() {
                        ((RelativeLayout) ((AdBannerBinding) ((ContentHomeBinding) binding.primaryText).adBanner).mainLayout).setVisibility(View.VISIBLE);
                        ((RelativeLayout) ((AdBannerBinding) ((ContentHomeBinding) binding.primaryText).adBanner).mainLayout).startAnimation(AnimationUtils.loadAnimation(HomeActivity_Depriicated.this, AnimIds.anim_slide_up));
                    }
                }, 1500L);
                // Logged at once, while the banner itself only appears 1500 ms later.
                firebaseAnalytics.logEvent("LearnTab_bottom_floating_activity_visibl", null);
            }
        }
    }

    /**
     * onCreate passes true when the package lookup fails, which switches the texts to download
     * wording and makes the button open the store page. With false the button instead clicks the
     * header's switch-app button. activePopup is set only once the sheet is really shown.
     */
    public final void showSwitchDownloadDialog(boolean isInstalled) {
        AlreadyInstalledBinding sheetBinding = AlreadyInstalledBinding.inflate(getLayoutInflater());
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(sheetBinding.rootView);
        bottomSheetDialog.setCancelable(true);
        firebaseAnalytics.logEvent("half_screen_pop_switch_download_view", null);

        View.OnClickListener switchOnClickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                if (isInstalled) {
                    // A missing handler for the view intent throws ActivityNotFoundException,
                    // which the empty catch absorbs.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.studyapp"));
                        startActivity(intent);
                    } catch (Exception unused) {
                    }
                } else {
                    ((HomeHeaderBinding) binding.primaryText).switchAppButton.performClick();
                }
                // The click is logged and the sheet closed in both cases.
                firebaseAnalytics.logEvent("half_screen_pop_switch_download_click", null);
                bottomSheetDialog.dismiss();
            }
        };

        sheetBinding.switchAppText.setOnClickListener(switchOnClickListener);
        sheetBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        if (isInstalled) {
            String string = getString(StringIds.download_the_main_app);
            sheetBinding.titleText.setText(string);
            sheetBinding.switchAppText.setText(getString(StringIds.download));
            String string2 = getString(StringIds.unlock_download_app);
            sheetBinding.descriptionText.setText(string2);
        }
        try {
            if (!isDestroyed() && !isFinishing()) {
                bottomSheetDialog.show();
                activePopup = PopupType.SWITCH_OR_DOWNLOAD_APP;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SharedPreferences progressPrefs;

    /**
     * Sets activePopup right away, before the show check, so later popup checks on this launch
     * skip even if the sheet never appears. The sheet is not cancelable, so only its two buttons
     * close it.
     */
    public final void showNotificationPermissionDialog(String title, String subTitle) {
        activePopup = PopupType.NOTIFICATION_PERMISSION_USER;
        firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_view", null);
        NotificationPermissionBinding notificationPermission = NotificationPermissionBinding.inflateNotificationPermission(getLayoutInflater());
        ((TextView) notificationPermission.descriptionView).setText(title);
        ((MaterialTextView) notificationPermission.cardView).setText(subTitle);
        final BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme2);
        dialog.setContentView((ConstraintLayout) notificationPermission.root);
        dialog.setCancelable(false);
        // Decline remembers the refusal so onCreate stops asking, and reports notifications as
        // disabled to the server even when the activity is finishing.
        notificationPermission.cancelButton.setOnClickListener(v -> {
            if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_no_click", null);
                prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
                dialog.dismiss();
            }
            updateBanckendWithNotificationPermission(true);
        });
        // Allow sets the count to 2, which onCreate reads as done, opens the app's notification
        // settings on API 26 and above, and reports notifications as enabled.
        notificationPermission.allowButton.setOnClickListener(v -> {
            try {
                prefs.edit().putInt("NOTIF_PERMISSION_COUNT", 2).apply();
                firebaseAnalytics.logEvent("Popup_TurnOn_Notifs_yes_click", null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The settings screen needs the package name extra to open this app's page.
                    startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            .putExtra("android.provider.extra.APP_PACKAGE", getPackageName()));
                    if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                        dialog.dismiss();
                    }
                } else if (!hostActivity.isFinishing() && !hostActivity.isDestroyed()) {
                    dialog.dismiss();
                }
                updateBanckendWithNotificationPermission(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (!hostActivity.isFinishing() && !hostActivity.isDestroyed())
            dialog.show();
    }

    /**
     * Loads the failed payment's details from the "failed_*" prefs into fields that
     * logPurchaseEvents and handlePaymentFailure use later, counts the showing and claims
     * activePopup. It then shows PaymentFailureDialog only when the stored currency symbol equals
     * the user's symbol, ignoring case. The count and analytics event are recorded even when the
     * dialog does not show.
     */
    public final void showFailedPaymentPopup() {
        if (!CommonUtil.Companion.canShowPopups(this)) return;
        int gateWay_PPE = prefs.getInt("failed_default_payment_gateway_phonepe", -1);
        int gateWay_Gpay = prefs.getInt("failed_default_payment_gateway_gpay", -1);
        courseName = prefs.getString("failed_courseid", "");
        String bundleId_Categ = prefs.getString("failed_catid", "");
        String expName = prefs.getString("failed_cat_name", "");
        failedPurchaseType = prefs.getInt("failed_purchased_type", -1);
        this.currency = prefs.getString("failed_currency_type", "");
        String xx = prefs.getString("failed_bundle_end_date", "");
        String loc_amount = prefs.getString("failed_actual_amount", "");
        couponCode = prefs.getString("failed_invite_token", "");
        bannerText = prefs.getString("failed_final_amount", "");
        String combination_bundle_exam = prefs.getString("failed_gift_name", "");
        String full_combination_bllundle_examname = prefs.getString("failed_gift_email", "");
        String couponCodeName = prefs.getString("failed_gift_phone", "");
        bannerLink = prefs.getString("failed_currency_symbol", "");
        // The count goes 1, 2, 3, 4 and then stays at 4.
        failedPopupCount++;
        if (failedPopupCount > 3) failedPopupCount = 4;
        prefs.edit().putInt("failed_popup_shown_count", failedPopupCount).apply();
        firebaseAnalytics.logEvent("Learn_FailPop_View", null);
        boolean isIndianIp = prefs.getBoolean("failed_payment_ip", true);
        activePopup = PopupType.PAYMENT_FAILURE;
        // The pay use cases are built here so onActivityResult can pass later results to them.
        payUseCases = new PayUtilUseCases(hostActivity, subscriptionViewModel, this);
        PaymentFailureDialog paymentFailure = new PaymentFailureDialog(this);
        Bundle bundle = new Bundle();
        // "isIndianIP" defaults to true when the pref is missing.
        bundle.putBoolean("isIndianIP", isIndianIp);
        paymentFailure.setArguments(bundle);
        // After this check nothing shows on a finishing or destroyed activity, but the count and
        // gate above are already set.
        if (isFinishing() || isDestroyed()) return;
        String name = prefs.getString("failed_currency_type", "");
        String _prefs = prefs.getString("total_emoney_currency", "₹");
        String symbol = prefs.getString("failed_currency_symbol", "");
        // Only shown when the failed payment was in the user's own currency
        if (bannerLink.equalsIgnoreCase(_prefs)) {
            paymentFailure.show(getSupportFragmentManager(), paymentFailure.getTag());
        }

    }

    /**
     * Shows a thank-you sheet with the given text or a default string, with the rating parts
     * hidden, and closes it after 4000 ms. Each call raises RATINGDIALOG_COUNT with commit, which
     * writes synchronously. A tap on the fifth star opens the store rating only while that count
     * is exactly 3.
     */
    public final void showRatingDialog(String string) {
        FeedbackNewBinding feedBack = FeedbackNewBinding.inflate((hostActivity.getLayoutInflater()));
        BottomSheetDialog alertDialog = new BottomSheetDialog(hostActivity, R.style.AppBottomSheetDialogTheme3);
        ((LinearLayout) feedBack.commentLayout).setVisibility(View.GONE);

        ((ImageView) feedBack.starsImage).setVisibility(View.GONE);
        ((LinearLayout) feedBack.ratingLayout).setVisibility(View.GONE);
        ((LinearLayout) feedBack.likeAppLayout).setVisibility(View.GONE);
        TextView txtCongo = feedBack.thankYou;
        txtCongo.setVisibility(View.VISIBLE);
        if (string != null) {
            txtCongo.setText(string);
        } else {
            txtCongo.setText(hostActivity.getResources().getString(R.string.your_feedback_matters_to_us2));
        }
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setContentView((RelativeLayout) feedBack.rootView);
        int count = prefs.getInt("RATINGDIALOG_COUNT", 0);
        // ++count raises the count before it is stored, e.g. a stored 2 becomes 3.
        prefs.edit().putInt("RATINGDIALOG_COUNT", ++count).commit();
        ((ImageView) feedBack.star5).setOnClickListener(v -> {
            int count1 = prefs.getInt("RATINGDIALOG_COUNT", 0);
            if (count1 == 3) {
                CommonUtil.Companion.openPlayStoreRating(this);
            }

        });

        try {
            if (!isFinishing() && !isDestroyed())
                alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The posted dismiss runs even if the user already closed the sheet; dismissing a closed
        // dialog does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                alertDialog.dismiss();
            }
        }, 4000);
    }

    /**
     * Records a failed or cancelled payment. Users without a verified phone go first to the TcSdk
     * authorization flow or to PhoneVerifyActivity. Then failed_status is set so a later launch
     * can show the failure popup, the status is reported with transactionId, and message itself
     * becomes the event name for both analytics loggers.
     */
    public final void handlePaymentFailure(String message) {
        UserData userdata = userCacheManager.getUserData();
        if (userdata != null && !userdata.isPhoneVerified()) {
            TcSdk tcSdk = TcSdkSingleton.getInstance(hostActivity);
            // When TcSdk's flow is not usable, or the number was marked already verified, the
            // contact form opens instead.
            if (tcSdk.isOAuthFlowUsable() && !prefs.getBoolean("number_already_verified", false)) {
                firebaseAnalytics.logEvent("Phone_truecaller_view", null);
                tcSdk.getAuthorizationCode(this);
            } else {
                Intent intent = new Intent(this, PhoneVerifyActivity.class);
                intent.putExtra("isSuccess", false);
                intent.putExtra("header", "Please share your contact details so that we can get back to you");
                intent.putExtra("BundleTitle", bundleTitle != null ? bundleTitle : "");
                intent.putExtra("BundleIcon", "");
                startActivity(intent);
            }
        }
        // onCreate shows the failed-payment popup on later launches while this flag is set.
        prefs.edit().putBoolean("failed_status", true).apply();
        PaymentUtil paymentUtil = new PaymentUtil(this);
        paymentUtil.setBundleDetails(bundleId, bundleTitle);
        paymentUtil.reportPaymentStatus(message, transactionId);
        facebookEventLogger.logEvent(message, facebookParams);
        firebaseAnalytics.logEvent(message, analyticsParams);
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The activity is built on whatever context LocaleHelper.onAttach returns for base.
        Context context = LocaleHelper.onAttach(base);
        super.attachBaseContext(context);
    }

    /**
     * Both values must be valid here: bannerText a number, and currency an ISO 4217 code once
     * upper-cased, e.g. "inr" becomes "INR".
     */
    public final void logPurchaseEvent() {
        facebookEventLogger.logPurchase(BigDecimal.valueOf(Double.parseDouble(bannerText)), Currency.getInstance(currency.toUpperCase()), facebookParams);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, analyticsParams);
    }

    @Override
    public final void onCategorySelected(String category) {
        ((ContentHomeBinding) binding.primaryText).examNameText.setVisibility(View.VISIBLE);
        categoryName = category;
        if (!TextUtils.isEmpty(categoryName)) {
            Intent inte = new Intent("firstTimeCategoryCourse");
            inte.putExtra("catName", categoryName);
            // Sent through this app's LocalBroadcastManager, so only receivers registered with it
            // in the same process get it.
            LocalBroadcastManager.getInstance(this).sendBroadcast(inte);
            prefs.edit().putString("catName", categoryName).apply();
        }
        if (!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0")) {
            cachedEmail = updateExamLabel(categoryName);
        }
        ((ContentHomeBinding) binding.primaryText).examNameText.setText(cachedEmail);
        ((ContentHomeBinding) binding.primaryText).examNameText.setEnabled(true);
        if (!TextUtils.isEmpty(categoryName)) {
            if (categoryName.contains("Class") || categoryName.contains("class")) {
                ((NavDrawerBinding) binding.secondaryText).changeExamText.setText(R.string.change_add_exam);
            } else {
                ((NavDrawerBinding) binding.secondaryText).changeExamText.setText(R.string.change_add_exam);
            }
        } else {
            ((NavDrawerBinding) binding.secondaryText).changeExamText.setText(R.string.change_add_exam);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 777 || resultCode == 777) {
            if (data != null && data.getExtras() != null) {
                onPaymentResultOk(transactionId);
                logPurchaseEvents();
            }
            return;
        } else if (requestCode == 101 || requestCode == 100 || requestCode == 3554) {
            if (requestCode == 101) {
                // transactionId is only filled while it is still empty, so an id set earlier takes
                // precedence.
                if (data != null && data.getExtras() != null && TextUtils.isEmpty(transactionId)) {
                    if (data.getExtras().getString("txnId", "") != null
                            && !data.getExtras().getString("txnId", "").isEmpty()) {
                        transactionId = data.getExtras().getString("txnId", "");
                    } else {
                        try {
                            if (data.getExtras().getString("payu_response") != null) {
                                // The top-level "txnId" is tried first, then result.txnId.
                                // getString and getJSONObject throw JSONException for a missing
                                // key, which the catch absorbs, leaving transactionId unset.
                                JSONObject jsonObject = new JSONObject(data.getExtras().getString("payu_response"));
                                jsonObject.toString();
                                JSONObject jsonObject2 = jsonObject.getJSONObject("result");
                                if (!TextUtils.isEmpty(jsonObject.getString("txnId"))) {
                                    transactionId = jsonObject.getString("txnId");
                                } else if (!TextUtils.isEmpty(jsonObject2.getString("txnId"))) {
                                    transactionId = jsonObject2.getString("txnId");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // logPurchaseEvents runs before the outcome is handled, so the failure logging
                // below has its parameters.
                logPurchaseEvents();

                // -1 is RESULT_OK and 0 RESULT_CANCELED; 3 is treated as a failure. Other codes
                // are only logged.
                if (resultCode == -1) {    //Result Ok
                    onPaymentResultOk(transactionId);
                } else if (resultCode == 3) {    //Result Failed
                    handlePaymentFailure("Transaction Failed");
                } else if (resultCode == 0) {    //Result Cancelled
                    handlePaymentFailure("Transaction Cancelled");
                }
                // The view model's paymentResult is set to null, so its observers next see null.
                subscriptionViewModel.paymentResult.postValue(null);
            } else if (requestCode == 3554) {
                switch (resultCode) {
                    case RESULT_OK:
                        Toast.makeText(this, "Downloading update...", Toast.LENGTH_SHORT).show();
                        break;
                    case RESULT_CANCELED:
                        Toast.makeText(this, "App Update Cancelled", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:    //In-app update failed
                        Toast.makeText(this, "App Update Failed", Toast.LENGTH_SHORT).show();
                        break;
                }
            } else if (requestCode == 100) {
                // TcSdk needs the raw result to finish its authorization flow.
                TcSdk.getInstance().onActivityResultObtained(this, requestCode, resultCode, data);
            }
        } else if (payUseCases != null) {
            payUseCases.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {

        // finish() only requests finishing; the method carries on and the checks below still run.
        if (finishOnBack) {
            finish();
        }
        Long curTime = System.currentTimeMillis();

        // E.g. presses at 10000 ms and 10600 ms: the second one is within 1000 ms and is ignored.
        if ((curTime - this.lastBackClickMillis) > 1000) {
            lastBackClickMillis = curTime;
            long streak_duration = userPrefs.getLong("streak_duration", 0);
            // The stored duration is divided by 60 into the minutes shown as "MINS", e.g. 250
            // gives 4. A "streak_date" from another day resets it to 0 below.
            streak_duration = streak_duration / 60;
            String dateString = userPrefs.getString("streak_date", "");
            Date date = new Date(System.currentTimeMillis());
            Date savedDate;
            if (!TextUtils.isEmpty(dateString)) {
                try {
                    // A date that fails to parse only prints the error and keeps the stored
                    // duration.
                    savedDate = AppConstants.DATE_FORMAT.parse(dateString);
                    Calendar cal1 = Calendar.getInstance();
                    cal1.setTimeInMillis(savedDate.getTime());

                    Calendar cal2 = Calendar.getInstance();
                    cal2.setTimeInMillis(date.getTime());

                    boolean sameDay = cal2.get(Calendar.DAY_OF_MONTH) == cal1.get(Calendar.DAY_OF_MONTH) &&
                            cal2.get(Calendar.MONTH) == cal1.get(Calendar.MONTH) &&
                            cal2.get(Calendar.YEAR) == cal1.get(Calendar.YEAR);
                    if (!sameDay)
                        streak_duration = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (((HomeOverlayBinding) ((ContentHomeBinding) binding.primaryText).firstOverlay).overlayRoot.getVisibility() == View.VISIBLE)
                ((HomeOverlayBinding) ((ContentHomeBinding) binding.primaryText).firstOverlay).overlayRoot.setVisibility(View.GONE);
            else if (((HomeOverlayBinding) ((ContentHomeBinding) binding.primaryText).secondOverlay).overlayRoot.getVisibility() == View.VISIBLE)
                ((HomeOverlayBinding) ((ContentHomeBinding) binding.primaryText).secondOverlay).overlayRoot.setVisibility(View.GONE);
            else if (((RelativeLayout) ((ContentHomeBinding) binding.primaryText).fullScreenLayout).getVisibility() == View.VISIBLE)
                super.onBackPressed();
            else {
                View bottomLyt = ((DrawerLayout) binding.gifImage).findViewById(ViewIds.nav_drawer);
                if (bottomLyt != null && ((DrawerLayout) binding.gifImage).isDrawerOpen(bottomLyt)) {
                    ((DrawerLayout) binding.gifImage).closeDrawers();
                    exitPending = true;
                } else if (((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager).getCurrentItem() != 0) {
                    ((ViewPagerNonSwipable) ((ContentHomeBinding) binding.primaryText).viewPager).setCurrentItem(0);
                } else if (exitPending)
                    finish();
                else if (streak_duration < 10 && launchCount % 3 != 0) {
                    // E.g. 4 minutes puts 6 into the text "only 6 more minutes left".
                    int secondsRemaining = (int) (10 - streak_duration);
                    bottomSheet = new BottomSheetDialog(this);
                    View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_streaks_new, null);
                    TextView tvContinueLearn = sheetView.findViewById(R.id.tvContinueLearn);
                    TextView tvQuit = sheetView.findViewById(R.id.tvQuit);
                    ImageView ivStreakFullFire = sheetView.findViewById(R.id.ivStreakFullFire);
                    ImageView fire = sheetView.findViewById(R.id.imageView13);
                    ImageView progressBG = sheetView.findViewById(R.id.progressBG);
                    TextView duration = sheetView.findViewById(R.id.tvTimeRemaining);
                    TextView tvMessage = sheetView.findViewById(R.id.tvMessage);
                    CircularProgressIndicator circularProgressIndicator = sheetView.findViewById(R.id.cirStreakTimePg);

                    // With no study time today, the full-fire image replaces the progress ring.
                    if (streak_duration == 0) {
                        fire.setVisibility(View.GONE);
                        ivStreakFullFire.setVisibility(View.VISIBLE);
                        circularProgressIndicator.setVisibility(View.INVISIBLE);
                        progressBG.setVisibility(View.INVISIBLE);
                        duration.setVisibility(View.INVISIBLE);
                    } else {
                        fire.setVisibility(View.VISIBLE);
                        // Minutes out of ten as a percentage, e.g. 4 gives 40.
                        circularProgressIndicator.setProgress((int) ((float) (streak_duration * 100) / 10));
                        duration.setText(streak_duration + " MINS");
                        ivStreakFullFire.setVisibility(View.GONE);
                        circularProgressIndicator.setVisibility(View.VISIBLE);
                        progressBG.setVisibility(View.VISIBLE);
                        duration.setVisibility(View.VISIBLE);
                    }
                    tvMessage.setText(getString(R.string.only) + " " + secondsRemaining + " " + getString(R.string.more_minutes_left));

                    tvContinueLearn.setOnClickListener(v -> {
                        firebaseAnalytics.logEvent("Act_streaks_Exitpop_continue", null);
                        bottomSheet.dismiss();
                    });
                    tvQuit.setOnClickListener(v -> {
                        firebaseAnalytics.logEvent("Act_streaks_Exitpop_quit", null);
                        bottomSheet.dismiss();
                        finish();
                    });
                    bottomSheet.setContentView(sheetView);
                    // Back cannot cancel the sheet, but a tap outside it can.
                    bottomSheet.setCancelable(false);
                    bottomSheet.setCanceledOnTouchOutside(true);
                    try {
                        if (!isFinishing() && !isDestroyed()) {
                            firebaseAnalytics.logEvent("Act_streaks_Exitpop_view", null);
                            bottomSheet.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (launchCount % 3 == 0 && streak_duration >= 10) {
                    bottomSheet = new BottomSheetDialog(this);
                    View sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_exit_correct_questions, null);
                    TextView tvContinue = sheetView.findViewById(R.id.tvContinue);
                    TextView tvQuit = sheetView.findViewById(R.id.tvQuit);
                    TextView tvQuestionsLeft = sheetView.findViewById(R.id.tvQuestionsLeft);

                    long correctQuestions = progressPrefs.getInt("correct_answers", 0);
                    // Only progress toward the next block of ten counts, e.g. 23 correct answers
                    // leaves 7 more to give.
                    correctQuestions = correctQuestions % 10;

                    int questionsLeft = (int) ((10 - correctQuestions));
                    tvQuestionsLeft.setText(getString(R.string.give) + " " + questionsLeft + " " + getString(R.string.more_correct_answers));
                    tvContinue.setTextColor(ContextCompat.getColor(this, R.color.white_black));
                    tvContinue.setOnClickListener(v -> {
                        // Continue opens RecommendedDocActivity before closing the sheet.
                        startActivity(new Intent(this, RecommendedDocActivity.class));
                        firebaseAnalytics.logEvent("Act_levelup_Exitpop_continue", null);
                        bottomSheet.dismiss();
                    });
                    tvQuit.setOnClickListener(v -> {
                        firebaseAnalytics.logEvent("Act_levelup_Exitpop_quit", null);
                        bottomSheet.dismiss();
                        finish();
                    });

                    bottomSheet.setContentView(sheetView);

                    bottomSheet.setCancelable(false);
                    bottomSheet.setCanceledOnTouchOutside(true);
                    try {
                        if (!isFinishing() && !isDestroyed()) {
                            firebaseAnalytics.logEvent("Act_levelup_Exitpop_view", null);
                            bottomSheet.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (lastExitAttemptMillis + 2000 > System.currentTimeMillis())
                    finish();
                else
                    Toast.makeText(this, "Press once again to exit!", Toast.LENGTH_SHORT).show();
            }
            // Runs for every press that passed the debounce, whichever branch handled it.
            exitPending = false;
            lastExitAttemptMillis = System.currentTimeMillis();
        }
    }

    @Override
    public final void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final int uiMode = newConfig.uiMode;
    }

    public int tabIndex;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.prepareActivity(this);

        // Inflated without a parent; setContentView attaches it once every view has been found.
        View view = getLayoutInflater().inflate(LayoutIds.activity_home, null, false);
        // Views are looked up one by one; the first missing one ends in the exception after this block.
        View parent = view;
        int id = ViewIds.home_screen_layout;
        boolean bound = false;
        // Labeled block: each missing view leaves it with id naming that view and parent the view
        // it was searched in, which the code after the block uses to build the error message.
        bind:
        {
            View homeScreenLayout = androidx.browser.trusted.g.t(id, parent);
            if (homeScreenLayout == null) break bind;
            // Children of the home screen layout are looked up inside it rather than in the whole
            // drawer.
            parent = homeScreenLayout;
            id = ViewIds.fire_animation;
            LottieAnimationView fireAnimation = (LottieAnimationView) androidx.browser.trusted.g.t(id, parent);
            if (fireAnimation == null) break bind;
            id = ViewIds.homeAppBarLayout;
            AppBarLayout homeAppBarLayout = (AppBarLayout) androidx.browser.trusted.g.t(id, parent);
            if (homeAppBarLayout == null) break bind;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) homeScreenLayout;
            id = ViewIds.infinity2;
            View infinity2 = androidx.browser.trusted.g.t(id, parent);
            if (infinity2 == null) break bind;
            InfinityBannerBinding infinity2Binding = InfinityBannerBinding.bindInfinityBanner(infinity2);
            id = ViewIds.infinity3;
            View infinity3 = androidx.browser.trusted.g.t(id, parent);
            if (infinity3 == null) break bind;
            InfinityStripBinding infinity3Binding = InfinityStripBinding.bind(infinity3);
            id = ViewIds.ivArrow;
            ImageView ivArrow = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivArrow == null) break bind;
            id = ViewIds.ivBackButton;
            ImageView ivBackButton = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivBackButton == null) break bind;
            id = ViewIds.ivDiscuss;
            ImageView ivDiscuss = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivDiscuss == null) break bind;
            id = ViewIds.ivInfo;
            ImageView ivInfo = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivInfo == null) break bind;
            id = ViewIds.ivNavButton;
            ImageView ivNavButton = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivNavButton == null) break bind;
            id = ViewIds.ivNotification;
            ImageView ivNotification = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivNotification == null) break bind;
            id = ViewIds.ivSearch;
            ImageView ivSearch = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivSearch == null) break bind;
            id = ViewIds.ivShare;
            ImageView ivShare = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivShare == null) break bind;
            id = ViewIds.ivStreak;
            ImageView ivStreak = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivStreak == null) break bind;
            id = ViewIds.ivUsrImg;
            ImageView ivUsrImg = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivUsrImg == null) break bind;
            id = ViewIds.ivWallet;
            ImageView ivWallet = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivWallet == null) break bind;
            id = ViewIds.llCardRazorPay;
            View llCardRazorPay = androidx.browser.trusted.g.t(id, parent);
            if (llCardRazorPay == null) break bind;
            PaymentCardBinding cardRazorPayBinding = PaymentCardBinding.bind(llCardRazorPay);
            id = ViewIds.llUser;
            LinearLayout llUser = (LinearLayout) androidx.browser.trusted.g.t(id, parent);
            if (llUser == null) break bind;
            id = ViewIds.lrEmony;
            LinearLayout lrEmony = (LinearLayout) androidx.browser.trusted.g.t(id, parent);
            if (lrEmony == null) break bind;
            id = ViewIds.pager;
            ViewPagerNonSwipable pager = (ViewPagerNonSwipable) androidx.browser.trusted.g.t(id, parent);
            if (pager == null) break bind;
            id = ViewIds.paymentSuccess;
            View paymentSuccess = androidx.browser.trusted.g.t(id, parent);
            if (paymentSuccess == null) break bind;
            PaymentCardBinding paymentSuccessBinding = PaymentCardBinding.bind(paymentSuccess);
            id = ViewIds.payment_webview;
            WebView paymentWebview = (WebView) androidx.browser.trusted.g.t(id, parent);
            if (paymentWebview == null) break bind;
            id = ViewIds.placeholder;
            View placeholder = androidx.browser.trusted.g.t(id, parent);
            if (placeholder == null) break bind;
            PlaceholderBinding placeholderBinding = PlaceholderBinding.bind(placeholder);
            id = ViewIds.retryFailure;
            View retryFailure = androidx.browser.trusted.g.t(id, parent);
            if (retryFailure == null) break bind;
            // Children of the retry-failure card are looked up inside the card; parent returns to
            // the home layout before the next lookups.
            parent = retryFailure;
            id = ViewIds.ivBundleImage;
            ImageView ivBundleImage = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivBundleImage == null) break bind;
            RelativeLayout retryFailureRoot = (RelativeLayout) retryFailure;
            id = ViewIds.tvBundleTitle;
            TextView tvBundleTitle = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvBundleTitle == null) break bind;
            id = ViewIds.tvOkay;
            // Some views are only checked for presence and not kept.
            if ((TextView) androidx.browser.trusted.g.t(id, parent) == null) break bind;
            id = ViewIds.tvText2;
            if ((TextView) androidx.browser.trusted.g.t(id, parent) == null) break bind;
            RetryFailureBinding retryFailureBinding = new RetryFailureBinding(retryFailureRoot, ivBundleImage, tvBundleTitle, 0);
            parent = homeScreenLayout;
            id = ViewIds.rlDeviceLimit;
            RelativeLayout rlDeviceLimit = (RelativeLayout) androidx.browser.trusted.g.t(id, parent);
            if (rlDeviceLimit == null) break bind;
            id = ViewIds.rlLeftSideIcon;
            if ((RelativeLayout) androidx.browser.trusted.g.t(id, parent) == null) break bind;
            id = ViewIds.rlNotification;
            RelativeLayout rlNotification = (RelativeLayout) androidx.browser.trusted.g.t(id, parent);
            if (rlNotification == null) break bind;
            id = ViewIds.rlRightSideIcon;
            if ((LinearLayout) androidx.browser.trusted.g.t(id, parent) == null) break bind;
            id = ViewIds.rlStreak;
            RelativeLayout rlStreak = (RelativeLayout) androidx.browser.trusted.g.t(id, parent);
            if (rlStreak == null) break bind;
            id = ViewIds.tabs;
            TabLayout tabs = (TabLayout) androidx.browser.trusted.g.t(id, parent);
            if (tabs == null) break bind;
            id = ViewIds.toolbar;
            RelativeLayout toolbar = (RelativeLayout) androidx.browser.trusted.g.t(id, parent);
            if (toolbar == null) break bind;
            id = ViewIds.tvEmony;
            TextView tvEmony = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvEmony == null) break bind;
            id = ViewIds.tvNoInternet;
            TextView tvNoInternet = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvNoInternet == null) break bind;
            id = ViewIds.tvNotificationCount;
            TextView tvNotificationCount = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvNotificationCount == null) break bind;
            id = ViewIds.tvStreakCount;
            if ((TextView) androidx.browser.trusted.g.t(id, parent) == null) break bind;
            id = ViewIds.tvTitle;
            TextView tvTitle = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvTitle == null) break bind;
            id = ViewIds.tvViewDownloads;
            TextView tvViewDownloads = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvViewDownloads == null) break bind;
            id = ViewIds.upgrade_infinity;
            View upgradeInfinity = androidx.browser.trusted.g.t(id, parent);
            if (upgradeInfinity == null) break bind;
            UpgradeInfinityBinding upgradeInfinityBinding = UpgradeInfinityBinding.bind(upgradeInfinity);
            id = ViewIds.upgrade_infinity2;
            View upgradeInfinity2 = androidx.browser.trusted.g.t(id, parent);
            if (upgradeInfinity2 == null) break bind;
            UpgradeInfinityAltBinding upgradeInfinity2Binding = UpgradeInfinityAltBinding.bind(upgradeInfinity2);
            ContentHomeBinding contentHomeBinding = new ContentHomeBinding(coordinatorLayout,
                    fireAnimation, homeAppBarLayout, infinity2Binding, infinity3Binding, ivArrow, ivBackButton,
                    ivDiscuss, ivInfo, ivNavButton, ivNotification, ivSearch,
                    ivShare, ivStreak, ivUsrImg, ivWallet, cardRazorPayBinding,
                    llUser, lrEmony, pager, paymentSuccessBinding, paymentWebview,
                    placeholderBinding, retryFailureBinding, rlDeviceLimit, rlNotification, rlStreak,
                    tabs, toolbar, tvEmony, tvNoInternet,
                    tvNotificationCount, tvTitle, tvViewDownloads, upgradeInfinityBinding, upgradeInfinity2Binding);
            // The inflated root is the drawer, and the drawer's own children are looked up from
            // it.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            parent = view;
            id = ViewIds.nav_drawer;
            View navDrawer = androidx.browser.trusted.g.t(id, parent);
            if (navDrawer == null) break bind;
            NavigationView navigationView = (NavigationView) navDrawer;
            parent = navDrawer;
            id = ViewIds.flashCard;
            TextView flashCard = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (flashCard == null) break bind;
            id = ViewIds.inReferEarn;
            View inReferEarn = androidx.browser.trusted.g.t(id, parent);
            if (inReferEarn == null) break bind;
            SplashShareBinding referEarnBinding = SplashShareBinding.bind(inReferEarn);
            id = ViewIds.ivProfilePic;
            ImageView ivProfilePic = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivProfilePic == null) break bind;
            id = ViewIds.llHeader;
            LinearLayout llHeader = (LinearLayout) androidx.browser.trusted.g.t(id, parent);
            if (llHeader == null) break bind;
            id = ViewIds.llMenuLayout;
            LinearLayout llMenuLayout = (LinearLayout) androidx.browser.trusted.g.t(id, parent);
            if (llMenuLayout == null) break bind;
            id = ViewIds.llUpgradeToInfinityBlack;
            LinearLayout llUpgradeToInfinityBlack = (LinearLayout) androidx.browser.trusted.g.t(id, parent);
            if (llUpgradeToInfinityBlack == null) break bind;
            id = ViewIds.llUpgradeToInfinityGolden;
            LinearLayout llUpgradeToInfinityGolden = (LinearLayout) androidx.browser.trusted.g.t(id, parent);
            if (llUpgradeToInfinityGolden == null) break bind;
            id = ViewIds.rlCheckPricing;
            RelativeLayout rlCheckPricing = (RelativeLayout) androidx.browser.trusted.g.t(id, parent);
            if (rlCheckPricing == null) break bind;
            id = ViewIds.testActivity;
            TextView testActivity = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (testActivity == null) break bind;
            id = ViewIds.tvApplyInviteCode;
            TextView tvApplyInviteCode = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvApplyInviteCode == null) break bind;
            id = ViewIds.tvCheckPricing;
            if ((TextView) androidx.browser.trusted.g.t(id, parent) == null) break bind;
            id = ViewIds.tvDarkMode;
            TextView tvDarkMode = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvDarkMode == null) break bind;
            id = ViewIds.tvEditProfile;
            TextView tvEditProfile = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvEditProfile == null) break bind;
            id = ViewIds.tvEditProfileScreen;
            TextView tvEditProfileScreen = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvEditProfileScreen == null) break bind;
            id = ViewIds.tvJoinLeave;
            TextView tvJoinLeave = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvJoinLeave == null) break bind;
            id = ViewIds.tvJoinNewCourses;
            TextView tvJoinNewCourses = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvJoinNewCourses == null) break bind;
            id = ViewIds.tvMessages;
            TextView tvMessages = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvMessages == null) break bind;
            id = ViewIds.tvMore;
            TextView tvMore = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvMore == null) break bind;
            id = ViewIds.tvMyProfile;
            TextView tvMyProfile = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvMyProfile == null) break bind;
            id = ViewIds.tvMyPurchases;
            TextView tvMyPurchases = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvMyPurchases == null) break bind;
            id = ViewIds.tvMySaveList;
            TextView tvMySaveList = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvMySaveList == null) break bind;
            id = ViewIds.tvNeedHelp;
            TextView tvNeedHelp = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvNeedHelp == null) break bind;
            id = ViewIds.tvShareApp;
            TextView tvShareApp = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvShareApp == null) break bind;
            id = ViewIds.tvShareUniqueId;
            TextView tvShareUniqueId = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvShareUniqueId == null) break bind;
            id = ViewIds.tvStudyActivity;
            TextView tvStudyActivity = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvStudyActivity == null) break bind;
            id = ViewIds.tvStudyReminder;
            TextView tvStudyReminder = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvStudyReminder == null) break bind;
            id = ViewIds.tvSupport;
            TextView tvSupport = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvSupport == null) break bind;
            id = ViewIds.tvSwitchToValmerix;
            TextView tvSwitchToValmerix = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvSwitchToValmerix == null) break bind;
            id = ViewIds.tvUnAttemptedTest;
            TextView tvUnAttemptedTest = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvUnAttemptedTest == null) break bind;
            id = ViewIds.tvUpgradeToInfinity;
            if ((TextView) androidx.browser.trusted.g.t(id, parent) == null) break bind;
            id = ViewIds.tvUpgradeToInfinityBlack;
            if ((TextView) androidx.browser.trusted.g.t(id, parent) == null) break bind;
            id = ViewIds.tvUserName;
            if ((TextView) androidx.browser.trusted.g.t(id, parent) == null) break bind;
            id = ViewIds.tvVersion;
            TextView tvVersion = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvVersion == null) break bind;
            id = ViewIds.tvWalletAmount;
            TextView tvWalletAmount = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvWalletAmount == null) break bind;
            NavDrawerBinding navDrawerBinding = new NavDrawerBinding(navigationView,
                    flashCard, referEarnBinding, ivProfilePic, llHeader, llMenuLayout,
                    llUpgradeToInfinityBlack, llUpgradeToInfinityGolden, rlCheckPricing, testActivity,
                    tvApplyInviteCode, tvDarkMode, tvEditProfile, tvEditProfileScreen, tvJoinLeave,
                    tvJoinNewCourses, tvMessages, tvMore, tvMyProfile, tvMyPurchases,
                    tvMySaveList, tvNeedHelp, tvShareApp, tvShareUniqueId, tvStudyActivity,
                    tvStudyReminder, tvSupport, tvSwitchToValmerix, tvUnAttemptedTest, tvVersion,
                    tvWalletAmount);
            // The drawer is passed as both the root and the gifImage view, next to the content and
            // drawer bindings.
            binding = new SplashShareBinding(drawerLayout, contentHomeBinding, drawerLayout, navDrawerBinding, 0);
            bound = true;
        }
        // When any view is missing this throws a NullPointerException whose message ends with that
        // view's resource name.
        if (!bound) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // hostActivity must be set before anything below, or any posted task, reads it.
        hostActivity = this;
        subscriptionViewModel = new SubscriptionViewModel(mainRepository);
        setContentView((DrawerLayout) binding.rootView);
        prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (getIntent() != null && getIntent().getExtras() != null) {
            // A "TIMER_NOT" extra stores 1 under "IS_RUNNING" and cancels notification 6432.
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("TIMER_NOT", ""))) {
                androidx.activity.b.i(prefs, "IS_RUNNING", 1);
                notificationManager.cancel(6432);
            }
        }

        // Initialises Firebase and the Facebook SDK here only when the Facebook SDK is not already
        // initialised.
        if (!com.facebook.FacebookSdk.isInitialized()) {
            FirebaseApp.initializeApp(this);
            com.facebook.FacebookSdk.setAutoInitEnabled(true);
            com.facebook.FacebookSdk.fullyInitialize();
            com.facebook.FacebookSdk.setAutoLogAppEventsEnabled(true);
        }
        try {
            // Logger creation errors are swallowed, which leaves facebookEventLogger null.
            facebookEventLogger = com.facebook.appevents.AppEventsLogger.newLogger(this);
        } catch (Exception e) {
        }
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras.get("source") != null && extras.get("source").toString().equalsIgnoreCase("Infinity In-App Notifications")) {
                CommonUtil.Companion.showInAppNotification(this, extras.getString("notiTitle"), extras.getString("notiDes"), extras.getString("notificationType"), extras.getString("notificationTypeName"));
            }
        }
        getSharedPreferences("com.valmerix.odishapolicesiuser_data", 0);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        NetworkRequest build;
        // The network callback is only registered when ACCESS_NETWORK_STATE is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            ConnectivityManager systemService = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            if (systemService != null) {
                build = new NetworkRequest.Builder().build();
                networkCallback = new NetworkStateCallback(this);
                systemService.registerNetworkCallback(build, networkCallback);
            }
        }
        userPrefs = getSharedPreferences("user_level", 0);
        appPrefs = getSharedPreferences("apprater", 0);
        // A sign-up user is flagged for the seven-day challenge sheet, shown at launch 2 further
        // down.
        if (prefs.getBoolean("is_signup", false)) androidx.compose.ui.modifier.f.h(prefs, "is_signup_seven_daychallenge", true);
        couponPrefs = getSharedPreferences("pref_streak_cache", 0);
        userCacheManager = new UserCacheManager(this);
        userProfile = userCacheManager.getUserData();
        categoryId = prefs.getString("catId", "0");
        categoryName = prefs.getString("catName", "0");
        // A missing category falls back to the primary category name, which may also be "0".
        if (categoryName.equalsIgnoreCase("0")) {
            categoryName = prefs.getString("primary_cat_name", "0");
        }
        // Without a cached user the screen starts as unpaid with banners allowed.
        hasPaidAccess = userProfile != null && userProfile.isSubscribed();
        bannerHidden = userProfile != null && userProfile.isBannerHidden();
        hasUpgrade = userCacheManager.isUpgraded();

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.getSimOperatorName();
            // The SIM operator name is kept in AppConstants for later device reports.
            AppConstants.simOperatorName = telephonyManager.getSimOperatorName();
        }

        String userCurrencyConverter = prefs.getString("user_currency_converter", "");
        // The converted earn amount is reused while CURRENCY_API_CALL_DATE is set and not expired.
        // Otherwise the currency type and symbol are fetched once online and handled by
        // CurrencyObserver.
        if (!prefs.getString("CURRENCY_API_CALL_DATE", "").isEmpty() && !DateUtils.isDateExpired(prefs.getString("CURRENCY_API_CALL_DATE", ""))) {
            ((TextView) ((NavDrawerBinding) binding.secondaryText).inReferEarn.primaryText).setText(androidx.core.text.HtmlCompat.fromHtml(getString(StringIds.share_your_code) + " <b>" + prefs.getString("converted_earn_emoney", "") + "</b> " + getString(StringIds.for_every_friend), 0));
        } else {
            if (CommonUtil.Companion.isNetworkConnected(this)) {
                CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
                CommonParams params = androidx.compose.foundation.layout.F.b(userCacheManager, builder, "token", builder);
                RestClient.getRxApiService().getUserCurrencyTypeAndSymbol(params.getParams()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CurrencyObserver(this));
            }
        }
        isPremium = getIntent().getBooleanExtra("scrollTo", false);
        hasExam = getIntent().getBooleanExtra("showInfinityPopup", true);
        adsDisabled = getIntent().getBooleanExtra("isScheduleCallbackRequest", false);
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        getIntent().getBooleanExtra("IS_FROM_SIGNUP", false);
        getIntent().getIntExtra("analysis", 0);
        // hasEmoney comes from this extra and picks the top-classes load in setupScreen.
        hasEmoney = getIntent().getBooleanExtra("isFromLeaveActivity", false);
        // finishOnBack makes back finish the activity and stops the launch popups below.
        finishOnBack = getIntent().getBooleanExtra("isFromQuizScore", false);
        if (getIntent().getStringExtra("sourceUrl") != null) {
            sourceUrl = getIntent().getStringExtra("sourceUrl");
        }

        if (getIntent().getExtras() != null) {
            inviteToken = getIntent().getExtras().getString("token", "");
        }

        // Opens the schedule-callback screen on top of home straight away.
        if (adsDisabled) {
            startActivity(new Intent(this, ScheduleCallBackActivity.class));
        }

        if (CommonUtil.Companion.isNetworkConnected(this)) {
            // Fetched on every create with a network, so the cached user is refreshed from the
            // server.
            fetchUserInfo();
        }

        if (userProfile != null) {
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userProfile.getUserId()));
        }
        // setupUserViews runs after the user and category fields are loaded.
        setupUserViews();

        int dd = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        boolean booleanPreference = prefs.getBoolean("UNLIMITED_ACCESS_CLEAR", false);
        String UNLIMITED_ACCESS_DATE = prefs.getString("UNLIMITED_ACCESS_DATE", "");

        // On Mondays the unlimited access counter is reset once.
        if (dd == 2) {
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            boolean withinPeriod = true;
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            // withinPeriod turns false when the current moment is after the stored date's midnight
            // or no date is stored. An empty stored date makes parse throw first, which leaves
            // withinPeriod true.
            try {
                calendar.setTime(new Date());
                calendar2.setTime(simpleDateFormat2.parse(prefs.getString("UNLIMITED_ACCESS_DATE", "")));
                if (calendar.after(calendar2) || TextUtils.isEmpty(prefs.getString("UNLIMITED_ACCESS_DATE", ""))) {
                    withinPeriod = false;
                }
            } catch (ParseException e4) {
                e4.printStackTrace();
            }
            // The reset also clears "OPENED_QUESTION_DATA", stores today's date and sets
            // UNLIMITED_ACCESS_CLEAR.
            if (!withinPeriod || !prefs.getBoolean("UNLIMITED_ACCESS_CLEAR", false)) {
                android.support.v4.media.session.h.n(prefs, "unlimited_access_count");
                prefs.edit().remove("OPENED_QUESTION_DATA").apply();
                String format = simpleDateFormat.format(new Date());
                androidx.compose.animation.a.k(prefs, "UNLIMITED_ACCESS_DATE", format);
                androidx.compose.ui.modifier.f.h(prefs, "UNLIMITED_ACCESS_CLEAR", true);
            }
        }
        // On every other day the flag is cleared, so the next Monday resets again.
        if (dd != 2) {
            androidx.compose.ui.modifier.f.h(prefs, "UNLIMITED_ACCESS_CLEAR", false);
        }

        // From API 33 the receivers are registered on the context with flag 4,
        // ContextCompat.RECEIVER_NOT_EXPORTED, so only this app's broadcasts reach them. Older
        // versions use LocalBroadcastManager, which only carries in-process broadcasts sent
        // through it.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this, notificationReceiver, new IntentFilter("profile_updated"), 4);
            ContextCompat.registerReceiver(this, partnerPurchaseReceiver, new IntentFilter("partner_course_purchased"), 4);
            ContextCompat.registerReceiver(this, contentPurchasedReceiver, new IntentFilter("content_purchased"), 4);
            ContextCompat.registerReceiver(this, refreshReceiver, new IntentFilter("password_set"), 4);
            ContextCompat.registerReceiver(this, subscriptionExpiredReceiver, new IntentFilter("subscription_expired"), 4);
        } else {
            localBroadcastManager.registerReceiver(notificationReceiver, new IntentFilter("profile_updated"));
            localBroadcastManager.registerReceiver(partnerPurchaseReceiver, new IntentFilter("partner_course_purchased"));
            localBroadcastManager.registerReceiver(contentPurchasedReceiver, new IntentFilter("content_purchased"));
            localBroadcastManager.registerReceiver(refreshReceiver, new IntentFilter("password_set"));
            localBroadcastManager.registerReceiver(subscriptionExpiredReceiver, new IntentFilter("subscription_expired"));
        }

        // Offers the exam change only while the feature is enabled and the popup has not been
        // answered.
        if (DpUtil.isExamPopupEnabled() && !prefs.getBoolean("isChangeExamPopupShown", false)) {

            String string = prefs.getString("accountRegisteredTime", "");
            if (!string.isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd/yyyy");
                String format = simpleDateFormat2.format(calendar.getTime());
                Calendar.getInstance();

                try {
                    // Both dates are parsed from "MM/dd/yyyy", so each is midnight of its day in
                    // the default time zone.
                    Date parse = simpleDateFormat2.parse(format);
                    long j2 = 0;
                    long time = parse != null ? parse.getTime() : 0;
                    Date parse2 = simpleDateFormat2.parse(string);
                    if (parse2 != null) {
                        j2 = parse2.getTime();
                    }
                    // Offer the exam change once the account is older than eleven four-week periods.
                    long abs = Math.abs((time - j2) / 2419200000L);
                    if (abs > ((long) 11)) {
                        showChangeExamDialog();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(inviteToken)) {
            // Posted so it runs after onCreate returns, on the main thread.
            new Handler().post(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity_Depriicated activity = HomeActivity_Depriicated.this;
                    if (CommonUtil.Companion.isNetworkConnected(activity)) {
                        CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
                        builder.add(activity.userCacheManager.getToken(), "token");
                        // The class info is looked up by the invite token with the user's token
                        // and key.
                        CommonParams params = android.support.v4.media.a.c(builder, "inviteToken", activity.inviteToken, builder);
                        RestClient.getApiService().getClassInfoByToken(params.getParams()).enqueue(new ClassInfoCallback(activity, activity, params.toString()));
                    }
                }
            });
        }

        ((NavDrawerBinding) binding.secondaryText).tvVersion.setText("V 5.3.0_sampleclient");
        ((ContentHomeBinding) binding.primaryText).llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ((ContentHomeBinding) binding.primaryText).tvTitle.performClick();
            }
        });

        // A stored version code below 530 marks an update: the update notice is flagged,
        // "notificationsCount" goes to h.n and CommonUtil is told about the new version. A missing
        // value defaults to 530 and counts as no update.
        if (530 > prefs.getInt("prevVersionCode", 530)) {
            androidx.compose.ui.modifier.f.h(prefs, "showappupdatenoti", true);
            android.support.v4.media.session.h.n(prefs, "notificationsCount");
            CommonUtil.Companion.onAppVersionUpdated(this, userProfile.getUserKey());
        }
        // Stored after the check, so the update branch runs only once per upgrade.
        androidx.activity.b.i(prefs, "prevVersionCode", 530);

        ((ContentHomeBinding) binding.primaryText).tvViewDownloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity_Depriicated.this, OfflineContentActivity.class));
            }
        });

        ((ImageView) ((ContentHomeBinding) binding.primaryText).ivWallet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firebaseAnalytics.logEvent("More_gift_click", null);
                ((NavDrawerBinding) binding.secondaryText).tvShareApp.performClick();
            }
        });

        ((ContentHomeBinding) binding.primaryText).tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title only opens RecommendedCourseActivity while the arrow beside it is
                // visible.
                if (((ContentHomeBinding) binding.primaryText).ivArrow.getVisibility() == View.VISIBLE) {
                    firebaseAnalytics.logEvent("LearnScr_NavBar_arrow", null);
                    startActivity(new Intent(HomeActivity_Depriicated.this, RecommendedCourseActivity.class));
                }
            }
        });

        String advertiserId = prefs.getString("AndroidAdvertiserId", "");
        long lastHitTime = prefs.getLong("update_advertizer_id_hit", 0);
        // The advertiser id is sent again after four days.
        if (System.currentTimeMillis() - lastHitTime > 4 * 24 * 60 * 60 * 1000) {
            if (CommonUtil.Companion.isNetworkConnected(this)) {
                // The id lookup must run off the main thread, which the AsyncTask provides.
                new AdvertisingIdTask().execute();
            }
        }

        appUpdateManager = com.facebook.internal.security.b.j(this);
        // Below API 33 the install listener is registered; onDestroy unregisters it in every case.
        if (android.os.Build.VERSION.SDK_INT < 33) {
            appUpdateManager.registerListener(installStateListener);
        }

        // Launches from a quiz score skip this whole popup chain.
        if (!finishOnBack) {
            if (activePopup == null) {
                if (DpUtil.isExamPopupEnabled()) {
                    CommonUtil.Companion.checkExamPopup(this);
                }
            }
            if (activePopup == null) {
                CommonUtil.Companion.checkAppPopup(this);
            }
            int notifCount = prefs.getInt("NOTIF_PERMISSION_COUNT", 0);
            // NOTIF_PERMISSION_COUNT at 2 means handled. A recorded decline also stops the asking.
            if (notifCount != 2 && activePopup == null && !prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        if (androidx.compose.ui.text.android.m.f(this)) {
                            // On API 33 and above both branches claim the popup gate and launch
                            // the system permission request.
                            activePopup = PopupType.NOTIFICATION_PERMISSION_SYSTEM;
                            prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", true).apply();
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                        } else {
                            firebaseAnalytics.logEvent("Popup_notifs_permit_view", null);
                            activePopup = PopupType.NOTIFICATION_PERMISSION_SYSTEM;
                            int notifPermissionCount = prefs.getInt("NOTIF_PERMISSION_COUNT", 2);
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
                        }
                    }
                } else {
                    androidx.core.app.NotificationManagerCompat notificationManagerCompat = androidx.core.app.NotificationManagerCompat.from(this);
                    boolean areNotificationsEnabled;
                    try {
                        areNotificationsEnabled = NotificationUtils.areNotificationsEnabled(notificationManagerCompat);
                    } catch (Exception e) {
                        e.printStackTrace();
                        areNotificationsEnabled = false;
                    }
                    if (!areNotificationsEnabled) {
                        // A count of 2 or more, including a missing one since the default is 2,
                        // resets it to 0 and shows the custom dialog; lower counts go to h.l with
                        // the editor instead.
                        if (prefs.getInt("NOTIF_PERMISSION_COUNT", 2) >= 2) {
                            androidx.activity.b.i(prefs, "NOTIF_PERMISSION_COUNT", 0);
                            showNotificationPermissionDialog(getString(StringIds.turn_on_notifications), getString(StringIds.turn_on_notification));
                        } else {
                            SharedPreferences.Editor editor = prefs.edit();
                            android.support.v4.media.session.h.l(prefs.getInt("NOTIF_PERMISSION_COUNT", 0), 1, editor, "NOTIF_PERMISSION_COUNT");
                        }
                    } else {
                        // Notifications already enabled below API 33 mark the prompt as handled.
                        androidx.activity.b.i(prefs, "NOTIF_PERMISSION_COUNT", 2);
                    }
                }
            }
            // Keeps the server in step: a granted permission while the flag says disabled sends
            // false, and a missing permission while the flag says enabled sends true.
            if (ContextCompat.checkSelfPermission(this, (Manifest.permission.POST_NOTIFICATIONS)) == PackageManager.PERMISSION_GRANTED && prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                updateBanckendWithNotificationPermission(false);
            }
            if (ContextCompat.checkSelfPermission(this, (Manifest.permission.POST_NOTIFICATIONS)) != PackageManager.PERMISSION_GRANTED && !prefs.getBoolean("NOTIF_PERM_UPDATED_BACKEND", false)) {
                updateBanckendWithNotificationPermission(true);
            }

            DialogHolder.register(this);
            launchCount = appPrefs.getLong("launch_count", 0);
            boolean isFailedStatus = prefs.getBoolean("failed_status", false);
            failedPopupCount = prefs.getInt("failed_popup_shown_count", 0);
            // The failed-payment popup shows while failed_status is set, fewer than five counts
            // are recorded and the user has not paid.
            if (isFailedStatus && failedPopupCount < 5 && !hasPaidAccess) {
                if (activePopup == null) {
                    showFailedPaymentPopup();
                }
            } else {
                ((RelativeLayout) ((RetryFailureBinding) ((ContentHomeBinding) binding.primaryText).retryFailure).rootView).setVisibility(View.GONE);
            }
            if (CommonUtil.Companion.isNetworkConnected(this)) {
                if (activePopup == null) {
                    // The drawer popup is offered only online and only when no popup has claimed
                    // the launch.
                    CommonUtil.Companion.checkDrawerPopup(this, (DrawerLayout) binding.rootView, prefs);
                }
            }
        }

        launchCount = appPrefs.getLong("launch_count", 0);
        if (((prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false) || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) && activePopup == null)) {
            // Shows on launches 7, 13, 23, 33 and so on, while notifications are off or were
            // declined and no popup has claimed the launch.
            if (launchCount == 7 ||
                    launchCount == 13 ||
                    ((launchCount > 13 && (launchCount - 13) % 10 == 0) ) ){
                showNotificationPermissionDialog("Don't miss out on\nImportant Notifications!", "This will help you build habits and get you the right content for your daily study routine. All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out.");
            }
        }

        boolean isPackageInstalled = false;
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so the flag
            // stays false.
            getPackageManager().getPackageInfo("com.valmerix", 0);
            isPackageInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (isPackageInstalled) {
            // The switch-or-download sheet shows on launches 8, 14, 20 and so on, when no popup
            // has claimed the launch.
            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && activePopup == null){
                showSwitchDownloadDialog(false);
            }
        } else {
            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && activePopup == null){
                showSwitchDownloadDialog(true);
            }
        }

        boolean isFlowBased = prefs.getBoolean("is_signup_seven_daychallenge", false);
        // The seven-day challenge is offered once, 2000 ms after the second launch of a signed-up
        // user.
        if (isFlowBased && launchCount == 2){

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (activePopup == null) {
                        firebaseAnalytics.logEvent("Popup_7D_Chllnge_view", null);
                        SevenDayChallengeBinding dailyPreparationGoalBinding = SevenDayChallengeBinding.inflate(getLayoutInflater());
                        BottomSheetDialog dialog = new BottomSheetDialog(HomeActivity_Depriicated.this, StyleIds.AppBottomSheetDialogTheme2);
                        dialog.setContentView(dailyPreparationGoalBinding.rootView);
                        dialog.setCancelable(false);
                        // State 3 is BottomSheetBehavior.STATE_EXPANDED.
                        dialog.getBehavior().setState(3);

                        challengeDays = 10;
                        // The five-minute option starts selected, with its parent row and radio in
                        // step.
                        dailyPreparationGoalBinding.parentFiveMinute.setSelected(true);
                        dailyPreparationGoalBinding.parentTenMinute.setSelected(false);
                        dailyPreparationGoalBinding.parentFifteenMinute.setSelected(false);
                        dailyPreparationGoalBinding.fiveMinuteRadio.setChecked(true);
                        dailyPreparationGoalBinding.tenMinuteRadio.setChecked(false);
                        dailyPreparationGoalBinding.fifteenMinuteRadio.setChecked(false);

                        com.valmerix.Course.DialogClickListener setGoalClickListener = new com.valmerix.Course.DialogClickListener(2, HomeActivity_Depriicated.this, dialog);
                        dailyPreparationGoalBinding.setGoalButton.setOnClickListener(setGoalClickListener);

                        dailyPreparationGoalBinding.parentFiveMinute.setOnClickListener(new FiveMinuteClickListener(HomeActivity_Depriicated.this, dailyPreparationGoalBinding));
                        dailyPreparationGoalBinding.fiveMinuteRadio.setOnClickListener(new FiveMinuteRadioClickListener(dailyPreparationGoalBinding));
                        dailyPreparationGoalBinding.parentTenMinute.setOnClickListener(new TenMinuteClickListener(HomeActivity_Depriicated.this, dailyPreparationGoalBinding));
                        dailyPreparationGoalBinding.tenMinuteRadio.setOnClickListener(new TenMinuteRadioClickListener(dailyPreparationGoalBinding));
                        dailyPreparationGoalBinding.parentFifteenMinute.setOnClickListener(new FifteenMinuteClickListener(HomeActivity_Depriicated.this, dailyPreparationGoalBinding));
                        dailyPreparationGoalBinding.fifteenMinuteRadio.setOnClickListener(new FifteenMinuteRadioClickListener(dailyPreparationGoalBinding));
                        if (!isFinishing() && !isDestroyed()) {
                            HomeActivity_Depriicated.activePopup = PopupType.SEVEN_DAY_CHALLENGE;
                            dialog.show();
                        }
                        // The challenge flag is cleared whether or not the sheet showed, so it is
                        // offered only once.
                        androidx.compose.ui.modifier.f.h(prefs, "is_signup_seven_daychallenge", false);
                    }
                }
            }, 2000);
        }

        // Home content is built after all state above is loaded.
        initHomeContent();
        CommonUtil.Companion.logLaunchEvents(prefs, firebaseAnalytics);

    }

    public Dialog progressDialog;
    public SharedPreferences userPreferences;
    public SharedPreferences appPreferences;
    public String pendingAction;
    public String pendingValue;
    public long infinityTimeMillis;
    public int homeOnResumeCalledCount;
    public String purchasedPlanName;
    public Dialog popupDialog;
    public boolean isHandled;

    @Override
    public final void onDestroy() {
        Dialog popup = this.popupDialog;
        if (popup != null) {
            popup.dismiss();
        }
        Dialog dialog = alertDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        TcSdk.clear();
        androidx.appcompat.app.AppCompatDialog sharedDialog = DialogHolder.dialog;
        if (sharedDialog != null) {
            sharedDialog.dismiss();
        }
        NetworkStateCallback networkStateCallback = networkCallback;
        if (networkStateCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (cm != null) cm.unregisterNetworkCallback(networkStateCallback);
        }
        // appUpdateManager is created in onCreate, so this assumes onCreate ran to that point.
        appUpdateManager.unregisterListener(installStateListener);
        localBroadcastManager.unregisterReceiver(notificationReceiver);
        localBroadcastManager.unregisterReceiver(partnerPurchaseReceiver);
        localBroadcastManager.unregisterReceiver(contentPurchasedReceiver);
        localBroadcastManager.unregisterReceiver(upgradeReceiver);
        localBroadcastManager.unregisterReceiver(refreshReceiver);
        androidx.appcompat.app.AppCompatDialog bottomSheetDialog = this.bottomSheet;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        // super.onDestroy is called after the cleanup above.
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int tab_index = intent.getIntExtra("tab_index", 0);

        int analysis = getIntent().getIntExtra("analysis", 0);
        ((ViewPagerNonSwipable) ((ContentHomeBinding) this.binding.primaryText).viewPager).setCurrentItem(tab_index);

        if (intent.hasExtra("profile_tab_index")) {
            // The profile page must be at adapter position 2 for this cast.
            ProfileFragment profileFragment = (ProfileFragment) ((TabPagerAdapter) ((ViewPagerNonSwipable) ((ContentHomeBinding) this.binding.primaryText).viewPager).getAdapter()).getFragment(2);

            ViewPager viewPager = profileFragment.viewPager;
            if (viewPager != null) {
                viewPager.setCurrentItem(intent.getIntExtra("profile_tab_index", 0));
            }
            AppBarLayout appBarLayout = profileFragment.appBarLayout;
            if (appBarLayout != null) {
                appBarLayout.setExpanded(true);
            }
            profileFragment.refreshSelectedTab();
        }
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public final void onPause() {
        super.onPause();
        try {
            unregisterReceiver(purchaseReceiver);
            unregisterReceiver(connectivityReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (infinityTimer != null && infinityTimeMillis != 0) {
            String format = dateFormat.format(new Date(System.currentTimeMillis()));
            prefs.edit().putLong("infinity_time_long", this.infinityTimeMillis).commit();
            prefs.edit().putString("infinity_time_date", format).commit();
            // The countdown stops here, and startPriceTimer starts a new one on the next resume.
            infinityTimer.cancel();
        }
    }

    /**
     * Shows a full-screen progress dialog that cannot be cancelled, then asks the server for the
     * details of the transaction id passed in. PaymentTransactionCallback gets both that id and
     * the stored plan name text. PaymentUtil is told the payment is done at once, without waiting
     * for the reply.
     */
    public void onPaymentResultOk(String purchasedplanname) {
        // String.valueOf turns a missing plan name into the text "null".
        String purchased_planName = String.valueOf(this.purchasedPlanName);
        HomeActivity_Depriicated activity = this;
        ProgressDialogHelper.dismiss();
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.progressDialog = dialog;
        dialog.setContentView(LayoutIds.dialog_progress);
        TextView textView = (TextView) this.progressDialog.findViewById(ViewIds.tvProgress);
        TextView textView2 = (TextView) this.progressDialog.findViewById(ViewIds.progress);
        textView.setText(StringIds.loading_);
        textView2.setText("");
        ((ProgressWheel) this.progressDialog.findViewById(ViewIds.progress_wheel)).startSpinning();
        Window window = this.progressDialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.6f;
        // 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, which makes the 0.6 dimAmount take
        // effect.
        window.addFlags(2);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        if (!activity.isFinishing()) {
            this.progressDialog.show();
        }

        ProgressDialogHelper.dismiss();
        CommonParams.Builder builder = new CommonParams.Builder();
        androidx.compose.material3.D.j(this.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
        builder.add(purchasedplanname, "transactionId");
        builder.add("true", "ispaymentdoneatapp");
        CommonParams commonParams = new CommonParams(builder);
        androidx.exifinterface.media.a.e(commonParams).getTransactionDetailsAfterPayment(commonParams.getMap()).enqueue(new PaymentTransactionCallback(activity, this, commonParams.toString(), purchased_planName, purchasedplanname));
        new PaymentUtil(this).onPaymentDone();
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((ContentHomeBinding) this.binding.primaryText).overlayView.setVisibility(8);
        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }

        if (this.userProfile != null && this.userProfile.getUserId() > 0) {
            // A profile missing its name, email, city or phone, or still using a default image,
            // gets the edit-profile reminder; a complete profile has it cancelled.
            if (TextUtils.isEmpty(this.userProfile.getName()) || TextUtils.isEmpty(this.userProfile.getEmail()) || TextUtils.isEmpty(this.userProfile.getCity()) || TextUtils.isEmpty(this.userProfile.getPhone()) || this.userProfile.getProfileImage().contains("mdefault") || this.userProfile.getProfileImage().contains("fdefault")) {
                SharedPreferences sharedPreferences2 = getSharedPreferences("profile_alarm", 0);

                if (!sharedPreferences2.getBoolean("profile_alarm_dont_show_again", false)) {
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(System.currentTimeMillis());
                    // "alarm_date" defaults to now and is only written when it equals now, i.e.
                    // the first time, so the reminder is anchored to the first incomplete-profile
                    // resume.
                    String format = this.dateFormat.format(instance.getTime());
                    String string = sharedPreferences2.getString("alarm_date", format);
                    if (string.equalsIgnoreCase(format)) {
                        androidx.compose.animation.a.k(sharedPreferences2, "alarm_date", format);
                    }
                    try {
                        long time = this.dateFormat.parse(string).getTime();
                        // 67108864 is PendingIntent.FLAG_IMMUTABLE. The Intent and request code 0
                        // match cancelEditProfileReminder, so that method can find this alarm.
                        PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, new Intent(this, EditProfileReminder.class), 67108864);
                        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        // Remind four days after the stored date
                        if (Build.VERSION.SDK_INT >= 31) {
                            if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                                alarmManager.cancel(broadcast);
                                // 0 is AlarmManager.RTC_WAKEUP, and 86400000 * 4 is 345600000 ms,
                                // so the alarm is four days after the anchor, e.g. an anchor of
                                // Monday 10:15 gives Friday 10:15. An anchor older than four days
                                // gives a past time, which AlarmManager fires at once.
                                alarmManager.set(0, time + 86400000 * 4, broadcast);
                            } else {
                                alarmManager.cancel(broadcast);
                                alarmManager.setExact(0, time + 86400000 * 4, broadcast);
                            }
                        } else if (alarmManager != null) {
                            alarmManager.cancel(broadcast);
                            alarmManager.setExact(0, time + 86400000 * 4, broadcast);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // A complete profile cancels any pending reminder.
                cancelEditProfileReminder();
            }
        }
        if (this.userCacheManager != null) {
            // The user is reloaded each resume so changes made on other screens show here.
            this.userProfile = this.userCacheManager.getUserData();
        }
        this.isFromStartLearning = this.prefs.getBoolean("isfromstartlearning", false);
        Log.d("startLearning__", "onCreate: " + this.isFromStartLearning);
        if (this.isFromStartLearning) {
            ((DrawerLayout) this.binding.gifImage).closeDrawers();
        }
        // A category picked elsewhere while this screen was away is taken from prefs.
        if (this.categoryName.equalsIgnoreCase("0")) {
            this.categoryName = this.prefs.getString("catName", "0");
        }
        // The resume counter starts at 0, since a missing value reads as -1.
        this.homeOnResumeCalledCount = this.prefs.getInt("homeOnResumeCalledCount", -1) + 1;
        this.prefs.edit().putInt("homeOnResumeCalledCount", this.homeOnResumeCalledCount).apply();
        this.prefs.getBoolean("fullBAnnerOneViewed_in_a_session", false);

        SharedPreferences sharedPreferences3 = this.prefs;
        if (sharedPreferences3 != null) {
            String string2 = sharedPreferences3.getString("total_emoney", "");
            String string3 = this.prefs.getString("total_emoney_currency", "₹");
            // The badge shows only a non-zero balance for free users, with a trailing ".0"
            // removed.
            if (!TextUtils.isEmpty(string2) && !string2.equalsIgnoreCase("0") && !string2.equalsIgnoreCase("0.0") && !this.hasPaidAccess) {
                String string4 = string2.replaceAll("\\.0$", "");
                TextView textView = ((ContentHomeBinding) this.binding.primaryText).emoneyBadge;
                androidx.compose.material3.D.n(string3, string4, textView);
                androidx.compose.material3.D.m("Example Money: ", string3, string4, ((EmoneyBinding) this.binding.secondaryText).emoneyText);
                ((EmoneyBinding) this.binding.secondaryText).emoneyText.setVisibility(0);
            }
        }

        if (CommonUtil.Companion.isNetworkConnected(this)) {
            ((ContentHomeBinding) this.binding.primaryText).noInternetView.setVisibility(8);
        }

        final BroadcastReceiver connectivityReceiver = this.connectivityReceiver;
        final BroadcastReceiver purchaseReceiver = this.purchaseReceiver;
        // Both receivers are registered with flag 4, RECEIVER_NOT_EXPORTED, on API 33 and above;
        // onPause unregisters them, so they are active only while the screen is resumed.
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.registerReceiver(this, purchaseReceiver, new IntentFilter("purchased_broadcast"), 4);
            ContextCompat.registerReceiver(this, connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"), 4);
        } else {
            registerReceiver(purchaseReceiver, new IntentFilter("purchased_broadcast"));
            registerReceiver(connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"));
        }
        if (!CommonUtil.Companion.isNetworkConnected(this)) {
            // Offline at resume, the no-connection strip is shown through the same receiver path
            // as a live change.
            sendBroadcast(connectivityIntent(false));
        }
        // Restarts the offer countdown from the time onPause saved.
        startPriceTimer();

        // Runs for paid users only, when no check date is stored or it has passed, and at most
        // once every 15000 ms across resumes through CHECKDEVICE_API_CALL_TIME.
        if (this.hasPaidAccess && (TextUtils.isEmpty(this.prefs.getString("CHECKDEVICE_API_CALL_DATE", "")) || DateUtils.isDatePassed(this.prefs.getString("CHECKDEVICE_API_CALL_DATE", "")))) {
            this.prefs.getString("CHECKDEVICE_API_CALL_DATE", "");
            DateUtils.isDatePassed(this.prefs.getString("CHECKDEVICE_API_CALL_DATE", ""));
            if (this.prefs.getLong("CHECKDEVICE_API_CALL_TIME", 0) == 0 || System.currentTimeMillis() - this.prefs.getLong("CHECKDEVICE_API_CALL_TIME", 0) > 15000) {
                this.prefs.edit().putLong("CHECKDEVICE_API_CALL_TIME", System.currentTimeMillis()).apply();
                if (CommonUtil.Companion.isNetworkConnected(this)) {
                    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    String simOperatorName = "";
                    if (telephonyManager != null) {
                        simOperatorName = telephonyManager.getSimOperatorName();
                        AppConstants.carrierName = telephonyManager.getSimOperatorName();
                        AppConstants.networkCountryIso = telephonyManager.getNetworkCountryIso();
                    }
                    // The device check is sent only for a user with a token.
                    if (!TextUtils.isEmpty(this.userCacheManager.getUserToken())) {
                        String connectionMode = CommonUtil.Companion.getConnectionType(this);
                        CommonParams.Builder builder = new CommonParams.Builder();
                        androidx.compose.material3.D.j(this.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
                        builder.add(this.prefs.getString("AndroidAdvertiserId", ""), "androidId");
                        builder.add(Build.VERSION.RELEASE, "androidVersion");
                        builder.add("5.3.0_partner", "appVersion");
                        builder.add(simOperatorName, "carrierName");
                        builder.add(connectionMode, "connectionMode");
                        builder.add(Build.BRAND, "brand");
                        builder.add(Build.MODEL, "model");
                        builder.add(Build.MANUFACTURER, "manufacturer");
                        CommonParams commonParams = android.support.v4.media.a.c(builder, "sourceUrl", this.sourceUrl, builder);
                        this.prefs.getString("AndroidAdvertiserId", "");
                        commonParams.getMap().toString();
                        RestClient.getApiService().checkDeviceUseAllowed(commonParams.getMap()).enqueue(new CheckDeviceCallback(this, this, commonParams.toString()));
                    }
                }
            }
        }

        System.currentTimeMillis();
        Calendar instance2 = Calendar.getInstance();
        // Tomorrow at 8:00:00; 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND.
        instance2.setTimeInMillis(System.currentTimeMillis() + 86400000);
        instance2.set(11, 8);
        instance2.set(12, 0);
        instance2.set(13, 0);
        new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(instance2.getTimeInMillis()));
        new SimpleDateFormat("yyyy-MM-dd hh:mm a ", Locale.US).format(new Date(instance2.getTimeInMillis()));
        Intent intent = new Intent(this.hostActivity, AlarmReciever.class);
        // Study progress case 4 flags the progress notice to be shown.
        if (this.prefs.getInt("study_progress_Case_id", 0) == 4) {
            androidx.compose.ui.modifier.f.h(this.prefs, "study_progress_should_show", true);
        }
        // 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE. With request code 4793, every resume
        // replaces the same alarm instead of adding one.
        PendingIntent broadcast2 = PendingIntent.getBroadcast(this, 4793, intent, 201326592);
        AlarmManager alarmManager3 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= 31) {
            if (alarmManager3 == null || !alarmManager3.canScheduleExactAlarms()) {
                androidx.activity.result.d.k(alarmManager3, broadcast2, instance2, 0, broadcast2);
            } else {
                this.prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
                // Repeats about every 86400000 ms (one day); the system may shift inexact alarms
                // to batch them.
                alarmManager3.setInexactRepeating(0, instance2.getTimeInMillis(), 86400000, broadcast2);
            }
        } else if (alarmManager3 != null) {
            this.prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
            alarmManager3.setInexactRepeating(0, instance2.getTimeInMillis(), 86400000, broadcast2);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    /**
     * Tells the server whether notifications are disabled and, on HTTP 200, stores that same value
     * in NOTIF_PERM_UPDATED_BACKEND, so the flag mirrors the last value the server accepted. It
     * falls back to the singleton cache when userProfile is not yet loaded and does nothing
     * without a user. Failures are ignored, which leaves the flag unchanged so onCreate sends
     * again on a later launch.
     */
    public final void updateBanckendWithNotificationPermission(boolean disabled) {
        if (this.userProfile == null) {
            this.userProfile = UserCacheManager.Companion.getInstance(this).getUserData();
        }
        if (this.userProfile == null) return;

        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(this.userProfile.getToken(), "token");
        builder.add("YOUR_API_KEY", "apiKey");
        builder.add(disabled, "disabled"); // Sending the permission status
        CommonParams commonParams = new CommonParams(builder);

        Objects.toString(commonParams.getMap());
        RestClient.getApiService().updateNotifications(commonParams.getMap()).enqueue(new Callback<CommonResponse>() {
            @Override
            public final void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.code() == 200) {
                    prefs.edit().putBoolean("NOTIF_PERM_UPDATED_BACKEND", disabled).apply();
                    CommonResponse responseBody = response.body();
                    responseBody.toString();
                }
            }

            @Override
            public final void onFailure(Call<CommonResponse> call, Throwable t) {

            }
        });

    }

    /**
     * Fetches the advertising id off the main thread, since the id client must not be called from
     * it. Play services and IO errors are logged and give null. onPostExecute, back on the main
     * thread, saves and sends only a non-null id.
     */
    public final class AdvertisingIdTask extends AsyncTask<Void, Void, String> {
        @Override
        public final String doInBackground(Void... voids) {
            AdvertisingIdClient.Info advertisingIdInfo = null;
            try {
                advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(hostActivity);
            } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException e) {
                HomeActivity_Depriicated homeActivity = HomeActivity_Depriicated.this;
                homeActivity.firebaseAnalytics.logEvent("advertising_io_exce", null);
            }

            return advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
        }

        @Override
        public final void onPostExecute(String advertiserId) {
            if (advertiserId != null) {
                // The id is saved before it is sent, so applyCouponCode and the device check can
                // use it even if the send fails.
                HomeActivity_Depriicated.this.prefs.edit().putString("AndroidAdvertiserId", advertiserId).apply();
                HomeActivity_Depriicated.this.updateAdvertiserId(advertiserId);
            }
        }

    }

    /**
     * Tap on the backdrop of the home's attempt-again popup (the list of weak tests): hides the
     * popup. Nested so that it is not the test screen's AttemptAgainClickListener of this package.
     */
    public static final class AttemptAgainClickListener implements View.OnClickListener {
        /**
         * The activity whose binding is read at click time, so the binding must already exist when
         * the user taps.
         */
        public final HomeActivity_Depriicated activity;

        public AttemptAgainClickListener(HomeActivity_Depriicated activity) {
            this.activity = activity;
        }

        @Override
        public final void onClick(View view) {
            ((DialogAttemptAgainBinding) ((ContentHomeBinding) activity.binding.primaryText).attemptAgainDialog).rootView.setVisibility(View.GONE);
        }
    }

    /**
     * Connectivity receiver of the old home. The "noConnectivity" extra is true when the
     * connection is back (as connectivityIntent sends it); the header then shows the cached e-mail
     * again, through DispatchRunnable selector 1.
     */
    public static final class ConnectivityReceiver extends BroadcastReceiver {
        /**
         * Activity whose fields the posted DispatchRunnable reaches through this receiver.
         */
        public final HomeActivity_Depriicated hostActivity;

        public ConnectivityReceiver(HomeActivity_Depriicated hostActivity) {
            this.hostActivity = hostActivity;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Unlike the field receiver, a missing extra here defaults to false and nothing is
            // posted.
            if (intent.getBooleanExtra("noConnectivity", false)) {
                new Handler(android.os.Looper.getMainLooper()).post(new DispatchRunnable(this, 1));
            }
        }
    }
}
