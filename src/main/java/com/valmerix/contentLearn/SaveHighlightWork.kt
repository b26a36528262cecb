package com.valmerix.contentLearn

import android.util.Log

/**
 * Keeps the document's highlights once one was added: the list goes into the loaded details and
 * into the default preferences under the document's id, where the viewer finds it next time.
 */
class SaveHighlightWork(activity: DocViewerActivity) {
    init {
        val highlights = activity.highlightList
        activity.contentDetails?.highlights = highlights
        activity.mContVModel.defaultPreferences.edit()
            .putString("highlights_" + activity.mContVModel.conId, highlights)
            .apply()
        Log.e(activity.logTag, "highlights saved: $highlights")
    }
}
