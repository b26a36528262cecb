/*
 * Handles a tap on an attempted test's "attempt again" option by closing the open sheets and then
 * taking one of three paths. With no network it hands off to a helper and stops. A subscribed user
 * gets a one-time-attempt check sent to the server, with OneTimeAttemptCallback handling the
 * reply. Anyone else is sent to PaymentBaseActivity with a bundle describing the test, and the
 * result comes back on request code 200.
 */
package com.valmerix.Course

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.valmerix.datamodels.ContentItem2
import com.valmerix.payment.ui.PaymentBaseActivity
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.CommonUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class AttemptedTestClickListener(
    val bottomSheet: BottomSheetDialog,
    val activity: SubCourseActivity,
    val test: ContentItem2,
    val catId: String,
    val catName: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        bottomSheet.dismiss()
        // The sheet and the activity's current dialog are both closed first, so every later path
        // starts with nothing on screen.
        if (activity.currentDialog != null && activity.currentDialog!!.isShowing) {
            activity.currentDialog!!.dismiss()
        }
        // Returns before any request or navigation is made, so an offline tap changes nothing
        // apart from the closed dialogs.
        if (!CommonUtil.isNetworkAvailable(activity.getActivity())) {
            com.google.android.play.core.appupdate.d.H(activity.getActivity())
            return
        }
        // Only an exact true counts as subscribed, so a null or false value falls through to the
        // payment screen below.
        if (activity.getViewModel().isSubscribed.value == true) {
            val quizId = test.quizId
            val guid = test.guid
            // Both ids must already be set on the view model, or the !! throws before the request
            // is built.
            val courseId = activity.getViewModel().courseId!!
            val subCourseId = activity.getViewModel().subCourseId!!
            val builder = CommonParams.Builder()
            androidx.appcompat.widget.O.k(activity.userPrefs, builder, "token", "apiKey", "YOUR_API_KEY")
            // The same params object gives the request map here and its string form to the
            // callback further down.
            val params = android.support.v4.media.a.c(builder, "quizId", quizId, builder)
            val call = RestClient.getApiService().checkForOneTimeAttempt(params.getMap())
            call.enqueue(
                OneTimeAttemptCallback(
                    activity,
                    guid,
                    courseId,
                    subCourseId,
                    quizId,
                    params.toString()
                )
            )
            // Returning here keeps subscribed users away from the payment flow below.
            return
        }
        CommonUtil.trackEvent(activity.getActivity(), "Attempted Tests attempt again")
        val bundle = Bundle()
        bundle.putString("courseId", activity.getViewModel().subCourseId)
        bundle.putString("catId", catId)
        bundle.putString("catName", catName)
        bundle.putString("source", "Attempted Tests")
        bundle.putString("id", "qid=" + test.quizId)
        val data = activity.getViewModel().courseDetails.value
        // Falls back to 0 when the course details or their course are null.
        bundle.putInt("bundleId", data?.course?.bundleId ?: 0)
        // isInfinity must already hold a value, or the !! throws at this point.
        bundle.putBoolean("isInfinity", activity.getViewModel().isInfinity.value!!)
        bundle.putString("loader", "Attempt Again \nFeature of StudyHub Infinity Package")
        bundle.putBoolean("loader_icon_Invisible", true)
        val intent = Intent(activity.getActivity(), PaymentBaseActivity::class.java)
        intent.putExtras(bundle)
        // The result arrives in the host activity's onActivityResult under request code 200.
        activity.getActivity().startActivityForResult(intent, 200)
    }
}
