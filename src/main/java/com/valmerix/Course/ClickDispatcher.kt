/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor stores a
 * target object and an integer kind, and each click casts target to the type that kind expects and
 * runs that screen's handler on it. Nothing is kept between clicks; each branch reads and writes
 * fields of its target only. Callers must pair each kind with the matching target type, since a
 * mismatch throws ClassCastException when the click happens, not when the listener is built.
 * Branches range from dismissing a dialog or finishing an activity to building a retry test,
 * filtering a video list, showing a popup menu and validating a gifting form.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu

import com.valmerix.R
import com.valmerix.activity.BlockMenuListener
import com.valmerix.activity.DynamicPopularTestActivity
import com.valmerix.activity.SubscriptionPaymentActivity_Depricated
import com.valmerix.activity.TestActivity
import com.valmerix.activity.WebViewActivity
import com.valmerix.commondialog.DialogClickHolder
import com.valmerix.databinding.AttemptTestBinding
import com.valmerix.databinding.CategoryCardBinding
import com.valmerix.databinding.LayoutGiftEnterUserDetailBinding as GiftEnterUserDetailBinding
import com.valmerix.databinding.PaymentCardBinding
import com.valmerix.datamodels.Chapter
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.QuizScoreFragment
import com.valmerix.fragment.ReferEarnBottomSheet
import com.valmerix.fragment.VideoFragment
import com.valmerix.payment.ui.PaymentOtherOptionActivity
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.ui.gifting.ui.AddUserGiftingDetailsFragments
import com.valmerix.util.DateUtils
import com.valmerix.util.FeedbackUtils
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.regex.Pattern

