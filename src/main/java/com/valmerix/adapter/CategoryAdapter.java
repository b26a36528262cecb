/*
 * Shows each category name as a chip, and the chip whose position equals selectedPosition is
 * marked selected. A tap moves selectedPosition to that chip, redraws every row so the old chip
 * loses its mark, then calls the callback. A starting position outside the list selects nothing.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CourseDictionary;

import java.util.ArrayList;

/**
 * The user's exams (categories of interest) as a strip of labels, one of them selected. A tap
 * selects the label and is handed to the callback with its position.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<ChipViewHolder> {
    public final ArrayList<CourseDictionary.UserCategoriesOfInterest> categories;
    public final ItemClickCallback callback;
    public int selectedPosition;

    public CategoryAdapter(ArrayList<CourseDictionary.UserCategoriesOfInterest> categories, int selectedPosition, ItemClickCallback callback) {
        this.categories = categories;
        this.selectedPosition = selectedPosition;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return categories == null ? 0 : categories.size();
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChipViewHolder(ChipViewHolder.inflate(parent));
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        holder.label.setText(categories.get(position).getName());
        // Only one position can equal selectedPosition, so at most one chip is selected.
        holder.label.setSelected(position == selectedPosition);
        holder.label.setOnClickListener(v -> {
            // The position is read at tap time, and taps during a removal (NO_POSITION) are
            // ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            selectedPosition = pos;
            // Rebinding every row clears the previous chip's selected state. The callback runs
            // afterwards, so it already sees the new selectedPosition.
            notifyDataSetChanged();
            callback.onItemClick(pos, v);
        });
    }
}
