package com.valmerix.activity

import androidx.lifecycle.Observer
import com.valmerix.datamodels.CategoryResponse
import com.valmerix.viewmodels.DiscussTabViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Shows the explore categories from the response when there is no previous call date or
 * the last call was less than six hours ago; otherwise fetches them again.
 */
class SearchCategoryObserver(val activity: SearchActivity, val viewModel: DiscussTabViewModel) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val response = data as CategoryResponse?
        viewModel.categories.removeObservers(activity)
        if (response != null) {
            val preCallDate = activity.prefs!!.getString("EXPLORESCREENCATEGORY_API_CALL_DATE", "").toString()
            if (preCallDate.length != 0) {
                // The stored date must match "yyyy-MM-dd HH:mm", or parse throws ParseException.
                val postCallDate = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).parse(preCallDate)
                // toHours truncates. For example, a call stored at 10:00 still shows at 15:59 (5
                // hours), but refetches from 16:00 (6 hours).
                if (TimeUnit.MILLISECONDS.toHours(Date().time - postCallDate.time) < 6L) {
                    SearchActivity.showCategories(activity, response)
                    return
                }
            } else {
                SearchActivity.showCategories(activity, response)
                return
            }
        }
        // A null response also leads here and triggers a fresh fetch.
        activity.fetchCategories()
    }
}
