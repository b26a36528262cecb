package com.facebook.internal.security;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

// Holds the app's outlined code (R8 parked this helper under a Facebook package name).
public final class b {
    private b() {
    }

    public static AppUpdateManager j(Context context) {
        return AppUpdateManagerFactory.create(context);
    }
}
