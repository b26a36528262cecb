package com.valmerix.activity;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the notification permission request of the old home (kind 0, the only one): the
 * answer is stored and sent to the server, which keeps notifications on only when allowed.
 */
public final class HomeActivityResultCallback implements ActivityResultCallback<Boolean> {
    public final HomeActivity_Depriicated activity;
    public final int kind;

    public HomeActivityResultCallback(HomeActivity_Depriicated activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        boolean allowed = granted != null && granted;
        activity.firebaseAnalytics.logEvent(allowed ? "Popup_notifs_permit_allow" : "Popup_notifs_permit_deny", null);
        activity.prefs.edit().putBoolean("NOTIF_PERMISSION_DECLINED", !allowed).apply();
        activity.updateBanckendWithNotificationPermission(!allowed);
    }
}
