/*
 * One RxJava observer class serves two unrelated streams, switched by the action code. With action
 * 0 the target is an UnAttemptedTestFragment fed pages of tests; otherwise it is a
 * MyActivityViewModel whose resultData receives each ResultModel. For the fragment, each page is
 * merged into attemptedTests, sorted with AttemptedTestComparator and used to size the adapter,
 * while errors only hide the shimmer and may show the empty state. onSubscribe and onComplete do
 * nothing for either action.
 */
package com.valmerix.fragment

import android.view.View
import com.valmerix.datamodels.ResultModel
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.viewmodels.MyActivityViewModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections

/**
 * T must match the action, because onNext casts each item: CommonResponse for action 0,
 * ResultModel for any other code.
 */
class UnAttemptedTestObserver<T : Any>(r: Any?, action: Int) : Observer<T> {

    private var target: Any? = r
    private var action: Int = action

    override fun onSubscribe(e: Disposable) {
        when(action) {
            0 -> {
            }
            else -> {
            }
        }
    }

    override fun onNext(e: T) {
        when(action) {
            0 -> {
                val response = e as CommonResponse?
                val fragment = target as UnAttemptedTestFragment
                // The shimmer is hidden on every emission, including a null response.
                fragment.binding.lrShimmerLayout.visibility = View.GONE
                if (response != null) {
                    // canLoadMore is copied before isAdded is checked, so it updates even while
                    // the fragment is detached.
                    fragment.canLoadMore = response.loadMore
                    if (response.test != null && fragment.isAdded) {
                        if (response.test.size != 0) {
                            // Page 0 replaces the list and later pages append to it; the whole
                            // list is re-sorted after each page.
                            if (fragment.pageNumber == 0) {
                                fragment.attemptedTests.clear()
                            }
                            fragment.attemptedTests.addAll(response.test)
                            val comparator = AttemptedTestComparator()
                            Collections.sort(fragment.attemptedTests, comparator)
                            // Only page 0 sets the visible count. Example: 10 tests give
                            // visibleCount 7 and leave viewAll as it is, while 5 tests give 5 and
                            // hide viewAll. Later pages grow the list but leave the count
                            // unchanged.
                            if (fragment.attemptedTests.size > 7 && fragment.pageNumber == 0) {
                                fragment.attemptedTestAdapter.visibleCount = 7
                            } else if (fragment.pageNumber == 0) {
                                fragment.attemptedTestAdapter.visibleCount = fragment.attemptedTests.size
                                fragment.binding.viewAll.visibility = View.GONE
                            }
                            fragment.updateHeaderVisibility()
                        } else if (fragment.pageNumber == 0 || fragment.attemptedTests.isEmpty()) {
                            // An empty test list shows the empty state on the first page, or when
                            // no earlier page loaded tests.
                            fragment.showEmptyState(true)
                        }
                    }
                }
            }
            else -> {
                // Any action other than 0 passes the result, possibly null, to
                // resultData.setValue, which LiveData allows only on the main thread.
                val r = e as ResultModel?
                (target as MyActivityViewModel).resultData.setValue(r)
            }
        }
    }

    override fun onError(e: Throwable) {
        when(action) {
            0 -> {
                val fragment = target as UnAttemptedTestFragment
                fragment.binding.lrShimmerLayout.visibility = View.GONE
                // An error keeps tests from earlier pages on screen; the empty state appears only
                // while the fragment is attached and nothing has loaded.
                if (fragment.isAdded && fragment.attemptedTests.isEmpty()) {
                    fragment.showEmptyState(true)
                }
            }
            else -> {
            }
        }
    }

    override fun onComplete() {
        when(action) {
            0 -> {
            }
            else -> {
            }
        }
    }
}
