/*
 * A single-choice option list. The row's check state comes only from selectedPosition at bind
 * time, so moving the selection means setting that field and rebinding the rows.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wonderslate.appinapp.views.SwitchingClickListener;
import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.valmerix.callback.ItemClickCallback;

import java.util.ArrayList;

/**
 * Options with a radio button (item_view_radio_dialog), the one at selectedPosition checked. A
 * tap goes through SwitchingClickListener (kind 8), which checks the radio and tells the listener.
 */
public final class RadioOptionAdapter extends RecyclerView.Adapter<RadioOptionAdapter.ViewHolder> {
    public final ArrayList<String> options;
    public final ItemClickCallback listener;
    /**
     * -1 matches no row, so no option shows as checked until one is chosen.
     */
    public int selectedPosition = -1;

    public RadioOptionAdapter(ArrayList<String> options, ItemClickCallback listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return options == null ? 0 : options.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_view_radio_dialog, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.tvOption.setText(options.get(position));
        ((RadioButton) holder.binding.radioButton).setChecked(position == selectedPosition);
        // A new listener on each bind, given this adapter and the holder, so it acts on the row
        // the holder shows now.
        holder.binding.llRadio.setOnClickListener(new SwitchingClickListener(8, this, holder));
    }

    /** The row's views: the radio, its label and the tappable row. */
    public static final class Binding {
        /**
         * Kept as a plain View and cast to RadioButton when bound.
         */
        public final View radioButton;
        public final TextView tvOption;
        public final View llRadio;

        Binding(View view) {
            radioButton = view.findViewById(ViewIds.rbOption);
            tvOption = view.findViewById(ViewIds.tvOption);
            llRadio = view.findViewById(ViewIds.llRadio);
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The view lookups run once per inflated row, not on every bind.
            binding = new Binding(itemView);
        }
    }
}
