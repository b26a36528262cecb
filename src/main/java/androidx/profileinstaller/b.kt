/*
 * Acts on a star rating picked in the feedback dialog. The public constructor packs the rating,
 * activity and binding into a Runnable, and run() either records a top rating and closes the
 * dialog or switches to the written-feedback layout.
 */
package androidx.profileinstaller

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import com.valmerix.databinding.DialogFeedbackNewBinding
import com.valmerix.util.CommonUtil
import com.valmerix.util.DialogHolder
import com.valmerix.util.UserCacheManager

class b private constructor(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c_3: Any?,
    @JvmField val d: Any?
) : Runnable {

    /**
     * Fixes the tag at 1. run() ignores the tag, since its when has only an else branch.
     */
    constructor(rating: Int, activity: Activity, binding: DialogFeedbackNewBinding) : this(1, rating, activity, binding)


    override fun run() {
        when (a) {
            else -> {
                val activity = c_3 as Activity
                val binding = d as DialogFeedbackNewBinding
                val rating = this.b
                // Only a rating of exactly 5 is stored and submitted; any other value leads to the
                // feedback form.
                if (rating == 5) {
                    if (DialogHolder.ratingCount == 5L) {
                        androidx.compose.ui.modifier.f.h(DialogHolder.prefs, "isRate5Count", true)
                    }
                    DialogHolder.prefs.edit().putFloat("learn_page_rating", rating.toFloat()).apply()

                    val userId = UserCacheManager.getInstance(activity).getUserId()
                    CommonUtil.submitRating(activity, userId, "", rating)
                    DialogHolder.dialog!!.dismiss()

                } else {
                    (binding.layoutRating as LinearLayout).visibility = View.GONE
                    (binding.layoutFeedback as LinearLayout).visibility = View.VISIBLE
                    // This is always true for ratings below 5, while a value above 5 swaps the
                    // layouts but opens no keyboard.
                    if(rating<5){
                        val feedbackInput = binding.etFeedback
                        // The field is focused first so the soft keyboard has a focused view to
                        // attach to.
                        feedbackInput.requestFocus()
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(feedbackInput, InputMethodManager.SHOW_IMPLICIT)
                    }
                }
            }
        }
    }

}
