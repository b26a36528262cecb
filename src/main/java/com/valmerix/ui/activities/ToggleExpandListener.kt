package com.valmerix.ui.activities

import android.view.View
import kotlin.jvm.internal.Ref

/**
 * "View more"/"See more" of a profile section; collapsed tells which way the next tap goes and is
 * flipped on each tap. kind 0: the top-scoring tests list (three or all); kind 1: the "about" text
 * (three lines or all).
 */
class ToggleExpandListener(
    private val collapsed: Ref.BooleanRef,
    private val activity: NewCompProfileActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val expand = collapsed.element
        when (kind) {
            0 -> {
                val results = activity.topScoringResults ?: return
                activity.topScoringAdapter.submitList(if (expand) ArrayList(results) else results.take(3))
                activity.ui.tvViewMore1.text = if (expand) "View less" else "View more"
            }
            else -> {
                activity.ui.tvAbout.maxLines = if (expand) Int.MAX_VALUE else 3
                activity.ui.tvSeeMore.text = if (expand) "See less" else "See more"
            }
        }
        collapsed.element = !expand
    }
}
