/*
 * Click handler for a single-choice list. On a tap it clears the selected flag on every item of
 * the SelectableAdapter and marks only its own item. It then redraws the whole list and reports
 * the stored position and the holder's item layout to the adapter's click listener.
 */
package com.valmerix.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.valmerix.contentLearn.model.SelectableItem;

public final class SingleSelectClickListener implements View.OnClickListener {
    public final SelectableAdapter adapter;
    public final SelectableItem item;
    public final SelectableAdapter.ViewHolder holder;
    public final int position;

    public SingleSelectClickListener(
            SelectableAdapter adapter,
            SelectableItem item,
            SelectableAdapter.ViewHolder holder,
            int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Clear all selections
        for (SelectableItem i : adapter.items) {
            i.setSelected(false);
        }

        // Select current item
        item.setSelected(true);
        // The previously selected row is not tracked, so every row is rebound to drop its old
        // selection state.
        adapter.notifyDataSetChanged();  // Refresh all views

        // Notify listener
        adapter.clickListener.onItemClick(position, (LinearLayout) holder.binding.itemLayout);
    }
}
