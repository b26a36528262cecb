package androidx.compose.animation;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.retrofit2.CommonParams;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.concurrent.TimeoutException;

/**
 * a_4 selects the branch taken in apply. Case 9 of apply (WorkManager's work-info mapping) and the
 * other interface methods that R8 merged in from libraries (Compose runtime, Facebook SDK, PayU)
 * are dropped: the served libraries hold their own.
 */
public final class a implements Function {
    public final int a_4;

    public a(int type) {
        this.a_4 = type;
    }

    public static Bundle a(int value, String key) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static CommonParams.Builder b(String value, String key) {
        CommonParams.Builder builder = new CommonParams.Builder();
        builder.add(key, value);
        return builder;
    }

    public static String c(int first, int second, String prefix, String suffix) {
        // c(3, 5, "(", ",") gives "(3,5".
        return prefix + first + suffix + second;
    }

    public static String e(String str, String part, String suffix) {
        return str + part + suffix;
    }

    public static String f(String str, String middle, String suffix, String extra) {
        return str + middle + suffix + extra;
    }

    public static String g(StringBuilder sb, float value, char separator) {
        sb.append(value);
        sb.append(separator);
        return sb.toString();
    }

    public static void j(int start, String str, ArrayList result) {
        // Adds the tail from start to the end; start must lie within 0..length.
        result.add(str.subSequence(start, str.length()).toString());
    }

    public static void k(SharedPreferences sharedPreferences, String key, String value) {
        // apply() writes asynchronously, but the value is visible in memory at once.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static void l(StringBuilder sb, String str, String middle, String suffix, String extra) {
        sb.append(str);
        sb.append(middle);
        sb.append(suffix);
        sb.append(extra);
    }

    @Override
    public Object apply(Object obj) {
        switch (this.a_4) {
            default:
                // Timeouts become the result of a.f with a fixed message; every other error is
                // passed to Observable.error.
                Throwable throwable = (Throwable) obj;
                int initTrigger = JoinNewCourseActivity.initTrigger;
                return throwable instanceof TimeoutException ? androidx.exifinterface.media.a.f("API request timed out") : io.reactivex.rxjava3.core.Observable.error(throwable);
        }
    }

}
