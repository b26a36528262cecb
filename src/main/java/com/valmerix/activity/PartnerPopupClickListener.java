/*
 * OK-button handler of the store-tab intro dialog held by HomeActivity_Depriicated. It logs an
 * analytics event, then dismisses the activity's alertDialog.
 */
package com.valmerix.activity;

import android.view.View;

/**
 * Closes the store-tab introduction dialog.
 */
public final class PartnerPopupClickListener implements View.OnClickListener {
    public final HomeActivity_Depriicated activity;

    public PartnerPopupClickListener(HomeActivity_Depriicated activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.firebaseAnalytics.logEvent("pt_tab_intro_popup_ok", null);
        // The null and isShowing checks make a tap after the dialog has closed a no-op.
        if (activity.alertDialog != null && activity.alertDialog.isShowing()) {
            activity.alertDialog.dismiss();
        }
    }
}
