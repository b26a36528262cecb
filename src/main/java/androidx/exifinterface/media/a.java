package androidx.exifinterface.media;

import android.util.Log;

import com.valmerix.retrofit2.ApiService;
import com.valmerix.retrofit2.CommonParams;
import com.valmerix.retrofit2.RestClient;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.concurrent.TimeoutException;

// Holds the app's outlined code (R8 parked it under this library name): request helpers, the
// "timed out" error, and the error fallback of the content and test searches.
public final class a<T> implements Function<Throwable, ObservableSource<T>> {
    public final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    /** A stream that fails at once with the given message. */
    public static Observable<Object> f(String message) {
        return Observable.error(new Exception(message));
    }

    public static void k(StringBuilder builder, String text, String tag) {
        Log.d(tag, builder.append(text).toString());
    }

    /** The API service the caller sends the params with. */
    public static ApiService e(CommonParams params) {
        return RestClient.getApiService();
    }

    public static void i(CommonParams.Builder builder, String idKey, String id, int type, String typeKey) {
        builder.add(id, idKey);
        builder.add(String.valueOf(type), typeKey);
    }

    /** Kinds 9 and 10: a timeout becomes a "timed out" error, other errors pass through. */
    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<T> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            return (ObservableSource<T>) (Observable<?>) f("API request timed out");
        }
        return Observable.error(throwable);
    }
}
