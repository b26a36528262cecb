package com.valmerix.Course

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.adapter.CourseAdapter2
import com.valmerix.adapter.SearchContentAdapter
import com.valmerix.datamodels.SearchContentItem
import com.valmerix.fragment.RecommendedCourseFragment
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.util.CommonUtil
import com.valmerix.util.CourseNavigationUtil
import com.valmerix.util.UserCacheManager
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Course and test taps of several screens; kind picks the screen: 3 a course row of the search
 * results (opens the course), 5 back on the chapter picker, 8 the old Infinity banner of the
 * courses tab (opens the plans of the saved category), 10 the reference-data link of a test
 * question, 12 "Report a problem" in the flash card menu. A course card built with its adapter
 * and holder hands the tap to the adapter's listener.
 */
class CourseClickListener(
    private val kind: Int,
    private val target: Any,
    private val data: Any?,
) : View.OnClickListener {

    constructor(target: Any, kind: Int) : this(kind, target, null)

    /** A course card: the adapter's listener gets the card's position. */
    constructor(adapter: CourseAdapter2, holder: RecyclerView.ViewHolder) : this(-1, adapter, holder)

    override fun onClick(view: View) {
        when (kind) {
            -1 -> {
                val adapter = target as CourseAdapter2
                adapter.clickListener.onItemClick((data as RecyclerView.ViewHolder).adapterPosition, view)
            }
            3 -> {
                val adapter = target as SearchContentAdapter
                CourseNavigationUtil.openCourse(adapter.activity, (data as SearchContentItem).getCourseId())
            }
            5 -> (target as Activity).finish()
            8 -> {
                val fragment = target as RecommendedCourseFragment
                CommonUtil.logPaymentSource(fragment.activity, "LearnTab Header Course")
                val bundle = Bundle()
                bundle.putString("catId", fragment.savedCatId)
                bundle.putString("catName", fragment.savedCatName)
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Header Course")
                fragment.startActivity(Intent(fragment.activity, PaymentBaseActivity::class.java).putExtras(bundle))
                fragment.analytics.logEvent("LearnScr_headerCourseScr_Infinity_Ad_o_c", null)
            }
            10 -> {
                FirebaseAnalytics.getInstance(view.context).logEvent("TestScr_reference_data_click", null)
                Toast.makeText(view.context, "Reference data is in the question's instructions", Toast.LENGTH_SHORT).show()
            }
            else -> {
                val activity = target as FlashCardActivityNew
                activity.popupWindow.dismiss()
                val input = EditText(activity)
                input.hint = "What is wrong with this card?"
                AlertDialog.Builder(activity)
                    .setTitle("Report a problem")
                    .setView(input)
                    .setPositiveButton("Send") { _, _ ->
                        val text = input.text.toString().trim()
                        if (text.isNotEmpty()) {
                            CommonUtil.sendFeedback(
                                activity, UserCacheManager.getInstance(activity).getUserId(), "Flash card: $text", 0
                            )
                            Toast.makeText(activity, "Thanks for letting us know.", Toast.LENGTH_LONG).show()
                        }
                    }
                    .setNegativeButton("Cancel", null)
                    .show()
            }
        }
    }
}
