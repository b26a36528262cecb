package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.GroupMembersResponse;

import java.util.ArrayList;

/**
 * The settings screen's member list of a class group (GroupDetailActivity.blockedAdapter), with
 * picture, name and "Admin". A long press tells the screen which member its context menu is for.
 */
public final class BlockedUsersAdapter extends RecyclerView.Adapter<RowViewHolder> {

    /** The screen that handles the members' menu. */
    public interface Listener {
        /** A row is pressed long: its menu is about to open. */
        void onMemberPressed(int position);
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
        holder.itemView.setOnLongClickListener(v -> {
            listener.onMemberPressed(holder.getBindingAdapterPosition());
            return false;
        });
    }
}
