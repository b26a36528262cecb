/*
 * Binds a list of UserInfoItem to InsightsItemBinding rows, one line of text each. The text comes
 * from InsightAdapter.insightText, so this adapter and that one word insights the same way.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.adapterk.InsightAdapter;
import com.valmerix.databinding.InsightsItemBinding;
import com.valmerix.datamodels.userInfo.UserInfoItem;

import java.util.ArrayList;

/** The good or the bad insights of the analysis tab, one line each (item_view_insights). */
public final class InsightsAdapter extends RecyclerView.Adapter<InsightsAdapter.InsightViewHolder> {
    public final ArrayList<UserInfoItem> insights;

    public InsightsAdapter(ArrayList<UserInfoItem> insights) {
        this.insights = insights;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return insights == null ? 0 : insights.size();
    }

    @Override
    public InsightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast assumes the adapter is only ever attached to a RecyclerView.
        return new InsightViewHolder(InsightsItemBinding.inflate(LayoutInflater.from(parent.getContext()), (RecyclerView) parent));
    }

    @Override
    public void onBindViewHolder(InsightViewHolder holder, int position) {
        ((TextView) holder.binding.contentView).setText(InsightAdapter.insightText(insights.get(position)));
    }

    public static final class InsightViewHolder extends RecyclerView.ViewHolder {
        public final InsightsItemBinding binding;

        /**
         * Keeps the binding so that binding a row reaches its views without looking them up again.
         */
        public InsightViewHolder(InsightsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
