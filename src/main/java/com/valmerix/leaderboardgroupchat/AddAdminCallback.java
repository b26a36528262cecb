package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Answer of making a member an admin. It goes to the view model, a refusal as a body with its status and message,
 * which the settings screen shows.
 */
public final class AddAdminCallback extends ResponseResolver<FeedbackResponse> {
    public final ClassMembersViewModel viewModel;

    public AddAdminCallback(ClassMembersViewModel viewModel, GroupDetailActivity activity, String params) {
        super(activity, true, false, "Class_AddAsAdmin", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(FeedbackResponse response) {
        viewModel.addAdminResult.setValue(response);
    }

    @Override
    public void onApiError(APIError error) {
        viewModel.addAdminResult.setValue(ClassResponses.fromError(error, FeedbackResponse.class));
    }
}
