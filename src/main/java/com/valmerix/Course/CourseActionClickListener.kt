/*
 * Handles clicks for two unrelated screens, choosing the branch by a kind that is fixed by
 * whichever constructor built the listener: kind 0 for the course study planner bottom sheet, and
 * kind 1 for the Learn checklist exit popup. The untyped owner, payload and extra fields are cast
 * back in onClick to the types that constructor took, so each constructor's arguments must stay in
 * step with the casts in its branch. Kind 0 reads the user's choice from a shared Ref.IntRef when
 * the click happens, not when the listener is built.
 */
package com.valmerix.Course

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.valmerix.datamodels.GetStartedBlock
import com.valmerix.fragment.LearnFragment
import com.valmerix.retrofit2.CommonParams
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.io.Serializable
import kotlin.jvm.internal.Ref

class CourseActionClickListener : View.OnClickListener {
  /**
   * Is set only to 0 or 1 by the constructors, and any other value would make onClick do nothing.
   */
  private val kind: Int
  private val owner: Any
  private val payload: Serializable
  private val extra: Any
  /**
   * Kind 0 sends this as the days parameter of the schedule request, and kind 1 uses it as the
   * position of the checklist item in getStartedItems.
   */
  private val index: Int

  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        val activity = owner as CourseActivity
        val selectedItem = payload as Ref.IntRef
        val bottomSheetDialog = extra as BottomSheetDialog
        val mode = selectedItem.element
        // The event name is this prefix with the current choice appended, so choice 2 logs
        // CourseScr_plannerUpdate2.
        var researchVal = "CourseScr_plannerUpdate"
        researchVal += mode
        activity.viewModel.firebaseAnalytics.logEvent(researchVal, null)
        // Choice 1 only closes the sheet and choice 2 rebuilds the schedule; any other value
        // closes the sheet and reopens the planner sheet.
        when (selectedItem.element) {
          1 -> bottomSheetDialog.dismiss()
          2 -> {
            bottomSheetDialog.dismiss()
            // Both cached entries are keyed by course id, so only this course's saved schedule and
            // lag value are removed before the view model state is cleared.
            activity.viewModel.courseSchedulerPreferences.edit().remove("courseSchedule" + activity.viewModel.courseId).apply()
            activity.viewModel.courseSchedulerPreferences.edit().remove("constantForLag" + activity.viewModel.courseId).apply()
            activity.viewModel.courseSchedule.value = null
            activity.viewModel.resetPlanner()
            val builder = CommonParams.Builder()
            builder.add("YOUR_API_KEY", "apiKey")
            builder.add(activity.viewModel.courseId, "courseId")
            builder.add(index, "days")
            // The token read assumes userCacheManager is already set on the activity.
            builder.add(activity.userCacheManager!!.getToken(), "token")
            val commonParams = CommonParams(builder)
            val viewModel = activity.viewModel
            val map = commonParams.map
            // The loader is shown on the calling thread before the request moves onto the Default
            // dispatcher.
            activity.showLoader()
            // Launches the schedule update request in the view model's scope
            viewModel.viewModelScope.launch(kotlinx.coroutines.Dispatchers.Default,
              block = UpdateCourseScheduleTask(viewModel, map, null))
          }
          else -> {
            bottomSheetDialog.dismiss()
            activity.showStudyPlannerSheet()
          }
        }
      }
      1 -> {
        val owner = owner as LearnFragment.BottomSheetDismisser
        val type = payload as String
        val link = extra as String
        (owner.fragment.getStartedItems[index] as GetStartedBlock.LearnCardItem).markDone()
        owner.fragment.savePreference("get_started_block", Gson().toJson(owner.fragment.getStartedItems))
        val listLearnCard = GetStartedBlock.LearnCardItem()
        val list = owner.fragment.getStartedItems[index] as GetStartedBlock.LearnCardItem
        // The item is moved to sit two places before the end. For example, in a 6-item list with
        // index 1, removal leaves 5 items, so it is inserted at position 3.
        owner.fragment.getStartedItems.removeAt(index)
        owner.fragment.getStartedItems.add(owner.fragment.getStartedItems.size - 2, list)
        owner.fragment.checklistDialog.dismiss()
        val bundle = Bundle()
        bundle.putString("type", type)
        owner.fragment.firebaseAnalytics.logEvent("Act_checklist_Exitpopup_btn_click", bundle)
        // The link string is parsed as a URI and opened as a deep link from the fragment's host
        // activity, with Learn as the source.
        val intent = Uri.parse(link)
        CommonUtil.openDeepLink(intent, owner.fragment.hostActivity, "Learn")
      }

    }

  }

  /**
   * Builds a kind 0 listener; selectedItem is read later, so changes made to it after this call
   * still count.
   */
  constructor(activity: CourseActivity, selectedItem: Ref.IntRef, bottomSheetDialog: BottomSheetDialog, index: Int) {
    this.owner = activity
    this.payload = selectedItem
    this.extra = bottomSheetDialog
    this.index = index
    this.kind = 0
  }

  /**
   * Builds a kind 1 listener; here index comes before payload and extra, the reverse of their
   * order as fields in the other constructor.
   */
  constructor(owner: LearnFragment.BottomSheetDismisser, index: Int, payload: String, extra: String) {
    this.kind = 1
    this.owner = owner
    this.index = index
    this.payload = payload
    this.extra = extra
  }


}
