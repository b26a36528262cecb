/*
 * LiveData observer that turns the emitted value into a list and routes it by kind. A list passes
 * through, a Retrofit Response gives its body if that is a list, and a non-empty string is parsed
 * as Test JSON; anything else gives null. Kind 3 goes to a LeaderboardFragment, and every other
 * kind goes to an AnalysisFragment.
 */
package com.valmerix.fragment

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.valmerix.datamodels.Test
import com.valmerix.datamodels.TestSummary
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmerix.leaderboardgroupchat.LeaderboardFragment
import retrofit2.Response

/**
 * Test lists for two screens. Kind 0: the cached attempted tests of the analysis tab, drawn as
 * charts. Kind 3: the class's tests on the leaderboard, offered once for picking one test's
 * details.
 */
class TestListObserver(private val target: Fragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val list = when (value) {
            is ArrayList<*> -> value
            is Response<*> -> value.body() as? ArrayList<*>
            is String -> if (value.isEmpty()) null else Gson().fromJson<ArrayList<Test>>(value, object : TypeToken<ArrayList<Test>>() {}.type)
            else -> null
        }
        when (kind) {
            3 -> {
                val fragment = target as LeaderboardFragment
                // The observer is removed before any check, so the picker opens at most once per
                // registration, even when the list is null.
                fragment.viewModel.testListLiveData.removeObserver(this)
                if (list == null || !fragment.isAdded) return
                @Suppress("UNCHECKED_CAST")
                fragment.testList = list as ArrayList<TestSummary>
                val names = fragment.testList.map { it.getTestName() }.toTypedArray()
                fragment.dialog = AlertDialog.Builder(fragment.requireActivity())
                    .setItems(names) { _, which -> fragment.onItemClick(which, null) }
                    .create()
                fragment.dialog.show()
            }
            else -> {
                val fragment = target as AnalysisFragment
                // With an activity, every observer that activity owns on testResults is removed;
                // otherwise only this one is.
                fragment.activity?.let { fragment.discussTabViewModel.testResults.removeObservers(it) } ?: fragment.discussTabViewModel.testResults.removeObserver(this)
                if (fragment.isAdded) AnalysisFragment.updateTestCharts(fragment, list)
            }
        }
    }
}
