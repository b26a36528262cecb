package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.datamodels.LearningTimeResponse
import retrofit2.Response

/**
 * The user's total learning time for the analysis tab: the learning stats' seconds (a String) or a
 * LearningTimeResponse.
 */
class UserLiveDataObserver(private val fragment: AnalysisFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val time = when (value) {
            is LearningTimeResponse -> value
            is String -> LearningTimeResponse(value)
            is Response<*> -> value.body() as LearningTimeResponse?
            else -> null
        } ?: return
        // A picked course or period shows its own learning time (CourseStatsCallback).
        if (fragment.isAdded && fragment.selectedCourseId == "0" && fragment.selectedDays == 0) AnalysisFragment.updateLearningTime(fragment, time)
    }
}
