/*
 * Runs ListTaskCoroutine over a caller-supplied list on the IO dispatcher. It holds the activity
 * weakly and keeps an access token for that work. Each launchTask call builds a fresh scope whose
 * context includes a CoroutineErrorHandler, so a failure in the launched job goes to that handler.
 */
package com.valmerix.asynctask;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineTaskLauncher
{
    public final WeakReference<Activity> activityRef;
    public final String accessToken;
    public final CoroutineErrorHandler coroutineHelper;


    public CoroutineTaskLauncher(Activity activity, String accessToken) {
        this.accessToken = accessToken;
        activityRef = new WeakReference<>(activity);
        coroutineHelper = new CoroutineErrorHandler(CoroutineExceptionHandler.Key);
    }

    public final void launchTask(ArrayList list)
    {
        // The scope is created per call and not stored, so this class keeps no handle with which
        // to cancel the job.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(coroutineHelper)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListTaskCoroutine(list, this, null));
    }
}
