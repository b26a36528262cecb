package com.valmerix.activity;

import android.app.Activity;
import android.widget.Toast;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;
import com.valmerix.util.CommonUtil;

/**
 * Answer of "discuss this question": the server's message holds the link to the new discussion,
 * which is opened.
 */
public final class DiscussQuestionCallback extends ResponseResolver<FeedbackResponse> {
    public final ForumActivity1 activity;

    public DiscussQuestionCallback(ForumActivity1 activity, Activity context, String params) {
        super(context, true, "Forum_DiscussQuestion", params);
        this.activity = activity;
    }

    @Override
    public void success(FeedbackResponse response) {
        if (response != null && response.hasMessage()) {
            CommonUtil.Companion.openHtmlLink(activity, response.getMessage());
        }
    }

    @Override
    public void error(APIError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
