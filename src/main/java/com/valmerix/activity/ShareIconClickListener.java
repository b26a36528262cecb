package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

/**
 * Shares the app from the old home screen's top bar.
 */
public final class ShareIconClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public ShareIconClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Home_share_click", null);
        shareApp(activity);
    }

    /** Sends a plain-text invitation with the Play Store link of this app. */
    public static void shareApp(HomeActivity_Depriicated activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Prepare for your exam with me: https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
