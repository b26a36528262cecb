/*
 * Toggles single selection in a SegregateCategoriesAdapter. A click on the already selected row
 * resets selectedPosition to -1 and reports -1. A click on any other valid row selects it and
 * reports its current adapter position through clickCallback, and notifyDataSetChanged rebinds
 * every row.
 */
package com.valmerix.adapter;

import android.view.View;

public final class SelectionClickListener implements View.OnClickListener {
    public final SegregateCategoriesAdapter.CategoryViewHolder holder;
    public final int position;
    public final SegregateCategoriesAdapter segregateCategoriesAdapter;

    public SelectionClickListener(SegregateCategoriesAdapter segregateCategoriesAdapter, SegregateCategoriesAdapter.CategoryViewHolder holder, int i) {
        this.segregateCategoriesAdapter = segregateCategoriesAdapter;
        this.holder = holder;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int e = holder.getAdapterPosition();
        // Clicks are ignored when the holder's current position is -1 or past the list's end. The
        // toggle test uses the position captured at bind time, while the new selection uses the
        // current one.
        if (e > -1 && e < segregateCategoriesAdapter.categoryList.size()) {
            // Clicking the selected item again clears the selection.
            if (position == segregateCategoriesAdapter.selectedPosition) {
                segregateCategoriesAdapter.selectedPosition = -1;
                segregateCategoriesAdapter.notifyDataSetChanged();
                holder.categoryView.setSelected(false);
                (segregateCategoriesAdapter.clickCallback).onItemClick(-1, view);
                return;
            }
            segregateCategoriesAdapter.selectedPosition = e;
            segregateCategoriesAdapter.notifyDataSetChanged();
            segregateCategoriesAdapter.clickCallback.onItemClick(e, view);
        }
    }
}
