package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Answer of leaving the class. It goes to the view model, a refusal as a body with its status and message,
 * which the settings screen shows.
 */
public final class LeaveGroupCallback extends ResponseResolver<FeedbackResponse> {
    public final ClassMembersViewModel viewModel;

    public LeaveGroupCallback(ClassMembersViewModel viewModel, GroupDetailActivity activity, String params) {
        super(activity, true, false, "Class_LeaveGroup", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(FeedbackResponse response) {
        viewModel.leaveGroupResult.setValue(response);
    }

    @Override
    public void onApiError(APIError error) {
        viewModel.leaveGroupResult.setValue(ClassResponses.fromError(error, FeedbackResponse.class));
    }
}
