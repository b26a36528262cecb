package com.valmerix.constant;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.valmerix.sharedpref.SharedPrefHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Values shared across screens. Dates are written and read as yyyy-MM-dd, the form of the study-day
 * table and of the server's dates. The carrier and country fields hold what the telephony service
 * reports when the class is first used; screens that read the SIM again overwrite them.
 */
public final class AppConstants {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat dbDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat dayDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    public static final SimpleDateFormat streakDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /** Preference keys. */
    public static final String SAVED_COURSES = "saved_courses";
    public static final String CHANGE_CLASS_VISIT_COUNT = "change_class_visit_count";

    /** Reasons offered when a user leaves the plans screen without buying. */
    public static final String[] exitPopupOptions = {
            "The price is too high", "I will buy it later", "I did not find my course", "Other"
    };

    /** Back presses on sign-up so far; the sheet is styled by the count and shown up to 3. */
    public static int signupBackpressCount = 1;
    public static int exitPopupCount = 0;
    /** Free practice tests left as the server reported them; -1 until it has. */
    public static int freePracticeTestCount = -1;
    public static int dynamicTestCount = 0;
    public static boolean isEmoneyPopupShown = false;

    public static String courseImage = "";
    public static String courseTitle = "";

    public static String carrierName;
    public static String countryCode;
    public static String simOperatorName;
    public static String networkCountryIso;

    static {
        TelephonyManager telephony = null;
        Context context = SharedPrefHelper.appContext();
        if (context != null) {
            telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        carrierName = telephony == null ? "" : telephony.getNetworkOperatorName();
        simOperatorName = telephony == null ? "" : telephony.getSimOperatorName();
        networkCountryIso = telephony == null ? "" : telephony.getNetworkCountryIso();
        countryCode = networkCountryIso.toUpperCase(Locale.US);
    }

    private AppConstants() {
    }
}
