/*
 * RxJava observer for the search-all call of a SearchCourseFragment. Each result or error first
 * restores touches and hides the progress bar. A result is then parsed from the JSON object and
 * copied into the fragment's content and test lists, and each section is hidden when its list is
 * empty.
 */
package com.valmerix.fragment

import android.view.View
import android.view.WindowManager
import com.valmerix.datamodels.SearchContent
import com.valmerix.datamodels.Test
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Search-all answer: the matching contents and tests fill their sections. Touches blocked while
 * loading are allowed again in every case.
 */
class SearchAllObserver(
    private val fragment: SearchCourseFragment,
    private val selectedCategory: String?,
    private val query: String?
) : Observer<JsonObject> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(response: JsonObject) {
        // Runs before the binding and isAdded checks, so the window accepts touches again even
        // when the view is gone.
        finishLoading()
        val binding = fragment.binding ?: return
        if (!fragment.isAdded) return
        val gson = Gson()
        // A missing or non-array "contents" yields an empty list instead of a parse error; "tests"
        // is handled the same way.
        val contents: ArrayList<SearchContent> = if (response.has("contents") && response.get("contents").isJsonArray)
            gson.fromJson(response.get("contents"), object : TypeToken<ArrayList<SearchContent>>() {}.type)
        else ArrayList()
        val tests: ArrayList<Test> = if (response.has("tests") && response.get("tests").isJsonArray)
            gson.fromJson(response.get("tests"), object : TypeToken<ArrayList<Test>>() {}.type)
        else ArrayList()
        // Either list may be null; it is then skipped, and the adapter calls are null-safe too.
        fragment.studyPackageList?.let {
            it.clear()
            it.addAll(contents)
        }
        fragment.studyPackagesAdapter?.notifyDataSetChanged()
        binding.llSearchContent.visibility = if (contents.isEmpty()) View.GONE else View.VISIBLE
        fragment.testList?.let {
            it.clear()
            it.addAll(tests)
        }
        fragment.testsAdapter?.notifyDataSetChanged()
        binding.llSearchTest.visibility = if (tests.isEmpty()) View.GONE else View.VISIBLE
        // Nothing in the picked category: search again across all categories.
        if (contents.isEmpty() && tests.isEmpty() && !selectedCategory.isNullOrEmpty()) {
            SearchCourseFragment.searchAll(fragment, query, "")
        }
    }

    override fun onError(e: Throwable) {
        finishLoading()
        // Errors are only logged; both sections keep whatever they showed before.
        fragment.analytics.logEvent("Srch_All", null)
    }

    override fun onComplete() {}

    private fun finishLoading() {
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        fragment.binding?.pbDoc?.visibility = View.GONE
    }
}
