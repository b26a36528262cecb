package com.valmerix.activity;

import android.app.Activity;
import android.widget.Toast;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Answer of follow/unfollow on the profile screen: the profile is loaded again, so the button
 * label and the follower count show the new state.
 */
public final class FollowResolver extends ResponseResolver<FeedbackResponse> {
    public final NewProfileActivity activity;

    public FollowResolver(NewProfileActivity activity, Activity context, String params) {
        super(context, true, "FollowUnFollow", params);
        this.activity = activity;
    }

    @Override
    public void success(FeedbackResponse response) {
        if (response != null && response.hasMessage()) {
            Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
        activity.loadUserInfo();
    }

    @Override
    public void error(APIError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
