/*
 * Sorts the fragment's displayedTests in place for the chosen menu item, logs an analytics event
 * for that option and refreshes the test adapter.
 */
package com.valmerix.fragment

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import com.valmerix.ViewIds
import java.util.Collections

class SortMenuItemClickListener(private val parent:SortMenuClickListener): PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == ViewIds.action_no_of_question) {
            parent.fragment.analytics.logEvent("searchScr_content_sort_questions", null)
            if (parent.fragment.displayedTests.size != 0) {
                // Sorting with the comparator and then reversing gives the reverse of the
                // comparator's order, and tied tests end up reversed from their prior order; an
                // empty list is skipped but the adapter is still refreshed.
                Collections.sort(parent.fragment.displayedTests, androidx.compose.ui.text.android.i(2))
                Collections.reverse(parent.fragment.displayedTests)
            }
            parent.fragment.testAdapter.notifyDataSetChanged()
            return true
        } else if (item.itemId == ViewIds.action_most_attempted) {
            parent.fragment.analytics.logEvent("searchScr_test_sort_atmpt", null)
            if (parent.fragment.displayedTests.size != 0) {
                Collections.sort(parent.fragment.displayedTests, TestMostAttemptedComparator(1))
                Collections.reverse(parent.fragment.displayedTests)
            }
            parent.fragment.testAdapter.notifyDataSetChanged()
            return true
        } else {
            return onMenuItemClick(item)
        }
    }
}
