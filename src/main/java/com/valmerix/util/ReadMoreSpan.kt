package com.valmerix.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The "Read More.." / "Read Less" marker of an [ExpandableTextView]: a tap switches the view
 * between cut and full text, starting again from the full text kept in its tag.
 */
class ReadMoreSpan(private val view: ExpandableTextView) : ClickableSpan() {

    override fun onClick(widget: View) {
        view.expanded = !view.expanded
        view.text = view.tag as CharSequence
        view.truncateText()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
