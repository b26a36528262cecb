/*
 * Binds one row per analysis item: its title, its value through RowViewHolder.setAction, and its
 * category as subtitle unless compact.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.datamodels.userInfo.UserInfoItem;

import java.util.ArrayList;

/**
 * Figures of the user's analysis (tests or content), each title with its value. correctCount and
 * incorrectCount hold the answer totals the analysis screen computed for its chart.
 */
public final class UserInfoAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<UserInfoItem> items;
    public final boolean isContent;
    public final boolean compact;
    public int correctCount;
    public int incorrectCount;

    /**
     * isContent and compact arrive boxed and are unboxed into the fields, so a null for either
     * throws NullPointerException here.
     */
    public UserInfoAdapter(Activity activity, ArrayList<UserInfoItem> items, Boolean isContent, Boolean compact) {
        this.activity = activity;
        this.items = items;
        this.isContent = isContent;
        this.compact = compact;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        // position is always below getItemCount, so items is non-null here.
        UserInfoItem item = items.get(position);
        holder.title.setText(item.getTitle());
        RowViewHolder.setAction(holder.action, item.getValue());
        // A compact list leaves the subtitle empty instead of showing the category.
        holder.setSubtitle(compact ? "" : item.getCategory());
    }
}
