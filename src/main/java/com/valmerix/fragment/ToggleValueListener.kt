package com.valmerix.fragment

import android.view.View

/**
 * "View all" beside the follower counts opens the followers list, as the followers card does.
 */
class ToggleValueListener(private val fragment: AnalysisFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.onClick(fragment.binding.cvFollowers)
    }
}
