/*
 * Passes a successful FeedbackResponse to the view model's removeUserResponse so its observers see
 * it. On error only the message is read, and removeUserResponse is not updated.
 */
package com.valmerix.leaderboardgroupchat;

import android.app.Activity;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

public final class RemoveUserResponseResolver extends ResponseResolver<FeedbackResponse> {
    public final ClassMembersViewModel viewModel;

    public RemoveUserResponseResolver(ClassMembersViewModel classMembersViewModel, Activity activity, String str) {
        super(activity, true, true, "Class_RemoveUserFromClass", str);
        this.viewModel = classMembersViewModel;
    }

    @Override
    public final void onError(APIError aPIError) {
        aPIError.getMessage();
    }

    @Override
    public void success(FeedbackResponse feedbackResponse) {
        this.viewModel.removeUserResponse.setValue(feedbackResponse);
    }
}
