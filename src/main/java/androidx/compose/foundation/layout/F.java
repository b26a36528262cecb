package androidx.compose.foundation.layout;

import android.widget.TextView;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

import java.util.Arrays;

// Holds the app's outlined code (R8 parked these request-param and text helpers under this library name).
public final class F {
    private F() {
    }

    /** Adds the cached session token under tokenKey and returns the built params. */
    public static CommonParams b(UserCacheManager cache, CommonParams.Builder builder, String tokenKey, CommonParams.Builder same) {
        builder.add(cache.getToken(), tokenKey);
        return new CommonParams(same);
    }

    public static void h(StringBuilder builder, String text, TextView textView) {
        builder.append(text);
        textView.setText(builder.toString());
    }

    /** Appends the colour as six hex digits, so 0x1A2B3C after "#" gives "#1A2B3C". */
    public static String f(int rgb, StringBuilder builder) {
        builder.append(String.format("%06X", rgb & 0xFFFFFF));
        return builder.toString();
    }

    public static void i(Object[] args, int count, String format, TextView textView) {
        textView.setText(String.format(format, Arrays.copyOf(args, count)));
    }
}
