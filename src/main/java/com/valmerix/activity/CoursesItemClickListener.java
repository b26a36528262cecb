package com.valmerix.activity;

import android.content.Intent;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer "Courses": closes the drawer and opens the courses hub.
 */
public final class CoursesItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public CoursesItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_Courses", null);
        activity.startActivity(new Intent(activity, RecommendedCourseActivity.class));
    }
}
