package com.valmerix.activity;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmerix.DrawableIds;
import com.valmerix.StringIds;
import com.valmerix.callback.HomeCallback;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.databinding.AdBannerBinding;
import com.valmerix.databinding.AdDialogBinding;
import com.valmerix.databinding.ContentHomeBinding;
import com.valmerix.databinding.DialogAttemptAgainBinding;
import com.valmerix.databinding.EmoneyBinding;
import com.valmerix.databinding.SplashShareBinding;
import com.valmerix.datamodels.UserData;
import com.valmerix.payment.SubscriptionViewModel;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;
import com.valmerix.service.MyNotificationPublisher;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Calendar;
import java.util.Objects;

/**
 * Home screen activity. setupScreen fills the side drawer and top bar, attaches their click
 * listeners, and schedules the app's local reminder notifications.
 */
@SuppressLint("ApplySharedPref")
public class HomeActivity_Depriicated extends BaseActivity3 implements HomeCallback {

    public SplashShareBinding binding;
    public UserCacheManager userCacheManager;
    public UserData userProfile;
    public SubscriptionViewModel subscriptionViewModel;
    public FirebaseAnalytics firebaseAnalytics;
    public SharedPreferences prefs;
    public int attemptCount;
    public String categoryId, categoryName;
    public boolean isDarkMode, hasEmoney, finishOnBack, hasUpgrade, isPremium, isRefreshing, exitPending,
            bannerHidden,hasPaidAccess;

    public String cachedEmail, inviteToken;
    public int pendingTab;
    public long launchCount;
    public androidx.localbroadcastmanager.content.LocalBroadcastManager localBroadcastManager;
    public String pendingCategory;
    
