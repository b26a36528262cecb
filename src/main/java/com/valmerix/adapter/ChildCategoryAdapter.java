package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ResultListener;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * The exams of the explore screen: a grid of labels (isGridMode) until one is picked, then a
 * strip with the picked one (selectedChildPosition) selected. A tap goes through
 * FeedbackClickListener (type 2) to the listener with the category's id, position and name.
 */
public final class ChildCategoryAdapter extends RecyclerView.Adapter<ChipViewHolder> {
    public Context context;
    public ArrayList<Category> categories;
    public ResultListener listener;
    public RecyclerView.LayoutManager layoutManager;
    public boolean isGridMode;
    public int selectedChildPosition = -1;

    @Override
    public int getItemCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipViewHolder(ChipViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        Category category = categories.get(position);
        holder.label.setText(category.getName());
        holder.label.getLayoutParams().width = isGridMode ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.label.setSelected(!isGridMode && position == selectedChildPosition);
        holder.label.setOnClickListener(new FeedbackClickListener(this, position, 2, category));
    }
}
