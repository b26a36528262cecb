/*
 * Dispatches a view click to one of fourteen actions chosen by id, each of which first casts t to
 * the type that id expects, so a listener built with a mismatched t throws ClassCastException on
 * click. The actions range from finishing screens and sharing text to cancelling the study
 * reminder alarm, posting saved-list and incorrect-question requests through RestClient, and
 * showing a popup. Network replies are handled by the resolver passed to enqueue, so onClick
 * returns before any result arrives.
 */
package com.valmerix.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.valmerix.Course.SwitchClickListener
import com.valmerix.DrawableIds
import com.valmerix.LayoutIds
import com.valmerix.StringIds
import com.valmerix.ViewIds
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.FlashCardBinding
import com.valmerix.databinding.ItemQuizBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.databinding.ReminderDeleteBinding
import com.valmerix.fragment.CourseSubFragment
import com.valmerix.fragment.PaginatedFragment
import com.valmerix.fragment.UpiPaymentFragment
import com.valmerix.leaderboardgroupchat.InviteLinkActivity
import com.valmerix.payment.ui.PaymentOtherOptionActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.service.MyNotificationPublisher
import com.valmerix.ui.AddToSavedListResolver
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.RemoveFromSavedListResolver
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.util.CommonUtil
import com.valmerix.util.DateUtils
import com.valmerix.util.DialogUtil
import kotlin.jvm.internal.Ref

/**
 * Click listener that runs one of several actions, chosen by [id], on the object [t].
 */
