package androidx.constraintlayout.core;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.retrofit2.CommonParams;
import com.valmerix.util.UserCacheManager;

// Holds the app's outlined code (R8 parked these request-param, list and text helpers under this
// library name).
public final class f {
    private f() {
    }

    /** Adds the cached user's id under key. */
    public static void j(UserCacheManager cache, CommonParams.Builder builder, String key) {
        builder.add(cache.getUserId(), key);
    }

    /** Lays the list out as a plain list in the given orientation (1 = vertical). */
    public static void h(int orientation, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    /** A builder holding first + second, for the caller to go on appending. */
    public static StringBuilder g(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }

    public static String c(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }
}
