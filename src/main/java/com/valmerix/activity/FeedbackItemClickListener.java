/*
 * Closes the home drawer and shows the rating dialog when the drawer's feedback entry is tapped,
 * logging the tap.
 */
package com.valmerix.activity;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer "Feedback": closes the drawer and shows the rating sheet.
 */
public final class FeedbackItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public FeedbackItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The drawer is closed only when the binding exists; logging and the dialog still happen
        // when it is null.
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_Feedback", null);
        activity.showRatingDialog(null);
    }
}
