/*
 * Retrofit callback for leaving a category. A network failure or a non-2xx reply shows a toast and
 * dismisses the shared progress dialog. A successful reply refreshes the stored user preferences
 * and restarts HomeActivity as the root of a fresh task.
 */
package com.valmerix.fragment

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.home.HomeActivity
import com.valmerix.util.CommonUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LeaveCategoryCallback(val fragment: LearnFragmentNew) : Callback<FeedbackResponse> {
    override fun onFailure(call: Call<FeedbackResponse>, t: Throwable) {
        // Only the failure's localized message is logged, with an empty-string prefix so a null
        // message prints as "null".
        Log.e("lllll", "" + t.localizedMessage)
        Toast.makeText(fragment.activity, "Failed to leave category, Try again!", Toast.LENGTH_SHORT).show()
        ProgressDialogHelper.dismiss()
    }

    override fun onResponse(
        call: Call<FeedbackResponse>,
        response: Response<FeedbackResponse>
    ) {
        // Only a successful response acts. Otherwise an error is shown and the progress dialog is
        // dismissed.
        if (response.isSuccessful) {
            // The !! on the preferences and on the content resolver, and requireActivity below,
            // all throw if the fragment has lost its helper, context or activity, so this branch
            // assumes it is still attached.
            val defaultPreferences = fragment.getSharedPreferenceHelper().defaultPreferences!!
            val contentResolver = fragment.mContext?.contentResolver
            CommonUtil.refreshUserPreferences(defaultPreferences, contentResolver!!)
            val intent = Intent(fragment.requireActivity(), HomeActivity::class.java)
            intent.putExtra("showInfinityPopup", false)
            // These three flags clear the existing task, so HomeActivity becomes its root and Back
            // cannot return to the old screens; this path does not dismiss the progress dialog.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            fragment.startActivity(intent)
        } else {
            Toast.makeText(fragment.activity, "Failed to leave category, Try again!", Toast.LENGTH_SHORT).show()
            ProgressDialogHelper.dismiss()
        }
    }

}
