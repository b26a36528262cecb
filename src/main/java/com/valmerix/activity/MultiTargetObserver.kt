/*
 * Routes RxJava events to a target chosen by kind: 0 replaces a
 * SubscriptionPaymentActivity_Depricated's subscription list and redraws it, 1 lays out the
 * included-courses section of a LearnFragment, and any other kind posts a CommonResponse to a
 * MyActivityViewModel's resultLiveData. The disposable from onSubscribe is kept so kind 1 can end
 * the subscription once the fragment has no view. onError and onComplete do nothing for any kind,
 * so a failed request leaves every target as it was.
 */
package com.valmerix.activity

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.DrawableIds
import com.valmerix.adapter.IncludedCoursesListAdapter
import com.valmerix.datamodels.IncludedCoursesResponse
import com.valmerix.datamodels.SubscriptionListResponse
import com.valmerix.fragment.LearnFragment
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.viewmodels.MyActivityViewModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

class MultiTargetObserver(val target: Any, val kind: Int) : Observer<Any> {

    /**
     * Set in onSubscribe, which RxJava calls before any onNext, so it is available when kind 1
     * reads it.
     */
    private var disposable: Disposable? = null

    override fun onSubscribe(disposable: Disposable) {
        this.disposable = disposable
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    override fun onNext(o: Any) {
        when (kind) {
            0 -> {
                val response = o as SubscriptionListResponse
                val subscriptionPaymentActivity_Depricated = target as SubscriptionPaymentActivity_Depricated
                // Clearing before addAll makes the list hold only the latest response; the same
                // list instance is then handed to setupSubscriptions.
                subscriptionPaymentActivity_Depricated.subscriptionList.clear()
                subscriptionPaymentActivity_Depricated.subscriptionList.addAll(response.subscriptions)
                subscriptionPaymentActivity_Depricated.setupSubscriptions(subscriptionPaymentActivity_Depricated.subscriptionList)
            }
            1 -> {
                val response = o as IncludedCoursesResponse
                val fragment = target as LearnFragment
                // Without a view the binding is not touched; disposing stops further emissions
                // from reaching this observer.
                if (fragment.view == null) {
                    this.disposable?.dispose()
                    return
                }
                if (response.courses.size != 0) {
                    // The count drives the headline: 1 course gives "Unlock 1 course for …", 4
                    // courses give "Unlock 4+ courses for …".
                    fragment.includedCoursesCount = response.courses.size
                    fragment.includedCourses = response.courses
                    val count = fragment.includedCoursesCount
                    if (count == 1) {
                        fragment.binding.includedCoursesLayout.tvUnlockCourses.setText("Unlock 1 course for " + fragment.categoryName + " with one plan")
                    } else {
                        fragment.binding.includedCoursesLayout.tvUnlockCourses.setText("Unlock " + count + "+ courses for " + fragment.categoryName + " with one plan")
                    }
                    val list = response.courses
                    // More than five courses use a vertical three-column grid showing at most
                    // nine; five or fewer use a two-row horizontal grid with
                    // IncludedCoursesListAdapter. For example, 12 courses show 9 with "View 3
                    // more" and a down arrow, while 7 courses show all 7 with the view-more row
                    // hidden.
                    if (list.size > 5) {
                        val i = if (list.size <= 9) {
                            fragment.binding.includedCoursesLayout.llViewMore.visibility = View.GONE
                            list.size
                        } else {
                            val size = list.size - 9
                            fragment.binding.includedCoursesLayout.tvViewMore.setText("View $size more")
                            fragment.binding.includedCoursesLayout.tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                                0,
                                0,
                                DrawableIds.ic_keyboard_arrow_down_10dp,
                                0
                            )
                            fragment.binding.includedCoursesLayout.llViewMore.visibility = View.VISIBLE
                            9
                        }
                        val incrementHeaderList = androidx.compose.animation.core.M(4, fragment, list)
                        fragment.includedCoursesAdapter = fragment.IncludedCoursesAdapter(list, incrementHeaderList)
                        // noOfItems carries the cap of nine chosen above to the adapter.
                        fragment.includedCoursesAdapter.noOfItems = i
                        fragment.getActivity()
                        val manager = GridLayoutManager(fragment.requireContext(), 3)
                        val recyclerView = fragment.binding.includedCoursesLayout.rvIncludedCourses
                        recyclerView.setLayoutManager(manager)
                        recyclerView.setAdapter(fragment.includedCoursesAdapter)
                    } else {
                        fragment.getActivity()
                        // With HORIZONTAL orientation the span count of 2 means two rows, filled
                        // column by column.
                        val manager2 = GridLayoutManager(fragment.requireContext(), 2, RecyclerView.HORIZONTAL, false)
                        val recyclerView3 = fragment.binding.includedCoursesLayout.rvIncludedCourses
                        recyclerView3.setLayoutManager(manager2)
                        val recyclerView4 = fragment.binding.includedCoursesLayout.rvIncludedCourses
                        val activity = fragment.getActivity()
                        val clickListener = androidx.compose.material.ripple.m()
                        clickListener.b = fragment
                        clickListener.a = list
                        recyclerView4.setAdapter(IncludedCoursesListAdapter(activity, clickListener, list))
                    }
                } else {
                    // An empty course list hides the whole included-courses block and sets none of
                    // the fields above.
                    fragment.binding.includedCoursesLayout.clIncludedCourses.visibility = View.GONE
                }
            }
            else -> {
                (target as MyActivityViewModel).resultLiveData.setValue(o as CommonResponse)
            }
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    override fun onComplete() {
        when (kind) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }
}
