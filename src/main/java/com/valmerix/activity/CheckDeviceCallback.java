package com.valmerix.activity;

import android.app.Activity;

import androidx.preference.PreferenceManager;

import com.valmerix.commondialog.CommonDialog;
import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.DateUtils;

/**
 * Answer of the device check of a paid user. An allowed device records today's date and the time
 * of the answer, so the check is not repeated until that date has passed. A refused device (any
 * status other than 200, or an error answer 403) sets "infinity_device_limit" to "true" until the
 * next log-in clears it, and while it is set the home screen shows the refusal and closes.
 */
public final class CheckDeviceCallback extends ResponseResolver<FeedbackResponse> {
    public final Activity activity;

    public CheckDeviceCallback(Activity activity, Activity context, String params) {
        super(context, "CheckDeviceUseAllowed", params);
        this.activity = activity;
    }

    @Override
    public void success(FeedbackResponse body) {
        if (body != null && body.getStatus() == 200) {
            PreferenceManager.getDefaultSharedPreferences(activity).edit()
                    .putString("CHECKDEVICE_API_CALL_DATE", DateUtils.getCurrentDate())
                    .putLong("CHECKDEVICE_API_CALL_TIME", System.currentTimeMillis())
                    .putString("infinity_device_limit", "").apply();
        } else {
            showLimit(activity, body != null ? body.getMessage() : null);
        }
    }

    @Override
    public void error(APIError error) {
        if (error.getCode() == 403) {
            showLimit(activity, error.getMessage());
        }
    }

    /** The refusal: the device may not be used with this account, so the screen closes. */
    public static void showLimit(Activity activity, String message) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("infinity_device_limit", "true").apply();
        new CommonDialog(activity).show(null, message, activity.getString(android.R.string.ok), false, activity::finishAffinity);
    }
}
