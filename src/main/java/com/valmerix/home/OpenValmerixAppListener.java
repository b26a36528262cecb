/*
 * Connects a CommonDialog2's buttons to a HomeActivity: the negative button does nothing, and the
 * positive button sends the user to another app or to its store page.
 */
package com.valmerix.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.valmerix.StringIds;
import com.valmerix.commondialog.CommonDialog2;

public final class OpenValmerixAppListener implements CommonDialog2.DialogActionListener {
    public final HomeActivity activity;

    public OpenValmerixAppListener(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onNegativeClick() {
    }

    /**
     * Tries to launch the installed com.valmerix app. If that throws for any reason, it opens the
     * app's Play Store page instead.
     */
    @Override
    public final void onPositiveClick() {
        HomeActivity homeActivity = this.activity;
        try {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity; any exception from starting it moves on to the store fallback.
            homeActivity.startActivity(homeActivity.getPackageManager().getLaunchIntentForPackage("com.valmerix"));
        } catch (Exception e) {
            // App not launchable: fall back to its store page
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                PackageManager packageManager = homeActivity.getPackageManager();
                if (!TextUtils.isEmpty(null)) {
                    intent.setData(Uri.parse(null));
                } else {
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valmerix"));
                }
                // resolveActivity is null when no installed app handles the VIEW intent, so the
                // toast is shown instead of a launch that would fail.
                if (intent.resolveActivity(packageManager) != null) {
                    homeActivity.startActivity(intent);
                } else {
                    // 1 is Toast.LENGTH_LONG.
                    Toast.makeText(homeActivity, StringIds.something_went_wrong, 1).show();
                }
            } catch (Exception unused) {
            }
        }
    }
}
