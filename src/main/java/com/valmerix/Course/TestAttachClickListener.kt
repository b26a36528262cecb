/*
 * Routes a click by kind: 9 finishes the attach-test activity held as target; every other kind
 * records a payment source and opens the payment screen through CourseNavigationUtil with the
 * saved category, course id "0" and isInfinity set.
 */
package com.valmerix.Course

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import com.valmerix.leaderboardgroupchat.AttachTestActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil

/**
 * kind 9: back on the attach-test screen closes it. kind 11: the Infinity line on another user's
 * profile opens the plans of the user's category.
 */
class TestAttachClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            9 -> (target as AttachTestActivity).finish()
            else -> {
                // Any kind but 9 needs target to be an Activity, or this cast throws
                // ClassCastException.
                val activity = target as android.app.Activity
                CommonUtil.recordPaymentSource(activity, "Other Profile Infinity Text")
                val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
                val bundle = Bundle()
                // The category falls back to "0" when none was saved in the default preferences.
                bundle.putString("catId", prefs.getString("catId", "0"))
                bundle.putString("catName", prefs.getString("catName", "0"))
                bundle.putString("courseId", "0")
                bundle.putBoolean("isInfinity", true)
                bundle.putString("source", "Other Profile Infinity Text")
                CourseNavigationUtil.start(activity, CourseNavigationUtil.PAYMENT, bundle)
            }
        }
    }
}
