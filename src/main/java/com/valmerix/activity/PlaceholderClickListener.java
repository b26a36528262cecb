/*
 * Builds a wireless-settings intent on each tap and starts it only when the device has an activity
 * that can handle it.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The offline placeholder's button opens the device's network settings.
 */
public final class PlaceholderClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // resolveActivity returns null when no installed activity handles the action, so the tap
        // then does nothing instead of failing to start.
        if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
            view.getContext().startActivity(intent);
        }
    }
}
