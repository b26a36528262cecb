/*
 * Handles two clicks on the learn screen's streak area, chosen by the action code. Action 0 opens
 * JoinNewCourseActivity when a network is available, with show_all_courses and default_selection
 * false and isFromLeaveActivity true. Any other code logs an analytics event and toasts how many
 * of ten study minutes remain, at most once every 1.5 seconds.
 */
package com.valmerix.fragment

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.valmerix.activity.JoinNewCourseActivity
import com.valmerix.util.CommonUtil
import com.google.android.play.core.appupdate.d

class StreakClickListener(private val ui: LearnFragmentNew, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {

            0 -> {
                val fragment = ui
                var allCoursesIntent: Intent
                // Without a network the intent is never built; d.H receives the activity instead.
                if (!CommonUtil.isNetConnected(fragment.requireActivity())) {
                    d.H(fragment.requireActivity())
                } else {
                    allCoursesIntent =
                        Intent(fragment.activity, JoinNewCourseActivity::class.java)
                    allCoursesIntent.putExtra("show_all_courses", false)
                    allCoursesIntent.putExtra("default_selection", false)
                    allCoursesIntent.putExtra("isFromLeaveActivity", true)
                    fragment.startActivity(allCoursesIntent)
                    return
                }
            }

            else -> {
                val fragment = ui
                fragment.homeViewModel.firebaseAnalytics
                    .logEvent("LearnScr_streak_toast_click", null)
                var currentClickTime = System.currentTimeMillis()
                // lastClickTime lives on the fragment, so the throttle is shared by every listener
                // bound to that fragment. Example: a click 1000 ms after the last shown toast is
                // ignored and leaves lastClickTime unchanged, while a click 1600 ms later shows a
                // toast and moves it forward.
                var elapsedTime = currentClickTime - fragment.lastClickTime
                if (elapsedTime > 1500L) {
                    fragment.lastClickTime = currentClickTime
                    // Example: a studyMinutes of 4 produces "6 minutes remaining to complete
                    // today's streak."
                    Toast.makeText(
                        fragment.activity,
                        (10 - fragment.studyMinutes).toString() + " minutes remaining to complete today's streak.",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }
                return
            }
        }
    }
}
