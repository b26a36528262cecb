package com.valmerix.activity;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;
import com.valmerix.ViewIds;
import com.valmerix.LayoutIds;
import com.valmerix.StringIds;
import com.valmerix.adapter.TabPagerAdapter;
import com.valmerix.callback.AlarmReciever;
import com.valmerix.callback.HomeCallback;
import com.valmerix.constant.AppConstants;
import com.valmerix.customViews.ProgressDialogHelper;
import com.valmerix.databinding.ActivityHomeBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.EmoneyBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.fragment.ProfileFragment;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.CommonResponse;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.EditProfileReminder;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.DateUtils;
import com.valmerix.util.DialogHolder;
import com.valmerix.util.PaymentUtil;
import com.valmerix.util.ProgressWheel;
import com.valmerix.util.UserCacheManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("ApplySharedPref")
public class HomeActivity_Depriicated extends BaseActivity2 implements HomeCallback {

    public UserData userProfile;
    public boolean isFromStartLearning;
    public String sourceUrl;
    public Dialog progressDialog;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public SharedPreferences userPreferences;
    public SharedPreferences appPreferences;
    public NetworkStateCallback networkCallback;
    public AlertDialog alertDialog;
    public String pendingAction;
    public String pendingValue;
    public LocalBroadcastManager localBroadcastManager;
    public long infinityTimeMillis;
    public ActivityHomeBinding binding;
    public int homeOnResumeCalledCount;
    public HomeActivity_Depriicated homeActivity;
    public String purchasedPlanName;
    public String categoryName;
    public boolean hasPaidAccess;
    public InfinityTimer infinityTimer;
    public com.google.android.material.bottomsheet.h bottomSheet;
    public Dialog popupDialog;
    public com.google.android.play.core.appupdate.b appUpdateManager;
    public boolean isHandled;
    public UserCacheManager userCacheManager;

