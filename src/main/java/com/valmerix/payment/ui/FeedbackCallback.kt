package com.valmerix.payment.ui

import android.app.Activity
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.ResponseResolver

/**
 * Answer of feedback sent from the plans screen's exit sheet. The caller has already thanked the
 * user and closed the screen, so the answer needs no screen work; a failure is toasted by the
 * resolver.
 */
class FeedbackCallback(activity: Activity, tag: String, params: String?) :
    ResponseResolver<FeedbackResponse?>(activity, tag, params) {

    override fun success(response: FeedbackResponse?) {
    }
}
