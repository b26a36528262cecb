package com.valmerix.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Post dates as the answer lists show them. */
public final class DateUtil {

    private DateUtil() {
    }

    /** "just now", "5 minutes ago", "3 hours ago", "2 days ago"; null for a week or more, or an unreadable date. */
    public static String getTimeAgo(String date) {
        Date when = DateUtils.parse(date);
        if (when == null) {
            return null;
        }
        long minutes = (System.currentTimeMillis() - when.getTime()) / 60000L;
        if (minutes < 1) {
            return "just now";
        }
        if (minutes < 60) {
            return minutes == 1 ? "1 minute ago" : minutes + " minutes ago";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return hours == 1 ? "1 hour ago" : hours + " hours ago";
        }
        long days = hours / 24;
        if (days < 7) {
            return days == 1 ? "yesterday" : days + " days ago";
        }
        return null;
    }

    /** "12 Mar 2024"; the text unchanged when it isn't a date. */
    public static String getFormattedDate(String date) {
        Date when = DateUtils.parse(date);
        return when == null ? date : new SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(when);
    }

    /** A cached answer's fetch date is outdated once its day is over. */
    public static boolean isOutdated(String date) {
        return DateUtils.isDateExpired(date);
    }
}
