package com.valmerix.home

import android.view.View

/** "Got it" of the partner tab's one-time intro dialog: closes the dialog. */
class PartnerIntroListener(private val activity: HomeActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.homeViewModel.firebaseAnalytics.logEvent("pt_tab_intro_popup_close", null)
        activity.alertDialog?.dismiss()
    }
}
