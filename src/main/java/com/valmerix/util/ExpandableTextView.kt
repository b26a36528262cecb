/*
 * Shows a text view's content cut to a set number of lines, followed by a clickable "Read More.."
 * or "Read Less" label. Each constructor stores the application context in a companion field,
 * points textView at the view itself, and calls truncateText. truncateText saves the original text
 * in the view's tag, sets a font loaded from assets, and registers a one-shot layout listener.
 * When the layout is ready, that listener rebuilds the text from the measured lines, appends the
 * label and attaches a ReadMoreSpan over it. The listener reads expanded and maxLines when layout
 * happens, not when truncateText is called.
 */
package com.valmerix.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class ExpandableTextView : AppCompatTextView {

    /**
     * Number of lines kept before the label when expanded is true. A value of 0 or less keeps the
     * whole text and still appends the label.
     */
    @JvmField
    var maxLines = 3
    /**
     * True selects the "Read More.." label with the text cut at maxLines; false selects "Read
     * Less" and keeps the full text with the label after it.
     */
    @JvmField
    var expanded = true
    /**
     * Always this view; it must be assigned before truncateText, which reads every property
     * through it.
     */
    lateinit var textView: ExpandableTextView

    constructor(context: Context) : super(context) {
        // The application context goes into a companion field shared by all instances, so the font
        // is loaded with the application context.
        ExpandableTextView.context = context.applicationContext
        // The lateinit field must be set before truncateText dereferences it.
        textView = this
        truncateText()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ExpandableTextView.context = context.applicationContext
        textView = this
        truncateText()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        ExpandableTextView.context = context.applicationContext
        textView = this
        truncateText()
    }

    @SuppressLint("SetTextI18n")
    fun truncateText() {
        // Empty text registers no listener, so a later setText does not truncate on its own;
        // truncateText has to be called again.
        if (textView.text.toString().isEmpty())
            return

        // Only the first non-empty text is stored. Later calls keep the original full text in tag
        // even after the visible text has been replaced by a truncated one.
        if (textView.tag == null) {
            textView.tag = textView.text
        }
        // The companion context is non-null here because every constructor sets it before calling
        // this method.
        textView.typeface = Typeface.createFromAsset(ExpandableTextView.context!!.assets, "lato_regular.ttf")

        textView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {

                override fun onGlobalLayout() {
                    // Removing the listener first makes it run once; the setText calls below cause
                    // another layout that would otherwise truncate the already-truncated text.
                    textView.viewTreeObserver.removeGlobalOnLayoutListener(this)

                    // Use a local variable for the TextView
                    val currentTextView = textView

                    // Load text lines based on the current expanded state
                    if (currentTextView.layout != null) {
                        val lineCount = currentTextView.layout.lineCount
                        val readmore = if (expanded) "Read More.." else "Read Less"
                        val text: String

                        // The text fits, so the end of the last line is the end of the whole text:
                        // no label and no span are added.
                        if (lineCount <= maxLines) {
                            val lineEndIndex = currentTextView.layout.getLineEnd(currentTextView.layout.lineCount - 1)
                            text = currentTextView.text.subSequence(0, lineEndIndex).toString()
                        } else {
                            val lineEndIndex: Int
                            if (!expanded || maxLines <= 0 || currentTextView.lineCount < maxLines) {
                                lineEndIndex = currentTextView.layout.getLineEnd(currentTextView.layout.lineCount - 1)
                                text = currentTextView.text.subSequence(0, lineEndIndex).toString() + " " + readmore
                            } else {
                                lineEndIndex = currentTextView.layout.getLineEnd(maxLines - 1)
                                text = (currentTextView.text.subSequence(0, (lineEndIndex - readmore.length + 1).coerceAtLeast(0)).toString()
                                        + " " + readmore)
                            }
                        }
                        currentTextView.text = text
                        // Without LinkMovementMethod, taps would not reach the clickable span set
                        // below.
                        currentTextView.movementMethod = LinkMovementMethod.getInstance()

                        // Set up the read more span only if there are more than maxLines lines
                        if (lineCount > maxLines) {
                            val str = currentTextView.text.toString()
                            val ssb = SpannableStringBuilder(str)

                            // indexOf finds the first occurrence of the label, so if the body
                            // already contains those exact words, the span starts there instead of
                            // at the appended label.
                            if (str.contains(readmore)) {
                                ssb.setSpan(ReadMoreSpan(this@ExpandableTextView),
                                    str.indexOf(readmore, 0, false), str.length, 0)
                            }
                            currentTextView.setText(ssb, TextView.BufferType.SPANNABLE)
                        }
                        currentTextView.isSelected = true
                    }
                }
            })
    }

    /**
     * Shared by all instances; each new view overwrites it with the application context.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        var context: Context? = null
    }
}
