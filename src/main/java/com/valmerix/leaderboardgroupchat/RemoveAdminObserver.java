/*
 * Applies a dismiss-admin answer: a refusal opens the error dialog; otherwise the member at
 * memberPosition becomes a copy with the fourth constructor flag false, and its row is redrawn.
 */
package com.valmerix.leaderboardgroupchat;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.GroupMembersResponse;

/** Answer of "dismiss as admin" for the member at memberPosition: the row shows a plain member. One-shot. */
public final class RemoveAdminObserver implements Observer<FeedbackResponse> {
    public final GroupDetailActivity activity;

    public RemoveAdminObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(FeedbackResponse response) {
        // removeUserResponse is the same object as removeMemberResult, so this observer gets the
        // answer of any role change sent while it is registered. Removing itself first keeps it to
        // one answer.
        activity.viewModel.removeUserResponse.removeObserver(this);
        // A refusal built by ClassResponses.fromError has its status set to the error code, so any
        // code of 400 or more ends here.
        if (response.getStatusCode() == 400 || response.getStatus() >= 400) {
            GroupDetailActivity.showErrorDialog(activity, response.getMessage());
            return;
        }
        GroupMembersResponse.Member member = activity.membersData.getMembers().get(activity.memberPosition);
        activity.membersData.getMembers().set(activity.memberPosition,
                new GroupMembersResponse.Member(member.getUserId(), member.getName(), member.getImage(), false));
        activity.blockedAdapter.notifyItemChanged(activity.memberPosition);
        Toast.makeText(activity, member.getName() + " is no longer an admin", Toast.LENGTH_SHORT).show();
    }
}
