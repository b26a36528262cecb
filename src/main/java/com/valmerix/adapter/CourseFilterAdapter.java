/*
 * Shows strings as selectable labels, with selectedPosition marking the one drawn as selected. A
 * tap stores the new position and rebinds every row, so the old label loses its selection. wrap is
 * read only when a holder is created and decides the label width.
 */
package com.valmerix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Names to filter a list by (courses or tests), one of them selected; a tap selects it. With
 * wrap set the labels keep their own width, otherwise each fills its row.
 */
public final class CourseFilterAdapter extends RecyclerView.Adapter<ChipViewHolder> {
    public final Activity activity;
    public final ArrayList<String> names;
    public final boolean wrap;
    /**
     * Defaults to 0, so the first name is selected until a tap. It is public and mutable, and a
     * value outside the list simply selects nothing.
     */
    public int selectedPosition;

    public CourseFilterAdapter(Activity activity, ArrayList<String> names, boolean wrap) {
        this.activity = activity;
        this.names = names;
        this.wrap = wrap;
    }

    @Override
    public int getItemCount() {
        return names == null ? 0 : names.size();
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChipViewHolder holder = new ChipViewHolder(ChipViewHolder.inflate(parent));
        if (!wrap) {
            // Changes the label's existing LayoutParams in place, once per created holder. With
            // wrap true, the width from the layout is kept.
            holder.label.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return holder;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        holder.label.setText(names.get(position));
        holder.label.setSelected(position == selectedPosition);
        holder.label.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                selectedPosition = pos;
                // The previously selected position is not remembered, so the whole list is rebound
                // to clear the old selection and mark the new one.
                notifyDataSetChanged();
            }
        });
    }
}
