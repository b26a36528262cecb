/*
 * Handles the reply to an AddToUsersSavedList request. On success it stores the content id in the
 * default preferences under the same id as text. It then shows the save toast on the given view
 * when the SAVED_TO_MY_LIST count is above 2 and the activity is still alive. Errors are ignored.
 */
package com.valmerix.contentLearn

import android.os.Build
import android.view.View
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.contentLearn.model.ContentItem
import com.valmerix.util.DialogUtil

class SaveToListCallback(
    private val activity: DocViewerActivity,
    private val view: View,
    deepLinkHints: String?
) :
    ResponseResolver<FeedbackResponse?>(
        activity, false, false, "AddToUsersSavedList", deepLinkHints
    ) {

    override fun onError(error: APIError) {

    }

    override fun success(feedbackResponse: FeedbackResponse?) {
        activity.let {
            val editor = it.mContVModel.defaultPreferences.edit()
            // For id 42 the entry is "42" mapped to 42. If contentItem or its id is null, the key
            // becomes the text "null" and the stored value is 0.
            val contentItem = (it as DocViewerActivity).contentDetails as ContentItem?
            editor.putLong(
                contentItem?.id().toString(),
                if (contentItem != null && contentItem.id() != null) contentItem.id()!!
                    .toLong() else 0
            ).apply()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    // The count is only read here, and nothing in this callback increases it.
                    if (it.mContVModel.defaultPreferences.getInt(
                            "SAVED_TO_MY_LIST", 0) > 2 && !it.isFinishing && !it.isDestroyed) DialogUtil.Dialogs.showSaveToMyListToast(
                        view)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                if (it.mContVModel.defaultPreferences.getInt(
                        "SAVED_TO_MY_LIST", 0) > 2 && !it.isFinishing && !it.isDestroyed) DialogUtil.Dialogs.showSaveToMyListToast(
                    view)
            }
        }
    }

}
