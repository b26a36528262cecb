package com.valmerix.Course

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.valmerix.activity.HomeActivity_Depriicated
import com.valmerix.constant.AppConstants
import java.util.Date

/**
 * kind 2: "Set goal" of the daily preparation goal sheet on home: the chosen minutes a day
 * (the activity's challengeDays) start the seven-day challenge today.
 */
class DialogClickListener(private val kind: Int, private val activity: HomeActivity_Depriicated, private val dialog: Dialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        activity.prefs.edit()
            .putInt("daily_goal_minutes", activity.challengeDays)
            .putString("seven_day_challenge_start", AppConstants.dateFormat.format(Date()))
            .apply()
        val bundle = Bundle()
        bundle.putInt("minutes", activity.challengeDays)
        activity.firebaseAnalytics.logEvent("SevenDay_set_goal_click", bundle)
        dialog.dismiss()
    }
}
