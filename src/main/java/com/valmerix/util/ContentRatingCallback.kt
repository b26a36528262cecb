package com.valmerix.util

import android.app.Activity
import android.util.Log
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.ResponseResolver

/** The answer to a content rating; the rated screen has already closed, so it is only logged. */
class ContentRatingCallback(activity: Activity, showProgress: Boolean, tag: String, params: String) :
    ResponseResolver<FeedbackResponse>(activity, showProgress, tag, params) {

    override fun success(response: FeedbackResponse) {
        Log.d(tag, "rating saved: " + response.getMessage())
    }
}
