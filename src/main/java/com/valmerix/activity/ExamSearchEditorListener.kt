/*
 * Starts an exam search from the keyboard's search action once the input holds at least two
 * non-blank characters.
 */
package com.valmerix.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ExamSearchEditorListener(
    val activity: ExamSearchActivity
) : TextView.OnEditorActionListener {

    override fun onEditorAction(textView: TextView?, i: Int, keyEvent: KeyEvent?): Boolean {
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            // The trimmed length gates the call, but the untrimmed text is what gets searched.
            if (activity.binding!!.searchInput.text.trim().length >= 2) {
                activity.performSearch(activity.binding!!.searchInput.text.toString())
            }
        }
        return true
    }
}
