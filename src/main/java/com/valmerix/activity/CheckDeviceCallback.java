package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.DateUtils;

/**
 * Answer of the device check of a paid user. An allowed device records today's date, so the check
 * is not repeated until that date has passed. A refused device (any status other than 200, or an
 * error answer 403) shows the server's message, and the flag
 * "infinity_device_limit" stays set until the next log-in clears it.
 */
public final class CheckDeviceCallback extends ResponseResolver<FeedbackResponse> {
    public final HomeActivity_Depriicated activity;

    public CheckDeviceCallback(HomeActivity_Depriicated activity, Activity context, String params) {
        super(context, "CheckDeviceUseAllowed", params);
        this.activity = activity;
    }

    @Override
    public void success(FeedbackResponse body) {
        if (body != null && body.getStatus() == 200) {
            activity.prefs.edit().putString("CHECKDEVICE_API_CALL_DATE", DateUtils.getCurrentDate())
                    .putBoolean("infinity_device_limit", false).apply();
        } else {
            showLimit(body != null ? body.getMessage() : null);
        }
    }

    @Override
    public void error(APIError error) {
        if (error.getCode() == 403) {
            showLimit(error.getMessage());
        }
    }

    private void showLimit(String message) {
        activity.prefs.edit().putBoolean("infinity_device_limit", true).apply();
        if (message != null && !message.isEmpty() && !activity.isFinishing() && !activity.isDestroyed()) {
            new CommonDialog(activity).show(null, message, activity.getString(android.R.string.ok), false, null);
        }
    }
}
