package com.valmerix.activity;

import android.view.View;

/**
 * The scorecard's "view solutions" action: switches the result screen to its Solutions tab
 * (page 1).
 */
public final class ScorecardListener implements View.OnClickListener {
    public final TestResultActivity activity;

    public ScorecardListener(TestResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.analytics.logEvent("TestResultScr_view_solutions_click", null);
        activity.binding.viewPager.setCurrentItem(1);
    }
}
