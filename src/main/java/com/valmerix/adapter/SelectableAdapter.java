/*
 * Single-choice list in which each SelectableItem keeps its own selected flag, rather than the
 * adapter keeping an index. A bind draws the row from that flag and attaches a
 * SingleSelectClickListener with the item, holder and bind-time position. Labels come from a
 * separate list matched to items by index.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.contentLearn.model.SelectableItem;

import java.util.List;

/**
 * A single-choice list over items that carry their own selected flag; a tap goes through
 * SingleSelectClickListener, which makes the tapped item the only selected one.
 */
public final class SelectableAdapter extends RecyclerView.Adapter<SelectableAdapter.ViewHolder> {
    public final List<SelectableItem> items;
    /**
     * Read by the same index as items, so it must hold at least as many entries; a shorter list
     * makes labels.get throw IndexOutOfBoundsException during binding.
     */
    public final List<String> labels;
    public final ItemClickCallback clickListener;

    public SelectableAdapter(List<SelectableItem> items, List<String> labels, ItemClickCallback clickListener) {
        this.items = items;
        this.labels = labels;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // The row count follows items only, and a null item list counts as empty.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SelectableItem item = items.get(position);
        holder.row.title.setText(labels.get(position));
        // The drawn selection comes from the item's own flag. A change becomes visible only once
        // that flag is updated and the row is rebound.
        holder.binding.itemLayout.setSelected(item.isSelected());
        holder.binding.itemLayout.setOnClickListener(new SingleSelectClickListener(this, item, holder, position));
    }

    /** The row's views: itemLayout is the tappable row. */
    public static final class Binding {
        public final View itemLayout;

        /**
         * itemLayout is the holder's whole item view, so a tap anywhere on the row counts.
         */
        Binding(View itemLayout) {
            this.itemLayout = itemLayout;
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final RowViewHolder row;
        public final Binding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // row and binding both wrap the same itemView; row supplies the title view and binding
            // the clickable root.
            row = new RowViewHolder(itemView);
            binding = new Binding(itemView);
        }
    }
}