class MultiActionClickListener(val t: Any, val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // An id outside 0 to 13 matches no branch and the click does nothing.
        when (id) {
            0 -> {
                val act = t as AnswerQuestionActivity
                act.finish()
            }

            1 -> {
                val act = t as AskValmerixAi
                // The AI response HTML is turned into plain text before sharing, and analytics
                // must be non-null or the !! throws.
                DateUtils.shareText(3, act, act.analytics!!, CommonUtil.fromHtml(act.responseHtml).toString())
            }

            2 -> {
                val act = t as StudyReminderPopup
                act.activity.firebaseAnalytics
                    .logEvent("App_reminder_disable_btn", null)
                val alarmManager =
                    act.activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
                val intent = Intent(act.activity, MyNotificationPublisher::class.java)
                // AlarmManager.cancel only removes alarms whose PendingIntent matches this one, so
                // the request code and the MyNotificationPublisher target must stay the same as
                // wherever the reminder was scheduled.
                val alarmIntent =
                    PendingIntent.getBroadcast(
                        act.activity,
                        89764,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                // Without an AlarmManager the preferences stay as they were and no toast shows,
                // but the reminder dialog is still dismissed below.
                if (alarmManager != null) {
                    alarmManager.cancel(alarmIntent)
                    // Each edit is committed synchronously, so both preferences are written before
                    // the confirmation toast is built.
                    act.activity.prefs.edit().putBoolean("study_reminder_alarm_set", false)
                        .commit()
                    act.activity.prefs.edit().putInt("study_reminder_alarm_time", 0).commit()
                    val text: String
                    // The toast uses the inflated reminder-delete layout as its custom view,
                    // retinted and given an icon and message.
                    val inflater = ReminderDeleteBinding.inflate(act.activity.getLayoutInflater())
                    val toast = Toast(act.activity)
                    toast.setGravity(55, 0, 100)
                    toast.setDuration(1)
                    toast.setView(inflater.rootView as LinearLayout)
                    val color = ColorStateList.valueOf(Color.parseColor("#FFFDF6"))
                    (inflater.deleteContainer as ConstraintLayout).backgroundTintList = color
                    val deleteIcon = act.activity.getDrawable(DrawableIds.ic_edit_hand)
                    (inflater.calendarIcon as ImageView).setImageDrawable(deleteIcon)
                    text = act.activity.getString(StringIds.course_practice_deleted)
                    (inflater.deleteMessageText as TextView).text = text
                    toast.show()
                }
                act.activity.alertDialog.dismiss()
            }

            3 -> {
                val act = t as MySavedListActivity
                act.firebaseAnalytics
                    .logEvent("MySavedList_prac_inc_strip_click", null)
                // The progress dialog shown here is dismissed by MarkedQuestionsResolver on every
                // reply, whether or not a question list arrives.
                ProgressDialogHelper.show(act)
                val builder = CommonParams.Builder()
                // The request carries the cached token and the API key; userCacheManager must be
                // non-null, and the params' string form goes to the resolver with the activity.
                val token = act.userCacheManager!!.getToken()
                builder.add(token, "token")
                builder.add("YOUR_API_KEY", "apiKey")
                val params = CommonParams(builder)
                val call =
                    RestClient.getApi().getAllIncorrectQuestions(params.getMap())
                call.enqueue(MarkedQuestionsResolver(act, params.toString()))
            }

            4 -> {
                val act = t as RecommendedDocActivity
                act.handleClick()
            }

            5 -> {
                val act = t as CourseSubFragment
                // The share dialog is closed and the share mode set before branching: with no
                // sharedCourseId, null or empty, a new share link is created, otherwise the
                // existing id is shared.
                act.shareDialog.dismiss()
                val ctx: FragmentActivity = act.requireActivity()
                CommonUtil.trackEvent(ctx, "Course Screen Normal Share")
                act.updateShareMode(1)
                if (TextUtils.isEmpty(act.sharedCourseId)) act.createShareLink(0, 16, true)
                else act.shareCourse(0, act.sharedCourseId)
            }

            6 -> {
                val act = t as PaginatedFragment
                // firebaseAnalytics must be set, as a null value throws here before the tutorial
                // link opens.
                act.firebaseAnalytics!!.logEvent("StudyGrp_tutorial_click", null)
                CommonUtil.openLink(
                    act.requireActivity(),
                    act.tutorialUrl
                )
            }

            7 -> {
                val act = t as UpiPaymentFragment
                val view = LayoutInflater.from(act.requireContext())
                    .inflate(LayoutIds.upi_helper, null, false)
                // The inflated upi_helper layout must contain close_button; if it is missing, a
                // NullPointerException naming the resource is thrown instead of showing the popup.
                val close = androidx.browser.trusted.g.t(ViewIds.close_button, view) as ImageView?
                if (close == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(
                            ViewIds.close_button
                        )
                    )
                }
                // The layout's root must be a RelativeLayout, or the cast throws.
                val rl = view as RelativeLayout
                // The popup is focusable, and its close button gets a SwitchClickListener of kind
                // 10 holding this window in an ObjectRef.
                val popupWindow = PopupWindow(rl, -1, -1, true)
                close.setOnClickListener(
                    SwitchClickListener(
                        Ref.ObjectRef<PopupWindow?>().apply { element = popupWindow },
                        10
                    )
                )
                popupWindow.showAtLocation(act.getBinding().container, 17, 0, 0)
            }

            8 -> {
                val act = t as InviteLinkActivity
                act.onBackPressed()
            }

            9 -> {
                val act = t as PaymentOtherOptionActivity
                // The user id is copied into the subscription view model and the payment label is
                // set; this branch opens no screen itself.
                act.getSubscriptionViewModel().userId = act.userCacheManager!!.getUserId()
                act.paymentLabel = "Other Payment Methods"
                act.firebaseAnalytics!!
                    .logEvent("Sub_intnational_pay_otherMethods_click", null)
            }

            10 -> {
                val binding = t as ItemQuizBinding
                androidx.appcompat.graphics.drawable.d.o(binding.tvQuestion, "maxLines", intArrayOf(500), 100L)
                binding.tvSeeMore.visibility = View.GONE
            }

            11 -> {
                AnalysisFragNewKot.onLevelPopupClick2(t as AnalysisFragNewKot, view)
            }

            12 -> {
                val act = t as FlashCardActivityNew
                act.getFirebaseAnalytics().logEvent("FlashCard_save_to_reviselater", null)
                // The options dialog is dismissed first, then isSaved picks between removing and
                // adding the content, both requests sent with Type 1 and the current contentId.
                act.getOptionsDialog().dismiss()
                // Removal is sent even when contentId is empty, while the add request below is
                // skipped for an empty or null contentId.
                if (act.isSaved) {
                    val unsaveBuilder = CommonParams.Builder()
                    unsaveBuilder.add(act.getUserCacheManager().getToken(), "token")
                    unsaveBuilder.add("YOUR_API_KEY", "apiKey")
                    unsaveBuilder.add(act.contentId, "ContentId")
                    unsaveBuilder.add(1, "Type")
                    val unsaveParams = CommonParams(unsaveBuilder)
                    RestClient.getApi().removeFromSavedList(
                        unsaveParams.getMap()
                    ).enqueue(
                        RemoveFromSavedListResolver(act, unsaveParams.toString())
                    )
                } else {
                    // DialogUtil.appContext is set to this activity even when no add request is
                    // sent.
                    DialogUtil.appContext = act
                    val binding = act.getBinding() as FlashCardBinding
                    val pager = binding.vPagerFlashCard
                    if (!TextUtils.isEmpty(act.contentId)) {
                        val saveBuilder = CommonParams.Builder()
                        saveBuilder.add(act.getUserCacheManager().getToken(), "token")
                        saveBuilder.add("YOUR_API_KEY", "apiKey")
                        saveBuilder.add(act.contentId, "ContentId")
                        saveBuilder.add(1, "Type")
                        val saveParams = CommonParams(saveBuilder)
                        RestClient.getApi().addToSavedList(
                            saveParams.getMap()
                        ).enqueue(
                            AddToSavedListResolver(act, pager, saveParams.toString())
                        )
                    }
                }
            }

            13 -> {
                // The click is replayed on the retryNow view; callOnClick does nothing if that
                // view has no click listener.
                val act = t as MyPurchasesActivityK
                (act.getBinding() as MyPurchasesBinding).retryNow.callOnClick()
            }

            // The other kinds were library code merged here by R8 (the Facebook login button's
            // tooltip task, PayU's bank-picker sheet); they are dropped, as they reach the
            // libraries' internals, which no public API offers.
        }
    }
}
