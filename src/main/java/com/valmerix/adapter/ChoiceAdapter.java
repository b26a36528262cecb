/*
 * Binds each string in choices to a label from the shared chip layout. Each label gets a
 * MultiClickListener holding this adapter and the holder, whose public fields give the listener
 * the choices and the callback.
 */
package com.valmerix.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.Course.MultiClickListener;
import com.valmerix.callback.ItemClickCallback;

import java.util.ArrayList;

/** Choices shown as labels; a tap goes through MultiClickListener (kind 3) to the listener. */
public final class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ChoiceViewHolder> {
    public final ArrayList<String> choices;
    public final ItemClickCallback listener;

    public ChoiceAdapter(ArrayList<String> choices, ItemClickCallback listener) {
        this.choices = choices;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return choices == null ? 0 : choices.size();
    }

    @Override
    public ChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChoiceViewHolder(ChipViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(ChoiceViewHolder holder, int position) {
        holder.label.setText(choices.get(position));
        // A new listener is made on each bind so it refers to the holder being bound; kind 3 is
        // the value MultiClickListener receives for this list.
        holder.label.setOnClickListener(new MultiClickListener(3, this, holder));
    }

    /**
     * Adds nothing to ChipViewHolder; it only gives this adapter its own holder type.
     */
    public static final class ChoiceViewHolder extends ChipViewHolder {
        public ChoiceViewHolder(View itemView) {
            super(itemView);
        }
    }
}
