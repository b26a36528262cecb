/*
 * Bundles four unrelated callback roles into one object, and each role casts the receiver to a
 * different class. As a tab strategy it labels pager tabs from a CoursePagerAdapter's titles. As
 * an Rx error function it turns failures on a HomeActivity_Depriicated request into a replacement
 * stream. As an item-click callback it uses the type code to pick the course sub-screen, the learn
 * screen or the plans screen. Only onItemClick reads type, so the other roles work only when the
 * receiver already has the class they cast to.
 */
package com.valmerix.Course

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.HomeActivity_Depriicated
import com.valmerix.callback.ItemClickCallback
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.datamodels.BlockData
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.datamodels.RecentlyViewedItem
import com.valmerix.datamodels.ViewMorePlansModel
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.valmerix.util.CommonUtil
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.TimeoutException

class CourseMultiCallback(
    private val receiver: Any,
    private val type: Int
) : TabLayoutMediator.TabConfigurationStrategy,
    Function<Throwable, ObservableSource<FeedbackResponse>>,
    ItemClickCallback,
    SynchronizationGuard.CriticalSection<Any?> {

    // --- TabLayoutMediator.TabConfigurationStrategy ---
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        (receiver as CoursePagerAdapter).apply {
            // position indexes titles directly, so the adapter must have a title for every page
            // the mediator creates or this throws.
            tab.text = titles[position]
        }
    }

    // --- Function ---
    @Suppress("UNCHECKED_CAST")
    override fun apply(err: Throwable): ObservableSource<FeedbackResponse> {
        // Every error is logged first. A TimeoutException is answered with the value from `a.f`,
        // and any other error goes to `Observable.error` unchanged.
        return with(receiver as HomeActivity_Depriicated) {
            firebaseAnalytics.logEvent("AdvertiserId_ResumeNext", null)

            // Both are streams that only fail, so they stand for a stream of any answer type.
            if (err is TimeoutException) {
                androidx.exifinterface.media.a.f("API request timed out") as ObservableSource<FeedbackResponse>
            } else {
                io.reactivex.rxjava3.core.Observable.error<FeedbackResponse>(err)
            }
        }
    }

    // --- SynchronizationGuard.CriticalSection ---
    override fun execute(): Any? {
        return null
    }

    // --- ItemClickCallback ---
    override fun onItemClick(n: Int, view: View?) {
        // Type 2 is the recently-viewed list, 3 the learn activation cards, and any other value
        // the plans screen's course filters.
        when (type) {
            2 -> (receiver as CourseSubFragment).apply {
                val bundle = Bundle()
                // The clicked index is logged as a string, e.g. n = 3 is sent as "3".
                bundle.putString("Clicked_Index", n.toString())
                firebaseAnalytics.logEvent("CourseScr_continue_learning", bundle)
                // n must be a valid index into recentlyViewedList; an out-of-range value throws
                // before any navigation.
                val item = recentlyViewedList[n] as RecentlyViewedItem
                Log.d(
                    "CourseActivity_Depricated", "initRecentlyViewedData: " +
                            (recentlyViewedList[n] as RecentlyViewedItem).contentType
                )
                // Content types t and p, in either case, open in DocViewerActivity; every other
                // type goes to ContentDisplayActivity.
                val intent = if (
                    item.contentType.equals("t", ignoreCase = true) ||
                    item.contentType.equals("p", ignoreCase = true)
                ) {
                    Intent(activity, DocViewerActivity::class.java)
                } else {
                    Intent(activity, ContentDisplayActivity::class.java)
                }
                val extras = Bundle()
                extras.putLong("conId", item.conId)
                extras.putString("contentType", item.contentType)
                extras.putString(
                    "click_src", "Course screen Recently Viewed"
                )
                extras.putString(
                    "click_src_name", "Course screen"
                )
                intent.putExtras(extras)
                startActivity(intent)

                // Tracking happens after the launch and passes the item's content type.
                CommonUtil.trackContentOpened(
                    activity, "Learn Tab Recently Viewed", item.contentType
                )

            }

            3 -> (receiver as LearnFragmentNew).apply {
                // Offline clicks stop at this check; nothing is stored, logged or opened.
                if (!CommonUtil.isNetworkAvailable(requireActivity())) {
                    com.google.android.play.core.appupdate.d.H(requireActivity())
                } else if (isAdded) {
                    if (n != -1) {
                        // The card's prefKey is stored as true first, so it is recorded whichever
                        // path the click takes next.
                        androidx.privacysandbox.ads.adservices.java.internal.a.e(this)
                            .putBoolean((activationItems[n] as BlockData.LearnCardItem).prefKey, true)
                            .apply()

                        val bundle = Bundle()

                        bundle.putString(
                            "catName",
                            viewModel.catNameEnrolled
                        )

                        viewModel.firebaseAnalytics.logEvent("LearnScr_getStarted_click", bundle)
                        // Cards with no link, or a link that does not contain studyhub.example, go
                        // through onCardTypeClicked; only links containing it are deep-linked.
                        if ((activationItems[n] as BlockData.LearnCardItem).link
                                .isNullOrEmpty() || !(activationItems[n] as BlockData.LearnCardItem).link
                                .contains("studyhub.example")
                        ) {
                            // Types 7 and 8 are skipped here, so such cards without a matching
                            // link only get their flag saved and an event logged.
                            if ((activationItems[n] as BlockData.LearnCardItem).type
                                    .toInt() != 7 && (activationItems[n] as BlockData.LearnCardItem).type
                                    .toInt() != 8
                            ) {
                                onCardTypeClicked(
                                    (activationItems[n] as BlockData.LearnCardItem).type.toInt(), n
                                )
                            }

                        } else {
                            viewModel.firebaseAnalytics.logEvent(
                                "LearnScr_getStarted_CatSpefc_doc_click",
                                null
                            )
                            // The link is handed to the shared deep-link handler with Learn as the
                            // source.
                            CommonUtil.handleDeepLink(
                                Uri.parse((activationItems[n] as BlockData.LearnCardItem).link),
                                requireActivity(), "Learn"
                            )

                            // Move the opened card to the second-to-last position
                            val learnCardItem = (activationItems[n] as BlockData.LearnCardItem)
                            // With 5 cards and n = 1, removal leaves 4 and add(3) puts the card at
                            // index 3 of 5. A single card is put back at index 0.
                            activationItems.removeAt(n)
                            activationItems.add(maxOf(activationItems.size - 1, 0), learnCardItem)
                            // The whole list is redrawn because the removal and the insertion both
                            // shift positions.
                            adapter!!.notifyDataSetChanged()
                            // A copy is taken before the coroutine starts, so the IO work reads a
                            // snapshot that later edits to activationItems cannot change.
                            val itemsList = ArrayList(this.activationItems)
                            CoroutineScope(Dispatchers.IO).launch {
                                learnListSync(itemsList)
                            }
                        }

                    }
                } else return
            }

            else -> (receiver as PlansPurchaseFragment).apply {
                // An index of -1 is ignored.
                if (n != -1) {
                    firebaseAnalytics!!.logEvent("Sub_include_courses_crs_click", null)
                    // bundleMode picks the handler, but both receive the bundleId of filter n
                    // converted to Int.
                    if (viewModel.bundleMode) {
                        onBundleSelected(
                            (viewModel.courseFilters!![n] as ViewMorePlansModel.Filterforcourse).bundleId.toInt()
                        )
                    } else {
                        onCourseFilterSelected(
                            (viewModel.courseFilters!![n] as ViewMorePlansModel.Filterforcourse).bundleId.toInt()
                        )
                    }
                    // selectedPosition is set after the handler runs, and then every row is
                    // rebound.
                    coursesAdapter!!.selectedPosition = n
                    coursesAdapter!!.notifyDataSetChanged()
                }
            }
        }
    }
}
