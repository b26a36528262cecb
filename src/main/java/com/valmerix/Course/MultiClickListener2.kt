/*
 * One click listener shared by many screens. The kind picks the branch, and target is cast to the
 * type that branch expects, so a kind paired with the wrong target fails with a ClassCastException
 * on click. Several branches only close a dialog or finish an activity, while others log an
 * analytics event and then open a picker, sheet, menu or share options, or start a request. A kind
 * with no branch does nothing.
 */
package com.valmerix.Course

import android.app.Dialog
import android.content.Context
import android.os.Vibrator
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmerix.LayoutIds
import com.valmerix.MenuRes
import com.valmerix.PaymentCardsActivity
import com.valmerix.StringIds
import com.valmerix.StyleIds
import com.valmerix.ViewIds
import com.valmerix.activity.AskValmerixAi
import com.valmerix.activity.AskValmerixAiKeyListener
import com.valmerix.activity.ForumActivity1
import com.valmerix.activity.ImageViewerActivity
import com.valmerix.activity.PaymentDetailsResolver
import com.valmerix.activity.PracticeReviseActivity
import com.valmerix.adapter.ChapterListAdapter2
import com.valmerix.adapter.CourseListAdapter4
import com.valmerix.adapter.DiscussQuestionsAdapter
import com.valmerix.commondialog.CommonDialog2
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.SubscriptionPaymentData
import com.valmerix.fragment.DocumentFragment
import com.valmerix.fragment.RecentDiscussionFragment
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.leaderboardgroupchat.AttachQuestionActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.testModule.adapters.QuestionPagerAdapter
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.DateUtils
import com.facebook.internal.WebDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList
import java.util.HashMap
import retrofit2.Call

