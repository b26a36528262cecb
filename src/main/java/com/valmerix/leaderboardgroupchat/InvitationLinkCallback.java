/*
 * Hands the server's invite link answer to the invite screen's view model, refusals included.
 */
package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.InviteLinkResponse;
import com.valmerix.retrofit2.APIError;
import com.valmerix.retrofit2.ResponseResolver;

/** Answer of getClassGroupInvitationLink, handed to the view model (a refusal as its status body). */
public final class InvitationLinkCallback extends ResponseResolver<InviteLinkResponse> {
    public final InviteLinkViewModel viewModel;

    public InvitationLinkCallback(InviteLinkViewModel viewModel, InviteLinkActivity activity, String params) {
        super(activity, true, false, "Class_GetInvitationLink", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(InviteLinkResponse response) {
        viewModel.liveData.setValue(response);
    }

    /**
     * A refusal becomes an InviteLinkResponse whose status and statusCode both carry the error
     * code. So liveData gets a value for a refusal too, and its observer tells a refusal by its
     * status.
     */
    @Override
    public void onApiError(APIError error) {
        viewModel.liveData.setValue(ClassResponses.fromError(error, InviteLinkResponse.class));
    }
}
