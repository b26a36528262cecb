package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.datamodels.CategoryResponse
import com.valmerix.viewmodels.DiscussTabViewModel
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Shows the cached explore categories while they are less than 6 hours old; older or missing data
 * is fetched again. The cache may hold the response or its JSON.
 */
class CachedCategoriesObserver(
    private val fragment: AllCoursesFragment,
    private val viewModel: DiscussTabViewModel
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        viewModel.cachedResponse.removeObservers(fragment.viewLifecycleOwner)
        val response = when (value) {
            is CategoryResponse -> value
            is String -> if (value.isEmpty()) null else Gson().fromJson(value, CategoryResponse::class.java)
            else -> null
        }
        if (response != null) {
            val callTime = fragment.prefs.getString("EXPLORESCREENCATEGORY_API_CALL_DATE", "").orEmpty()
            if (callTime.isNotEmpty()) {
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(callTime)
                if (date != null && TimeUnit.MILLISECONDS.toHours(Date().time - date.time) < 6) {
                    AllCoursesFragment.bindExploreCategories(fragment, response)
                    return
                }
            }
        }
        fragment.fetchExploreCategories()
    }
}
