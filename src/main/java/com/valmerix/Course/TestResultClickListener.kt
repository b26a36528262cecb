/*
 * Handles a tap to view a test's result. It closes the bottom sheet and any dialog the activity is
 * showing, then opens TestResultActivity when the test has both a quiz id and a quiz name.
 * Otherwise it shows an error toast. The extras passed on identify the course, the sub-course and
 * the quiz.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.valmerix.StringIds
import com.valmerix.activity.TestResultActivity
import com.valmerix.datamodels.ContentItem2
import com.google.android.material.bottomsheet.BottomSheetDialog

class TestResultClickListener(
    val bottomSheet: BottomSheetDialog,
    val activity: SubCourseActivity,
    val test: ContentItem2
) : View.OnClickListener {

    override fun onClick(v: View) {
        bottomSheet.dismiss()
        // The dialogs are closed before the data check, so even a test that fails the check leaves
        // nothing open behind the toast.
        if (activity.currentDialog != null && activity.currentDialog!!.isShowing) {
            activity.currentDialog!!.dismiss()
        }
        // TextUtils.isEmpty is true for both null and "", so a missing value and a blank value
        // both fall through to the error toast.
        if (!TextUtils.isEmpty(test.quizId) && !TextUtils.isEmpty(test.quizName)) {
            val bundle = Bundle()
            bundle.putString(
                "courseId",
                if (TextUtils.isEmpty(activity.getViewModel().courseId)) "-1" else activity.getViewModel().courseId
            )
            bundle.putString("subCourseId", activity.getViewModel().subCourseId)
            bundle.putString("quizId", test.quizId)
            bundle.putString("quizName", test.quizName)
            bundle.putString("quizGuid", test.guid)
            bundle.putBoolean("isShowInfo", true)
            val intent = Intent(activity.getActivity(), TestResultActivity::class.java)
            intent.putExtras(bundle)
            activity.getActivity().startActivity(intent)
            // Returning here keeps the error toast for tests that fail the check.
            return
        }
        Toast.makeText(activity.getActivity(), StringIds.something_went_wrong, Toast.LENGTH_LONG).show()
    }
}
