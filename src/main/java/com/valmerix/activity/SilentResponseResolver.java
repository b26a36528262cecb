/*
 * Response resolver that passes the endpoint name and params to the base class but does nothing
 * with either a successful reply or an API error.
 */
package com.valmerix.activity;

import android.app.Activity;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class SilentResponseResolver extends ResponseResolver<FeedbackResponse> {
    public SilentResponseResolver(Activity activity, String endpoint, String params) {
        super(activity, endpoint, params);
    }

    @Override
    public void success(FeedbackResponse feedbackResponse) {
    }

    @Override
    public final void onApiError(APIError error) {
    }
}
