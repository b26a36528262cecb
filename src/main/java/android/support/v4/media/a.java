package android.support.v4.media;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.valmerix.retrofit2.CommonParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeoutException;

// Holds the app's outlined code (R8 parked it under this library name): request-param and text
// helpers, and a lambda group whose kind picks the callback body.
public final class a<T> implements ViewPager.PageTransformer, Function<Throwable, ObservableSource<T>> {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    /** Adds value under key and returns the built params. */
    public static CommonParams c(CommonParams.Builder builder, String key, String value, CommonParams.Builder same) {
        builder.add(value, key);
        return new CommonParams(same);
    }

    public static String g(int count, String prefix, String suffix) {
        return prefix + count + suffix;
    }

    /** Kind 15 (leaderboard tabs): pages fade and shrink a little as they slide away. */
    @Override
    public void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * offset);
    }

    /** Kind 12 (course list): a timeout becomes a "timed out" error, other errors pass through. */
    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<T> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            return (ObservableSource<T>) (Observable<?>) androidx.exifinterface.media.a.f("API request timed out");
        }
        return Observable.error(throwable);
    }
}
