/*
 * Dispatches a view click to one of twenty branches chosen by the id fixed at construction, so a
 * single listener class can serve many screens, sheets and list rows. The two untyped constructor
 * values are cast in each branch to whatever that branch expects, so the creator must pair each id
 * with matching objects or the click throws ClassCastException. Branches dismiss dialogs, log
 * analytics events, launch share or payment intents, update adapter or sheet state and toggle a
 * profile timeline. The listener keeps no state of its own; anything that lasts between clicks
 * lives in the objects passed in, such as the day set, the click counter or the boolean reference.
 */
package com.android.wonderslate.appinapp.views

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast

import androidx.compose.foundation.S
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.android.wonderslate.appinapp.data.remote.ApiConstants
import com.valmerix.Course.CourseActivity
import com.valmerix.PaymentCardsActivity
import com.valmerix.StringIds
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.activity.HomeActivity_Depriicated
import com.valmerix.activity.SubscriptionPaymentBaseClass
import com.valmerix.activity.UnAttemptedTestActivity
import com.valmerix.adapter.EnrolledCourseAdapter
import com.valmerix.adapter.ItemListAdapter
import com.valmerix.adapter.RadioOptionAdapter
import com.valmerix.contentLearn.DocViewerActivity
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.AdBannerBinding
import com.valmerix.databinding.CalendarSheetBinding
import com.valmerix.databinding.FilterSheetBinding
import com.valmerix.datamodels.CourseEnrollment
import com.valmerix.fragment.LearnFragment
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.home.HomeActivity
import com.valmerix.home.HomeTaskRunnable
import com.valmerix.model.MyPurchaseNew
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.HashSet

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the branch id plus two values whose types depend on that id; target is usually the owning
 * screen or adapter and payload a dialog, binding, holder or text, though several branches use
 * them the other way round.
 */
