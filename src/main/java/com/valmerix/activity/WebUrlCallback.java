package com.valmerix.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * The share link of the test on the instructions screen. It is kept as the calendar event's
 * description; mode 1 (the calendar tap) then adds the event, mode 2 (the start-up request) only
 * keeps the link.
 */
public final class WebUrlCallback extends ResponseResolver<FeedbackResponse> {
    public final TestInstructionsActivity activity;
    public final int mode;

    public WebUrlCallback(TestInstructionsActivity activity, Activity context, String params, int mode) {
        super(context, false, false, "CreateWebUrl", params);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void success(FeedbackResponse response) {
        String url = response.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        activity.description = url;
        if (mode == 1) {
            TestInstructionsActivity.addToCalendar(activity);
        }
    }
}
