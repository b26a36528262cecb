package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.model.UserProfileAnalysisV2Response
import com.valmerix.util.CommonUtil
import com.google.gson.Gson
import retrofit2.Response

/**
 * The profile analysis from the server: it is kept under UserProfile_Analysis_v2 for offline use,
 * shown, and its attempted tests loaded.
 */
class LiveDataObserver(private val fragment: AnalysisFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val data = when (value) {
            is UserProfileAnalysisV2Response -> value
            is Response<*> -> value.body() as UserProfileAnalysisV2Response?
            else -> null
        } ?: return
        if (!fragment.isAdded) return
        CommonUtil.saveString(fragment.requireActivity(), "UserProfile_Analysis_v2", Gson().toJson(data))
        AnalysisFragment.handleAnalysisResponse(fragment, data)
        AnalysisFragment.loadTestAttemptedData(fragment, data)
        // A picked course or period keeps its own figures: they are loaded again, as picking it does.
        if (fragment.selectedCourseId != "0" || fragment.selectedDays != 0) fragment.loadCourseStats(fragment.selectedDays, fragment.selectedCourseId)
    }
}
