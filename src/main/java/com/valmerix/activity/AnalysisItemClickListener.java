package com.valmerix.activity;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.databinding.ContentHomeBinding;

/**
 * Drawer "My analysis" (or "My report card"): closes the drawer and shows the profile page, which
 * holds the analysis.
 */
public final class AnalysisItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public AnalysisItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_My_Analysis", null);
        ((ViewPagerNonSwipable) ((ContentHomeBinding) activity.binding.primaryText).viewPager).setCurrentItem(1);
    }
}
