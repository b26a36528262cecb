/*
 * Opens the search-test sort popup anchored to the fragment's tvSort and routes choices to
 * SortMenuItemClickListener; nothing happens while the fragment has no activity.
 */
package com.valmerix.fragment

import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.valmerix.MenuRes

class SortMenuClickListener(val fragment: SearchTestFragment): View.OnClickListener {
    override fun onClick(view: View) {
        val activity = fragment.activity
        if (activity != null) {
            val popup = PopupMenu(activity, fragment.binding.tvSort)
            popup.menuInflater.inflate(
                MenuRes.menu_sortby_search_test, popup.menu
            )
            popup.setOnMenuItemClickListener(SortMenuItemClickListener(this))
            popup.show()
        }
    }
}
