package com.google.android.play.core.appupdate;

import android.content.Context;
import android.widget.Toast;

import com.squareup.picasso.Callback;

// Holds the app's outlined code (R8 parked it under this library name): the "no internet" notice
// the home screen's delayed banner removal, and an image-load callback with nothing to do after
// the load.
public final class d implements Callback {

    public d() {
    }

    /** Tells the user the device is offline. */
    public static void H(Context context) {
        Toast.makeText(context, context.getString(com.valmerix.R.string.please_check_internet), Toast.LENGTH_SHORT).show();
    }

    /** The home screen's delayed task: the header banner is taken down. */
    public static void G(com.valmerix.home.HomeActivity home) {
        home.removeBannerAd();
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
    }
}
