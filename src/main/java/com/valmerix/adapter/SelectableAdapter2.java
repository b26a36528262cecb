/*
 * Chip list of plain strings with one selected index in selectedPosition. Each bind sets the
 * chip's selected look from that index. It then attaches a MultiClickListener built from the
 * constant 4, this adapter and the holder. No bind-time position is passed to the listener.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.MultiClickListener;
import com.valmerix.callback.ItemClickCallback;

import java.util.ArrayList;

/**
 * Labels of which one is selected (selectedPosition); a tap goes through MultiClickListener
 * (kind 4), which selects the row and tells the listener.
 */
public final class SelectableAdapter2 extends RecyclerView.Adapter<SelectableAdapter2.SelectableViewHolder> {
    public final ArrayList<String> items;
    public final ItemClickCallback listener;
    /**
     * -1 matches no row, so no chip starts selected.
     */
    public int selectedPosition = -1;

    public SelectableAdapter2(ArrayList<String> items, ItemClickCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SelectableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectableViewHolder(ChipViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(SelectableViewHolder holder, int position) {
        holder.label.setText(items.get(position));
        // The flag is set to true or false on every bind, so recycled chips do not keep an old
        // selection.
        holder.label.setSelected(position == selectedPosition);
        holder.label.setOnClickListener(new MultiClickListener(4, this, holder));
    }

    public static final class SelectableViewHolder extends ChipViewHolder {
        /**
         * Adds nothing to ChipViewHolder; it only gives this adapter its own holder type.
         */
        public SelectableViewHolder(View itemView) {
            super(itemView);
        }
    }
}
