/*
 * Drawer item handler for the old home screen. It closes the drawer when the screen's binding
 * exists, then runs the same change-exam action as ChangeExamClassClickListener.
 */
package com.valmerix.activity;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer "Change your exam": closes the drawer and opens the change-exam screen.
 */
public final class ChangeExamItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public ChangeExamItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The drawer lives in the binding, so closing it is skipped when there is no binding, but
        // the change-exam step still runs.
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        new ChangeExamClassClickListener(activity).onClick(view);
    }
}