class SwitchingClickListener(val actionId: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // The enclosing activity is reached through the handler's outer reference; the
                // dialog is dismissed before finish so it is not left attached to a finishing
                // window.
                val outerActivity = (target as AIAActivity.StoreRedirectHandler).outer
                Toast.makeText(outerActivity, "Redirecting to Ebooks Store...", Toast.LENGTH_SHORT).show()
                outerActivity.webView.loadUrl(ApiConstants.BASE_URL + "appinapp/store")
                (payload as Dialog).dismiss()
                outerActivity.finish()
            }

            1 -> {
                val courseActivity = target as CourseActivity
                val bottomSheetDialog = payload as BottomSheetDialog
                // Logs the event before dismissing; the sheet is closed whatever the logging does.
                courseActivity.courseViewModel.firebaseAnalytics.logEvent("CourseScr_planner_enable_NN", null)
                bottomSheetDialog.dismiss()
            }

            2 -> {
                val btmSheetBinding = target as CalendarSheetBinding
                @Suppress("UNCHECKED_CAST")
                val calenderDays = payload as HashSet<Int>
                // Only the day-five box is handled here; the set holds day numbers and is changed
                // in place, so the sheet sees the update through its shared reference.
                val checked = (btmSheetBinding.dayFiveCheckBox as CheckBox).isChecked
                if (checked) {
                    val dailyCheckBox = btmSheetBinding.allDaysCheckBox as CheckBox
                    // Picking a single day clears the "daily" selection
                    if (dailyCheckBox.isChecked) {
                        // Example: set {1,3} with daily checked becomes {} and then {5}, so a
                        // single day never sits alongside the daily choice.
                        calenderDays.clear()
                        dailyCheckBox.isChecked = false
                    }
                    calenderDays.add(5)
                } else {
                    // Unchecking only removes 5; removing an absent value leaves the set
                    // unchanged.
                    calenderDays.remove(5)
                }
            }

            3 -> {
                val finalShareText = target as String
                val paymentCardsActivity = payload as PaymentCardsActivity
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                // Restricting the intent to one package means no chooser is shown; if that package
                // is not installed startActivity throws ActivityNotFoundException, which the catch
                // turns into a toast.
                intent.setPackage("com.whatsapp")
                intent.putExtra(Intent.EXTRA_TEXT, finalShareText)
                try {
                    paymentCardsActivity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(paymentCardsActivity, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show()
                }
            }

            4 -> {
                ContentDisplayActivity.handleBottomSheetClick(target as ContentDisplayActivity, payload as BottomSheetDialog, view)
            }

            5 -> {
                val homeActivityDepriicated = target as HomeActivity_Depriicated
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_TEXT, payload as String?)
                // resolveActivity returns null when no installed app handles plain-text sends, so
                // the chooser is only started when at least one target exists.
                if (intent.resolveActivity(homeActivityDepriicated.getPackageManager()) != null) {
                    homeActivityDepriicated.startActivity(Intent.createChooser(intent, "Share using"))
                } else {
                    Toast.makeText(
                        homeActivityDepriicated,
                        StringIds.something_went_wrong,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            6 -> {
                val subscriptionPaymentBase = target as SubscriptionPaymentBaseClass
                // Trim drops every leading and trailing character at or below the space code,
                // including tabs and line breaks; blank input does nothing and leaves the referral
                // dialog open.
                val referralCode = (payload as EditText).text.toString().trim { it <= ' ' }
                if (!TextUtils.isEmpty(referralCode)) {
                    subscriptionPaymentBase.referralDialog?.dismiss()
                    subscriptionPaymentBase.applyReferralCode(referralCode)
                    subscriptionPaymentBase.firebaseAnalytics.logEvent("Sub_input_have_a_referral_code_apply", null)
                }
            }

            7 -> {
                val unAttemptedTestActivity = target as UnAttemptedTestActivity
                (payload as Dialog).dismiss()
                unAttemptedTestActivity.setResult(Activity.RESULT_OK)
                unAttemptedTestActivity.finish()
                // Called right after finish so the closing activity leaves without a transition
                // animation; the caller receives RESULT_OK.
                unAttemptedTestActivity.overridePendingTransition(0, 0)
            }

            8 -> {
                val radioOptionAdapter = target as RadioOptionAdapter
                val holder = payload as RadioOptionAdapter.ViewHolder
                // Tapping the row checks its radio button but never unchecks it; the listener is
                // told the row's layout position after the check is set.
                if (!(holder.binding.radioButton as RadioButton).isChecked) {
                    (holder.binding.radioButton as RadioButton).isChecked = true
                }
                radioOptionAdapter.listener.onItemClick(holder.layoutPosition, view)
            }

            9 -> {
                val enrolledCourseAdapter = target as EnrolledCourseAdapter
                // The counter saturates at 2: clicks take it 0→1→2 and then it stays 2, so the
                // hint hiding below runs on the second click and on every later one.
                if (enrolledCourseAdapter.clickCount < 2) {
                    enrolledCourseAdapter.clickCount = enrolledCourseAdapter.clickCount + 1
                }
                val holder = payload as RecyclerView.ViewHolder
                if (enrolledCourseAdapter.clickCount == 2) {
                    val binding = (holder as EnrolledCourseAdapter.EnrolledCourseViewHolder).binding
                    // Hide the hint animation once the list has been clicked twice
                    if ((binding.lottieView as LottieAnimationView).isAnimating) {
                        (binding.lottieView as LottieAnimationView).cancelAnimation()
                    }
                    (binding.lottieView as LottieAnimationView).setVisibility(View.GONE)
                }
                // The counter is written on every click, including after it reaches 2, so the
                // saturated value survives restarts under this key.
                enrolledCourseAdapter.prefs.edit().putInt("my_course_list_click_count", enrolledCourseAdapter.clickCount).apply()
                enrolledCourseAdapter.listener.onItemClick(holder.bindingAdapterPosition, view)
            }

            10 -> {
                val itemListAdapter = target as ItemListAdapter
                val position = (payload as ItemListAdapter.ViewHolder).layoutPosition
                // A holder not yet laid out reports position -1, and a stale one can point past
                // the end of the list; both cases are ignored instead of reaching the listener.
                if (position > -1 && position < itemListAdapter.items.size) {
                    itemListAdapter.listener.onItemClick(position, view)
                }
            }

            11 -> {
                val docViewerActivity = target as DocViewerActivity
                val dialogBinding = payload as FilterSheetBinding
                var textSizePercent = docViewerActivity.textSizePercent
                // Size drops in steps of 25 only while above 75: 100 becomes 75 and the seek bar
                // moves one step left; a further click at 75 changes nothing and logs nothing.
                if (textSizePercent > 75) {
                    textSizePercent -= 25
                    docViewerActivity.textSizePercent = textSizePercent
                    val seekBar = dialogBinding.contentView as SeekBar
                    seekBar.progress = seekBar.progress - 1
                    docViewerActivity.mContVModel.firebaseAnalytics.logEvent("DocScr_txt_size_dec", null)
                    // Applied after the stored value and seek bar are updated so the view reads
                    // the new percent.
                    docViewerActivity.applyTextSize()
                }
            }

            12 -> {
                val learnFragment = (target as LearnFragment.BottomSheetDismisser).outer
                // Guards against clicks arriving after the fragment is detached, when there is no
                // host activity to finish.
                if (learnFragment.isAdded && learnFragment.hostActivity != null) {
                    val bundle = Bundle()
                    bundle.putString("type", payload as String?)
                    learnFragment.firebaseAnalytics.logEvent("Act_checklist_Exitpop_quit", bundle)
                    // Dismissed only if showing, then the whole host activity is closed, not just
                    // the fragment.
                    if (learnFragment.exitDialog.isShowing) {
                        learnFragment.exitDialog.dismiss()
                    }
                    learnFragment.hostActivity!!.finish()
                }
            }

            13 -> {
                val learnFragmentNew = target as LearnFragmentNew
                val btd = payload as BottomSheetDialog
                learnFragmentNew.homeViewModel.firebaseAnalytics.logEvent("Learn_examDialog_close", null)
                btd.dismiss()
            }

            14 -> {
                val learnFragmentNew2 = target as LearnFragmentNew
                // The reminder banner is hidden before the payment screen opens, so it is gone on
                // return.
                learnFragmentNew2.binding.renewAdLayout.setVisibility(View.GONE)
                learnFragmentNew2.homeViewModel.firebaseAnalytics.logEvent("LearnScr_renew_ad_click", null)
                CommonUtil.logSourceEvent(
                    learnFragmentNew2.activity,
                    "Learn Tab Renew Reminder"
                )
                val bundle = Bundle()
                val courseEnrollment = payload as CourseEnrollment
                // With a bundle id the enrollment's own category is sent; otherwise the view
                // model's enrolled category is used and no bundleId key is added.
                if (!TextUtils.isEmpty(courseEnrollment.bundleId)) {
                    try {
                        // A non-numeric id such as "12a" throws, is printed and skipped, so the
                        // extras then carry catId but no bundleId.
                        bundle.putInt("bundleId", courseEnrollment.bundleId!!.toInt())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    bundle.putString("catId", courseEnrollment.catId.toString())
                } else {
                    bundle.putString("catId", learnFragmentNew2.homeViewModel.catIdEnrolled)
                }
                bundle.putString("catName", learnFragmentNew2.homeViewModel.catNameEnrolled)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Renew Reminder")
                // Asserted non-null; the banner text sent as ad_text is read from this binding at
                // click time.
                val adBinding = learnFragmentNew2.adBinding!!
                bundle.putString(
                    "ad_text",
                    adBinding.exploreAppText.getText().toString()
                )
                val intent2 = Intent(
                    learnFragmentNew2.activity,
                    PaymentBaseActivity::class.java
                )
                intent2.putExtras(bundle)
                learnFragmentNew2.startActivity(intent2)
            }

            15 -> {
                val homeActivity = target as HomeActivity
                val infyAd3 = payload as AdBannerBinding
                homeActivity.onBottomAdClick("Home Screen Bottom Ad", (infyAd3.adText as TextView).getText().toString())
                // The runnable is posted to the current thread's looper one second later, while
                // the flag below is set at once, so it is already true when the runnable runs.
                Handler().postDelayed(HomeTaskRunnable(homeActivity, 0), 1000L)
                homeActivity.bottomAdClicked = true
                S.o(homeActivity, "LearnTab_bottom_floating_activity_click", null)
            }

            16 -> {
                val homeActivity = target as HomeActivity
                val bottomSheetDialog = payload as BottomSheetDialog
                homeActivity.homeViewModel.firebaseAnalytics.logEvent("Popup_support_click", null)
                bottomSheetDialog.dismiss()
                homeActivity.showFeedbackDialog()
            }

            17 -> {
                val plansPurchaseFragment = target as PlansPurchaseFragment
                val link = payload as String
                plansPurchaseFragment.firebaseAnalytics!!.logEvent("Sub_halfScr_popup_ask_someone_shareLink", null)
                val data = plansPurchaseFragment.plansViewModel.subscriptionPaymentData
                // Example: title T, name N and link L give "Payment Link for  T for N L", with the
                // literal's double space kept; a null title is appended as the text "null".
                val shareText = StringBuilder("Payment Link for  ")
                    .append(data?.title)
                    .append(" for ")
                    .append(plansPurchaseFragment.userCacheManager!!.userData!!.fullName)
                    .append(' ')
                    .append(link)
                    .toString()
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_TEXT, shareText)
                plansPurchaseFragment.startActivity(Intent.createChooser(intent, "Payment Link"))
                // The share dialog is dismissed after the chooser is started; this and the
                // analytics and user-data lookups are asserted non-null and throw if absent.
                plansPurchaseFragment.shareDialog!!.dismiss()
            }

            18 -> {
                val myPurchasesActivity = target as MyPurchasesActivityK
                val myPurchaseNew = payload as MyPurchaseNew
                // Opens details for the tapped purchase with index 0 and a fixed label, passing
                // only its id and title.
                MyPurchasesActivityK.openPurchaseDetails(myPurchasesActivity, 0, myPurchaseNew.itemId, myPurchaseNew.itemTitle, "Multiple Courses")
            }

            else -> {
                // Any id outside 0 to 18 lands here; the boolean reference is shared with its
                // creator, so each click flips the state seen by both.
                val isShowMoreEDisTimeLine = target as Ref.BooleanRef
                val newCompProfileActivity = payload as NewCompProfileActivity
                // The flag flips before the coroutine runs, so a quick second click takes the
                // opposite branch even if the first load has not finished.
                if (isShowMoreEDisTimeLine.element) {
                    isShowMoreEDisTimeLine.element = false
                    ProgressDialogHelper.showWithMessage(newCompProfileActivity, "Loading...")
                    // The progress dialog is shown first, then the timeline change is launched on
                    // the main dispatcher in the activity's lifecycle scope, so it is dropped if
                    // the activity is destroyed first.
                    newCompProfileActivity.lifecycleScope.launch(Dispatchers.Main) {
                        newCompProfileActivity.showLessTimeLine()
                    }
                } else {
                    isShowMoreEDisTimeLine.element = true
                    ProgressDialogHelper.showWithMessage(newCompProfileActivity, "Loading...")
                    newCompProfileActivity.lifecycleScope.launch(Dispatchers.Main) {
                        newCompProfileActivity.showMoreTimeLine()
                    }
                }
            }
        }
    }
}
