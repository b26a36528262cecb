/*
 * Handles the drawer's contact entry: it closes the drawer when the activity's binding exists,
 * logs an analytics event, then starts ScheduleCallBackActivity from the held activity.
 */
package com.valmerix.activity;

import android.content.Intent;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer "Contact us": closes the drawer and opens the call-back request form.
 */
public final class ContactItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public ContactItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The binding may still be null, so the drawer is only closed when it exists; the event
        // and the new screen follow either way.
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_Contact_Us", null);
        activity.startActivity(new Intent(activity, ScheduleCallBackActivity.class));
    }
}
