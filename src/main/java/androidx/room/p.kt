/*
 * Performs one of several UI actions on the object b, chosen by the integer tag a_4, which decides
 * the type b is cast to. A mismatched object throws ClassCastException when run, and tags without
 * a branch do nothing.
 */
package androidx.room

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.valmerix.activity.ExamSearchActivity
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.activity.RecommendedTestCallback
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.leaderboardgroupchat.GroupChatFragment
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.microsoft.clarity.f.M

class p(
    val b: Any,
    val a_4: Int
) : Runnable {
    override fun run() {
        // Tags 0, 8, 9, 10 and the else branch were library code that R8 merged into this class
        // (Room's LiveData invalidation, datatransport's scheduler, Material SearchView internals,
        // PayU's Bank); the served libraries run their own copies, so they are dropped here.
        when (a_4) {
            // Clears the exam list and notifies the adapter, so the search list redraws with no
            // rows.
            1 -> {
                (b as ExamSearchActivity).let {
                    it.examList.clear()
                    it.examSearchAdapter.notifyDataSetChanged()
                }
            }
            2 -> {
                val h = PracticeReviseActivity.DEFAULT_ZERO
                (b as PracticeReviseActivity).let {
                    // 8 is View.GONE, so both views stop taking layout space.
                    it.binding.cvAddExam.setVisibility(8)
                    it.binding.view2.setVisibility(8)
                }
            }
            // Reloads recommended tests for the activity's current course, passing the page number
            // as a string.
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
                    // Returns early if the user is not subscribed or the banner ad is showing (0
                    // is View.VISIBLE). The !! throws if userCacheManager is null.
                    if (!it.homeViewModel.userCacheManager!!.isSubscribed() ||
                        it.binding.llBannerAd.getVisibility() == 0
                    ) {
                        return
                    }
                    // Moves the stub back into the container at its fixed position.
                    it.binding.contentContainer.removeView(it.binding.viewStub)
                    it.bannerBinding?.layoutBanner?.setVisibility(8)
                    it.binding.viewSeparator.setVisibility(8)
                    // Index 3 makes the stub the container's fourth child. It must be removed
                    // first, because Android rejects adding a view that still has a parent.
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
                    // The card's top is relative to its parent, so the grandparent's top is added.
                    // For example, a card at 40 in a grandparent at 600 scrolls to 640.
                    val scrollY = it.binding.includePlans.plansCard.top + top
                    // The !! throws NullPointerException when the binding has no nested scroll
                    // view.
                    val scrollView = it.binding.nestedScrollView!!
                    scrollView.smoothScrollTo(0, scrollY)
                }
            }
            7 -> {
                val dialog = b as com.google.android.material.bottomsheet.BottomSheetDialog
                dialog.dismiss()
            }
            11 -> {
                // Only hands b, cast to M, to M.a.
                M.a(b as M)
            }
        }
    }
}
