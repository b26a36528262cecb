/*
 * Routes a View click to one of thirteen screen-specific actions, selectors 0 to 12, by pairing an
 * untyped target with an integer selector, so one listener class can serve many screens. onClick
 * casts the target to the type tied to its selector, then logs analytics, starts an activity,
 * dismisses a dialog, or changes selection and visibility state on that target. The caller has to
 * build each instance with a matching pair. A selector with no branch falls through the when and
 * does nothing.
 */
package com.valmerix.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.valmerix.DrawableIds
import com.valmerix.StringIds
import com.valmerix.adapterk.FlashCardAdapter
import com.valmerix.databinding.EditProfileBinding
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.fragment.TestFragment
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.payment.ui.PlansPurchaseFragment
import com.valmerix.ui.AnalysisFragNewKot
import com.valmerix.ui.FlashCardActivityNew
import com.valmerix.ui.activities.EditProfileActivityKot
import com.valmerix.util.CommonUtil
import com.valmerix.util.DialogUtil
import com.google.android.material.snackbar.Snackbar

// Handles clicks for several screens, picked by the selector.
class DispatchClickListener(
    val target: Any,
    val selector: Int,
) : View.OnClickListener {
    /**
     * The selector decides which type the target is cast to, and a mismatched pair throws
     * ClassCastException. Selector 13 and the rest were library lambdas (Material's date picker,
     * PayU), which those libraries run from their own copies; they do nothing here.
     */
    override fun onClick(v: View) {
        when (selector) {
            0 -> (target as NotificationActivity).run {
                val bundle = Bundle()
                bundle.putString("Screen_Name", "Notification")
                // The event carries Screen_Name "Notification", so the search icon tap is logged
                // against this screen before SearchActivity opens.
                firebaseAnalytics.logEvent("Search_Icon_Click", bundle)
                this.startActivity(
                    Intent(
                        this,
                        SearchActivity::class.java
                    )
                )
            }

            1 -> (target as RecommendedTestActivity).onActionClick()
            2 -> (target as StudyActivity).finish()
            3 -> (target as FlashCardAdapter).run {

                val bundle = androidx.appcompat.graphics.drawable.d.i(analytics, "FlashCard_unlock_all_fsh_click", null)
                // The app's default preferences; missing catId or catName keys fall back to "0".
                val p = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
                bundle.putString("catId", p.getString("catId", "0"))
                bundle.putString("catName", p.getString("catName", "0"))
                // courseId is hard-coded to "0" here and in selectors 8 and 10. Each unlock or
                // renew path therefore hands PaymentBaseActivity the same three keys: catId,
                // catName and courseId.
                bundle.putString("courseId", "0")
                // The adapter's context is read once and used both to build the intent and to
                // start it, so both steps use the same host.
                val hostContext = context
                val intent = Intent(hostContext, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                hostContext.startActivity(intent)
            }

            // Selector 4 expects the framework android.app.AlertDialog, while selector 7 expects
            // the AppCompat AlertDialog. The two classes are unrelated, so passing the wrong
            // dialog type to either selector fails the cast.
            4 -> (target as AlertDialog).dismiss()
            5 -> (target as LearnFragmentNew).binding.bannerLayout
                .visibility = View.GONE

            6 -> (target as TestFragment).run {
                // The Attempted button works as a toggle. The first click selects it, clears
                // Unattempted, logs the event and filters the adapter with "1". The next click
                // clears both buttons and puts the full contentList back into the adapter.
                if (!binding.btnAttempted.isSelected) {
                    binding.btnAttempted.isSelected = true
                    binding.btnUnattempted
                        .isSelected = false
                    analytics.logEvent("SubCourse_test_fltr_atmpt_click", null)
                    com.valmerix.adapter.ContentFilter(contentAdapter)
                        .filter("1")
                } else {
                    binding.btnAttempted
                        .isSelected = false
                    binding.btnUnattempted.isSelected = false
                    contentAdapter.setItems(contentList)
                    // The reset always makes the recycler view visible and hides the no-data
                    // container, whichever of the two was showing before.
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.noDataLayout.container
                        .visibility = View.GONE
                }
            }

            7 -> (target as androidx.appcompat.app.AlertDialog)
                .dismiss()

            8 -> (target as PlansPurchaseFragment).run {
                // The same "Learn Tab Renew Reminder" string is passed to CommonUtil and put in
                // the source extra, so the logged source and the one sent to the payment screen
                // match.
                CommonUtil.logScreenSource(this.requireActivity(), "Learn Tab Renew Reminder")
                val bundle = Bundle()
                val courseGroup = getCourseGroup()
                bundle.putString("catId", courseGroup.catId)
                bundle.putString(
                    "catName",
                    getCourseGroup().catName
                )
                bundle.putString("courseId", "0")
                bundle.putString("source", "Learn Tab Renew Reminder")
                bundle.putString("ad_text", "Your Plan expires in ")
                val intent = Intent(
                    requireActivity(),
                    PaymentBaseActivity::class.java
                )
                intent.putExtras(bundle)
                // FLAG_ACTIVITY_REORDER_TO_FRONT is set only when REORDER_TASKS is granted.
                // Otherwise the intent carries no flags and PaymentBaseActivity starts with
                // default launch behavior.
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        Manifest.permission.REORDER_TASKS
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                }
                this.startActivity(intent)
            }

            // The cast target and the clicked view are handed to the fragment's own static
            // handler, so the logic for this selector sits in AnalysisFragNewKot.
            9 -> AnalysisFragNewKot.handleCreateViewClickOne(target as AnalysisFragNewKot, v)
            10 -> (target as FlashCardActivityNew).run {
                getFirebaseAnalytics().logEvent("FlashCard_unlock_all_fsh_click", null)
                val bundle = Bundle()
                // preferences is force-unwrapped, so a null field throws NullPointerException
                // here. Missing catId or catName keys fall back to "0", as in selector 3.
                bundle.putString("catId", preferences!!.getString("catId", "0"))
                bundle.putString("catName", preferences!!.getString("catName", "0"))
                bundle.putString("courseId", "0")
                val intent = Intent(this, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                this.startActivity(intent)
            }

            11 -> (target as EditProfileActivityKot).run {
                Log.d(
                    "EditProfileActivityKot",
                    "onCreate: ...isShowMore..$isActive"
                )


                // isActive selects which state to show and is flipped on each click. For example,
                // if it starts false, the first click sets it true and shows the view-more text
                // with a down arrow. The second click then shows the view-less text with an up
                // arrow and sets it false again.
                if (isActive) {
                    (requireBinding() as EditProfileBinding).run {
                        val viewLess = getString(StringIds.view_less2)
                        tvViewMore.text = viewLess
                        tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            DrawableIds.ic_arrow_up_blue, 0
                        )
                        androidx.appcompat.content.res.a.w((requireBinding() as EditProfileBinding).llOthers)
                    }

                    isActive = false
                } else {
                    // The flag is set before the binding is updated; nothing in this branch reads
                    // it afterward.
                    isActive = true


                    (requireBinding() as EditProfileBinding).run {
                        val viewMore = getString(StringIds.view_more_options)
                        tvViewMore.text = viewMore
                        tvViewMore.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0,
                            DrawableIds.ic_arrow_down, 0
                        )
                        androidx.appcompat.content.res.a.p((requireBinding() as EditProfileBinding).llOthers)
                    }
                }
            }

            12 -> (target as Snackbar).run {
                // The activity is started from DialogUtil.appContext, not from the Snackbar's
                // view, and the snackbar is dismissed after the launch.
                val context = DialogUtil.appContext
                val activityIntent = Intent(context, MySavedListActivity::class.java)
                DialogUtil.appContext.startActivity(activityIntent)
                dismiss()
            }
        }
    }

}
