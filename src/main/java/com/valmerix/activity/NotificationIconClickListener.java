/*
 * Click handler for the top-bar notification icon of HomeActivity_Depriicated. Each tap logs an
 * analytics event and then opens NotificationActivity from the held activity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;

/**
 * Opens the notification list from the old home screen's top bar.
 */
public final class NotificationIconClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public NotificationIconClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("Home_notification_click", null);
        activity.startActivity(new Intent(activity, NotificationActivity.class));
    }
}
