package com.valmerix.util

import android.view.View

/** Consumes long presses on question and option text, so it can't be selected and copied. */
class LongClickCopyListener : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = true
}
