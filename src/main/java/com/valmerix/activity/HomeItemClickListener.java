/*
 * Drawer "Home" click: closes the drawer when the home's binding exists, logs "sb_Home", then
 * shows page 0 of the home's pager.
 */
package com.valmerix.activity;

import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import com.valmerix.databinding.ContentHomeBinding;

/**
 * Drawer "Home": closes the drawer and goes back to the first page.
 */
public final class HomeItemClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public HomeItemClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The null check only guards closing the drawer; the pager line that follows reads the
        // binding again without a check.
        if (activity.binding != null) {
            ((DrawerLayout) activity.binding.gifImage).closeDrawers();
        }
        activity.firebaseAnalytics.logEvent("sb_Home", null);
        ((ViewPagerNonSwipable) ((ContentHomeBinding) activity.binding.primaryText).viewPager).setCurrentItem(0);
    }
}
