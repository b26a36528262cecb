/*
 * Receives RxJava results for two screens, chosen by kind. Kind 0 handles a page of courses for
 * JoinNewCourseActivity. It clears the loading flag and loader, resets the list on the first page,
 * appends visible courses and refreshes the adapter; an error shows the error layout instead. Any
 * other kind runs UserCurrencySymbolTask on the currency model in a coroutine and ignores errors.
 */
package com.valmerix.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.valmerix.datamodels.JoinCourseResponse
import com.valmerix.datamodels.UserCurrencySymbolModel
import com.valmerix.home.HomeActivity
import com.valmerix.home.UserCurrencySymbolTask
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResponseObserver(
    @JvmField val activity: AppCompatActivity,
    @JvmField val kind: Int
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(o: Any) {
        if (kind == 0) {
            val v = o as JoinCourseResponse
            Gson().toJson(v)
            val act = activity as JoinNewCourseActivity
            act.isLoading = false
            act.binding.loaderLayout.loaderContainer.visibility = View.GONE
            // isLastPage is taken from each response, so it reflects only the latest page.
            act.isLastPage = v.isLastPage()
            // Page index 0 means a fresh load, so this page replaces earlier courses, while later
            // pages append to the list.
            if (act.pageIndex == 0) act.courseList.clear()
            act.binding.emptyView.visibility = View.GONE
            act.binding.errorLayout.errorContainer.visibility = View.GONE
            // The adapter is always refreshed; the empty view shows again when no course remains.
            if (v.courses().size != 0) {
                for (u in v.courses()) {
                    // Courses whose isVisible() is false are skipped, so a page of only hidden
                    // courses adds nothing.
                    if (u.isVisible()) {
                        act.courseList.add(u)
                    }
                }
            }
            act.courseAdapter.items = act.courseList
            act.courseAdapter.notifyDataSetChanged()
            if (act.courseList.isEmpty()) act.binding.emptyView.visibility = View.VISIBLE
        } else {
            val n = o as UserCurrencySymbolModel
            // The task runs in a new CoroutineScope on Dispatchers.Default, off the thread that
            // delivered onNext.
            CoroutineScope(kotlinx.coroutines.Dispatchers.Default).launch(
                block = UserCurrencySymbolTask(n, activity as HomeActivity, null)
            )
        }
    }

    override fun onError(e: Throwable) {
        if (kind == 0) {
            val act = activity as JoinNewCourseActivity
            act.isLoading = false
            act.binding.loaderLayout.loaderContainer.visibility = View.GONE
            act.binding.errorLayout.errorContainer.visibility = View.VISIBLE
        }
    }

    override fun onComplete() {
    }

    private fun trackDisposable(d: Disposable) {}
    private fun logError(e: Throwable) {}
    private fun releaseResources() {}
    private fun clearState() {}
}
