package com.valmerix.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.NestedScrollView

import com.valmerix.R
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.ExamCategory
import com.valmerix.datamodels.UserData
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.valmerix.util.UserCacheManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import java.util.ArrayList

import kotlin.jvm.internal.Ref

/**
 * One object implements three callbacks. What target and payload hold depends on which callback it
 * was registered for, and each method casts them to its own types.
 */
class ProfileCallbacks(
    val target: Any?,
    val payload: Any?
) : NestedScrollView.OnScrollChangeListener, ItemClickCallback, OnCompleteListener<Any?> {
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val practiceReviseActivity = this.target as PracticeReviseActivity
        // shown[0] is 0 while the plans card is hidden and 1 while shown. Keeping it in a shared
        // array preserves the state between calls.
        val shown = this.payload as IntArray
        // Nothing is shown to subscribers, or when the screen was opened without the subscription
        // extra.
        if (practiceReviseActivity.isActiveSubscription || !practiceReviseActivity.hasSubscriptionExtra) {
            return
        }
        // A move of more than 10 px is needed. From 100, going to 108 is ignored, while going to
        // 115 shows the card.
        if (scrollY > oldScrollY && scrollY - oldScrollY > 10 && shown[0] == 0) {
            shown[0] = 1
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                practiceReviseActivity.getBinding().cardViewPlans.setCardBackgroundColor(
                    practiceReviseActivity.getColor(R.color.course_card)
                )
            }
            practiceReviseActivity.getBinding().tvViewPlans.setPadding(50, 20, 50, 20)
            practiceReviseActivity.getBinding().tvViewPlans.text =
                practiceReviseActivity.getString(R.string.view_plans)
            practiceReviseActivity.getBinding().cardViewPlans.visibility = View.VISIBLE
            practiceReviseActivity.getBinding().cardViewPlans.cardElevation = 0.0f
            practiceReviseActivity.getBinding().cardViewPlans.translationZ = 1000.0f
            // The card starts pushed down by its own height, then animates to 0 so it slides up
            // over 300 ms.
            practiceReviseActivity.getBinding().cardViewPlans.translationY =
                practiceReviseActivity.getBinding().cardViewPlans.height.toFloat()
            practiceReviseActivity.getBinding().cardViewPlans.animate().translationZ(100.0f).translationY(0.0f)
                .setDuration(300).start()
            val themeMode = CommonUtil.getThemeMode(practiceReviseActivity)
            // In dark and system-default themes the shadow view stays hidden.
            if (themeMode.equals("dark_mode_yes", ignoreCase = true) || themeMode.equals(
                    "dark_mode_system",
                    ignoreCase = true
                )
            ) {
                practiceReviseActivity.getBinding().viewShadow.visibility = View.GONE
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    practiceReviseActivity.getBinding().viewShadow.background = practiceReviseActivity.getDrawable(
                        R.drawable.add_exam_shadow
                    )
                } else {
                    val view = practiceReviseActivity.getBinding().viewShadow
                    val shadow = AppCompatResources.getDrawable(
                        practiceReviseActivity,
                        R.drawable.add_exam_shadow
                    )
                    view.background = shadow
                }
                practiceReviseActivity.getBinding().viewShadow.visibility = View.VISIBLE
            }
            practiceReviseActivity.getBinding().viewShadow.animate().translationZ(100.0f).translationY(0.0f)
                .setDuration(300).start()
        } else if (scrollY < oldScrollY && oldScrollY - scrollY > 10 && shown[0] == 1) {
            shown[0] = 0
            practiceReviseActivity.getBinding().cardViewPlans.animate()
                .translationY(practiceReviseActivity.getBinding().cardViewPlans.height.toFloat())
                .setDuration(400).withEndAction(androidx.room.p(practiceReviseActivity, 2)).start()
            practiceReviseActivity.getBinding().viewShadow.animate()
                .translationY(practiceReviseActivity.getBinding().cardViewPlans.height.toFloat())
                .setDuration(400).withEndAction(HideCardAction(practiceReviseActivity, 1))
                .start()
        }
    }

    /**
     * The position must index into the list held by relatedExams.element. The list is read at
     * click time, so later replacements are seen.
     */
    override fun onItemClick(position: Int, view: View?) {
        val relatedExams = this.target as Ref.ObjectRef<*>
        val newCompProfileActivity = this.payload as NewCompProfileActivity
        val bundle = Bundle()
        bundle.putString("catId", ((relatedExams.element as ArrayList<*>)[position] as ExamCategory).getCatId())
        bundle.putString("catName", ((relatedExams.element as ArrayList<*>)[position] as ExamCategory).getCatName())
        Log.e("category_name1", ((relatedExams.element as ArrayList<*>)[position] as ExamCategory).getCatName())
        val intent = Intent(newCompProfileActivity, PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        newCompProfileActivity.startActivity(intent)
    }

    /**
     * The token is forwarded only for a successful task with a non-empty string result. A null
     * UserData passes a null user id.
     */
    override fun onComplete(task: Task<Any?>) {
        val userCacheManager = this.target as UserCacheManager
        if (task.isSuccessful) {
            val value = task.result as String?
            if (!TextUtils.isEmpty(value)) {
                val userData = this.payload as UserData?
                CommonUtil.updateToken(
                    userCacheManager.context,
                    value,
                    userData?.getUserId()
                )
            }
        }
    }
}