    /**
     * Expects binding, prefs, userCacheManager, firebaseAnalytics and categoryName to be set
     * before it runs. Calling it again re-attaches listeners and re-arms alarms. Every alarm is
     * cancelled before it is set, so each request code keeps a single pending alarm.
     */
    public final void setupScreen()
    {
        ContentHomeBinding topBinding = (ContentHomeBinding) binding.primaryText;
        ViewGroup topmenu = topBinding.topMenu;

        EmoneyBinding emoneyBinding = (EmoneyBinding) binding.secondaryText;
        View initialMenu = emoneyBinding.emoneyItem;

        initialMenu.setVisibility(View.VISIBLE);

        if (!TextUtils.isEmpty(categoryName)) {
            // contains() is case-sensitive, so only "Class" and "class" switch to the class
            // labels. For example, "CLASS 10" gets the exam labels.
            if (categoryName.contains("Class") || categoryName.contains("class")) {
                emoneyBinding.changeExamItem.setText(StringIds.change_your_class);
                emoneyBinding.analysisItem.setText(StringIds.myreport_card);
            } else {
                emoneyBinding.changeExamItem.setText(StringIds.change_your_exam);
                emoneyBinding.analysisItem.setText(StringIds.my_analysis);
            }
        } else {
            // With no category selected, the drawer offers to add an exam rather than change one.
            emoneyBinding.changeExamItem.setText(StringIds.change_add_exam);
            emoneyBinding.analysisItem.setText(StringIds.my_analysis);
        }

        // A missing profile or a non-positive user id stops setup here. No listeners are attached
        // and no reminders are scheduled until the retry dialog's callback runs.
        if (userProfile == null || userProfile.getUserId() <= 0) {
            new CommonDialog(HomeActivity_Depriicated.this).show("Error", getString(StringIds.something_went_wrong), getString(StringIds.retry), false,
                    new ErrorDialogCallback(this));
            return;
        }

        refreshHeader();

        Context context = HomeActivity_Depriicated.this;
        boolean networkAvailable = CommonUtil.Companion.isNetworkAvailable(context);
        
        // When offline, the notification count is not requested, and nothing here retries it
        // later.
        if (networkAvailable) {
            CommonParams.Builder builder = new CommonParams.Builder();
            builder.add(userCacheManager.getToken(), "token");
            builder.add("YOUR_API_KEY", "apiKey");
            CommonParams commonParams = new CommonParams(builder);
            RestClient.getApiService().getNotificationCount(commonParams.getMap())
                    .enqueue(new NotificationCountCallback(this, this, userCacheManager.getToken().concat(" YOUR_API_KEY")));
        }

        // Users with hasEmoney load top classes instead of the regular data refresh and tab setup.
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

        ((RelativeLayout) topBinding.profileLayout).setOnClickListener(new ProfileLayoutClickListener(this));

        (topBinding.categoryLayout).setOnClickListener(new CategoryLayoutClickListener(this));

        ((ImageView) topBinding.shareIcon).setOnClickListener(new ShareIconClickListener(this));

        // The infinity item is hidden in both branches. subscriptionItem is only made visible for
        // paid access and is left as it is otherwise.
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

        TextView mDescriptionTextView = (TextView) emoneyBinding.ribbon.descriptionText;
        mDescriptionTextView.setOnClickListener(new DescriptionTextClickListener(this));

        emoneyBinding.referralItem.setOnClickListener(new ReferralItemClickListener(this));

        emoneyBinding.rateItem.setOnClickListener(new RateItemClickListener(this));

        emoneyBinding.contactItem.setOnClickListener(new ContactItemClickListener(this));

        ((TextView) ((AdBannerBinding) topBinding.adBanner).adText).setOnClickListener(new AdTextClickListener(this));

        ((RelativeLayout) ((AdDialogBinding) topBinding.adDialog).root).setOnClickListener(new AdDialogClickListener(this));

        ((RelativeLayout) ((AdBannerBinding) topBinding.adBanner).arrowIcon).setOnClickListener(new ArrowIconClickListener(this));

        ((ImageView) ((AdDialogBinding) topBinding.adDialog).hideDialogIcon).setOnClickListener(new HideDialogIconClickListener(this));

        ((ImageView) ((AdBannerBinding) topBinding.adBanner).adImage).setOnClickListener(new AdImageClickListener(this));

        ((LinearLayout) ((AdBannerBinding) topBinding.adBanner).rootView).setOnClickListener(new AdBannerClickListener(this));

        ((RelativeLayout) ((DialogAttemptAgainBinding) topBinding.attemptAgainDialog).root).setOnClickListener(new AttemptAgainClickListener(this));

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

        // Once a referral has been applied, the referral entry is hidden and the stored referrer
        // is not applied again.
        if(prefs.getBoolean("referral_applied",false))
        {
            emoneyBinding.referralItem.setVisibility(View.GONE);
        }
        else
        {
            emoneyBinding.referralItem.setVisibility(View.VISIBLE);
            String referrerCode = prefs.getString("install_referrer","");
            // The install referrer is applied as a coupon only when it is non-empty and not a URL.
            // A URL-shaped referrer leaves the referral item visible without applying anything.
            if(!TextUtils.isEmpty(referrerCode) && !URLUtil.isValidUrl(referrerCode))
            {
                applyCouponCode(referrerCode,false);
            }
        }

        // Invite reminders on particular launch counts for users without paid access
        if(!hasPaidAccess) {
            long launchCount = this.launchCount;
            Intent notificationIntent = new Intent(this, HomeActivity_Depriicated.class);
            notificationIntent.putExtra("offlineNotificationClicked", true);
            Intent broadcastIntent = new Intent(this, MyNotificationPublisher.class);
            broadcastIntent.putExtra("intent", notificationIntent);
            broadcastIntent.putExtra("scrollTo", true);
            broadcastIntent.putExtra("clearTask", true);//clear task is there
            // sendBroadcast delivers right away rather than through an alarm. The invite reminder
            // therefore shows during the launch whose count matches exactly, and on no other
            // launch.
            if (launchCount == 11L || launchCount == 55L) {
                broadcastIntent.putExtra("title", "Invite 5 Friends & Get INR 250");
                broadcastIntent.putExtra("text", "Share the App with 5 Friends and get INR 250 on StudyNest Infinity!");
                broadcastIntent.putExtra("offlineNotificationTypeID", "3156");
                broadcastIntent.putExtra("offlineNotificationName", "OLN_Invite_5_Friends_Get_INR_250");
                sendBroadcast(broadcastIntent);
            } else {
                if (launchCount == 22L || launchCount == 75L || launchCount == 11L || launchCount == 55L) {
                    String catName = prefs.getString("catName", "0");
                    // "0" is the stored default for no category, so the category-specific invite
                    // is skipped when catName is empty or "0".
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


        // home_method is read once and then cleared. The login-source event is therefore logged
        // only on the first home view after sign-up or login. An empty or unrecognised value
        // matches no case and logs nothing.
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
            // Streak reminders name the category in their text, so they are scheduled only when a
            // real category is set, and not for an empty value or "0".
            if(!TextUtils.isEmpty(categoryName) && !categoryName.equalsIgnoreCase("0"))
            {
            Intent oflintent;
            Intent broadcastIntent;
            AlarmManager alarmManager;
            PendingIntent pendingIntent;
            Calendar calendar;

                // Both streak reminders open the streak screen when tapped. The group reminders
                // below reopen this activity with offlineNotificationClicked set.
                oflintent = new Intent(this, StreakDetailActivityNew.class);
                alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // The base is today at 12:00:00.000, whatever the current time is. Adding 86400000
                // ms (one day) always lands on noon of the next day. For example, Monday 18:30
                // gives Tuesday 12:00.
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
                // Request codes 473 and 474 keep these two reminders apart. PendingIntent matching
                // ignores extras, so with a shared code FLAG_UPDATE_CURRENT would overwrite the
                // first reminder's title and text with the second's. FLAG_IMMUTABLE is mandatory
                // for apps targeting Android 12 and later.
                pendingIntent = PendingIntent.getBroadcast(this, 473, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // From Android 12 (S), exact alarms need the exact-alarm permission, and setExact
                // without it throws SecurityException. When canScheduleExactAlarms() is false, the
                // reminder falls back to an inexact set(), which the system may deliver late.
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

                broadcastIntent = new Intent(this, MyNotificationPublisher.class);
                broadcastIntent.putExtra("intent", oflintent);
                broadcastIntent.putExtra("title", "Don’t break your learning streak!");
                broadcastIntent.putExtra("text", "Continue your preparation for "+categoryName+" today and carry forward your streak");
                broadcastIntent.putExtra("offlineNotificationTypeID", "3150");
                broadcastIntent.putExtra("offlineNotificationName", "OLN_Don’t_break_your_learning_streak");
                pendingIntent = PendingIntent.getBroadcast(this, 474, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                // Uses the same calendar and offset as code 473, so both alarms share one fire
                // time. Only their request codes keep them from replacing each other.
                if (alarmManager != null) {
                    alarmManager.cancel(pendingIntent);
                    alarmManager.setExact(AlarmManager.RTC_WAKEUP, (calendar.getTimeInMillis() + 86400000L), pendingIntent);
                }

            }
        }catch (Exception ignored){}

        // The group feature notifications are scheduled only once
        try {
            // The flag is written only after all three alarms are set. If any step throws, the
            // catch skips the write and the set is tried again on the next launch.
            // Cancel-before-set with fixed request codes keeps the retry from creating duplicates.
            if (!prefs.getBoolean("class_group_notifications_set", false)) {
                Intent oflintent = new Intent(this, HomeActivity_Depriicated.class);
                oflintent.putExtra("offlineNotificationClicked", true);
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(System.currentTimeMillis());
                // Group reminders use 14:00 as their base hour, separate from the noon streak
                // reminders.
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
                // Fires at 14:00 one day after today (86400000 ms = 1 day).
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


                broadcastIntent = new Intent(this, MyNotificationPublisher.class);
                broadcastIntent.putExtra("intent", oflintent);
                broadcastIntent.putExtra("title", "Feature Update: StudyNest Groups");
                broadcastIntent.putExtra("text", "Now you can make your personal group of friends on StudyNest. Add your friends now and let the competitions begin!");
                broadcastIntent.putExtra("offlineNotificationTypeID", "3152");
                broadcastIntent.putExtra("offlineNotificationName", "OLN_Feature_Update_ValmeRix_Groups");
                // Fires five days ahead at 14:00 (432000000 ms = 5 × 86400000). It uses the same
                // text as code 66546, so a separate request code is needed to keep both alarms.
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

                broadcastIntent = new Intent(this, MyNotificationPublisher.class);
                broadcastIntent.putExtra("intent", oflintent);
                broadcastIntent.putExtra("title", "StudyNest Groups are here!");
                broadcastIntent.putExtra("text", "Learn, Share and Compete at one place. Make your personal group on StudyNest now and learn like never before!");
                broadcastIntent.putExtra("offlineNotificationTypeID", "3154");
                broadcastIntent.putExtra("offlineNotificationName", "OLN_ValmeRix_Groups_are_here");
                // Fires eleven days ahead at 14:00 (950400000 ms = 11 × 86400000).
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
                prefs.edit().putBoolean("class_group_notifications_set", true).apply();
            }
        } catch (Exception ignored) {
        }

        // The delays are 3, 5, 10 and 15 days in milliseconds (259200000 = 3 × 86400000, up to
        // 1296000000 = 15 × 86400000). They match D03 to D15 in each name, and the hour argument
        // matches the name's suffix. The largest value is still below Integer.MAX_VALUE
        // (2147483647), so it fits in an int literal. Request codes 175 to 178 must stay distinct
        // from 173 and 174 used below.
        scheduleCourseNotification("3535","Notif_OFF_explore_courses_D03_2100", 259200000,21,175);
        scheduleCourseNotification("3528", "Notif_OFF_explore_courses_D05_1800", 432000000,18,176);
        scheduleCourseNotification("3530","Notif_OFF_explore_courses_D10_2200",864000000,22,177);
        scheduleCourseNotification("3532","Notif_OFF_explore_courses_D15_1000",1296000000,10,178);

        // Weekly report card reminder, Sunday 8:00
        Context context1 = HomeActivity_Depriicated.this;
        String name = CommonUtil.Companion.getUserName(context1);
        Intent intent = new Intent(this, HomeActivity_Depriicated.class);
        // Tab index 2 is the tab both report-card reminders open.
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
        // notification_id matches the request code 174. Keep the two equal so that rescheduling
        // replaces the same alarm. The monthly reminder uses 173 in the same way.
        broadcastIntent.putExtra("notification_id", 174);
        pendingIntent = PendingIntent.getBroadcast(this, 174, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar calendar = Calendar.getInstance();
        if (calendar.get(Calendar.DAY_OF_WEEK) >= Calendar.SUNDAY) {
            // 1000 * 60 * 60 * 24 * 7 = 604800000 ms. This is computed in int arithmetic and fits
            // under Integer.MAX_VALUE, so there is no overflow.
            calendar.setTimeInMillis(System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7);  // add 1 week
        }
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
        pendingIntent2 = PendingIntent.getBroadcast(this, 173, broadcastIntent2, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar monthlyCalendar = Calendar.getInstance();
        // Calendar is lenient by default, so month 12 rolls over into January of the following
        // year. For example, December 2 becomes January 1 at 10:00.
        monthlyCalendar.set(Calendar.MONTH, monthlyCalendar.getTime().getMonth() + 1);
        // set() defers recomputation. MONTH and DAY_OF_MONTH are resolved together when the time
        // is next read. A current day of 31 therefore cannot spill into the month after next
        // before the day is forced to 1.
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
}
