package com.valmerix.Course

import android.view.View
import android.widget.TextView
import com.valmerix.callback.SignupCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

/**
 * kind 8: "Continue" on the sign-up back-press sheet closes it and goes on with sign-up (the
 * callback's positive choice). kind 7: "View more" under another user's five-star ratings shows
 * all of them, and "View less" the first five again.
 */
class SignupActionListener(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {

    /** A profile screen whose five-star ratings list can show all of its items or the first five. */
    interface RatedFiveList {
        fun showAllRatedFive(all: Boolean)
    }

    override fun onClick(view: View) {
        when (kind) {
            7 -> {
                val collapsed = first as Ref.BooleanRef
                val list = second as RatedFiveList
                list.showAllRatedFive(collapsed.element)
                (view as TextView).text = if (collapsed.element) "View less" else "View more"
                collapsed.element = !collapsed.element
            }
            else -> {
                (second as BottomSheetDialog).dismiss()
                (first as SignupCallback?)?.onPositiveClick()
            }
        }
    }
}
