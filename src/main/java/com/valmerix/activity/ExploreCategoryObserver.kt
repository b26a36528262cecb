/*
 * Decides whether a delivered category response is recent enough to show, or whether it must be
 * fetched again. It removes every observer of exploreCategoryData on the first delivery, so it
 * acts only once. Non-null data is shown when no fetch time is stored or when that time is under 6
 * hours old; otherwise fetchExploreCategories runs for the category.
 */
package com.valmerix.activity

import androidx.lifecycle.Observer
import com.valmerix.datamodels.CategoryResponse
import com.valmerix.viewmodels.DiscussTabViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class ExploreCategoryObserver(
    private val activity: JoinNewCourseActivity,
    private val viewModel: DiscussTabViewModel,
    private val categoryName: String
) : Observer<CategoryResponse?> {
    override fun onChanged(t: CategoryResponse?) {
        viewModel.exploreCategoryData.removeObservers(activity)
        if (t != null) {
            val ctime: String = activity.sharedPreferences.getString("EXPLORESCREENCATEGORY_API_CALL_DATE", "").toString()
            // An empty stored time, including one that was never saved, counts as recent, and the
            // data is shown without an age check.
            if (ctime.length == 0) {
                activity.showExploreCategories(t)
                return
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
                val date = sdf.parse(ctime)
                val mills = Date().time - date.time
                // toHours truncates, so an age of 5 h 59 min counts as 5 and the data is shown,
                // while exactly 6 h triggers a refetch. A stored time in another format makes
                // parse throw.
                val diffHours = TimeUnit.MILLISECONDS.toHours(mills)

                // Data fetched less than 6 hours ago is still used
                if (diffHours < 6) {
                    activity.showExploreCategories(t)
                    return
                }
            }
        }
        activity.fetchExploreCategories(categoryName)
    }
}
