/*
 * Shows categories as chip labels and tracks one selected index in selectedPosition. Every bind
 * marks the chip selected when its position equals that index. It also attaches a
 * SelectionClickListener that holds the adapter, the holder and the position it was bound at. The
 * selected look only changes when rows are rebound after selectedPosition changes.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.Category;

import java.util.ArrayList;

/**
 * Categories as labels of which at most one is selected (selectedPosition, -1 for none); a tap
 * goes through SelectionClickListener to the callback.
 */
public final class SegregateCategoriesAdapter extends RecyclerView.Adapter<SegregateCategoriesAdapter.CategoryViewHolder> {
    public final ArrayList<Category> categoryList;
    public final ItemClickCallback clickCallback;
    /**
     * -1 matches no position, so nothing is drawn selected until a tap or the caller sets an
     * index.
     */
    public int selectedPosition = -1;

    public SegregateCategoriesAdapter(ArrayList<Category> categoryList, ItemClickCallback clickCallback) {
        this.categoryList = categoryList;
        this.clickCallback = clickCallback;
    }

    @Override
    public int getItemCount() {
        return categoryList == null ? 0 : categoryList.size();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(ChipViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.label.setText(categoryList.get(position).getName());
        // The selected state is set on every bind, both true and false, so a recycled chip never
        // keeps the selection of an earlier category.
        holder.categoryView.setSelected(position == selectedPosition);
        // A new listener is made on each bind, so the position it holds is the bind-time one.
        holder.categoryView.setOnClickListener(new SelectionClickListener(this, holder, position));
    }

    public static final class CategoryViewHolder extends ChipViewHolder {
        public final View categoryView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            // categoryView is the same view as the inherited label, so selecting and tapping both
            // act on the chip itself.
            categoryView = label;
        }
    }
}
