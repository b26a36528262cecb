/*
 * Lists CourseItem rows, where binding reads isSelected to set both the action text and the row's
 * selected state. The adapter never changes selection itself. The callback gets the tapped
 * position and must update the item and notify the adapter before "Add" turns into "Added" or
 * back.
 */
package com.valmerix.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valmerix.callback.ItemClickCallback;
import com.valmerix.datamodels.CourseItem;
import com.valmerix.util.CommonUtil;

import java.util.ArrayList;

/**
 * Courses to join on the explore screen, with picture and title; a picked course shows "Added".
 * A tap goes to the callback, which picks or drops the course.
 */
public final class CourseItemAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Activity activity;
    public final ArrayList<CourseItem> items;
    public final ItemClickCallback callback;

    public CourseItemAdapter(Activity activity, ArrayList<CourseItem> items, ItemClickCallback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(RowViewHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CourseItem item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.image.setVisibility(View.VISIBLE);
        CommonUtil.Companion.loadImage(activity, holder.image, item.getImage(), item.getImage(), "c", true);
        // The label and the row's selected state both come from isSelected, so they always agree
        // after a bind.
        RowViewHolder.setAction(holder.action, item.isSelected() ? "Added" : "Add");
        holder.itemView.setSelected(item.isSelected());
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getBindingAdapterPosition();
            // Precondition: callback must be non-null. A tap on a detached holder (NO_POSITION) is
            // dropped.
            if (pos != RecyclerView.NO_POSITION) {
                callback.onItemClick(pos, v);
            }
        });
    }
}
