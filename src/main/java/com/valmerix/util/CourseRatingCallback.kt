package com.valmerix.util

import android.app.Activity
import android.util.Log
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.ResponseResolver

/** The answer to a course or chapter rating; the rated screen has already closed, so it is only logged. */
class CourseRatingCallback(activity: Activity, tag: String, params: String) :
    ResponseResolver<FeedbackResponse>(activity, tag, params) {

    override fun success(response: FeedbackResponse) {
        Log.d(tag, "rating saved: " + response.getMessage())
    }
}
