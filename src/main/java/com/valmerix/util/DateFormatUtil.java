package com.valmerix.util;

import java.util.Date;

/** Test and chat dates. */
public final class DateFormatUtil {

    private DateFormatUtil() {
    }

    public static String formatDate(String date) {
        return DateUtil.getFormattedDate(date);
    }

    public static String getTimeAgo(String date) {
        return DateUtil.getTimeAgo(date);
    }

    /**
     * A device time as the server pages chat by it: epoch milliseconds, which don't depend on the
     * device's time zone.
     */
    public static long toServerTime(long deviceMillis) {
        return deviceMillis;
    }

    /** Whole days from now until the date (negative when it lies behind); 0 for an unreadable date. */
    public static long getDayDifference(String date) {
        Date when = DateUtils.parse(date);
        if (when == null) {
            return 0;
        }
        return (when.getTime() - System.currentTimeMillis()) / (24L * 60 * 60 * 1000);
    }

    public static boolean isPast(String date) {
        Date when = DateUtils.parse(date);
        return when != null && when.before(new Date());
    }
}
