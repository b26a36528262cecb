/*
 * Shows a list of strings in RowViewHolder rows through its own ViewHolder subclass. Each bind
 * attaches a new SwitchingClickListener with kind 10, this adapter and the holder, and the
 * listener forwards the tap from there.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wonderslate.appinapp.views.SwitchingClickListener;
import com.valmerix.callback.ItemClickCallback;

import java.util.ArrayList;

/** A plain list of names; a tap goes through SwitchingClickListener (kind 10) to the listener. */
public final class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ViewHolder> {
    public final ArrayList<String> items;
    public final ItemClickCallback listener;

    public ItemListAdapter(ArrayList<String> items, ItemClickCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(items.get(position));
        // A new listener is created on every bind, so a recycled row always carries its current
        // holder.
        holder.itemView.setOnClickListener(new SwitchingClickListener(10, this, holder));
    }

    /**
     * Subclasses RowViewHolder only to give this adapter its own holder type, with the same views
     * as RowViewHolder.
     */
    public static final class ViewHolder extends RowViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
