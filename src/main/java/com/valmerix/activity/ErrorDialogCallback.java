package com.valmerix.activity;

import com.valmerix.commondialog.CommonDialog;

/**
 * "Retry" of the dialog shown when the home has no signed-in profile: a cached profile sets the
 * screen up again, otherwise the profile is fetched from the server.
 */
public final class ErrorDialogCallback implements CommonDialog.ConfirmListener {
    public final HomeActivity_Depriicated activity;

    public ErrorDialogCallback(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.userProfile = activity.userCacheManager.getUserData();
        if (activity.userProfile != null && activity.userProfile.getUserId() > 0) {
            activity.setupScreen();
        } else {
            activity.fetchUserInfo();
        }
    }
}
