package com.valmerix.asynctask;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlinx.coroutines.D;
import kotlinx.coroutines.H;
import kotlinx.coroutines.W;

/**
 * Holds the activity weakly so a pending coroutine does not keep it alive; each launch builds a
 * fresh scope that includes coroutineHelper.
 */
public final class CoroutineTaskLauncher
{
    public final WeakReference<Activity> activityRef;
    public final String accessToken;
    public final CoroutineErrorHandler coroutineHelper;


    public CoroutineTaskLauncher(Activity activity, String accessToken) {
        this.accessToken = accessToken;
        activityRef = new WeakReference<>(activity);
        coroutineHelper = new CoroutineErrorHandler(D.a.a);
    }

    public final void launchTask(ArrayList list)
    {
        kotlinx.coroutines.f.h(H.a(W.c_3.plus(coroutineHelper)), null, null, new ListTaskCoroutine(list, this, null), 3);
    }
}
