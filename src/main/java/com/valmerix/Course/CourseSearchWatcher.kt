/*
 * Watches the course search field and, after every edit, resets the search results unless the text
 * is longer than three characters and ends in a space. For example, "abcd " keeps the results and
 * "ab " clears them.
 */
package com.valmerix.Course

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout

class CourseSearchWatcher(
    private val placeholderLayout: RelativeLayout,
    private val activity: CourseActivity,
    private val emptyView: View,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (s.isNotEmpty() && s.length > 3 && s[s.length - 1] == ' '){
            s.toString().trim { it <= ' ' }
        }
        else {
            // Hides the placeholder and empty views and empties both lists before the adapter is
            // told, so the list shows nothing; contents, courseIdList and adapter must all be
            // non-null here.
            placeholderLayout.visibility = View.GONE
            activity.contents!!.clear()
            activity.courseIdList!!.clear()
            activity.adapter!!.notifyDataSetChanged()
            emptyView.visibility = View.GONE
        }
    }
}
