package com.valmerix.sdkSingletonClasses;

import android.app.Activity;

import com.truecaller.android.sdk.oAuth.TcSdk;

/** The one Truecaller sign-in SDK object the screens share. */
public final class TcSdkSingleton {

    private TcSdkSingleton() {
    }

    public static TcSdk getInstance(Activity activity) {
        return TcSdk.getInstance();
    }
}