    /**
     * Shared by the pause and resume code: "infinity_time_date" and "alarm_date" are written with
     * this pattern and parsed back with it, so changing it breaks parsing of dates already stored.
     * It uses a 12-hour clock with an AM/PM marker, with Locale.US so the marker does not vary by
     * device locale. SimpleDateFormat is not thread-safe, and all uses shown are in lifecycle
     * callbacks.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);

    /**
     * Ignored until a profile has been loaded.
     */
    public final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            UserData user = HomeActivity_Depriicated.this.userProfile;
            if (user != null) {
                user.refresh();
            }
        }
    };
    public final BroadcastReceiver contentPurchasedReceiver;
    public final BroadcastReceiver partnerPurchaseReceiver;
    public final BroadcastReceiver purchaseReceiver;
    public final BroadcastReceiver notificationReceiver;
    public final BroadcastReceiver connectivityReceiver;
    public final InstallStateListener installStateListener;

    /**
     * Dialogs are dismissed before super.onDestroy() so no window outlives the activity.
     */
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
        androidx.appcompat.app.D sharedDialog = DialogHolder.dialog;
        if (sharedDialog != null) {
            sharedDialog.dismiss();
        }
        NetworkStateCallback networkStateCallback = networkCallback;
        if (networkStateCallback != null) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (cm != null) cm.unregisterNetworkCallback(networkStateCallback);
        }
        appUpdateManager.d(installStateListener);
        localBroadcastManager.unregisterReceiver(notificationReceiver);
        localBroadcastManager.unregisterReceiver(partnerPurchaseReceiver);
        localBroadcastManager.unregisterReceiver(contentPurchasedReceiver);
        localBroadcastManager.unregisterReceiver(upgradeReceiver);
        localBroadcastManager.unregisterReceiver(refreshReceiver);
        androidx.appcompat.app.D bottomSheetDialog = this.bottomSheet;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        Typeface.createFromAsset(getAssets(), "fonts/lato_bold.ttf");
        super.onDestroy();
    }

    /**
     * Pager position 2 is cast to ProfileFragment. This holds only while the adapter keeps the
     * profile page at that index. tab_index defaults to 0 when absent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        int tab_index = intent.getIntExtra("tab_index", 0);

        // getIntent() still returns the starting intent, because setIntent is not called here.
        int analysis = getIntent().getIntExtra("analysis", 0);
        ((ViewPagerNonSwipable) ((ContentHomeBinding) this.binding.primaryText).viewPager).setCurrentItem(tab_index);

        if (intent.hasExtra("profile_tab_index")) {
            ProfileFragment profileFragment = (ProfileFragment) ((TabPagerAdapter) ((ViewPagerNonSwipable) ((ContentHomeBinding) this.binding.primaryText).viewPager).getAdapter()).o(2);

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

    /**
     * Undoes the receiver registration done in onResume. unregisterReceiver throws if the receiver
     * was not registered, which the catch absorbs.
     */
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
        // The remaining time is saved together with the wall-clock moment of pausing, and only
        // while a timer exists and the value is nonzero. commit() writes synchronously before the
        // timer is cancelled.
        if (infinityTimer != null && infinityTimeMillis != 0) {
            String format = dateFormat.format(new Date(System.currentTimeMillis()));
            prefs.edit().putLong("infinity_time_long", this.infinityTimeMillis).commit();
            prefs.edit().putString("infinity_time_date", format).commit();
            infinityTimer.cancel();
        }
    }


    /**
     * The parameter is sent as the transactionId. The field purchasedPlanName is passed
     * separately, and String.valueOf turns a null field into "null".
     */
    public void onPaymentResultOk(String purchasedplanname) {
        String purchased_planName = String.valueOf(this.purchasedPlanName);
        HomeActivity_Depriicated activity = this;
        ProgressDialogHelper.hideProgress(activity);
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
        // Flag 2 is FLAG_DIM_BEHIND, which makes the 0.6 dimAmount take effect.
        window.addFlags(2);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        // Showing a dialog for a finishing activity can throw, so show() is skipped then.
        if (!activity.isFinishing()) {
            this.progressDialog.show();
        }

        ProgressDialogHelper.hideProgress(activity);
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

    /**
     * Runs on every return to the screen, so each step here must tolerate repeating. Receivers
     * registered here are unregistered in onPause, and the alarms below reuse fixed request codes
     * so they replace rather than stack.
     */
    @Override
    public final void onResume() {
        super.onResume();
        ((ContentHomeBinding) this.binding.primaryText).overlayView.setVisibility(8);
        if (!isFinishing() && !isDestroyed() && ProgressDialogHelper.isShowing()) {
            ProgressDialogHelper.dismiss();
        }

        if (this.userProfile != null && this.userProfile.getUserId() > 0) {
            // A profile counts as incomplete if name, email, city or phone is empty, or the image
            // is a default one. getProfileImage() must not be null.
            if (TextUtils.isEmpty(this.userProfile.getName()) || TextUtils.isEmpty(this.userProfile.getEmail()) || TextUtils.isEmpty(this.userProfile.getCity()) || TextUtils.isEmpty(this.userProfile.getPhone()) || this.userProfile.getProfileImage().contains("mdefault") || this.userProfile.getProfileImage().contains("fdefault")) {
                SharedPreferences sharedPreferences2 = getSharedPreferences("profile_alarm", 0);

                if (!sharedPreferences2.getBoolean("profile_alarm_dont_show_again", false)) {
                    Calendar instance = Calendar.getInstance();
                    instance.setTimeInMillis(System.currentTimeMillis());
                    String format = this.dateFormat.format(instance.getTime());
                    // On first use the default equals the current time and is saved as the base.
                    // Later resumes keep the first saved date, so the reminder stays four days
                    // after it.
                    String string = sharedPreferences2.getString("alarm_date", format);
                    if (string.equalsIgnoreCase(format)) {
                        androidx.compose.animation.a.k(sharedPreferences2, "alarm_date", format);
                    }
                    try {
                        long time = this.dateFormat.parse(string).getTime();
                        // Flag 67108864 is PendingIntent.FLAG_IMMUTABLE, which Android 12+
                        // requires to be stated. Request code 0 ties cancel() and the new alarm to
                        // the same PendingIntent.
                        PendingIntent broadcast = PendingIntent.getBroadcast(this, 0, new Intent(this, EditProfileReminder.class), 67108864);
                        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                        // Remind four days after the stored date
                        if (Build.VERSION.SDK_INT >= 31) {
                            if (alarmManager == null || !alarmManager.canScheduleExactAlarms()) {
                                alarmManager.cancel(broadcast);
                                // Without exact-alarm permission on API 31+ this falls back to an
                                // inexact alarm. 86400000 * 4 = 345,600,000 ms, which still fits
                                // in an int before being added to the long time. Type 0 is
                                // RTC_WAKEUP.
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
                cancelEditProfileReminder();
            }
        }
        // The reminder check above used the profile as it was before this reload.
        if (this.userCacheManager != null) {
            this.userProfile = this.userCacheManager.getUserData();
        }
        this.isFromStartLearning = this.prefs.getBoolean("isfromstartlearning", false);
        Log.d("startLearning__", "onCreate: " + this.isFromStartLearning);
        if (this.isFromStartLearning) {
            ((DrawerLayout) this.binding.gifImage).d();
        }
        // "0" marks an unset category. categoryName must be non-null here.
        if (this.categoryName.equalsIgnoreCase("0")) {
            this.categoryName = this.prefs.getString("catName", "0");
        }
        // The default of -1 makes the first stored count 0.
        this.homeOnResumeCalledCount = this.prefs.getInt("homeOnResumeCalledCount", -1) + 1;
        this.prefs.edit().putInt("homeOnResumeCalledCount", this.homeOnResumeCalledCount).apply();
        this.prefs.getBoolean("fullBAnnerOneViewed_in_a_session", false);

        SharedPreferences sharedPreferences3 = this.prefs;
        if (sharedPreferences3 != null) {
            String string2 = sharedPreferences3.getString("total_emoney", "");
            String string3 = this.prefs.getString("total_emoney_currency", "₹");
            // The badge shows only for a nonzero balance and users without paid access. Example:
            // "150.0" is shown as "150".
            if (!TextUtils.isEmpty(string2) && !string2.equalsIgnoreCase("0") && !string2.equalsIgnoreCase("0.0") && !this.hasPaidAccess) {
                String string4 = string2.replace(".0", "");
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
        // Flag 4 is the value of Context.RECEIVER_NOT_EXPORTED, which API 33+ requires for runtime
        // receivers. With it, only broadcasts from this app reach them.
        if (Build.VERSION.SDK_INT >= 33) {
            androidx.core.content.a.registerReceiver(this, purchaseReceiver, new IntentFilter("purchased_broadcast"), 4);
            androidx.core.content.a.registerReceiver(this, connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"), 4);
        } else {
            registerReceiver(purchaseReceiver, new IntentFilter("purchased_broadcast"));
            registerReceiver(connectivityReceiver, new IntentFilter("com.valmerix.CONNECTIVITY_CHANGE"));
        }
        // The receiver is registered first so that this offline broadcast reaches it and the
        // offline state shows at once.
        if (!CommonUtil.Companion.isNetworkConnected(this)) {
            sendBroadcast(connectivityIntent(false));
        }
        startPriceTimer();

        // The device check runs only for paid users whose stored check date is missing or has
        // passed. It is also throttled to once per 15,000 ms.
        if (this.hasPaidAccess && (TextUtils.isEmpty(this.prefs.getString("CHECKDEVICE_API_CALL_DATE", "")) || DateUtils.isDatePassed(this.prefs.getString("CHECKDEVICE_API_CALL_DATE", "")))) {
            this.prefs.getString("CHECKDEVICE_API_CALL_DATE", "");
            DateUtils.isDatePassed(this.prefs.getString("CHECKDEVICE_API_CALL_DATE", ""));
            if (this.prefs.getLong("CHECKDEVICE_API_CALL_TIME", 0) == 0 || System.currentTimeMillis() - this.prefs.getLong("CHECKDEVICE_API_CALL_TIME", 0) > 15000) {
                // The timestamp is saved before the request is sent. A second resume within 15 s
                // therefore skips the call even if the first one failed.
                this.prefs.edit().putLong("CHECKDEVICE_API_CALL_TIME", System.currentTimeMillis()).apply();
                if (CommonUtil.Companion.isNetworkConnected(this)) {
                    TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                    String simOperatorName = "";
                    if (telephonyManager != null) {
                        simOperatorName = telephonyManager.getSimOperatorName();
                        AppConstants.carrierName = telephonyManager.getSimOperatorName();
                        AppConstants.networkCountryIso = telephonyManager.getNetworkCountryIso();
                    }
                    // Without a cached token no device check is sent. The throttle timestamp above
                    // still stays updated.
                    if (!TextUtils.isEmpty(this.userCacheManager.getUserToken())) {
                        String connectionMode = CommonUtil.Companion.getConnectionType(this);
                        CommonParams.Builder builder = new CommonParams.Builder();
                        androidx.compose.material3.D.j(this.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY");
                        // The value saved by AdvertisingIdTask is sent as androidId. It is empty
                        // until that task has stored one.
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
        // Trigger is tomorrow at 08:00:00 local time. Fields 11, 12 and 13 are HOUR_OF_DAY, MINUTE
        // and SECOND, and milliseconds keep their current value. Example: a resume at 21:30 on day
        // D gives D+1 08:00:00, then every 86,400,000 ms.
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(System.currentTimeMillis() + 86400000);
        instance2.set(11, 8);
        instance2.set(12, 0);
        instance2.set(13, 0);
        new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(instance2.getTimeInMillis()));
        new SimpleDateFormat("yyyy-MM-dd hh:mm a ", Locale.US).format(new Date(instance2.getTimeInMillis()));
        Intent intent = new Intent(this.homeActivity, AlarmReciever.class);
        if (this.prefs.getInt("study_progress_Case_id", 0) == 4) {
            androidx.compose.ui.modifier.f.h(this.prefs, "study_progress_should_show", true);
        }
        // Flags 201326592 = FLAG_IMMUTABLE (67108864) + FLAG_UPDATE_CURRENT (134217728). The fixed
        // request code 4793 makes each resume replace the same daily alarm instead of adding
        // another.
        PendingIntent broadcast2 = PendingIntent.getBroadcast(this, 4793, intent, 201326592);
        AlarmManager alarmManager3 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= 31) {
            if (alarmManager3 == null || !alarmManager3.canScheduleExactAlarms()) {
                androidx.activity.result.d.k(alarmManager3, broadcast2, instance2, 0, broadcast2);
            } else {
                // The flag is set only where the repeating alarm is scheduled directly in this
                // method.
                this.prefs.edit().putBoolean("study_progress_alarm_set", true).apply();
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
     * The profile falls back to the cache, and the method returns silently if none exists.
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
                // The preference records the sent value only on HTTP 200. Failures leave it
                // unchanged.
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
     * AdvertisingIdClient blocks and must not run on the main thread, hence the background task.
     * Play-services or I/O errors are logged as an analytics event and yield null, which
     * onPostExecute skips.
     */
    public final class AdvertisingIdTask extends AsyncTask<Void, Void, String> {
        @Override
        public final String doInBackground(Void... voids) {
            AdvertisingIdClient.Info advertisingIdInfo = null;
            try {
                advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(homeActivity);
            } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException e) {
                HomeActivity_Depriicated homeActivity = HomeActivity_Depriicated.this;
                homeActivity.firebaseAnalytics.logEvent("advertising_io_exce", null);
            }

            return advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
        }

        @Override
        public final void onPostExecute(String advertiserId) {
            if (advertiserId != null) {
                HomeActivity_Depriicated.this.prefs.edit().putString("AndroidAdvertiserId", advertiserId).apply();
                HomeActivity_Depriicated.this.updateAdvertiserId2(advertiserId);
            }
        }

    }

}
