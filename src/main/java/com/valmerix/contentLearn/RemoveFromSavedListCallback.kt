/*
 * Handles the reply to a RemoveFromUsersSavedList request. On success it deletes the preference
 * entry keyed by the conId text and, while the activity is neither finishing nor destroyed, shows
 * a removal toast. Errors are ignored.
 */
package com.valmerix.contentLearn

import android.widget.Toast
import com.valmerix.StringIds
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

class RemoveFromSavedListCallback(private val activity: DocViewerActivity,deepLinkHints:String?):
    ResponseResolver<FeedbackResponse?>(activity, false, false, "RemoveFromUsersSavedList",deepLinkHints) {

    override fun onError(error: APIError) {
    }

    override fun success(feedbackResponse: FeedbackResponse?) {
        activity.apply {
            mContVModel.defaultPreferences.edit().remove(mContVModel.conId.toString()).apply()
            if (!isFinishing && !isDestroyed)
                Toast.makeText(this, getString(StringIds.removed_my_saved_list), Toast.LENGTH_SHORT).show()
        }
    }
}
