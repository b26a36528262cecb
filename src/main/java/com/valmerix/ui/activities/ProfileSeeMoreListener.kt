package com.valmerix.ui.activities

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.valmerix.databinding.DialogReferralInfoBinding
import com.valmerix.util.CourseNavigationUtil

/**
 * kind 0: the comparison counts of a profile were tapped; the full profile of that user opens.
 * kind 1: "T&C" of the learn-and-earn banner; the referral rules are shown in a dialog.
 */
class ProfileSeeMoreListener(private val activity: NewCompProfileActivity, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.firebaseAnalytics.logEvent("OtherProfile_compare_click", null)
                CourseNavigationUtil.openProfile(activity, activity.intent?.extras?.getString("user_id", ""))
            }
            else -> {
                activity.firebaseAnalytics.logEvent("OtherProfile_learn_earn_tnc_click", null)
                val dialog = Dialog(activity)
                val binding = DialogReferralInfoBinding.inflate(activity.layoutInflater)
                dialog.setContentView(binding.root)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                binding.ivHideReferral.setOnClickListener { dialog.dismiss() }
                if (!activity.isFinishing && !activity.isDestroyed) dialog.show()
            }
        }
    }
}
