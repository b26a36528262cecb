package com.valmerix.ui.activities

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs once the "about" text of a profile has been laid out, when its real line count is known:
 * text longer than three lines is cut to three with "See more" under it. The text's tag marks it
 * as measured, so later layouts leave it as the user set it.
 */
class AboutTextLayoutListener(private val activity: NewCompProfileActivity) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val about = activity.ui.tvAbout
        if (about.lineCount == 0 || about.tag != null) return
        about.tag = "measured"
        about.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (about.lineCount > 3) {
            about.maxLines = 3
            activity.ui.tvSeeMore.text = "See more"
            activity.ui.tvSeeMore.visibility = View.VISIBLE
        } else {
            activity.ui.tvSeeMore.visibility = View.GONE
        }
    }
}
