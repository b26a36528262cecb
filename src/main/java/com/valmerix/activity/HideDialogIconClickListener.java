/*
 * Click handler that hides the ad card inside the old home's content layout, cancels its running
 * offer countdown and logs the close to analytics.
 */
package com.valmerix.activity;

import android.view.View;
import com.valmerix.databinding.AdDialogBinding;
import com.valmerix.databinding.ContentHomeBinding;

/**
 * Close icon of the top ad card: hides the card and stops its offer countdown.
 */
public final class HideDialogIconClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public HideDialogIconClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ((AdDialogBinding) ((ContentHomeBinding) activity.binding.primaryText).adDialog).getRoot().setVisibility(View.GONE);
        // The countdown may never have been started, so it is cancelled only when present.
        if (activity.infinityTimer != null) {
            activity.infinityTimer.cancel();
        }
        activity.firebaseAnalytics.logEvent("LearnTab_top_banner_activity_ad_close", null);
    }
}
