package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.ClassDetails;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/**
 * Answer of getClassDetail: the details go to the view model; a refusal (for example a user who is
 * not a member) goes there too, as a body with its status and message.
 */
public final class ClassDetailCallback extends ResponseResolver<ClassDetails> {
    public final LeaderBoardViewModel viewModel;

    public ClassDetailCallback(LeaderBoardViewModel viewModel, LeaderBoardGroupActivity activity, String params) {
        super(activity, true, false, "Class_GetClassDetail", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(ClassDetails classDetails) {
        viewModel.liveData.setValue(classDetails);
    }

    @Override
    public void onApiError(APIError error) {
        viewModel.liveData.setValue(ClassResponses.fromError(error, ClassDetails.class));
    }
}
