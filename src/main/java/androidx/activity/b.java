package androidx.activity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;

import java.util.concurrent.TimeoutException;

/**
 * One class serves several single-method interfaces; a_4 picks the behaviour only where a method
 * switches on it. The interface methods that were library code merged in by R8 (transition, coil,
 * Google Play services task and Facebook SDK callbacks) are dropped: the served libraries hold
 * their own.
 */
public final class b implements io.reactivex.rxjava3.functions.Function {
    public final int a_4;

    public b(int type) {
        this.a_4 = type;
    }

    /**
     * Integer division truncates before the multiply, so a(7, 2, 3, 1) gives (3 * 3) + 1 = 10.
     */
    public static int a(int value, int divisor, int multiplier, int offset) {
        return ((value / divisor) * multiplier) + offset;
    }

    public static String b(int value, String suffix) {
        return value + suffix;
    }

    /**
     * Appends the stored string, or defaultValue when the key is absent; the builder keeps the
     * appended text.
     */
    public static String c(SharedPreferences preferences, String key, String defaultValue, StringBuilder builder) {
        builder.append(preferences.getString(key, defaultValue));
        return builder.toString();
    }

    public static String e(SharedPreferences preferences, String key, String defaultValue, StringBuilder builder, String suffix) {
        builder.append(preferences.getString(key, defaultValue));
        builder.append(suffix);
        return builder.toString();
    }

    public static String h(StringBuilder builder, int value, char separator) {
        builder.append(value);
        builder.append(separator);
        return builder.toString();
    }

    public static void i(SharedPreferences preferences, String key, int value) {
        // apply() writes to disk asynchronously, but the new value is visible to readers at once.
        preferences.edit().putInt(key, value).apply();
    }

    public static void j(StringBuilder builder, String text, Bundle bundle, String key) {
        builder.append(text);
        bundle.putString(key, builder.toString());
    }

    @Override
    public Object apply(Object obj) {
        switch (this.a_4) {
            // Timeouts become the result of a.f with a fixed message; every other error is passed
            // to Observable.error.
            case 10:
                Throwable throwable = (Throwable) obj;
                return throwable instanceof TimeoutException ? androidx.exifinterface.media.a.f("API request timed out") : io.reactivex.rxjava3.core.Observable.error(throwable);
            default:
                // Every other a_4 treats the input as a Cursor: true when it holds at least one
                // row.
                Cursor cursor = (Cursor) obj;
                return Boolean.valueOf(cursor.getCount() > 0);
        }
    }

}
