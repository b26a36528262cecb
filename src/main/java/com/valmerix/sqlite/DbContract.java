package com.valmerix.sqlite;

import android.net.Uri;

/** The app's content provider ({@link AppContentProvider}): its authority and tables. */
public final class DbContract {

    public static final String AUTHORITY = "com.valmerix.provider";
    public static final String TABLE_STREAK = "streak";
    public static final String TABLE_ENROLLED_COURSES = "enrolled_courses";

    private DbContract() {
    }

    public static final class ContractEntryF {
        public static final Uri BASE_CONTENT_URI = Uri.parse("content://" + AUTHORITY);
        public static final Uri ENROLLED_COURSES_URI = Uri.withAppendedPath(BASE_CONTENT_URI, TABLE_ENROLLED_COURSES);

        public static final String COLUMN_COURSE_ID = "course_id";
        public static final String COLUMN_TITLE = "title";
        /** The whole course as JSON. */
        public static final String COLUMN_DATA = "data";

        private ContractEntryF() {
        }
    }

    /**
     * One row per day the user studied: date (the key; a row is addressed as
     * CONTENT_URI/&lt;date&gt;), duration in seconds, streak_count, longest_streak and
     * total_learning_days as of that day.
     */
    public static final class StreakColumns {
        public static final Uri CONTENT_URI = Uri.withAppendedPath(ContractEntryF.BASE_CONTENT_URI, TABLE_STREAK);

        public static final String COLUMN_DATE = "date";
        public static final String COLUMN_DURATION = "duration";
        public static final String COLUMN_STREAK_COUNT = "streak_count";
        public static final String COLUMN_LONGEST_STREAK = "longest_streak";
        public static final String COLUMN_TOTAL_LEARNING_DAYS = "total_learning_days";

        private StreakColumns() {
        }
    }
}
