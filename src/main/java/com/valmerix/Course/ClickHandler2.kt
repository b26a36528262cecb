/*
 * One View.OnClickListener class serves many screens: the action code picks a branch, and that
 * branch casts obj1 and obj2 to the binding, activity, fragment, dialog, adapter or Ref it needs.
 * A mismatched action and object pair is not caught at construction; it fails with
 * ClassCastException only when the view is clicked. Most branches forward to methods on the owning
 * activity, fragment or adapter. Any action code outside 0–9 resets the rating dialog.
 */
package com.valmerix.Course

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.valmerix.activity.ContentDisplayActivity
import com.valmerix.adapter.CourseListAdapter4
import com.valmerix.databinding.DialogLockedCourseBottomBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.databinding.RatingDialogBinding
import com.valmerix.databinding.RelatedQuestionDialogBinding
import com.valmerix.databinding.ReminderConfirmationBinding
import com.valmerix.databinding.ReportUserDialogBinding
import com.valmerix.DrawableIds
import com.valmerix.StringIds
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.fragment.LearnFragmentNew
import com.valmerix.home.HomeActivity
import com.valmerix.leaderboardgroupchat.GroupDetailActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.ui.activities.MyPurchasesActivityK
import com.valmerix.ui.activities.NewCompProfileActivity
import com.valmerix.util.CommonUtil
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref
import retrofit2.Call

