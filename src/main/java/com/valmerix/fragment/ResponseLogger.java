/*
 * Resolver for a FeedbackResponse request that passes its activity and two strings straight to the
 * ResponseResolver constructor. Success turns the response into a string and failure reads the
 * error message, with no view or field changed in either case.
 */
package com.valmerix.fragment;

import android.app.Activity;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.Objects;

public final class ResponseLogger extends ResponseResolver<FeedbackResponse> {
    @Override
    public void success(FeedbackResponse response) {
        Objects.toString(response);
    }

    @Override
    public final void failure(APIError aPIError) {
        aPIError.getMessage();
    }

    public ResponseLogger(Activity activity, String str, String str2) {
        super(activity, str, str2);
    }
}
