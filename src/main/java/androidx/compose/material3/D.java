package androidx.compose.material3;

import android.widget.TextView;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.CommonUtil;
import com.valmerix.util.UserCacheManager;

// Holds the app's outlined code (R8 parked these request-param and text helpers under this library name).
public final class D {
    private D() {
    }

    /** Adds the cached session token under tokenKey and value under key. */
    public static void j(UserCacheManager cache, CommonParams.Builder builder, String tokenKey, String key, String value) {
        builder.add(cache.getToken(), tokenKey);
        builder.add(value, key);
    }

    public static void n(Object first, Object second, TextView textView) {
        textView.setText(String.valueOf(first) + second);
    }

    public static void i(CommonUtil.Companion util, String html, TextView textView) {
        textView.setText(util.fromHtml(html));
    }

    public static void m(Object first, Object second, Object third, TextView textView) {
        textView.setText(String.valueOf(first) + second + third);
    }

    public static void l(Object first, Object second, TextView textView) {
        textView.setText(String.valueOf(first) + second);
    }
}
