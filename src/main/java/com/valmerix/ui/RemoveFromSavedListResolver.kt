package com.valmerix.ui

import android.widget.Toast
import androidx.preference.PreferenceManager
import com.valmerix.StringIds
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.ResponseResolver

/** Answer of taking a flash card set off the saved list: it is no longer marked saved. */
class RemoveFromSavedListResolver(private val activity: FlashCardActivityNew, params: String?) :
    ResponseResolver<FeedbackResponse?>(activity, false, true, "RemoveFromUsersSavedList", params) {

    override fun success(response: FeedbackResponse?) {
        activity.isSaved = false
        PreferenceManager.getDefaultSharedPreferences(activity).edit().remove(activity.contentId).apply()
        if (!activity.isFinishing && !activity.isDestroyed)
            Toast.makeText(activity, activity.getString(StringIds.removed_my_saved_list), Toast.LENGTH_SHORT).show()
    }
}
