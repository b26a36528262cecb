/*
 * Serves two SQLite tables through content URIs: study days and enrolled courses. Every operation
 * first builds a Target from the URI, which picks the table and, for a single day's URI, replaces
 * the caller's selection with a date match. Inserts replace any row that has the same key. Each
 * write notifies observers of the URI it used, and query cursors watch their own URI.
 */
package com.valmerix.sqlite;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * The app's local store: study days (the streak screens) and the enrolled courses. Declared in the
 * manifest with authority {@link DbContract#AUTHORITY}. A URI ending in a date addresses that
 * day's row; every value goes into SQL as a parameter.
 */
public class AppContentProvider extends ContentProvider {

    private static final int STREAK = 1;
    private static final int STREAK_DAY = 2;
    private static final int ENROLLED_COURSES = 3;

    /**
     * The root URI and any unregistered path return NO_MATCH, which Target rejects.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(DbContract.AUTHORITY, DbContract.TABLE_STREAK, STREAK);
        // "*" matches exactly one segment, so streak/<date> gives STREAK_DAY, while a longer path
        // matches nothing.
        MATCHER.addURI(DbContract.AUTHORITY, DbContract.TABLE_STREAK + "/*", STREAK_DAY);
        MATCHER.addURI(DbContract.AUTHORITY, DbContract.TABLE_ENROLLED_COURSES, ENROLLED_COURSES);
    }

    private Helper helper;

    @Override
    public boolean onCreate() {
        // Only the helper is built here; the database file is opened or created on the first read
        // or write.
        helper = new Helper(getContext());
        return true;
    }

    /** The table a URI names, and for a day's URI the selection of that day. */
    private static final class Target {
        final String table;
        final String selection;
        final String[] selectionArgs;

        Target(Uri uri, String selection, String[] selectionArgs) {
            switch (MATCHER.match(uri)) {
                case STREAK:
                    table = DbContract.TABLE_STREAK;
                    this.selection = selection;
                    this.selectionArgs = selectionArgs;
                    break;
                case STREAK_DAY:
                    table = DbContract.TABLE_STREAK;
                    // The caller's selection is dropped; for example, streak/<day> becomes "date =
                    // ?" with that last path segment as its only argument.
                    this.selection = DbContract.StreakColumns.COLUMN_DATE + " = ?";
                    this.selectionArgs = new String[]{uri.getLastPathSegment()};
                    break;
                case ENROLLED_COURSES:
                    table = DbContract.TABLE_ENROLLED_COURSES;
                    this.selection = selection;
                    this.selectionArgs = selectionArgs;
                    break;
                default:
                    // Each of query, insert, update and delete throws this to the caller for an
                    // unknown URI.
                    throw new IllegalArgumentException("Unknown URI " + uri);
            }
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Target target = new Target(uri, selection, selectionArgs);
        Cursor cursor = helper.getReadableDatabase().query(target.table, projection, target.selection,
                target.selectionArgs, null, null, sortOrder);
        // Ties the cursor to this URI so notifyChange calls from the write methods reach its
        // observers.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Insert uses only the table, so on a day's URI the date must come from the values, not
        // from the path.
        Target target = new Target(uri, null, null);
        // With REPLACE, a row that has the same date or course_id is deleted and the new row
        // inserted, so inserting a day again overwrites it.
        long id = helper.getWritableDatabase().insertWithOnConflict(target.table, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Target target = new Target(uri, selection, selectionArgs);
        int count = helper.getWritableDatabase().update(target.table, values, target.selection, target.selectionArgs);
        // Observers are notified even when no row changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Target target = new Target(uri, selection, selectionArgs);
        // A null selection on a table URI deletes every row of that table; a day's URI deletes
        // only that day.
        int count = helper.getWritableDatabase().delete(target.table, target.selection, target.selectionArgs);
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private static final class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            // The file "valmerix.db" is created at schema version 1; onCreate below runs only when
            // the database does not exist yet.
            super(context, "valmerix.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // The date is the primary key, so each day has at most one row; _id is a plain column,
            // and the counters start at 0.
            db.execSQL("CREATE TABLE " + DbContract.TABLE_STREAK + " (_id INTEGER, "
                    + DbContract.StreakColumns.COLUMN_DATE + " TEXT PRIMARY KEY, "
                    + DbContract.StreakColumns.COLUMN_DURATION + " INTEGER DEFAULT 0, "
                    + DbContract.StreakColumns.COLUMN_STREAK_COUNT + " INTEGER DEFAULT 0, "
                    + DbContract.StreakColumns.COLUMN_LONGEST_STREAK + " INTEGER DEFAULT 0, "
                    + DbContract.StreakColumns.COLUMN_TOTAL_LEARNING_DAYS + " INTEGER DEFAULT 0)");
            // Keyed by course_id; the data column holds the whole course as JSON.
            db.execSQL("CREATE TABLE " + DbContract.TABLE_ENROLLED_COURSES + " ("
                    + DbContract.ContractEntryF.COLUMN_COURSE_ID + " TEXT PRIMARY KEY, "
                    + DbContract.ContractEntryF.COLUMN_TITLE + " TEXT, "
                    + DbContract.ContractEntryF.COLUMN_DATA + " TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
