/*
 * Shows option strings as chips, one per row, with the chip at selectedPosition marked selected,
 * and reports a tapped row's current position to the callback. selectedPosition is read only while
 * binding, so a change to it shows once the rows are bound again.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;

import java.util.ArrayList;

/**
 * Options of a picker sheet (test names, filters), the one at selectedPosition drawn selected.
 * A tap goes to the callback, which decides what becomes selected.
 */
public final class TestSelectionAdapter extends RecyclerView.Adapter<ChipViewHolder> {
    public final Activity activity;
    public final ArrayList<String> options;
    public final ItemClickCallback callback;
    public int selectedPosition;

    public TestSelectionAdapter(Activity activity, ArrayList<String> options, ItemClickCallback callback) {
        this.activity = activity;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder never reads it.
        return options == null ? 0 : options.size();
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChipViewHolder holder = new ChipViewHolder(ChipViewHolder.inflate(parent));
        // Widens each chip to the full row width.
        holder.label.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        return holder;
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        holder.label.setText(options.get(position));
        holder.label.setSelected(position == selectedPosition);
        holder.label.setOnClickListener(v -> {
            // Read at tap time, so a shifted row reports where it is now; NO_POSITION, for a row
            // being removed or not yet laid out, is dropped.
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                callback.onItemClick(pos, v);
            }
        });
    }
}