// Shared click listener; `action` selects which handler runs for this instance.
class ClickHandler2(val action: Int, val obj1: Any, val obj2: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when(action) {
            0 -> {
                val binding = this.obj1 as DialogLockedCourseBottomBinding
                val activity = obj2 as CourseActivity
                (binding.plansList as RecyclerView).visibility = View.GONE
                val shimmerLayout = binding.shimmerLayout as ShimmerFrameLayout
                shimmerLayout.visibility = View.VISIBLE
                shimmerLayout.startShimmer()
                // The flag depends on a literal text match: only the exact text "Remove" passes
                // false, and any other label passes true.
                if (binding.removeText.text.toString() == "Remove") {
                    // bottomSheetDialog!! throws if the activity has not stored its bottom sheet
                    // yet.
                    activity.loadPriceDetails(false, binding, activity, activity.bottomSheetDialog!!)
                } else {
                    activity.loadPriceDetails(true, binding, activity, activity.bottomSheetDialog!!)
                }
            }
            1 -> {
                val bottomSheetDialog = this.obj1 as BottomSheetDialog
                val activity = obj2 as CourseActivity
                bottomSheetDialog.dismiss()
                // Without an event description the course is shared directly; with one, a
                // screenshot is shared along with the description.
                if (TextUtils.isEmpty(activity.eventDescription)) {
                    activity.shareCourse(0, 16, true)
                } else {
                    activity.takeAndShareScreenshot(0, activity.eventDescription)
                }
            }
            2 -> {
                ContentDisplayActivity.onBottomSheetClick(obj1 as ContentDisplayActivity, obj2 as BottomSheetDialog, v)
            }
            3 -> {
                ContentDisplayActivity.onRelatedQuestionClick(obj1 as kotlin.jvm.internal.Ref.ObjectRef<*>, obj2 as RelatedQuestionDialogBinding, v)
            }
            4 -> {
                var adapter = obj1 as CourseListAdapter4
                // clickCount is capped at 2. For example, 0→1 keeps the shimmer hint, 1→2 hides
                // it, and later clicks leave it at 2.
                if (adapter.clickCount < 2) {
                    adapter.clickCount++
                }
                val viewHolder = obj2 as RecyclerView.ViewHolder
                if (adapter.clickCount == 2) {
                    val holder = viewHolder as CourseListAdapter4.CourseViewHolder
                    val binding = holder.binding
                    if (binding.shimmer.isAnimating) {
                        binding.shimmer.cancelAnimation()
                    }
                    binding.shimmer.visibility = View.GONE
                }
                // The count is persisted asynchronously by apply(), so the hint stays hidden on
                // later launches that read this key.
                adapter.preferences.edit().putInt("my_course_list_click_count", adapter.clickCount).apply()
                // bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) if the holder is no
                // longer bound.
                adapter.clickListener.onItemClick(viewHolder.bindingAdapterPosition, v)
            }
            5 -> {
                val dialog = obj1 as LearnFragmentNew
                val alertDialog = obj2 as AlertDialog
                // requireActivity() throws if the fragment is detached; a destroyed or finishing
                // activity skips the dismiss.
                if (dialog.requireActivity().isDestroyed || dialog.requireActivity().isFinishing) {
                    return
                }
                alertDialog.dismiss()
            }
            6 -> {
                val binding = obj1 as ReminderConfirmationBinding
                val activity = obj2 as HomeActivity
                val code = (binding.etApplyInviteCode as EditText).text.toString().trim()
                // Blank or whitespace-only input does nothing. Otherwise the code is applied only
                // when a network connection is reported.
                if (!TextUtils.isEmpty(code)) {
                    if (!CommonUtil.isNetworkConnected(activity)) {
                        com.google.android.play.core.appupdate.d.H(activity)
                    } else {
                        activity.applyCouponCode(code, true)
                    }
                }

            }
            7 -> {
                val activity = obj1 as GroupDetailActivity
                val dialog = obj2 as Dialog
                dialog.dismiss()
                // A group whose member list holds exactly one member is deleted. Null member data
                // falls through to leaving, with "1" sent for an admin and "2" for anyone else.
                if (activity.membersData != null && activity.membersData.getMembers() != null && activity.membersData.getMembers().size == 1) {
                    activity.deleteGroup()
                } else {
                    if (activity.classDetails.isAdmin()) {
                        val LEAVE_ADMIN = "1"
                        activity.leaveGroup(LEAVE_ADMIN)
                    } else {
                        val LEAVE_USER = "2"
                        activity.leaveGroup(LEAVE_USER)
                    }
                }
            }
            8 -> {
                val booleanRef = obj1 as Ref.BooleanRef
                val activity = obj2 as MyPurchasesActivityK
                // true means the list is collapsed. This click expands it to every item, and the
                // else branch collapses it to at most 5. For example, 8 items toggle between 8 and
                // 5 shown, while 3 items stay at 3 either way.
                if (booleanRef.element) {
                    // The flag flips before the try, so it changes even if updating the view
                    // fails.
                    booleanRef.element = false
                    try {
                        (activity.getBinding() as MyPurchasesBinding).viewMoreText.apply {
                            text = activity.getString(StringIds.view_less)
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_up_blue, 0)
                            activity.purchasedItemAdapter?.visibleCount = activity.categoryItemList.size
                            activity.purchasedItemAdapter?.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    booleanRef.element = true
                    try {
                        (activity.getBinding() as MyPurchasesBinding).viewMoreText.apply {
                            text = activity.getString(StringIds.view_more)
                            setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.ic_arrow_down, 0)
                            if (activity.categoryItemList.size > 5) {
                                activity.purchasedItemAdapter?.visibleCount = 5
                            } else {
                                activity.purchasedItemAdapter?.visibleCount = activity.categoryItemList.size
                            }
                            activity.purchasedItemAdapter?.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            9 -> {
                val binding = obj1 as ReportUserDialogBinding
                val activity = obj2 as NewCompProfileActivity
                val note = (binding.first as EditText).text.toString().trim()
                // An empty note is ignored and the report dialog stays open.
                if (!TextUtils.isEmpty(note)) {
                    if (activity.reportDialog != null) {
                        activity.reportDialog!!.dismiss()
                    }
                    // The request map holds the cached credentials, userId and the trimmed note as
                    // comment.
                    val builder = CommonParams.Builder()
                    androidx.compose.material3.D.j(activity.userCacheManager, builder, "token", "apiKey", "YOUR_API_KEY")
                    builder.add(activity.userId, "userId")
                    builder.add(note, "comment")
                    val params = CommonParams(builder)
                    val call: Call<FeedbackResponse> = RestClient.getApiService().reportUser(params.asMap())
                    // enqueue runs the request asynchronously; ReportUserCallback handles the
                    // response and also gets the params string.
                    call.enqueue(NewCompProfileActivity.ReportUserCallback(activity, params.toString()))
                }
            }
            else -> {
                val binding = obj1 as RatingDialogBinding
                val activity = obj2 as Activity
                // Resets both the shared selectedRating and the drawn stars to one star, keeping
                // the two in step.
                CommonUtil.selectedRating = 1.0f
                CommonUtil.setRatingStars(1.0f, binding, activity)
            }
        }
    }
}
