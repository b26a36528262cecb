package com.valmerix.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.R;

/**
 * Holder of a selectable label (item_adapter_chip), used by the filter and choice lists that
 * have no row layout of their own. The selected label is drawn highlighted.
 */
public class ChipViewHolder extends RecyclerView.ViewHolder {
    public final TextView label;

    public ChipViewHolder(View itemView) {
        super(itemView);
        label = itemView.findViewById(R.id.tvChip);
    }

    public static View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_chip, parent, false);
    }
}
