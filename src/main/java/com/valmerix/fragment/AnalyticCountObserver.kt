/*
 * Takes one delivery of the cached analytics counts, which may be the response object or its JSON
 * text, and passes a non-null result to AnalyticCountCallback.showCounts while the fragment is
 * attached.
 */
package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.datamodels.AnalyticCountResponse
import com.google.gson.Gson

/**
 * The cached analytics counts (offline); handles one delivery.
 */
class AnalyticCountObserver(private val fragment: AnalysisFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Removes every observer the activity has on analyticCounts, so later values are not
        // handled again.
        fragment.discussTabViewModel.analyticCounts.removeObservers(fragment.requireActivity())
        // An empty string or any other type gives null, and nothing is shown.
        val response = when (value) {
            is AnalyticCountResponse -> value
            is String -> if (value.isEmpty()) null else Gson().fromJson(value, AnalyticCountResponse::class.java)
            else -> null
        }
        if (response != null && fragment.isAdded) {
            AnalyticCountCallback.showCounts(fragment, response)
        }
    }
}
