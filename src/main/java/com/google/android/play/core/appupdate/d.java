package com.google.android.play.core.appupdate;

import android.content.Context;
import android.widget.Toast;

import com.squareup.picasso.Callback;

// Holds the app's outlined code (R8 parked it under this library name): the "no internet" notice,
// a null-safe compare, and an image-load callback with nothing to do after the load.
public final class d implements Callback {

    public d() {
    }

    /** Compares two values, nulls first, as Kotlin's compareValues does. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int l(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    /** Tells the user the device is offline. */
    public static void H(Context context) {
        Toast.makeText(context, context.getString(com.valmerix.R.string.please_check_internet), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
    }
}
