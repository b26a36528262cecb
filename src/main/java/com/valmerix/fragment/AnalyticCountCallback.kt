/*
 * Callback that, on success, saves the analytics counts as JSON and then writes learning minutes,
 * docs read and tests attempted into the fragment's views. showCounts lives in the companion, so
 * it needs only a fragment and a response, not a callback instance.
 */
package com.valmerix.fragment

import android.app.Activity
import com.valmerix.datamodels.AnalyticCountResponse
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.CommonUtil
import com.google.gson.Gson

/**
 * Learning, docs and tests counts of the analysis tab; the answer is also kept under
 * GetUserAnalyticsCounts for offline use.
 */
class AnalyticCountCallback(
    private val fragment: AnalysisFragment,
    activity: Activity,
    params: String
) : ResponseResolver<AnalyticCountResponse>(activity, "GetUserAnalyticsCounts", params) {
    override fun success(response: AnalyticCountResponse) {
        // Returns before requireActivity, which throws when the fragment is detached.
        if (!fragment.isAdded) return
        CommonUtil.saveString(fragment.requireActivity(), "GetUserAnalyticsCounts", Gson().toJson(response))
        showCounts(fragment, response)
    }

    companion object {
        @JvmStatic
        fun showCounts(fragment: AnalysisFragment, response: AnalyticCountResponse) {
            // A missing or non-numeric learning time becomes 0: "45" shows "45m", while null or
            // "abc" shows "0m".
            val minutes = response.getLearningTime()?.toLongOrNull() ?: 0L
            fragment.learningMinutes = minutes
            fragment.binding.tvLearningTime.text = "${minutes}m"
            // Null counts show as 0.
            fragment.binding.tvDocTime.text = (response.getDocRead() ?: 0).toString()
            fragment.binding.tvTestAttempt.text = (response.getTestAttempted() ?: 0).toString()
        }
    }
}
