package androidx.room

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.Q
import com.valmerix.activity.ExamSearchActivity
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.activity.RecommendedTestCallback
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.leaderboardgroupchat.GroupChatFragment
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.google.android.material.search.SearchView
import com.microsoft.clarity.f.M
import com.payu.custombrowser.Bank

class p(
    val b: Any,
    val a_4: Int
) : Runnable {
    override fun run() {
        when (a_4) {
            0 -> {
                val liveData = b as r<*>
                val hasActiveObservers = liveData.hasActiveObservers()
                // compareAndSet runs first, so f is set even without active observers. Only the
                // first invalidation since the last compute schedules a refresh, so repeated
                // invalidations collapse into one.
                if (liveData.f.compareAndSet(false, true) && hasActiveObservers) {
                    // c selects which of the two executors runs the refresh.
                    val executor = if (liveData.c) {
                        liveData.a.c_3
                    } else {
                        liveData.a.b
                    }
                    executor.execute(liveData.i)
                }
            }
            1 -> {
                (b as ExamSearchActivity).let {
                    it.examList.clear()
                    it.examSearchAdapter.f()
                }
            }
            2 -> {
                val h = PracticeReviseActivity.DEFAULT_ZERO
                (b as PracticeReviseActivity).let {
                    it.binding.overlayContent.setVisibility(8)
                    it.binding.overlayBackground.setVisibility(8)
                }
            }
            3 -> {
                (b as RecommendedTestCallback).activity.let { recommendedTestActivity ->
                    recommendedTestActivity.loadRecommendedTests(
                        recommendedTestActivity.courseId,
                        recommendedTestActivity.pageNumber.toString()
                    )
                }
            }
            4 -> {
                (b as LearnFragmentNew).let {
                    (it.binding.layoutHeader.clHeader as ConstraintLayout).setVisibility(8)
                    // Stops when the user is not subscribed or the banner is visible (0). The !!
                    // throws if the cache manager is null.
                    if (!it.homeViewModel.getUserCacheManager()!!.isSubscribed() ||
                        it.binding.llBannerAd.getVisibility() == 0
                    ) {
                        return
                    }
                    // Moves the stub back into the container at its fixed position.
                    it.binding.contentContainer.removeView(it.binding.viewStub)
                    it.bannerBinding?.layoutBanner?.setVisibility(8)
                    it.binding.viewSeparator.setVisibility(8)
                    // Index 3 must not exceed the child count after the removal, or addView
                    // throws.
                    it.binding.contentContainer.addView(it.binding.viewStub, 3)
                }
            }
            5 -> {
                (b as GroupChatFragment).loadMessages()
            }
            6 -> {
                (b as PlansPurchaseFragment).let {
                    val parent = it.binding.includePlans.plansCard.parent.parent as View
                    val top = parent.top
                    // The card's offset plus the grandparent's top. For example, a card top of 40
                    // and a grandparent top of 600 give 640.
                    val scrollY = it.binding.includePlans.plansCard.top + top
                    // Throws if the scroll view binding is null.
                    val scrollView = it.binding.nestedScrollView!!
                    scrollView.v(scrollY)
                }
            }
            7 -> {
                val dialog = b as com.google.android.material.bottomsheet.h
                dialog.dismiss()
            }
            8 -> {
                (b as com.google.android.datatransport.runtime.scheduling.jobscheduling.k).let {
                    it.d.b(androidx.compose.ui.graphics.colorspace.p(it, 10))
                }
            }
            9 -> {
                val searchView = b as SearchView
                val editText = searchView.j
                editText.clearFocus()
                searchView.t_2?.requestFocus()
                // Mirrors the show path: when a controller exists it is used, and the input
                // manager is not called.
                if (searchView.z) {
                    val controller = Q.j(editText)
                    if (controller != null) {
                        controller.a.a()
                        return
                    }
                }
                // Does nothing if the service is unavailable.
                ContextCompat.getSystemService(
                    editText.context,
                    InputMethodManager::class.java
                )?.hideSoftInputFromWindow(editText.windowToken, 0)
            }
            10 -> {
                val transition = b as com.google.android.material.search.m
                val set = transition.d(true)
                // The listener is attached before start so it receives the start callback.
                set.addListener(com.google.android.material.search.i(transition))
                set.start()
            }
            11 -> {
                M.a(b as M)
            }
            else -> {
                Bank.C(b as Bank)
            }
        }
    }
}
