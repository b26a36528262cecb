/*
 * Maps simple view clicks to screen actions with the same index-switch scheme as
 * DialogClickHandler. The index given at construction picks a branch in onClick, which casts host
 * to the one type that branch works on. There is no extra payload, so each branch works from the
 * host's fields, view model or binding, and branch 9 also uses the clicked view. An index paired
 * with the wrong host type surfaces as ClassCastException on the first click.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.CategoryCourseActivity
import com.valmerix.activity.HomeActivity_Depriicated
import com.valmerix.activity.NotificationActivity
import com.valmerix.activity.OfflineContentActivity
import com.valmerix.activity.RecommendedTestActivity
import com.valmerix.fragment.AllCoursesFragment
import com.valmerix.fragment.CourseSubFragment.SubFragmentRefreshListener
import com.valmerix.fragment.TestFragment
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.payment.ui.PaymentOtherOptionActivity
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.google.android.material.search.SearchView

/**
 * Indexes 0 to 13 have their own branches; any other index treats host as a SearchView and clears
 * its focus.
 */
class ViewClickHandler(
    private val index: Int,
    private val host: Any,
) : View.OnClickListener {

    /** Some screens hand the host first. */
    constructor(host: Any, index: Int) : this(index, host)

    override fun onClick(v: View?) {
        when (index) {
            0 -> {
                (host as SubCourseActivity).apply {
                    // With no network the payment screen is not opened; the activity is passed to
                    // com.google.android.play.core.appupdate.d.H instead.
                    if (!CommonUtil.isNetworkAvailable(getActivity())) {
                        com.google.android.play.core.appupdate.d.H(getActivity())
                    } else {
                        CommonUtil.logFeatureClick(getActivity(), "Dynamic Test")
                        // courseId here comes from getViewModel().courseId, while
                        // DialogClickHandler's branch 1 sends mainCourseId under the same key.
                        val openDyna =  Bundle().apply {
                            putString("catId", getViewModel().catId)
                            putString("catName", getViewModel().catName)
                            putString("courseId", getViewModel().courseId)
                            putString("source","Dynamic Test Screen")
                        }
                        val intent = Intent(getActivity(), PaymentBaseActivity::class.java)
                        intent.putExtras(openDyna)
                        startActivity(intent)

                        // Logged after startActivity, so the event fires only on the online path.
                        getViewModel().firebaseAnalytics.logEvent(
                            "DynamicTest_unlimited_dyna_test_ad_click",
                            null
                        )
                    }
                }
            }

            1 -> {
                (host as AskValmerixAi).apply {
                    // Returns RESULT_OK with result_key set to true to the screen that started
                    // this activity for a result, then closes it.
                    val intent = Intent()
                    intent.putExtra("result_key", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

            2 -> {
                (host as HomeActivity_Depriicated).apply {
                    appUpdateManager.completeUpdate()
                }
            }

            3 -> {
                (host as NotificationActivity).apply {
                    firebaseAnalytics.logEvent("NotifScr_back_btn_click", null)
                    finish()
                }
            }

            4 -> {
                (host as RecommendedTestActivity).apply {
                    startActivity(Intent(this, OfflineContentActivity::class.java))
                }
            }

            5 -> {
                (host as SubFragmentRefreshListener).apply {
                    // Refreshes only the fragment held by the listener.
                    fragment.refresh()
                }
            }

            6 -> {
                (host as AllCoursesFragment).apply {
                    val bundle = Bundle()
                    // Passes the fragment's current catId and catName as extras to
                    // CategoryCourseActivity.
                    bundle.putString("catId", catId)
                    bundle.putString("catName", catName)
                    startActivity(
                        Intent(activity, CategoryCourseActivity::class.java).putExtras(
                            bundle
                        )
                    )
                }
            }

            7 -> {
                (host as TestFragment).apply {
                    // Acts as a toggle. The first click selects not-attempted and filters the
                    // adapter with "0". The next click clears both filters and restores the full
                    // contentList.
                    if (!binding!!.notAttemptedFilter.isSelected) {
                        binding!!.attemptedFilter.isSelected = false
                        binding!!.notAttemptedFilter.isSelected = true
                        analytics.logEvent("SubCourse_test_fltr_notAtmpt_click", null)
                        com.valmerix.adapter.ContentFilter(contentAdapter).filter("0")
                    } else {
                        binding!!.attemptedFilter.isSelected = false
                        binding!!.notAttemptedFilter.isSelected = false
                        contentAdapter.setItems(contentList)
                        // The reset path also forces the list visible and the empty layout hidden.
                        binding!!.testList.visibility = View.VISIBLE
                        binding!!.emptyLayout.visibility = View.GONE
                    }
                }
            }

            8 -> {
                (host as Dialog).apply {
                    // Here the host is the Dialog itself, so the click just closes it.
                    dismiss()
                }
            }

            9 -> {
                (host as PaymentOtherOptionActivity).apply {
                    // The clicked view goes to disableButtonClick before any payment work; v!!
                    // requires a non-null view.
                    disableButtonClick(v!!)
                    vmPayment.userData = userCacheManager!!.getUserData()
                    paymentMode = "Netbanking"
                    firebaseAnalytics!!.logEvent("Sub_intnational_pay_NetBanking_click", null)
                    // With requiresUserCheck, payment starts only if canProceedWithPayment returns
                    // true, and then through startVerifiedPayment. Otherwise startPayment runs
                    // directly. Both receive the same argument, 1.
                    if (requiresUserCheck) {
                        if (CommonUtil.canProceedWithPayment(getSharedPrefs(), userCacheManager, this))
                            startVerifiedPayment(1)
                    } else {
                        startPayment(1)
                    }
                }
            }

            10 -> {
                (host as FlashCardActivityNew).apply {
                    getAnalytics().logEvent("FlashCard_floating_ad_click", null)
                    val upgrade = Bundle()
                    // A missing catId or catName defaults to the string "0", and courseId is
                    // always "0" here.
                    upgrade.putString("catId", preferences!!.getString("catId", "0"))
                    upgrade.putString("catName", preferences!!.getString("catName", "0"))
                    upgrade.putString("courseId", "0")

                    val intent = Intent(this, PaymentBaseActivity::class.java)
                    intent.putExtras(upgrade)
                    startActivity(intent)
                }
            }

            11 -> {
                (host as MyPurchasesActivityK).apply {
                    val currentTime = System.currentTimeMillis()
                    // Ignores clicks within 1000 ms of the last accepted one, so pageNumber
                    // advances at most once per second. For example, after a click accepted at
                    // 5000 ms, a click at 5600 is ignored and one at 6100 is accepted.
                    if (currentTime - lastSyncTime > 1000) {
                        lastSyncTime = currentTime
                        pageNumber += 1
                        // purchaseData!! requires the purchase data to be loaded before the first
                        // accepted click.
                        loadPurchasedBundles(currentPosition, purchaseData!!)
                    }
                }
            }

            12 -> {
                (host as NewCompProfileActivity).apply {
                    finish()
                }
            }

            13 -> {
                (host as Activity).apply {
                    // Works from any Activity host and opens LoginOtpActivity without finishing
                    // the current screen.
                    startActivity(Intent(this, com.valmerix.signin_signup.ui.LoginOtpActivity::class.java))
                }
            }

            else -> {
                (host as SearchView).clearFocusAndHideKeyboard()
            }
        }
    }
}
