/*
 * RxJava observer that fills a SearchContentFragment's lists from one content search and switches
 * between the result list and the error view. Each callback first checks that the fragment is
 * added and stops the shimmer. A result clears all four lists before refilling them, so nothing
 * carries over from the previous search.
 */
package com.valmerix.fragment

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.R
import com.valmerix.databinding.LoadingErrorBinding
import com.valmerix.datamodels.Content
import com.facebook.shimmer.ShimmerFrameLayout
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Content search answer: splits the results into docs and videos and shows them. Nothing found in
 * the picked category searches once more over all categories; nothing found at all shows the
 * placeholder and the enrolled courses.
 */
class SearchResultHandler(private val fragment: SearchContentFragment, private val query: String?) :
    Observer<ArrayList<Content>> {
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(results: ArrayList<Content>) {
        if (!fragment.isAdded) return
        val binding = fragment.binding
        stopShimmer()
        fragment.allContent.clear()
        fragment.docsContent.clear()
        fragment.videosContent.clear()
        fragment.displayedContent.clear()
        fragment.allContent.addAll(results)
        for (content in results) {
            // The match ignores case, so "Video" counts as a video; any other type, null included,
            // goes to docs.
            if (content.getType().equals("video", ignoreCase = true)) fragment.videosContent.add(content)
            else fragment.docsContent.add(content)
        }
        val errorView = binding.cvRetry as LoadingErrorBinding
        if (results.isEmpty()) {
            // An empty name and "0" both mean no category. With a category such as "Physics"
            // picked, a toast names it, categoryName is cleared and the same query runs again.
            if (fragment.categoryName.isNotEmpty() && fragment.categoryName != "0") {
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.search_none_in_category, fragment.categoryName), Toast.LENGTH_SHORT).show()
                fragment.categoryName = ""
                fragment.performSearch(query)
                return
            }
            errorView.rootAlias.visibility = View.VISIBLE
            errorView.loadingLayout.visibility = View.GONE
            errorView.noResultLayout.visibility = View.VISIBLE
            // The text becomes the no-results string plus the query in quotes; a null query shows
            // as 'null'.
            errorView.placeholderText.text = fragment.getString(R.string.no_results_found_for) + " '" + query + "'"
            (binding.btnOk as LinearLayout).visibility = View.VISIBLE
        } else {
            errorView.rootAlias.visibility = View.GONE
            (binding.btnOk as LinearLayout).visibility = View.GONE
            (binding.progressWheelSmall as RecyclerView).visibility = View.VISIBLE
            // displayedContent gets every result, docs and videos together.
            fragment.displayedContent.addAll(results)
        }
        fragment.contentAdapter.notifyDataSetChanged()
    }

    override fun onError(e: Throwable) {
        if (!fragment.isAdded) return
        stopShimmer()
        val errorView = fragment.binding.cvRetry as LoadingErrorBinding
        errorView.rootAlias.visibility = View.VISIBLE
        // A null message leaves the text empty; the loading and no-result layouts are not switched
        // here.
        errorView.placeholderText.text = e.message
    }

    override fun onComplete() {
        if (fragment.isAdded) stopShimmer()
    }

    private fun stopShimmer() {
        val shimmer = fragment.binding.testResultCalcylated as ShimmerFrameLayout
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
    }
}
