package com.valmerix.Course

import android.view.View
import com.valmerix.callback.SignupCallback
import com.valmerix.ui.activities.NewCompProfileActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * kind 8: "Continue" on the sign-up back-press sheet closes it and goes on with sign-up (the
 * callback's positive choice). kind 7: "View more" under another user's five-star ratings shows
 * all of them, and "View less" the first five again.
 */
class SignupActionListener(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            7 -> {
                val collapsed = first as Ref.BooleanRef
                val activity = second as NewCompProfileActivity
                activity.showAllRatedFive(collapsed.element)
                activity.ui.tvVIewMoreRated5Star.text = if (collapsed.element) "View less" else "View more"
                collapsed.element = !collapsed.element
            }
            else -> {
                (second as BottomSheetDialog).dismiss()
                (first as SignupCallback?)?.onPositiveClick()
            }
        }
    }
}
