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

// Home screen activity. Holds the shared state, the broadcast receivers set up in the
// constructor, and helpers for payment, the reminder picker, the connectivity intent
// and the theme switch.
@SuppressLint("ApplySharedPref")
public class HomeActivity_Depriicated extends BaseActivity2 implements HomeCallback {
    public static long lastExitAttemptMillis;
    public static PopupType activePopup;
    public UserData userProfile;
    public int challengeDays;
    public boolean isPremium;
    public String couponCode;
    public SubscriptionViewModel subscriptionViewModel;
    public com.facebook.appevents.j facebookEventLogger;
    public PayUtilUseCases payUseCases;
    public Dialog activeDialog;
    public BottomSheetDialog bottomSheet;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SharedPreferences userPrefs;
    public SharedPreferences appPrefs;
    public SharedPreferences couponPrefs;
    public HomeController homeController;
    public AlertDialog alertDialog;
    public String transactionId;
    public String currency;
    public String bundleTitle;
    public LocalBroadcastManager localBroadcastManager;
    public int failedPurchaseType;
    public int bundleId;
    public boolean exitPending;
    public long endTime;
    public long launchCount;
    public SplashShareBinding binding;
    public int categoryIndex;
    public HomeActivity_Depriicated hostActivity;
    public String bannerText;
    public String bannerLink;
    public String pendingAdText;
    public String courseName;
    public int retryCount;
    public String inviteToken;
    public String pendingCategory;
    public String sourceUrl;
    public String cachedEmail;
    public int attemptCount;
    public MainRepository mainRepository;
    public String categoryId;
    public String categoryName;
    public boolean isDarkMode;
    public boolean hasExam;
    public boolean hasPaidAccess;
    public boolean isRefreshing;
    public HomeCoordinator homeCoordinator;
    public boolean hasUpgrade;
    public BottomSheetDialog shareSheet;
    public boolean hasEmoney;
    public Dialog loadingDialog;
    public boolean adsDisabled;
    public com.google.android.play.core.appupdate.b appUpdateManager;
    public boolean isFromStartLearning;
    public boolean hasRetried;
    public NotificationManager notificationManager;
    public boolean bannerHidden;
    public UserCacheManager userCacheManager;
    public final BroadcastReceiver upgradeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
            // Clears paid access and puts the plan label back to "upgrade"; it is the counterpart
            // of contentPurchasedReceiver.
            host.hasPaidAccess = false;
            ((EmoneyBinding) host.binding.emoney).llUpgrade.setVisibility(View.GONE);
            ((EmoneyBinding) host.binding.emoney).tvPlan.setText(StringIds.upgrade);
        }
    };
    /**
     * Locale.US keeps the AM/PM marker in English on every device. The pattern uses a 12-hour
     * clock, so "a" is needed to tell 09:00 AM from 09:00 PM. SimpleDateFormat is not thread-safe,
     * so this shared instance should stay on one thread.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
    /**
     * "#.##" prints at most two decimals and drops trailing zeros. For example, 2.456 becomes
     * "2.46", 3.10 becomes "3.1" and 2.0 becomes "2".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#.##");
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            UserData data = HomeActivity_Depriicated.this.userProfile;
            // userProfile may still be null when this broadcast arrives, so it is checked first.
            if (data != null) {
                data.refreshState();
            }
        }
    };
    public Long lastBackClickMillis = 0L;
    public final Bundle facebookParams = new Bundle();
    public final Bundle analyticsParams = new Bundle();
    public final BroadcastReceiver contentPurchasedReceiver;
    public final BroadcastReceiver partnerPurchaseReceiver;
    public final BroadcastReceiver purchaseReceiver;
    public final BroadcastReceiver notificationReceiver;
    public final BroadcastReceiver connectivityReceiver;
    public final NetworkStateCallback networkCallback;
    public final ActivityResultLauncher<String> notificationPermissionLauncher;
    public int failedPopupCount;
    public boolean isPopupShown;

    public HomeActivity_Depriicated() {
        new com.payu.payuui.Widget.a();
        contentPurchasedReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
                host.hasPaidAccess = true;
                host.hasUpgrade = true;
                // The order is: reload the user from cache, mark it subscribed, then save it. This
                // way the cache holds the subscribed state before the views change and before
                // setupTabs runs.
                host.userProfile = host.userCacheManager.getUserData();
                host.hasEmoney = host.userCacheManager.isSubscribed();
                host.userProfile.markSubscribed();
                host.userCacheManager.saveUserData(host.userProfile);
                ((ScrollView) ((PromoScrollBinding) ((ContentHomeBinding) host.binding.contentHome).promoLayout)
                        .scrollView).setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.emoney).llOffer.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.emoney).llTrial.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.emoney).llUpgrade.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.emoney).llPremium.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.emoney).llShareEarn.setVisibility(View.VISIBLE);
                ((EmoneyBinding) host.binding.emoney).tvShareEarn.setText("Share & Earn");
                ((EmoneyBinding) host.binding.emoney).ivShareEarn.setVisibility(View.VISIBLE);
                ((EmoneyBinding) host.binding.emoney).tvPlan.setText(StringIds.infinity_member);
                ((EmoneyBinding) host.binding.emoney).llEmoney.setVisibility(View.VISIBLE);
                // Tabs are rebuilt last, after hasPaidAccess, hasUpgrade and hasEmoney are
                // updated.
                host.setupTabs();
            }
        };
        partnerPurchaseReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
                host.hasEmoney = host.userCacheManager.isSubscribed();
                // The e-money row is only ever shown here, never hidden, so a false result leaves
                // it as it was.
                if (host.hasEmoney) {
                    ((EmoneyBinding) host.binding.emoney).llEmoney.setVisibility(View.VISIBLE);
                }
            }
        };
        purchaseReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                PopupType purchaseType = HomeActivity_Depriicated.activePopup;
                HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
                host.fetchUserInfo();
                ((EmoneyBinding) host.binding.emoney).llOffer.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.emoney).llTrial.setVisibility(View.GONE);
                ((EmoneyBinding) host.binding.emoney).llEmoney.setVisibility(View.VISIBLE);
            }
        };
        notificationReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
                host.userProfile = host.userCacheManager.getUserData();
                UserData userData = host.userProfile;
                // The header is refreshed only when a cached user exists and has a positive
                // subscription expiry.
                if (userData != null && userData.getSubscriptionExpiry() > 0L) {
                    host.userProfile.getPlanName();
                    String currentCatName = host.categoryName;
                    host.hasPaidAccess = host.userCacheManager.isSubscribed();
                    host.refreshHeader();
                }
                // When "switchTab" is missing, it defaults to true, so the pager moves to page 2
                // unless a sender passes false.
                if (intent.getBooleanExtra("switchTab", true)) {
                    ((ViewPagerNonSwipable) ((ContentHomeBinding) host.binding.contentHome).viewPager).setCurrentItem(2);
                }
            }
        };
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public final void onReceive(Context context, Intent intent) {
                PopupType connType = HomeActivity_Depriicated.activePopup;
                HomeActivity_Depriicated host = HomeActivity_Depriicated.this;
                // The receiver does nothing unless the "noConnectivity" extra is present, so the
                // default passed to getBooleanExtra never takes effect. A true value shows the
                // back-online banner and hides the offline layout. A false value shows the
                // no-connection banner.
                if (intent.hasExtra("noConnectivity")) {
                    if (intent.getBooleanExtra("noConnectivity", true)) {
                        ((ContentHomeBinding) host.binding.contentHome).tvNetworkStatus.setVisibility(View.VISIBLE);
                        ((ContentHomeBinding) host.binding.contentHome).tvNetworkStatus
                                .setText(host.getString(StringIds.back_online));
                        ((ContentHomeBinding) host.binding.contentHome).tvNetworkStatus
                                .setBackgroundColor(ContextCompat.getColor(host, ColorRes.green));
                        ((ContentHomeBinding) host.binding.contentHome).offlineLayout.setVisibility(View.GONE);
                        new Handler().postDelayed(new androidx.compose.ui.platform.t(this, 6), 3000L);
                    } else {
                        ((ContentHomeBinding) host.binding.contentHome).tvNetworkStatus.setVisibility(View.VISIBLE);
                        ((ContentHomeBinding) host.binding.contentHome).tvNetworkStatus
                                .setBackgroundColor(ContextCompat.getColor(host, ColorRes.black_white));
                        ((ContentHomeBinding) host.binding.contentHome).tvNetworkStatus
                                .setText(host.getString(StringIds.no_connection));
                        // While offline, the offline layout is shown only to users with paid
                        // access.
                        if (host.hasPaidAccess) {
                            ((ContentHomeBinding) host.binding.contentHome).offlineLayout.setVisibility(View.VISIBLE);
                        } else {
                            ((ContentHomeBinding) host.binding.contentHome).offlineLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        };
        networkCallback = new NetworkStateCallback(this);
        // Activity result launchers must be registered before the activity reaches STARTED.
        // Registering them in the constructor meets that rule, so the calls must not move to
        // onStart or later.
        notificationPermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.c(),
                new androidx.work.impl.A(this));
        // This registration is not stored, so only its callback handles results.
        registerForActivityResult(new androidx.activity.result.contract.c(), new HomeActivityResultCallback(this, 0));
        failedPopupCount = 0;
        isPopupShown = false;
    }

    public static void openPayment(HomeActivity_Depriicated host, String filterTitle, String adText) {
        // Without a network, nothing is started. The payment screen opens only when a network is
        // available.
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
            // bundleId is taken from the host as it is. If it was never set, it is the int default
            // of 0.
            extrasBundle.putInt("bundleId", host.bundleId);
            Intent intent = new Intent(host, PaymentBaseActivity.class);
            intent.putExtras(extrasBundle);
            host.startActivity(intent);
        }
    }

    public static void showInputSheet(HomeActivity_Depriicated host) {
        // This uses host.hostActivity, not host, so hostActivity must be set before this is
        // called.
        BottomSheetSupportBinding sheetBinding = BottomSheetSupportBinding.inflate(host.hostActivity.getLayoutInflater());
        BottomSheetDialog dialog = new BottomSheetDialog(host.hostActivity);
        dialog.setContentView((ConstraintLayout) sheetBinding.root);
        ((EditText) sheetBinding.etQuery).setOnClickListener(new InputClickListener());
        ((TextView) sheetBinding.tvCancel).setOnClickListener(new SheetCancelListener(host, dialog));
        ((TextView) sheetBinding.tvSubmit).setOnClickListener(new SheetSubmitListener(host, sheetBinding, dialog));
        dialog.getBehavior().setState(3);
        dialog.show();
    }

    public static void showReminderPicker(HomeActivity_Depriicated host, boolean fromSettings) {
        // AtomicInteger and a one-element array let the day and save listeners created below share
        // and update the same start values by reference.
        AtomicInteger hourStartValue = new AtomicInteger();
        AtomicInteger minuteStartValue = new AtomicInteger();
        String[] amPmStartValue = new String[1];
        BottomSheetDialog dialog = new BottomSheetDialog(host, StyleIds.AppBottomSheetDialogTheme2);
        TimePickerBinding binding = TimePickerBinding.inflate(host.getLayoutInflater());
        dialog.setContentView(binding.root);
        dialog.setCancelable(true);
        // Back cancels the sheet, but a tap outside it does not.
        dialog.setCanceledOnTouchOutside(false);
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully expanded.
        dialog.getBehavior().setState(3);
        WheelView wheelAmPm = binding.wheelAmPm;
        WheelView wheelMinutes = binding.wheelMinutes;
        WheelView wheelHours = binding.wheelHours;
        TextView tvSave = binding.tvSave;
        TextView tvTitle = binding.tvTitle;
        TextView tvCancel = binding.tvCancel;

        if (fromSettings) {
            tvTitle.setText(host.getString(StringIds.edit_practice_mode));
            tvSave.setText(host.getString(StringIds.save_changes));
            tvCancel.setTextColor(ContextCompat.getColor(host, ColorRes.learn_blue));
            tvCancel.setBackground(ContextCompat.getDrawable(host, DrawableIds.blue_border_whitecard));
            try {
                String timezone = host.prefs.getString("study_reminder_alarm_time", "");
                if (!timezone.isEmpty()) {
                    // The stored time is read back with the same "h:mm a" pattern in the default
                    // locale. For example, "9:30 PM" splits into "9", "30" and "PM". A parse
                    // failure drops into the catch below and leaves the start values at 0 and
                    // null.
                    Date hourDate = new SimpleDateFormat("h:mm a", Locale.getDefault()).parse(timezone);
                    String hourString = new SimpleDateFormat("h", Locale.getDefault()).format(hourDate);
                    String minuteString = new SimpleDateFormat("mm", Locale.getDefault()).format(hourDate);
                    String amPmString = new SimpleDateFormat("a", Locale.getDefault()).format(hourDate);
                    hourStartValue.set(Integer.parseInt(hourString));
                    minuteStartValue.set(Integer.parseInt(minuteString));
                    amPmStartValue[0] = amPmString;
                    // The hours wheel is indexed from zero while "h" yields 1 to 12, so one is
                    // subtracted. For example, a stored "7:05 PM" gives hour "7" and index 6, and
                    // "12:30 AM" gives index 11.
                    wheelHours.setCurrentIndex(Integer.valueOf(hourString).intValue() - 1);
                    // Arrays.binarySearch only finds the minute if minute_array is sorted and
                    // holds the same zero-padded strings that "mm" produces, such as "05" and not
                    // "5".
                    wheelMinutes.setCurrentIndex(
                            Arrays.binarySearch(host.getResources().getStringArray(ArrayIds.minute_array), minuteString));
                    // The marker comes from the default locale, so the lookup succeeds only when
                    // that marker appears in hours_type exactly as formatted and the array is
                    // sorted.
                    wheelAmPm.setCurrentIndex(
                            Arrays.binarySearch(host.getResources().getStringArray(ArrayIds.hours_type), amPmString));
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else {
            tvTitle.setText(host.getString(StringIds.practice_reminder));
            java.text.Format dateFormat = new SimpleDateFormat("h:mm a", Locale.getDefault());
            Date now = new Date();
            String i2 = new SimpleDateFormat("h", Locale.getDefault()).format(now);
            // With no saved reminder, the wheels start at the current time.
            String format2 = new SimpleDateFormat("mm", Locale.getDefault()).format(now);
            String j2 = new SimpleDateFormat("a", Locale.getDefault()).format(now);
            hourStartValue.set(Integer.parseInt(i2));
            minuteStartValue.set(Integer.parseInt(format2));
            amPmStartValue[0] = j2;
            wheelHours.setCurrentIndex(Integer.valueOf(i2).intValue() - 1);
            wheelMinutes.setCurrentIndex(
                    Arrays.binarySearch(host.getResources().getStringArray(ArrayIds.minute_array), format2));
            wheelAmPm.setCurrentIndex(
                    Arrays.binarySearch(host.getResources().getStringArray(ArrayIds.hours_type), j2));
        }
        TextView tvDescription = binding.tvDescription;
        // On API 24 and later the text goes through a helper. Below that, the single-argument
        // Html.fromHtml is used.
        if (Build.VERSION.SDK_INT >= 24) {
            tvDescription.setText(androidx.compose.ui.platform.M.b(
                    host.getString(StringIds.practice_reminder_outperform)));
        } else {
            tvDescription.setText(
                    Html.fromHtml(host.getString(StringIds.practice_reminder_outperform)));
        }
        binding.layoutNote.setVisibility(View.VISIBLE);
        dialog.show();
        // Each child of rlDays gets its own listener, and every listener receives the same shared
        // start values.
        for (int i3 = 0;
             i3 < ((RelativeLayout) binding.daysLayout.rlDays).getChildCount();
                i3++) {
            SubtitleTitleBinding daysLayout = binding.daysLayout;
            ((RelativeLayout) daysLayout.rlDays)
                    .getChildAt(i3)
                    .setOnClickListener(
                            new ReminderDayClickListener(
                                    host,
                                    binding,
                                    hourStartValue,
                                    minuteStartValue,
                                    amPmStartValue));
        }
        tvCancel.setOnClickListener(new ReminderCancelListener(dialog));
        // The save listener reads the start values as they stand when it is clicked, including any
        // changes the day listeners made.
        tvSave.setOnClickListener(
                new ReminderSaveListener(host, hourStartValue, binding, minuteStartValue, amPmStartValue, dialog));
    }

    public static void requestUserInfo(HomeActivity_Depriicated host, boolean b0, boolean b1) {
        // When there is no network, no request is sent and nothing is reported back.
        if (CommonUtil.Companion.isNetworkAvailable(host)) {
            CommonParams.Builder paramsBuilder =
                    androidx.compose.animation.a.b("apiKey", "YOUR_API_KEY");
            androidx.constraintlayout.core.f.j(host.userCacheManager, paramsBuilder, "userid");
            CommonParams params = androidx.compose.foundation.layout.F.b(host.userCacheManager, paramsBuilder,
                    "token", paramsBuilder);
            RestClient.getApiService().getUserInfo(params.asMap())
                    .enqueue(new UserInfoCallback(host, host, params.toString(), b0, b1));
        }
    }

    public static Intent connectivityIntent(boolean z) {
        Intent intent = new Intent();
        // This action string has to match the filter that connectivityReceiver is registered with.
        intent.setAction("com.valmerix.CONNECTIVITY_CHANGE");
        intent.putExtra("noConnectivity", z);
        return intent;
    }

    public final void applyThemeMode(String themeMode) {
        // Any open alert dialog is dismissed before the theme changes.
        if (this.alertDialog != null) {
            this.alertDialog.dismiss();
        }
        // Only the night bits of uiMode are compared. Other bits, such as the UI type, are masked
        // out.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean isDarkModeEnabled = (currentNightMode == Configuration.UI_MODE_NIGHT_YES);
        // No change is made when the requested mode already matches the current night mode.
        // themeMode must not be null, because equalsIgnoreCase is called on it before the switch.
        if (isDarkModeEnabled && themeMode.equalsIgnoreCase("dark_mode_yes")) {
            return;
        }
        if (!isDarkModeEnabled && themeMode.equalsIgnoreCase("dark_mode_no")) {
            return;
        }

        UiModeManager uiModeManager = (UiModeManager) getSystemService(UI_MODE_SERVICE);
        switch (themeMode) {
            case "dark_mode_yes" -> {
                // The UiModeManager path is only taken on Android 12 (S) and later. Older versions
                // rely only on AppCompatDelegate.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    UiModeHelper.setDarkMode(uiModeManager);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                setTheme(StyleIds.DynamicColThemeDark);
            }
            case "dark_mode_no" -> {
                setTheme(StyleIds.DynamicColTheme);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    androidx.core.view.c.c(uiModeManager);
                }
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }
            // Any other value, including "dark_mode_system", returns without touching the theme or
            // night mode.
            default -> {
                // "dark_mode_system" and unknown modes leave the theme unchanged
            }
        }
    }
}
