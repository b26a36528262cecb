package com.valmerix.leaderboardgroupchat;

import com.valmerix.datamodels.GroupMembersResponse;
import com.valmerix.retrofit2.ResponseResolver;

/** Answer of getClassGroupUsers: the members and blocked users go to the view model. */
public final class GroupUsersCallback extends ResponseResolver<GroupMembersResponse> {
    public final ClassMembersViewModel viewModel;

    public GroupUsersCallback(ClassMembersViewModel viewModel, GroupDetailActivity activity, String params) {
        super(activity, true, "Class_GroupUsers", params);
        this.viewModel = viewModel;
    }

    @Override
    public void success(GroupMembersResponse response) {
        viewModel.membersResult.setValue(response);
    }
}
