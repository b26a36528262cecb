/*
 * Listens to Play in-app update states and calls completeUpdate once a download has finished.
 */
package com.valmerix.activity;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

/** Finishes an in-app update once Play has downloaded it. */
public final class InstallStateListener implements InstallStateUpdatedListener {
    public final HomeActivity_Depriicated activity;

    public InstallStateListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Every other install status is ignored, and the update is not completed while the home
        // has no appUpdateManager.
        if (state.installStatus() == InstallStatus.DOWNLOADED && activity.appUpdateManager != null) {
            activity.appUpdateManager.completeUpdate();
        }
    }
}
