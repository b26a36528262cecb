package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.GroupMembersResponse;

import java.util.ArrayList;

/**
 * The settings screen's blocked list of a class group (GroupDetailActivity.membersAdapter). A long
 * press tells the screen which blocked user its context menu (view, unblock) is for.
 */
public final class ClassMembersAdapter extends RecyclerView.Adapter<RowViewHolder> {

    /** The screen that handles the blocked users' menu. */
    public interface Listener {
        /** A row is pressed long: its menu is about to open. */
        void onBlockedUserPressed(int position);
    }

    public Context context;
    public ArrayList<GroupMembersResponse.Member> members;
    public Listener listener;

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        MemberRows.bind(context, holder, members.get(position));
        holder.itemView.setOnLongClickListener(v -> {
            listener.onBlockedUserPressed(holder.getBindingAdapterPosition());
            return false;
        });
    }
}
