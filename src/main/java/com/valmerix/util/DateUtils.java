package com.valmerix.util;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.valmerix.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the app stores them (yyyy-MM-dd, the date a cached answer was fetched) and the app's
 * share sheet.
 */
public final class DateUtils {

    private static final String DAY = "yyyy-MM-dd";

    private DateUtils() {
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat(DAY, Locale.US).format(new Date());
    }

    /** A server date or date-time, or null when the text is neither. */
    static Date parse(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", DAY};
        for (String pattern : patterns) {
            try {
                return new SimpleDateFormat(pattern, Locale.US).parse(text.trim());
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static Date startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** A stored fetch date is expired once the day it names is over; an unreadable one is too. */
    public static boolean isDateExpired(String date) {
        Date day = parse(date);
        return day == null || day.before(startOfToday());
    }

    public static boolean isDatePassed(String date) {
        return isDateExpired(date);
    }

    public static boolean isExpired(String date) {
        return isDateExpired(date);
    }

    public static boolean isToday(String date) {
        return getCurrentDate().equals(date);
    }

    /** Whether the moment has come (true for a date or time now or earlier). */
    public static boolean hasStarted(String start) {
        Date date = parse(start);
        return date != null && !date.after(new Date());
    }

    /** Whether the last day named has gone by. */
    public static boolean hasEnded(String end) {
        Date date = parse(end);
        return date != null && date.before(startOfToday());
    }

    /**
     * Shares a text through WhatsApp (mode 0, when it is installed) or any app the user picks.
     * An empty text shares the app's invitation with the user's referral code.
     */
    public static void shareApp(int mode, Activity activity, FirebaseAnalytics analytics, String text) {
        String message = text;
        if (TextUtils.isEmpty(message)) {
            String code = PreferenceManager.getDefaultSharedPreferences(activity).getString("user_coupon_code", "");
            message = activity.getString(R.string.util_share_message, code,
                    "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        analytics.logEvent("Share_app", bundle);
        if (mode == 0 && isInstalled(activity, "com.whatsapp")) {
            intent.setPackage("com.whatsapp");
            activity.startActivity(intent);
        } else {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.util_share_with)));
        }
    }

    private static boolean isInstalled(Activity activity, String packageName) {
        try {
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void showShareOptions(int mode, Activity activity, FirebaseAnalytics analytics, String text) {
        shareApp(mode, activity, analytics, text);
    }

    public static void shareText(int mode, Activity activity, FirebaseAnalytics analytics, String text) {
        shareApp(mode, activity, analytics, text);
    }

    public static void share(int mode, Activity activity, FirebaseAnalytics analytics, String text) {
        shareApp(mode, activity, analytics, text);
    }
}
