package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.R;
import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The answer to a call-back request. A booked call is confirmed and the form closes; a refused
 * one shows the server's reason and lets the user submit again.
 */
public final class ScheduleCallApiCallback extends ResponseResolver<FeedbackResponse> {
    public final ScheduleCallBackActivity activity;

    public ScheduleCallApiCallback(ScheduleCallBackActivity activity, Activity context, String params) {
        super(context, true, false, "ScheduleCallApi", params);
        this.activity = activity;
    }

    @Override
    public void success(FeedbackResponse response) {
        activity.analytics.logEvent("ScheduleCall_submit_success", null);
        new CommonDialog(activity).showDialog(null, response.getMessage(), activity.getString(R.string.okay), false,
                activity::finish);
    }

    @Override
    public void onError(APIError error) {
        activity.canSubmit = true;
        new CommonDialog(activity).showDialog(null, error.getMessage(), activity.getString(R.string.okay), true, null);
    }
}
