/*
 * Logs an analytics event on every tap. It then dismisses the fragment's welcomeDialog only if one
 * exists and is showing; otherwise the tap does nothing beyond the log.
 */
package com.valmerix.fragment;

import android.view.View;

/**
 * The OK button of the partner-course welcome sheet closes it.
 */
public final class WelcomeDismissListener implements View.OnClickListener {
    public final PartnerFragment fragment;

    public WelcomeDismissListener(PartnerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.analytics.logEvent("pt_tab_intro_popup_ok", null);
        if (fragment.welcomeDialog != null && fragment.welcomeDialog.isShowing()) {
            fragment.welcomeDialog.dismiss();
        }
    }
}
