package androidx.compose.animation.core

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valmerix.callback.ItemClickListener
import com.valmerix.datamodels.Course
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.SearchContentFragment
import com.valmerix.fragment.SearchTestFragment
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil

/**
 * Holds the app's outlined code (an R8 lambda group parked under this library name). kind picks
 * the list the tap came from: 4 the included courses of the learn screen (data is the course
 * list), 5 and 6 the category filter sheets of content and test search (data is the sheet).
 */
class M(@JvmField val kind: Int, @JvmField val target: Any, @JvmField val data: Any) : ItemClickListener {

    override fun onItemClick(position: Int, view: View?) {
        when (kind) {
            4 -> {
                val fragment = target as LearnFragment
                val activity = fragment.requireActivity()
                if (!CommonUtil.isNetworkAvailable(activity)) {
                    com.google.android.play.core.appupdate.d.H(activity)
                    return
                }
                @Suppress("UNCHECKED_CAST")
                val courses = data as List<Course>
                if (position > -1 && position < courses.size) {
                    CourseNavigationUtil.openCourse(activity, courses[position].getCourseId())
                }
            }
            5 -> {
                // The picked category narrows the content search, which runs again.
                val fragment = target as SearchContentFragment
                val categories = fragment.categoryFilterList!!
                fragment.categoryName = categories[position].getCatName()
                fragment.binding.tvDownload.text = fragment.categoryName
                fragment.performSearch(fragment.searchQuery)
                (data as BottomSheetDialog).dismiss()
            }
            else -> {
                // Kind 6: the picked category narrows the test search, which runs again.
                val fragment = target as SearchTestFragment
                val categories = fragment.categoryFilterList!!
                fragment.catName = categories[position].getName()
                fragment.binding.tvCategoryFilter.text = fragment.catName
                fragment.searchTests(fragment.query)
                (data as BottomSheetDialog).dismiss()
            }
        }
    }
}
