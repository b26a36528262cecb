package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.squareup.picasso.Callback;

import java.util.Collections;
import java.util.List;

// Holds the app's outlined code (R8 parked it under this library name): view-visibility helpers and
// the image-load callback of the profile picture.
public final class a implements Callback {

    public a() {
    }

    public static Drawable o(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    public static <E> List<E> s(E item) {
        return Collections.singletonList(item);
    }

    public static void p(View view) {
        view.setVisibility(View.GONE);
    }

    public static void v(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void w(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** The picture stays as loaded; nothing follows the load. */
    @Override
    public void onSuccess() {
    }

    /** A failed load keeps the placeholder the request set. */
    @Override
    public void onError(Exception e) {
    }
}
