package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Answer of deleting the class. It goes to the view model, a refusal as a body with its status and message,
 * which the settings screen shows.
 */
public final class DeleteGroupCallback extends ResponseResolver<FeedbackResponse> {
    public final ClassMembersViewModel viewModel;

    public DeleteGroupCallback(ClassMembersViewModel viewModel, GroupDetailActivity activity, String params) {
        super(activity, true, false, "Class_DeleteGroup", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(FeedbackResponse response) {
        viewModel.deleteGroupResult.setValue(response);
    }

    @Override
    public void onApiError(APIError error) {
        viewModel.deleteGroupResult.setValue(ClassResponses.fromError(error, FeedbackResponse.class));
    }
}
