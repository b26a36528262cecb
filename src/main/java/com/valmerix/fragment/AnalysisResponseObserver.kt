package com.valmerix.fragment

import androidx.lifecycle.Observer
import com.valmerix.util.CommonUtil
import com.google.gson.Gson
import retrofit2.Response

/**
 * The attempted tests' results for the accuracy and percentile charts; kept under Test_AllResult
 * for offline use.
 */
class AnalysisResponseObserver(private val fragment: AnalysisFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val list = when (value) {
            is ArrayList<*> -> value
            is Response<*> -> value.body() as? ArrayList<*>
            else -> null
        }
        if (!fragment.isAdded) return
        if (list != null) {
            CommonUtil.saveString(fragment.requireActivity(), "Test_AllResult", Gson().toJson(list))
        }
        AnalysisFragment.updateTestCharts(fragment, list)
    }
}