class MultiClickListener2(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as CourseActivity
                // If alertDialog is null, the click does nothing.
                activity.alertDialog?.dismiss()
            }
            1 -> {
                val activity = target as PaymentCardsActivity
                val newFragment = activity.datePicker
                // The isAdded check stops a repeated tap from showing the picker again while it is
                // attached, and the date listener is set just before the picker is shown.
                if (!newFragment.isAdded) {
                    newFragment.x1 = activity.dateSetListener
                    newFragment.show(activity.supportFragmentManager, "DatePicker")
                }
            }

            2 -> {
                val activity = target as AskValmerixAi
                activity.analytics!!.logEvent("AskAI_chatScr_prctSession", null)
                // Each tap builds a new bottom sheet and stores its views and adapters on the
                // activity's fields, replacing any left from an earlier sheet.
                val dialog = BottomSheetDialog(activity, StyleIds.AppBottomSheetDialogTheme2)
                val view = LayoutInflater.from(activity).inflate(LayoutIds.bsd_attempt_a_practice_test, null)
                dialog.setContentView(view)
                dialog.show()
                activity.answerRecycler = view.findViewById(ViewIds.rvEnrolledCourses2)
                activity.relatedRecycler = view.findViewById(ViewIds.rvChapterList)
                activity.titleText = view.findViewById(ViewIds.tv1)
                activity.titleText!!.text = "Practice & Revise"
                // testsByCourse is reset to an empty map and shared with the chapter adapter,
                // which starts with empty lists, empty strings and false.
                activity.testsByCourse = HashMap()
                activity.courseAdapter = ChapterListAdapter2(
                    activity,
                    activity.testsByCourse,
                    ArrayList(),
                    ArrayList(),
                    "",
                    "",
                    false
                )
                activity.relatedRecycler!!.apply {
                    adapter = activity.courseAdapter
                    layoutManager = LinearLayoutManager(context)
                }
                activity.answerRecycler!!.visibility = View.VISIBLE
                // The course list shows the activity's filteredCourses.
                val allCourseAdapter = CourseListAdapter4(activity ,
                    activity.filteredCourses, "", androidx.compose.ui.graphics.colorspace.n(activity, 2))
                // Key events on the sheet go to AskValmerixAiKeyListener, which receives both the
                // activity and this dialog.
                dialog.setOnKeyListener(AskValmerixAiKeyListener(activity, dialog))
                activity.answerRecycler!!.adapter = allCourseAdapter
                activity.answerRecycler!!.layoutManager = LinearLayoutManager(activity)
                dialog.show()
            }

            3 -> {
                val activity = target as ImageViewerActivity
                activity.finish()
            }

            4 -> {
                val activity = target as PracticeReviseActivity
                activity.firebaseAnalytics!!.logEvent("LearnScr_headerDocVid_ftr_viewPlan_click",null)
                // The category name and id are sent as catname and catid, with bundleid and course
                // left empty, alongside the token and apiKey.
                val courseName = activity.categoryName
                val courseId = activity.categoryId
                // The loading dialog is shown first, and the response is handled asynchronously by
                // PaymentDetailsResolver, which receives the course id, the name and the params'
                // string form.
                ProgressDialogHelper.showWithMessage(activity, "Loading")
                val builder = CommonParams.Builder()
                builder.add(activity.userCacheManager!!.getToken(), "token")
                builder.add("YOUR_API_KEY", "apiKey")
                builder.add(courseName, "catname")
                builder.add("", "bundleid")
                builder.add("", "course")
                builder.add(courseId, "catid")
                val commonParams = CommonParams(builder)
                val result: Call<SubscriptionPaymentData> =
                    RestClient.getApiService().getSubscriptionDetails(commonParams.map)
                result.enqueue(PaymentDetailsResolver(activity, courseId, courseName, commonParams.toString()))
            }
            5 -> {
                val adapter = target as DiscussQuestionsAdapter
                val listener = adapter.listener
                // With no listener the click is ignored. Otherwise the listener is assumed to be a
                // ForumActivity1.DiscussListener, and a click on that activity's tvAsk is
                // simulated, so this button acts like the Ask button.
                if (listener != null) {
                    (listener as ForumActivity1.DiscussListener).activity.binding.tvAsk.performClick()
                }
            }
            6 -> {
                val dialog = target as CommonDialog2
                // The positive callback runs before the dialog is closed.
                dialog.callback.onPositiveClick()
                dialog.alertDialog.dismiss()
            }
            7 -> {
                val fragment = target as DocumentFragment
                // The phonePe layout works as a toggle. The first tap selects it, deselects gpay
                // and filters the content with "1". A second tap deselects both, restores
                // allItems, shows the document list and hides the separator's layout.
                if (!fragment.binding.phonePeLayout.isSelected) {
                    fragment.binding.phonePeLayout.isSelected = true
                    fragment.binding.gpayLayout.isSelected = false
                    com.valmerix.adapter.ContentFilter(fragment.contentAdapter).filter("1")
                    fragment.firebaseAnalytics.logEvent("SubCourse_doc_fltr_viewed_click", null)
                } else {
                    fragment.binding.phonePeLayout.isSelected = false
                    fragment.binding.gpayLayout.isSelected = false
                    fragment.contentAdapter.setItems(fragment.allItems)
                    fragment.binding.documentList.visibility = View.VISIBLE
                    fragment.binding.separator.phonePeLayout.visibility = View.GONE
                }
            }
            8 -> {
                val fragment = target as RecentDiscussionFragment
                fragment.loadDiscussions(1)
            }
            9 -> {
                val fragment = target as ReferEarnBottomSheet
                // The flag is set on the sheet before the share options open for its host
                // activity.
                fragment.showShareDialog = true
                DateUtils.showShareOptions(1, fragment.requireActivity(), fragment.firebaseAnalytics!!, "")
            }
            10 -> {
                val activity = target as AttachQuestionActivity
                activity.finish()
            }
            11 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }

            12 -> {
                val adapter = target as QuestionPagerAdapter
                (adapter.activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(70)
                adapter.analytics.logEvent("TestScr_submit_btn_click", null)
                adapter.pagerListener?.onTestSubmitted()

            }
            13 -> {
                val activity = target as NewCompProfileActivity
                activity.firebaseAnalytics.logEvent("OtherProfile_three_dot_click", null)
                val popup = PopupMenu(activity, view)
                val inflater = popup.menuInflater
                inflater.inflate(MenuRes.menu_profile, popup.menu)
                // Menu titles are set from the activity's state before the menu is shown: the
                // follow item takes followText, and the block item's title depends on isBlocked,
                // where null counts the same as false.
                val followedApi: MenuItem = popup.menu.findItem(ViewIds.action_block)
                val favAPi = popup.menu.findItem(ViewIds.action_follow)
                activity.userCacheManager.getUserData()
                Log.d("followValue",activity.followText)
                favAPi.title = activity.followText
                if (activity.isBlocked == true) followedApi.setTitle(StringIds.block)
                else followedApi.setTitle(StringIds.unblock)
                popup.setOnMenuItemClickListener(androidx.compose.ui.graphics.K(activity, 7))
                activity.invalidateOptionsMenu()
                popup.show()
            }
            14 -> {
                val dialog = target as WebDialog
                // cancel also runs any cancel listener set on the dialog, which dismiss alone
                // would not.
                dialog.cancel()
            }
            // The other kinds were library code merged here by R8 (Material text-field end-icon
            // delegates, PayU Bank fragment's click lambda); they are dropped, as they reach the
            // libraries' internals, which no public API offers.
        }
    }

}
