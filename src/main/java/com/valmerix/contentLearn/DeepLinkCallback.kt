/*
 * Handles the reply to a CreateWebUrl request made through ResponseResolver for DocViewerActivity.
 * On success it closes the progress dialog, keeps the returned URL in mContVModel.deepLinkCal and
 * passes totalContent and the URL to onDeepLinkCreated on the activity. A missing or empty URL
 * shows a generic error dialog instead, and failures are only logged.
 */
package com.valmerix.contentLearn

import android.content.Intent
import android.provider.CalendarContract
import android.text.TextUtils
import android.util.Log
import com.valmerix.StringIds
import com.valmerix.commondialog.CommonDialog
import com.valmerix.customViews.ProgressDialogHelper
import com.valmerix.datamodels.FeedbackResponse
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver
import java.util.Calendar

class DeepLinkCallback(
    private val activity: DocViewerActivity,
    private val count: Int,
    private val totalContent: Int,
    unitId: String?
) :
    ResponseResolver<FeedbackResponse?>(activity, false, false, "CreateWebUrl", unitId) {

    /**
     * Fixed at 1, which picks the first case of the when in success.
     */
    private val action = 1

    override fun onError(error: APIError) {
        Log.e("apicall-", "deeplink-success$error")
    }

    override fun success(response: FeedbackResponse?) {
        Log.e("apicall-", "deeplink-success$response")
        ProgressDialogHelper.dismiss()
        activity.apply {
            // TextUtils.isEmpty is true for a null string, so a null response or a null url both
            // lead to the error dialog, and the !! calls below only run after url() gave text.
            if (!TextUtils.isEmpty(response?.url())) {
                Log.e("deepLink33", "" + response?.url())
                // Kept on the view model so later steps, such as the calendar description below,
                // can read the link after this callback returns.
                mContVModel.deepLinkCal = response?.url()
                when (action) {
                    1 ->
                        if (count == 14) {
                            onDeepLinkCreated(totalContent, response?.url()!!)
                        } else {
                            onDeepLinkCreated(totalContent, response?.url()!!)
                        }

                    2 -> {
                        val beginTime = Calendar.getInstance()
                        beginTime.timeInMillis = System.currentTimeMillis()
                        val endTime = Calendar.getInstance()
                        // 1 * 24 * 60 * 60 * 1000 is 86,400,000 ms, so the reminder ends one day
                        // after it begins, and the product still fits in an Int.
                        endTime.timeInMillis = System.currentTimeMillis() + 1 * 24 * 60 * 60 * 1000
                        val title = mContVModel.contentTitle
                        val intent = Intent(Intent.ACTION_EDIT)
                            .setType("vnd.android.cursor.item/event")
                            .putExtra(CalendarContract.Events.TITLE, String.format("Study Reminder: %s",title))
                            .putExtra(
                                CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                                beginTime.time
                            )
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime.time)
                            .putExtra(CalendarContract.Events.ALL_DAY, false)
                            .putExtra(
                                CalendarContract.Events.DESCRIPTION,
                                mContVModel.deepLinkCal
                            )
                        // resolveActivity gives null when no installed app handles the event
                        // intent, and starting the intent anyway would throw
                        // ActivityNotFoundException.
                        if (intent.resolveActivity(packageManager) != null) {
                            startActivity(intent)
                        }
                    }
                    3 -> {
                        actionCallbacks.deepLink = mContVModel.deepLinkCal!!
                    }
                    else -> {}
                }
            } else {
                CommonDialog(activity).showMessage(
                    getString(StringIds.something_went_wrong),
                    false,
                    { }
                )
            }
        }
    }
}
