package com.valmerix.fragment

import android.view.View

/**
 * "Learn and share" in the level sheet opens the refer and earn sheet.
 */
class LearnShareClickListener(private val fragment: AnalysisFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.firebaseAnalytics.logEvent("MyProfile_level_share_click", null)
        if (fragment.isAdded) ReferEarnBottomSheet().show(fragment.childFragmentManager, "ReferEarnBottomSheet")
    }
}
