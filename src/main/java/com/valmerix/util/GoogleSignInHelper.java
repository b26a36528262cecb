package com.valmerix.util;

import android.content.Context;

/** Whether Google sign-in can start from {@link #context}: a connection and Play services. */
public final class GoogleSignInHelper {

    public static Context context;

    private GoogleSignInHelper() {
    }

    public static boolean canStartSignIn() {
        return CommonUtil.isNetworkAvailable(context) && CommonUtil.isGooglePlayServicesAvailable(context);
    }
}
