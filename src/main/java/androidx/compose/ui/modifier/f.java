package androidx.compose.ui.modifier;

import android.content.SharedPreferences;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeoutException;

// Holds the app's outlined code (R8 parked it under this library name): preference and bundle
// helpers, and the error fallback of the course and dynamic-test requests.
public final class f<T> implements Function<Throwable, ObservableSource<T>> {
    public final int kind;

    public f(int kind) {
        this.kind = kind;
    }

    public static void h(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static Bundle b(String firstKey, String secondKey, boolean firstValue, boolean secondValue) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(firstKey, firstValue);
        bundle.putBoolean(secondKey, secondValue);
        return bundle;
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
