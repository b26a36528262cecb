/*
 * Implements one RxJava Observer whose behaviour is chosen by a mode fixed at construction, with
 * host cast to a different screen type per mode. Mode 0 fills the subscription payment screen's
 * item list with rotating colours. Mode 1 builds and shows the learning-level bottom sheet on
 * AnalysisFragment and stores level counts in preferences. Every other mode writes a located
 * address into the edit-profile form. Each callback relies on the mode and host matching, because
 * a mismatched host fails with a ClassCastException at the cast.
 */
package com.valmerix.activity

import android.view.View
import com.valmerix.R
import com.valmerix.adapter.BuyTogetherAdapter
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.databinding.DetailedLearningAnalysisBottomSheetBinding
import com.valmerix.databinding.EditProfileBinding
import com.valmerix.datamodels.ItemListResponse
import com.valmerix.datamodels.LevelInfo
import com.valmerix.fragment.AnalysisFragment
import com.valmerix.fragment.CloseDialogClickListener
import com.valmerix.fragment.CouponCodeClickListener
import com.valmerix.fragment.LearnShareClickListener
import com.valmerix.retrofit2.CommonResponse
import com.valmerix.ui.activities.EditProfileActivityKot
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.ArrayList

// mode 0: subscription items, mode 1: learning level sheet, otherwise: located address on the profile screen
class ApiResultObserver(
    val host: Any,
    val mode: Int
) : Observer<Any> {
    /**
     * Nothing happens in any mode, because the when has no branch for modes other than 0 and 1 and
     * those branches are empty.
     */
    override fun onSubscribe(d: Disposable) {
        when (mode) {
            0, 1 -> {}
        }
    }

    override fun onNext(value: Any) {
        when (mode) {
            0 -> {
                val response = value as ItemListResponse?
                val colors = ArrayList<Int>().apply { add(R.color.infinityColor1); add(R.color.infinityColor2); add(R.color.infinityColor3) }
                if (response != null) {
                    val data = response.data
                    if (data != null && data.size != 0) {
                        // The host is cast only after a non-empty list is confirmed, so an empty
                        // or null response never touches the host.
                        val paymentActivity = host as SubscriptionPaymentBaseClass
                        // Colours cycle through the three entries; for five items, i runs
                        // 0,1,2,0,1, giving colours 1,2,3,1,2.
                        var i = 0
                        // Items are appended to the activity's existing list, which is not cleared
                        // first, so earlier entries remain.
                        for (item in response.data) {
                            if (i > 2) i = 0
                            item.setColor(colors[i])
                            i++
                            paymentActivity.infinityItems.add(item)
                        }
                        BuyTogetherAdapter(paymentActivity, paymentActivity.infinityItems, ch.qos.logback.core.joran.spi.e(this, 3))
                    }
                }
            }
            1 -> {
                val levelInfo = value as LevelInfo?
                ProgressDialogHelper.dismiss()
                if (levelInfo != null) {
                    val fragment = host as AnalysisFragment
                    val sheetBinding = DetailedLearningAnalysisBottomSheetBinding.inflate(fragment.layoutInflater)
                    val dialog = BottomSheetDialog(fragment.requireContext(), R.style.AppBottomSheetDialogTheme2)
                    dialog.setContentView(sheetBinding.root)
                    dialog.show()
                    // The peek height is 1800 pixels, applied without animation after the sheet is
                    // shown.
                    dialog.behavior.setPeekHeight(1800, false)
                    val builder = androidx.compose.foundation.S.k(sheetBinding.tvLearnEarnValue, "VALMERIX200")
                        .append(fragment.mContext.getString(R.string.earn_a)).append(" ")
                    val earnText = androidx.activity.b.c(fragment.prefs, "converted_earn_emoney", "", builder)
                    sheetBinding.tvCouponValue.text = earnText
                    val upvotes = levelInfo.upvotes
                    val tvUpvote = sheetBinding.tvUpvote
                    val tvUpvoteValue = sheetBinding.tvUpvoteValue
                    val rlUpvotes = sheetBinding.rlUpvotes
                    // When there are no upvotes, the texts are set to zero values and the whole
                    // upvote row is hidden.
                    if (upvotes != 0) {
                        rlUpvotes.setVisibility(View.VISIBLE)
                        tvUpvoteValue.text = "+" + levelInfo.upvotePoints
                        tvUpvote.text = "For every " + levelInfo.upvotes + " upvotes"
                    } else {
                        tvUpvoteValue.text = "+0"
                        tvUpvote.text = "For 0 upvotes"
                        rlUpvotes.setVisibility(View.GONE)
                    }
                    // With a zero bonus the value view keeps whatever text the layout defines.
                    if (levelInfo.joiningBonus != 0) {
                        sheetBinding.tvJoiningBonusValue.text = "+" + levelInfo.joiningBonus
                    }
                    sheetBinding.tvCorrectAnswerValue.text = "+" + levelInfo.correctAnswerPoints
                    if (levelInfo.learningMinutes != 0) {
                        // Integer division: 25 learning minutes displays "+2", and 9 minutes
                        // displays "+0".
                        sheetBinding.tvValue.text = "+" + (levelInfo.learningMinutes / 10)
                    } else {
                        sheetBinding.tvValue.text = "+0"
                    }
                    sheetBinding.tvName.text = "For " + levelInfo.learningMinutes + " learning minutes"
                    sheetBinding.tvCorrectAnswer.text = "For " + levelInfo.correctAnswers + " correct answers"
                    // Each count uses a separate edit with apply(), so the three values are
                    // written asynchronously and independently.
                    fragment.userLevelPrefs.edit().putInt("content", levelInfo.contentCount).apply()
                    fragment.userLevelPrefs.edit().putInt("test", levelInfo.testCount).apply()
                    fragment.userLevelPrefs.edit().putInt("correct_answers", levelInfo.correctAnswers).apply()
                    sheetBinding.tvMyLearningLevelValue.text = "" + levelInfo.learningLevel
                    sheetBinding.ivClose.setOnClickListener(CloseDialogClickListener(dialog))
                    sheetBinding.rlLearnShare.setOnClickListener(LearnShareClickListener(fragment))
                    sheetBinding.rlCouponCode.setOnClickListener(CouponCodeClickListener(fragment))
                    // The sheet cannot be cancelled by back press or outside touch, so the close
                    // icon's listener is the only shown way to dismiss it.
                    dialog.setCancelable(false)
                    dialog.show()
                }
            }
            else -> {
                // Any mode other than 0 or 1 treats the value as a CommonResponse; if the message
                // is null, the form is left unchanged and the progress view is not hidden here.
                val response = value as CommonResponse
                if (response.message != null) {
                    val activity = host as EditProfileActivityKot
                    val binding = activity.binding as EditProfileBinding
                    binding.etLocation.setText("" + response.message)
                    (activity.binding as EditProfileBinding).progressView.hide()
                    val tvLocateMe = (activity.binding as EditProfileBinding).tvLocateMe
                    androidx.appcompat.content.res.a.p(tvLocateMe)
                }
            }
        }
    }

    /**
     * Mode 0 only reads the error message and discards it; modes 1 and others undo their loading
     * UI.
     */
    override fun onError(e: Throwable) {
        when (mode) {
            0 -> { e.message.toString() }
            1 -> { ProgressDialogHelper.dismiss() }
            else -> {
                val activity = host as EditProfileActivityKot
                val tvLocateMe = (activity.binding as EditProfileBinding).tvLocateMe
                androidx.appcompat.content.res.a.v(tvLocateMe)
                (activity.binding as EditProfileBinding).progressView.hide()
            }
        }
    }

    /**
     * In the location mode the progress view is hidden again on completion, which also covers a
     * null-message response from onNext.
     */
    override fun onComplete() {
        when (mode) {
            0, 1 -> {}
            else -> { ((host as EditProfileActivityKot).binding as EditProfileBinding).progressView.hide() }
        }
    }

    private fun onStart() {
    }

    private fun onFinish() {
    }

    private fun onAttach(d: Disposable) {
    }

    private fun onDetach(d: Disposable) {
    }

    private fun onFailure(e: Throwable) {
    }
}
