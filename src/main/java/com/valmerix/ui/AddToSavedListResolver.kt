package com.valmerix.ui

import android.view.View
import androidx.preference.PreferenceManager
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.util.DialogUtil

/**
 * Answer of "save to revise later" for a flash card set: the set is marked saved (on the screen and
 * under its id in the default preferences), and the saved notice shows over the cards.
 */
class AddToSavedListResolver(
    private val activity: FlashCardActivityNew,
    private val pager: View,
    params: String?
) : ResponseResolver<FeedbackResponse?>(activity, false, true, "AddToUsersSavedList", params) {

    override fun success(response: FeedbackResponse?) {
        activity.isSaved = true
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
            .putLong(activity.contentId, activity.contentId?.toLongOrNull() ?: 0L).apply()
        if (!activity.isFinishing && !activity.isDestroyed) DialogUtil.Dialogs.showSaveToMyListToast(pager)
    }
}