// Shared click listener; kind selects which screen's handler runs on target.
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * Dispatches on kind; a kind outside 0 to 16 matches no branch, so the click does nothing. The
     * view argument is used only by kinds 11 and 13.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val c = target as com.valmerix.Course.SubCourseActivity
                c.viewModel.firebaseAnalytics.logEvent("SubCourseScr_Improve_LaterClick", null)
                // dialog is nullable and asserted with !!, so this branch requires the dialog to
                // exist before the listener fires.
                c.dialog!!.dismiss()
            }
            1 -> (target as com.valmerix.activity.DynamicPopularTestActivity).onBackPressed()
            2 -> {
                // target is a callback object whose activity field gives the outer screen; the
                // success hook runs before that screen's dialog is dismissed.
                val c = target as SubscriptionPaymentActivity_Depricated.ReferralCallback
                Log.d("SubscriptionPaymentActivity_Depricated", "success: .referralCode....00000")
                val outer = c.activity
                outer.onReferralSuccess()
                outer.dialog.dismiss()
            }
            3 -> (target as com.valmerix.activity.WebViewActivity).finish()
            4 -> {
                val dialog = target as DialogClickHolder
                // The stored action runs first and the dialog closes after, so the action still
                // runs while the dialog is open.
                dialog.arguments.onAction()
                dialog.dialog.dismiss()
            }
            5 -> (target as AlertDialog).dismiss()
            6 -> {
                val c = target as LearnFragmentNew
                // If userData or showFutureAdCat is null, the name passed is null and the id is
                // the text "null", because toString on a null reference returns that string.
                c.homeViewModel.callApiForGetBundleID(
                    c.homeViewModel.userData?.showFutureAdCat?.catName,
                    c.homeViewModel.userData?.showFutureAdCat?.catId.toString(),
                    c.requireActivity(),
                )
            }
            7 -> {
                val c = target as QuizScoreFragment
                // Builds a retry test from the quiz result. With a non-empty quizId only the ids
                // are sent; when quizId is empty, the question list is built here and sent under
                // incorrectQuesList.
                c.dialog.dismiss()
                val bundle = Bundle()
                bundle.putString("quizId", c.quizId)
                bundle.putString("courseId", c.courseId)
                bundle.putString("subCourseId", c.subCourseId)
                bundle.putBoolean("isIncorrect", true)
                if (c.quizId.isEmpty()) {
                    val incorrectQuesList = ArrayList<Chapter>()
                    // A null or empty chapter list still sends an empty list rather than omitting
                    // the extra.
                    if (c.chapters != null && !c.chapters.isEmpty()) {
                        var k = 0
                        while (k < c.chapters.size) {
                            // The pick rule differs by mode. In negative mode a chapter is picked
                            // when its answer state is not 99 or its review state is 55; otherwise
                            // only answer states 55, 9 or 99999 qualify. Example: answer state 9
                            // qualifies in both modes, while answer state 99 with review state 55
                            // qualifies only in negative mode.
                            if (c.negativeMode) {
                                if (c.chapters[k].getAnswerState() != 99 || c.chapters[k].getReviewState() == 55) {
                                    // Picked chapters are reset in place, so the same objects
                                    // inside c.chapters lose their answers too, not only the
                                    // entries in the new list.
                                    c.chapters[k].setAnswerState(9)
                                    c.chapters[k].setReviewState(9)
                                    c.chapters[k].resetAnswer()
                                    c.chapters[k].setAttemptFlag("n")
                                    incorrectQuesList.add(c.chapters[k])
                                }
                            } else {
                                if (c.chapters[k].getAnswerState() == 55 || c.chapters[k].getAnswerState() == 9 || c.chapters[k].getAnswerState() == 99999) {
                                    c.chapters[k].setAnswerState(9)
                                    c.chapters[k].setReviewState(9)
                                    c.chapters[k].resetAnswer()
                                    c.chapters[k].setAttemptFlag("n")
                                    incorrectQuesList.add(c.chapters[k])
                                }
                            }
                            k++
                        }
                    }
                    bundle.putSerializable("incorrectQuesList", incorrectQuesList)
                }
                val intent = Intent(c.activity, TestActivity::class.java)
                intent.putExtras(bundle)
                // The test screen starts before the current activity finishes. When activity is
                // null, finish is skipped but the analytics event is still logged.
                c.startActivity(intent)
                if (c.activity != null) c.activity!!.finish()
                c.firebaseAnalytics.logEvent("TestResultScr_practice_incorrect", null)
            }
            8 -> {
                val c = target as ReferEarnBottomSheet
                // The flag is set before sharing so the sheet can later tell that the share dialog
                // was opened.
                c.showShareDialog = true
                DateUtils.shareApp(0, c.requireActivity(), c.firebaseAnalytics!!, "")
            }
            9 -> {
                val c = target as VideoFragment
                // Toggles the not-viewed filter. When it is off, it turns on, the viewed button
                // clears and the adapter is filtered with "0". When it is already on, both buttons
                // clear, the full items list is restored, the list is shown and the attempt-test
                // layout is hidden.
                if (!c.binding.notViewedButton.isSelected) {
                    c.binding.viewedButton.setSelected(false)
                    c.binding.notViewedButton.setSelected(true)
                    c.firebaseAnalytics.logEvent("SubCourse_vid_fltr_notViewed_click", null)
                    val adp = c.adapter
                    com.valmerix.adapter.ContentFilter(adp).filter("0")
                } else {
                    c.binding.viewedButton.setSelected(false)
                    c.binding.notViewedButton.setSelected(false)
                    c.adapter.setItems(c.items)
                    c.binding.recyclerView.setVisibility(View.VISIBLE)
                    (c.binding.attemptTest as AttemptTestBinding).phonePeLayout.setVisibility(View.GONE)
                }
            }
            10 -> {
                val c = target as PaymentOtherOptionActivity
                // Avoids adding the picker fragment twice if the button is tapped while it is
                // showing. The listener is assigned before show so the chosen date reaches the
                // activity.
                if (!c.datePicker!!.isAdded) {
                    c.datePicker!!.x1 = c.dateSetListener
                    c.datePicker!!.show(c.supportFragmentManager, "DatePicker")
                }
            }
            11 -> AnalysisFragNewKot.onFourthViewClick(target as AnalysisFragNewKot, view)
            // Forwards the click to the card view so that view's own listener handles it; kind 15
            // does the same through callOnClick on the pay button.
            12 -> ((target as CategoryCardBinding).cardView as RelativeLayout).performClick()
            13 -> {
                val c = target as NewCompProfileActivity
                val popup = PopupMenu(c, view)
                val inflater = popup.menuInflater
                val menu = popup.menu
                inflater.inflate(R.menu.menu_profile, menu)
                // Inflates the profile menu and shows the follow item only when followEnabled is
                // exactly true. The block item is titled block or unblock from loginPreferences,
                // and menu item clicks go to BlockMenuListener.
                val st =
                    menu.findItem(R.id.action_block)
                menu.findItem(R.id.action_follow)
                    .setVisible(c.followEnabled == true)
                c.userCacheManager.getEmail()
                if (c.loginPreferences == true) st.setTitle(R.string.block) else st.setTitle(
                    R.string.unblock
                )
                popup.setOnMenuItemClickListener(BlockMenuListener(c, 5))
                popup.show()
            }
            14 -> {
                // Validates the gifting form in order: name present, email present, email format,
                // phone present, phone format. The first check that fails sets an error on its
                // layout and stops, so at most one error is set per click.
                val c = target as AddUserGiftingDetailsFragments
                FirebaseAnalytics.getInstance(c.requireContext())
                    .logEvent("Popup_gift_user_details_proceed_click", null)
                val nameText = (c.binding!! as GiftEnterUserDetailBinding).nameInput.getText()
                if (nameText != null && nameText.length == 0) {
                    (c.binding!! as GiftEnterUserDetailBinding).nameLayout.setError("Please enter name")
                } else {
                    val emailText = (c.binding!! as GiftEnterUserDetailBinding).emailInput.getText()
                    if (emailText != null && emailText.length == 0) {
                        (c.binding!! as GiftEnterUserDetailBinding).emailLayout.setError("Please enter email")
                    } else {
                        // Fails with an uninitialized-property error if the validator was never set
                        c.validateEditText
                        if (!Patterns.EMAIL_ADDRESS.matcher(
                                (c.binding!! as GiftEnterUserDetailBinding).emailInput.getText().toString()
                            ).matches()
                        ) {
                            (c.binding!! as GiftEnterUserDetailBinding).emailLayout.setError("Enter your valid email")
                        } else {
                            val phoneText = (c.binding!! as GiftEnterUserDetailBinding).phoneInput.getText()
                            if (phoneText != null && phoneText.length == 0) {
                                (c.binding!! as GiftEnterUserDetailBinding).phoneLayout.setError("Please enter contact number")
                            } else if (!Pattern.compile(Patterns.PHONE.toString())
                                    .matcher((c.binding!! as GiftEnterUserDetailBinding).phoneInput.getText().toString()).matches()
                            ) {
                                (c.binding!! as GiftEnterUserDetailBinding).phoneLayout.setError("Enter your valid mobile number")
                            } else {
                                val bundle = Bundle()
                                // The three values reach the view model only after every check
                                // passes, and then navigation moves to plan selection with an
                                // empty bundle.
                                c.mViewModel.email =
                                    (c.binding!! as GiftEnterUserDetailBinding).emailInput.getText().toString()
                                c.mViewModel.name = (c.binding!! as GiftEnterUserDetailBinding).nameInput.getText().toString()
                                c.mViewModel.phone =
                                    (c.binding!! as GiftEnterUserDetailBinding).phoneInput.getText().toString()
                                androidx.navigation.fragment.NavHostFragment.findNavController(c).navigate(
                                    R.id.action_addUserGiftingDetailsFragments_to_selectPlanFragment,
                                    bundle,
                                )
                            }
                        }
                    }
                }
            }
            15 -> ((target as PaymentCardBinding).payNowOrCategoryTitle as Button).callOnClick()
            16 -> {
                val c = target as Activity
                // feedbackDialog is a static holder asserted non-null; the thank-you toast uses
                // the target activity as its context.
                FeedbackUtils.feedbackDialog!!.dismiss()
                Toast.makeText(
                    c,
                    "" + c.getString(R.string.thankyou_for_valuable_feedback),
                    Toast.LENGTH_SHORT
                ).show()
            }
            // The other kind was PayU Bank fragment's own click lambda, merged here by R8; it is
            // dropped, as it reaches the library's internals, which no public API offers.
        }
    }
}
