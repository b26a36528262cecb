package androidx.compose.animation;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.compose.ui.node.g$a$a;
import androidx.core.view.i;
import androidx.work.impl.model.t;

import com.valmerix.activity.JoinNewCourseActivity;
import com.valmerix.retrofit2.CommonParams;
import com.facebook.m;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeoutException;

import kotlin.collections.o;

/**
 * a_4 selects the branch taken in apply.
 */
public final class a implements i.b, androidx.arch.core.util.Function, Function, com.facebook.internal.n.a {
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

    /**
     * Passes the five values to d.b in argument order and discards the results.
     */
    public static void h(int first, int second, int third, int fourth, int fifth) {
        com.payu.custombrowser.util.d.b(first);
        com.payu.custombrowser.util.d.b(second);
        com.payu.custombrowser.util.d.b(third);
        com.payu.custombrowser.util.d.b(fourth);
        com.payu.custombrowser.util.d.b(fifth);
    }

    /**
     * key goes to y before value and function go to s; keep this order.
     */
    public static void i(int key, androidx.compose.runtime.i composer, int value, g$a$a function) {
        composer.y(key);
        composer.s(value, function);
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
            // A null list yields null rather than an empty list; otherwise each element is mapped
            // through t.c.a() in order.
            case 9:
                List items = (List) obj;
                ArrayList result = null;
                Iterable iterable = items != null ? (Iterable) items : null;
                if (iterable != null) {
                    ArrayList mapped = new ArrayList(o.K(iterable, 10));
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        mapped.add(((t.c) iterator.next()).a());
                    }
                    result = mapped;
                }
                return result;
            default:
                // Timeouts become the result of a.f with a fixed message; every other error is
                // passed to n.error.
                Throwable throwable = (Throwable) obj;
                int initTrigger = JoinNewCourseActivity.initTrigger;
                return throwable instanceof TimeoutException ? androidx.exifinterface.media.a.f("API request timed out") : io.reactivex.rxjava3.core.n.error(throwable);
        }
    }

    @Override
    public void d(boolean z) {
        if (z) {
            // Only a true value sets the flag; false leaves it as it is.
            m.p = true;
        }
    }
}
