/*
 * Handles the server's answer to one unblock request by changing the group screen's shared blocked
 * list, adapter and layout. It detaches itself on the first answer, so each request needs a new
 * observer.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;

import androidx.lifecycle.Observer;

import com.valmerix.datamodels.FeedbackResponse;
import com.valmerix.datamodels.GroupMembersResponse;

import java.util.ArrayList;

/**
 * Answer of "unblock" for the blocked user at blockedPosition: they leave the blocked list, which
 * hides when empty. One-shot.
 */
public final class UnblockObserver implements Observer<FeedbackResponse> {
    public final GroupDetailActivity activity;

    public UnblockObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(FeedbackResponse response) {
        activity.viewModel.unblockResult.removeObserver(this);
        if (response.getStatusCode() == 400 || response.getStatus() >= 400) {
            GroupDetailActivity.showErrorDialog(activity, response.getMessage());
            return;
        }
        ArrayList<GroupMembersResponse.Member> blocked = activity.membersData.getBlockedUsers();
        int position = activity.blockedPosition;
        // A list shared by the adapter and the blocked data is removed from once: with [A, B, C]
        // at position 1 it becomes [A, C]. A separate adapter list also drops its own item 1. The
        // position must be in range, or remove throws.
        if (activity.membersAdapter != null && activity.membersAdapter.members != blocked) {
            activity.membersAdapter.members.remove(position);
        }
        blocked.remove(position);
        if (activity.membersAdapter != null) {
            activity.membersAdapter.notifyItemRemoved(position);
        }
        if (blocked.isEmpty()) {
            activity.binding.blockedLayout.setVisibility(View.GONE);
        }
    }
}
