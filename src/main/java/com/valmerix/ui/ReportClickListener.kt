package com.valmerix.ui

import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.valmerix.databinding.FeedbackInputBinding
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.FeedbackUtils

/**
 * "Send" of the report sheet of a flash card set: the problem the user typed goes to the server as
 * feedback on that set, and the sheet closes. An empty text is refused on the field.
 */
class ReportClickListener(
    private val binding: FeedbackInputBinding,
    private val activity: FlashCardActivityNew,
    private val host: FlashCardActivityNew
) : View.OnClickListener {

    override fun onClick(view: View) {
        val input = binding.etUserFeedback as EditText
        val text = input.text.toString().trim()
        if (text.isEmpty()) {
            input.error = "Please explain your problem"
            return
        }
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(activity.getUserCacheManager().getToken(), "token")
        builder.add("Flash card " + activity.contentId + ": " + text, "message")
        builder.add("FLASH_CARD", "screen_name")
        builder.add(Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE, "deviceInfo")
        builder.add(530, "appVersion")
        val params = CommonParams(builder)
        RestClient.getApiService().sendFeedback(params.getMap())
            .enqueue(object : ResponseResolver<FeedbackResponse?>(activity, true, "SendFeedback", params.toString()) {
                override fun success(response: FeedbackResponse?) {
                    Toast.makeText(host, "Thanks, we will look into it.", Toast.LENGTH_SHORT).show()
                }
            })
        host.getFirebaseAnalytics().logEvent("FlashCard_report_submit", null)
        FeedbackUtils.feedbackDialog?.dismiss()
    }
}
