package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.GroupMembersResponse;

import java.util.ArrayList;

/**
 * Members of a class group, with picture, name and "Admin" for admins. Rows are long-pressable,
 * so the screen's context menu opens on them.
 */
public final class ClassMembersAdapter extends RecyclerView.Adapter<RowViewHolder> {

    /** The screen that handles the members' menu. */
    public interface Listener {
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
    }
}
