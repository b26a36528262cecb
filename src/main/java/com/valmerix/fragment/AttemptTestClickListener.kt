/*
 * From the analysis screen's empty state, opens UnAttemptedTestActivity, logging the attempt event
 * first.
 */
package com.valmerix.fragment

import android.content.Intent
import android.view.View
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.util.CommonUtil

/**
 * "Attempt a test" on the empty analysis opens the tests not yet attempted.
 */
class AttemptTestClickListener(private val fragment: AnalysisFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // Offline, the event is not logged and nothing opens.
        if (!CommonUtil.isNetworkAvailable(fragment.requireActivity())) {
            com.google.android.play.core.appupdate.d.H(fragment.requireActivity())
            return
        }
        fragment.firebaseAnalytics.logEvent("MyProfile_emptyTest_attempt", null)
        fragment.startActivity(Intent(fragment.requireActivity(), UnAttemptedTestActivity::class.java))
    }
}
