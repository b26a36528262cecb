package com.valmerix.activity;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.StyleIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.HomeCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.InfinityBannerBinding;
import com.valmerix.databinding.InfinityStripBinding;
import com.valmerix.databinding.NavDrawerBinding;
import com.valmerix.databinding.PaymentCardBinding;
import com.valmerix.databinding.PlaceholderBinding;
import com.valmerix.databinding.RetryFailureBinding;
import com.valmerix.databinding.SevenDayChallengeBinding;
import com.valmerix.databinding.SplashShareBinding;
import com.valmerix.databinding.UpgradeInfinityAltBinding;
import com.valmerix.databinding.UpgradeInfinityBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.payment.SubscriptionViewModel;
import com.valmerix.remote.repository.MainRepository;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.DialogHolder;
import com.valmerix.util.DpUtil;
import com.valmerix.util.PopupType;
import com.valmerix.util.UserCacheManager;
import com.valmerix.utilsk.NotificationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint({"ApplySharedPref"})
public class HomeActivity_Depriicated extends BaseActivity2 implements HomeCallback {

    public static PopupType activePopup;
    public UserData userProfile;
    public int challengeDays;
    public String sourceUrl;
    public SubscriptionViewModel subscriptionViewModel;
    public com.facebook.appevents.j facebookEventLogger;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SharedPreferences appPrefs;
    public SharedPreferences userPrefs;
    public SharedPreferences couponPrefs;
    public NetworkStateCallback networkCallback;
    public String pendingCategory;
    public String categoryId;
    public String inviteToken;
    public LocalBroadcastManager localBroadcastManager;
    public int tabIndex;
    public boolean adsDisabled;
    public long launchCount;
    public long endTime;
    public SplashShareBinding binding;
    public int attemptCount;
    public HomeActivity_Depriicated hostActivity;
    public String bannerText;
    public int failedPopupCount;
    public MainRepository mainRepository;
    public String cachedEmail;
    public String categoryName;
    public boolean isRefreshing;
    public boolean isPremium;
    public boolean hasPaidAccess;
    public boolean hasExam;
    public boolean bannerHidden;
    public boolean hasUpgrade;
    public boolean hasEmoney;
    public com.google.android.play.core.appupdate.b appUpdateManager;
    public boolean finishOnBack;
    public boolean isDarkMode;
    public NotificationManager notificationManager;
    public boolean exitPending;
    public UserCacheManager userCacheManager;
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            UserData data = HomeActivity_Depriicated.this.userProfile;
            if (data != null) {
                data.markPasswordSet();
            }
        }
    };
    public Long lastBackClickMillis = 0L;
    public final BroadcastReceiver contentPurchasedReceiver;
    public final BroadcastReceiver partnerPurchaseReceiver;
    public final BroadcastReceiver notificationReceiver;
    public final InstallStateListener activityLauncher;
    public final ActivityResultLauncher<String> notificationPermissionLauncher;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        CommonUtil.Companion.prepareActivity(this);

        View view = getLayoutInflater().inflate(LayoutIds.activity_home, null, false);
        // Views are looked up one by one; the first missing one ends in the exception after this block.
        View parent = view;
        int id = ViewIds.home_screen_layout;
        boolean bound = false;
        bind:
        {
            View homeScreenLayout = androidx.browser.trusted.g.t(id, parent);
            if (homeScreenLayout == null) break bind;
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
            InfinityBannerBinding infinity2Binding = InfinityBannerBinding.bind(infinity2);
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
            PaymentCardBinding paymentSuccessBinding = PaymentCardBinding.bindSuccess(paymentSuccess);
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
            parent = retryFailure;
            id = ViewIds.ivBundleImage;
            ImageView ivBundleImage = (ImageView) androidx.browser.trusted.g.t(id, parent);
            if (ivBundleImage == null) break bind;
            RelativeLayout retryFailureRoot = (RelativeLayout) retryFailure;
            id = ViewIds.tvBundleTitle;
            TextView tvBundleTitle = (TextView) androidx.browser.trusted.g.t(id, parent);
            if (tvBundleTitle == null) break bind;
            id = ViewIds.tvOkay;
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
            binding = new SplashShareBinding(drawerLayout, contentHomeBinding, drawerLayout, navDrawerBinding, 0);
            bound = true;
        }
        if (!bound) {
            String resourceName = parent.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        hostActivity = this;
        subscriptionViewModel = new SubscriptionViewModel(mainRepository);
        setContentView((DrawerLayout) binding.rootView);
        prefs = androidx.preference.a.a(this);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (!TextUtils.isEmpty(getIntent().getExtras().getString("TIMER_NOT", ""))) {
                androidx.activity.b.i(prefs, "IS_RUNNING", 1);
                notificationManager.cancel(6432);
            }
        }

        if (!com.facebook.m.q.get()) {
            FirebaseApp.initializeApp(this);
            com.facebook.m.u = true;
            com.facebook.m.l();
            com.facebook.m.m();
        }
        try {
            facebookEventLogger = new com.facebook.appevents.j(this);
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
        if (prefs.getBoolean("is_signup", false)) androidx.compose.ui.modifier.f.h(prefs, "is_signup_seven_daychallenge", true);
        couponPrefs = getSharedPreferences("pref_streak_cache", 0);
        userCacheManager = new UserCacheManager(this);
        userProfile = userCacheManager.getUserData();
        categoryId = prefs.getString("catId", "0");
        categoryName = prefs.getString("catName", "0");
        if (categoryName.equalsIgnoreCase("0")) {
            categoryName = prefs.getString("primary_cat_name", "0");
        }
        hasPaidAccess = userProfile != null && userProfile.isSubscribed();
        bannerHidden = userProfile != null && userProfile.isBannerHidden();
        hasUpgrade = userCacheManager.isUpgraded();

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.getSimOperatorName();
            AppConstants.simOperatorName = telephonyManager.getSimOperatorName();
        }

        String userCurrencyConverter = prefs.getString("user_currency_converter", "");
        if (!prefs.getString("CURRENCY_API_CALL_DATE", "").isEmpty() && !DateUtils.isDateExpired(prefs.getString("CURRENCY_API_CALL_DATE", ""))) {
            ((TextView) ((NavDrawerBinding) binding.secondaryText).inReferEarn.primaryText).setText(androidx.core.text.b.a(getString(StringIds.share_your_code) + " <b>" + prefs.getString("converted_earn_emoney", "") + "</b> " + getString(StringIds.for_every_friend)));
        } else {
            if (CommonUtil.Companion.isNetworkConnected(this)) {
                CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
                CommonParams params = androidx.compose.foundation.layout.F.b(userCacheManager, builder, "token", builder);
                RestClient.getRxApiService().getUserCurrencyTypeAndSymbol(params.getParams()).subscribeOn(io.reactivex.rxjava3.schedulers.a.b_4).observeOn(io.reactivex.rxjava3.android.schedulers.b.a()).subscribe(new CurrencyObserver(this));
            }
        }
        isPremium = getIntent().getBooleanExtra("scrollTo", false);
        hasExam = getIntent().getBooleanExtra("showInfinityPopup", true);
        adsDisabled = getIntent().getBooleanExtra("isScheduleCallbackRequest", false);
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        getIntent().getBooleanExtra("IS_FROM_SIGNUP", false);
        getIntent().getIntExtra("analysis", 0);
        hasEmoney = getIntent().getBooleanExtra("isFromLeaveActivity", false);
        finishOnBack = getIntent().getBooleanExtra("isFromQuizScore", false);
        if (getIntent().getStringExtra("sourceUrl") != null) {
            sourceUrl = getIntent().getStringExtra("sourceUrl");
        }

        if (getIntent().getExtras() != null) {
            inviteToken = getIntent().getExtras().getString("token", "");
        }

        if (adsDisabled) {
            startActivity(new Intent(this, ScheduleCallBackActivity.class));
        }

        if (CommonUtil.Companion.isNetworkConnected(this)) {
            fetchUserInfo();
        }

        if (userProfile != null) {
            FirebaseCrashlytics.getInstance().setUserId(String.valueOf(userProfile.getUserId()));
        }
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
            try {
                calendar.setTime(new Date());
                calendar2.setTime(simpleDateFormat2.parse(prefs.getString("UNLIMITED_ACCESS_DATE", "")));
                if (calendar.after(calendar2) || TextUtils.isEmpty(prefs.getString("UNLIMITED_ACCESS_DATE", ""))) {
                    withinPeriod = false;
                }
            } catch (ParseException e4) {
                e4.printStackTrace();
            }
            if (!withinPeriod || !prefs.getBoolean("UNLIMITED_ACCESS_CLEAR", false)) {
                android.support.v4.media.session.h.n(prefs, "unlimited_access_count");
                prefs.edit().remove("OPENED_QUESTION_DATA").apply();
                String format = simpleDateFormat.format(new Date());
                androidx.compose.animation.a.k(prefs, "UNLIMITED_ACCESS_DATE", format);
                androidx.compose.ui.modifier.f.h(prefs, "UNLIMITED_ACCESS_CLEAR", true);
            }
        }
        if (dd != 2) {
            androidx.compose.ui.modifier.f.h(prefs, "UNLIMITED_ACCESS_CLEAR", false);
        }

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

        if (DpUtil.isExamPopupEnabled() && !prefs.getBoolean("isChangeExamPopupShown", false)) {

            String string = prefs.getString("accountRegisteredTime", "");
            if (!string.isEmpty()) {
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM/dd/yyyy");
                String format = simpleDateFormat2.format(calendar.getTime());
                Calendar.getInstance();

                try {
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
            new Handler().post(new Runnable() {
                @Override
                public final void run() {
                    HomeActivity_Depriicated activity = HomeActivity_Depriicated.this;
                    if (CommonUtil.Companion.isNetworkConnected(activity)) {
                        CommonParams.Builder builder = androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
                        builder.add(activity.userCacheManager.getToken(), "token");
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

        if (530 > prefs.getInt("prevVersionCode", 530)) {
            androidx.compose.ui.modifier.f.h(prefs, "showappupdatenoti", true);
            android.support.v4.media.session.h.n(prefs, "notificationsCount");
            CommonUtil.Companion.onAppVersionUpdated(this, userProfile.getUserKey());
        }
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
                new AdvertisingIdTask().execute();
            }
        }

        appUpdateManager = com.facebook.internal.security.b.j(this);
        if (android.os.Build.VERSION.SDK_INT < 33) {
            appUpdateManager.c(activityLauncher);
        }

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
            if (notifCount != 2 && activePopup == null && !prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        if (androidx.compose.ui.text.android.m.f(this)) {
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
                    androidx.core.app.u notificationManagerCompat = new androidx.core.app.u(this);
                    boolean areNotificationsEnabled;
                    try {
                        areNotificationsEnabled = NotificationUtils.areNotificationsEnabled(notificationManagerCompat);
                    } catch (Exception e) {
                        e.printStackTrace();
                        areNotificationsEnabled = false;
                    }
                    if (!areNotificationsEnabled) {
                        if (prefs.getInt("NOTIF_PERMISSION_COUNT", 2) >= 2) {
                            androidx.activity.b.i(prefs, "NOTIF_PERMISSION_COUNT", 0);
                            showNotificationPermissionDialog(getString(StringIds.turn_on_notifications), getString(StringIds.turn_on_notification));
                        } else {
                            SharedPreferences.Editor editor = prefs.edit();
                            android.support.v4.media.session.h.l(prefs.getInt("NOTIF_PERMISSION_COUNT", 0), 1, editor, "NOTIF_PERMISSION_COUNT");
                        }
                    } else {
                        androidx.activity.b.i(prefs, "NOTIF_PERMISSION_COUNT", 2);
                    }
                }
            }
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
            if (isFailedStatus && failedPopupCount < 5 && !hasPaidAccess) {
                if (activePopup == null) {
                    showFailedPaymentPopup();
                }
            } else {
                ((RelativeLayout) ((RetryFailureBinding) ((ContentHomeBinding) binding.primaryText).retryFailure).root).setVisibility(View.GONE);
            }
            if (CommonUtil.Companion.isNetworkConnected(this)) {
                if (activePopup == null) {
                    CommonUtil.Companion.checkDrawerPopup(this, (DrawerLayout) binding.rootView, prefs);
                }
            }
        }

        launchCount = appPrefs.getLong("launch_count", 0);
        if (((prefs.getBoolean("NOTIF_PERMISSION_DECLINED", false) || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) && activePopup == null)) {
            if (launchCount == 7 ||
                    launchCount == 13 ||
                    ((launchCount > 13 && (launchCount - 13) % 10 == 0) ) ){
                showNotificationPermissionDialog("Don't miss out on\nImportant Notifications!", "This will help you build habits and get you the right content for your daily study routine. All offers, exam announcements, study reminders come via notifications, so enable now and don't get left out.");
            }
        }

        boolean isPackageInstalled = false;
        try {
            getPackageManager().getPackageInfo("com.valmerix", 0);
            isPackageInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }

        if (isPackageInstalled) {
            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && activePopup == null){
                showSwitchDownloadDialog(false);
            }
        } else {
            if ((launchCount == 8 || (launchCount > 8 && (launchCount - 8) % 6 == 0)) && activePopup == null){
                showSwitchDownloadDialog(true);
            }
        }

        boolean isFlowBased = prefs.getBoolean("is_signup_seven_daychallenge", false);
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
                        dialog.h().L(3);

                        challengeDays = 10;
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
                        androidx.compose.ui.modifier.f.h(prefs, "is_signup_seven_daychallenge", false);
                    }
                }
            }, 2000);
        }

        initHomeContent();
        CommonUtil.Companion.logLaunchEvents(prefs, firebaseAnalytics);

    }

}
