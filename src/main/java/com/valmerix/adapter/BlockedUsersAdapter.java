package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.GroupMembersResponse;

import java.util.ArrayList;

/**
 * The users blocked from a class group, with picture and name. Rows are long-pressable, so the
 * screen's context menu (view, unblock) opens on them.
 */
public final class BlockedUsersAdapter extends RecyclerView.Adapter<RowViewHolder> {

    /** The screen that handles the blocked users' menu. */
    public interface Listener {
    }

    public final Activity activity;
    public final ArrayList<GroupMembersResponse.Member> blockedUsers;
    public final Listener listener;

    public BlockedUsersAdapter(Activity activity, ArrayList<GroupMembersResponse.Member> blockedUsers, Listener listener) {
        this.activity = activity;
        this.blockedUsers = blockedUsers;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return blockedUsers == null ? 0 : blockedUsers.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        GroupMembersResponse.Member member = blockedUsers.get(position);
        MemberRows.bind(activity, holder, member);
    }
}
