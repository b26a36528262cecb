package androidx.appcompat.widget;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

// Holds the app's outlined code (R8 parked this request-param helper under this library name).
public final class O {
    private O() {
    }

    /** Adds the cached session token under tokenKey and value under key. */
    public static void k(UserCacheManager cache, CommonParams.Builder builder, String tokenKey, String key, String value) {
        builder.add(cache.getToken(), tokenKey);
        builder.add(value, key);
    }
}
