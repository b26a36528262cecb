package androidx.appcompat.graphics.drawable;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeoutException;

// Holds the app's outlined code (R8 parked it under this library name): intent, text-animation and
// analytics helpers, the streak screen's insets listener and the partner-course error fallback.
public final class d<T> implements OnApplyWindowInsetsListener, Function<Throwable, ObservableSource<T>> {

    public d() {
    }

    public static Intent h(String action, String type, String extraKey, String text) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraKey, text);
        return intent;
    }

    /** Animates an int property of the view, e.g. "maxLines" to expand a text. */
    public static void o(TextView view, String property, int[] values, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofInt(view, property, values);
        animator.setDuration(duration);
        animator.start();
    }

    public static String l(String first, String second) {
        return first + second;
    }

    /** Logs the event and hands back a new bundle for the caller's extras. */
    public static Bundle i(FirebaseAnalytics analytics, String event, Bundle params) {
        analytics.logEvent(event, params);
        return new Bundle();
    }

    /** The decor view handles the insets as usual under the transparent status bar. */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ViewCompat.onApplyWindowInsets(view, insets);
    }

    /** A timeout becomes a "timed out" error, other errors pass through. */
    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<T> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            return (ObservableSource<T>) (Observable<?>) androidx.exifinterface.media.a.f("API request timed out");
        }
        return Observable.error(throwable);
    }
}
