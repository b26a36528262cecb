/*
 * Watches a RecyclerView in HeaderSingleViewActivity: downward scrolls refresh the activity's
 * scrollTracker header, footer and layout, and when scrolling stops with the activity's scrollView
 * at its very bottom it starts loading the next page. The loadTriggered flag is set here before
 * the load call, so later idle events start no other load while it stays true.
 */
package com.valmerix.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HeaderScrollListener(val activity: HeaderSingleViewActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only positive dy triggers the refreshes; upward scrolls and dy of zero are ignored.
        if (dy > 0) {
            activity.scrollTracker.refreshHeader()
            activity.scrollTracker.refreshFooter()
            activity.scrollTracker.refreshLayout()
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            try {
                // diff is the farthest the scroll view can scroll: with a child 2400 px tall in a
                // view 1800 px tall it is 600, so a load starts only when scrollY is exactly 600.
                val diff = activity.binding.scrollView.getChildAt(0).height - activity.binding.scrollView.height
                if (activity.binding.scrollView.scrollY == diff && activity.canLoadMore && !activity.loadTriggered) {
                    activity.binding.loadMoreView.visibility = View.GONE
                    activity.loadTriggered = true
                    // A null or empty subCourses throws here; the catch prints it, and
                    // loadTriggered is already true by then.
                    activity.subCourseId = activity.subCourses!![activity.subCourses!!.size - 1].subCourseId
                    activity.binding.progressBar.visibility = View.VISIBLE

                    // contentType is matched ignoring case; any other value calls no loader, while
                    // the progress bar has already been made visible.
                    when {
                        activity.contentType.equals("DOC", ignoreCase = true) -> {
                            activity.loadDocs(activity.sortOrder)
                        }

                        activity.contentType.equals("DOCVIDEO", ignoreCase = true) -> {
                            activity.loadDocVideos(activity.sortOrder)
                        }

                        activity.contentType.equals("VIDEO", ignoreCase = true) -> {
                            activity.loadVideos(activity.sortOrder)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
