package androidx.activity.result;

import android.app.AlarmManager;
import android.app.PendingIntent;

import com.valmerix.retrofit2.CommonParams;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.Calendar;
import java.util.concurrent.TimeoutException;

// Holds the app's outlined code (R8 parked it under this library name): request-param and alarm
// helpers, and the error fallback of the explore-categories request.
public final class d<T> implements Function<Throwable, ObservableSource<T>> {
    public final int kind;

    public d(int kind) {
        this.kind = kind;
    }

    /** Adds the number under key and returns the built params. */
    public static CommonParams d(int value, CommonParams.Builder builder, String key, CommonParams.Builder same) {
        builder.add(String.valueOf(value), key);
        return new CommonParams(same);
    }

    /**
     * The alarm used when exact alarms are not allowed: the old one is cancelled and an inexact
     * one is set for the calendar's time.
     */
    public static void k(AlarmManager alarmManager, PendingIntent old, Calendar calendar, int type, PendingIntent intent) {
        alarmManager.cancel(old);
        alarmManager.set(type, calendar.getTimeInMillis(), intent);
    }

    /** Kind 9: a timeout becomes a "timed out" error, other errors pass through. */
    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<T> apply(Throwable throwable) {
        if (throwable instanceof TimeoutException) {
            return (ObservableSource<T>) (Observable<?>) androidx.exifinterface.media.a.f("API request timed out");
        }
        return Observable.error(throwable);
    }
}
