package com.valmerix.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ResultListener;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * The sub-categories of the picked exam on the explore screen, as a strip of labels, the one at
 * selectedPosition selected (-1 for none). A tap goes through FeedbackClickListener (type 0) to
 * the listener with the category's id, position and name.
 */
public final class CategoryFeedbackSender extends RecyclerView.Adapter<ChipViewHolder> {
    public Context context;
    public ArrayList<Category> categories;
    public ResultListener listener;
    public int selectedPosition = -1;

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
        holder.label.setSelected(position == selectedPosition);
        holder.label.setOnClickListener(new FeedbackClickListener(this, position, 0, category));
    }
}
