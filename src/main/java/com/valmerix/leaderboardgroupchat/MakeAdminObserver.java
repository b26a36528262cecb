/*
 * Applies a make-admin answer: a refusal opens the error dialog; otherwise the member at
 * memberPosition becomes a copy with the fourth constructor flag true, and its row is redrawn.
 */
package com.valmerix.leaderboardgroupchat;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.GroupMembersResponse;

/** Answer of "make admin" for the member at memberPosition: the row now shows them as admin. One-shot. */
public final class MakeAdminObserver implements Observer<FeedbackResponse> {
    public final GroupDetailActivity activity;

    public MakeAdminObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(FeedbackResponse response) {
        // The observer is removed first, before any check, so this instance acts on one answer
        // only, an error included, and each request needs a new observer.
        activity.viewModel.addAdminResult.removeObserver(this);
        // ClassResponses.fromError sets both fields to the error code, so a refusal with code 403
        // is caught by the second test.
        if (response.getStatusCode() == 400 || response.getStatus() >= 400) {
            GroupDetailActivity.showErrorDialog(activity, response.getMessage());
            return;
        }
        // memberPosition must still index the member the action was started for, in the list
        // MembersObserver stored in membersData.
        GroupMembersResponse.Member member = activity.membersData.getMembers().get(activity.memberPosition);
        activity.membersData.getMembers().set(activity.memberPosition,
                new GroupMembersResponse.Member(member.getUserId(), member.getName(), member.getImage(), true));
        activity.blockedAdapter.notifyItemChanged(activity.memberPosition);
        Toast.makeText(activity, member.getName() + " is now an admin", Toast.LENGTH_SHORT).show();
    }
}
