/*
 * Shows string labels, each in a ConstraintLayout row that is built in code around an inflated
 * chip. A bind sets the label text and attaches a HolderClickListener with the adapter, the holder
 * and the bind-time position. Listener receives the position and the row layout, so the screen can
 * style the tapped row itself.
 */
package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Labels in a constraint-layout row; a tap goes through HolderClickListener, which reports the
 * row's position and layout to the listener.
 */
public final class SelectableItemAdapter extends RecyclerView.Adapter<SelectableItemAdapter.ViewHolder> {

    /**
     * Gets the row's ConstraintLayout as well as its position, so the caller can change the look
     * of the very row that was tapped.
     */
    public interface Listener {
        void onItemSelected(int position, ConstraintLayout layout);
    }

    public final List<String> labels;
    public final Listener listener;

    public SelectableItemAdapter(List<String> labels, Listener listener) {
        this.labels = labels;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row container is created in code, not inflated. Only the chip inside it comes from a
        // layout resource.
        ConstraintLayout layout = new ConstraintLayout(parent.getContext());
        // The container is the RecyclerView item, so it needs RecyclerView.LayoutParams: full list
        // width, and only as tall as its content.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflating with the layout as parent but attachToRoot false gives the chip layout params
        // fitted to a ConstraintLayout. It is then added by hand.
        View label = LayoutInflater.from(parent.getContext()).inflate(com.valmerix.R.layout.item_adapter_chip, layout, false);
        layout.addView(label);
        // The cast needs the chip layout's root view to be a TextView; any other root throws
        // ClassCastException here.
        return new ViewHolder(layout, (TextView) label);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.label.setText(labels.get(position));
        // The listener sits on the whole row layout rather than the label, so taps on the row's
        // padding also count.
        holder.binding.layout.setOnClickListener(new HolderClickListener(this, holder, position));
    }

    /** The row's views: layout is the row itself. */
    public static final class Binding {
        public final View layout;

        Binding(View layout) {
            this.layout = layout;
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;
        public final TextView label;

        /**
         * The ConstraintLayout passed in becomes itemView and also Binding.layout, the view handed
         * to Listener.
         */
        public ViewHolder(ConstraintLayout layout, TextView label) {
            super(layout);
            this.binding = new Binding(layout);
            this.label = label;
        }
    }
}
