/*
 * Fills the settings screen once from the member lists answer. The response is kept as membersData
 * for the admin observers to index, and classDetails' admin flag decides which admin-only sections
 * show.
 */
package com.valmerix.leaderboardgroupchat;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.adapter.BlockedUsersAdapter;
import com.valmerix.datamodels.GroupMembersResponse;

import java.util.ArrayList;

/**
 * Fills the settings screen from the class's member lists: the participant count, the member list
 * (long press opens the member's menu) and, for a lone admin, the delete option. One-shot.
 */
public final class MembersObserver implements Observer<GroupMembersResponse> {
    public final GroupDetailActivity activity;

    public MembersObserver(GroupDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(GroupMembersResponse response) {
        // The observer is removed before the null check, so even a null answer ends its work.
        activity.viewModel.membersResult.removeObserver(this);
        if (response == null) {
            return;
        }
        activity.membersData = response;
        // A missing member list counts as empty, so the count reads 0 Participants and the adapter
        // gets an empty list; one member reads 1 Participant, three read 3 Participants.
        ArrayList<GroupMembersResponse.Member> members = response.getMembers() != null ? response.getMembers() : new ArrayList<>();
        activity.binding.totalParticipants.setText(members.size() + (members.size() == 1 ? " Participant" : " Participants"));
        activity.blockedAdapter = new BlockedUsersAdapter(activity, members, activity);
        activity.binding.contactsList.setLayoutManager(new LinearLayoutManager(activity));
        activity.binding.contactsList.setAdapter(activity.blockedAdapter);
        activity.registerForContextMenu(activity.binding.contactsList);
        boolean admin = activity.classDetails.isAdmin();
        // Delete shows only to an admin, and only when the list holds exactly one member.
        activity.binding.deleteGroup.setVisibility(admin && members.size() == 1 ? View.VISIBLE : View.GONE);
        boolean anyBlocked = response.getBlockedUsers() != null && !response.getBlockedUsers().isEmpty();
        // The blocked section needs both an admin and at least one blocked user; a null list
        // counts as none.
        activity.binding.blockedLayout.setVisibility(admin && anyBlocked ? View.VISIBLE : View.GONE);
    }
}
