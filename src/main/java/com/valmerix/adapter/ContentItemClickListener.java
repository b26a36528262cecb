/*
 * Forwards a row tap to the adapter's clickListener with the position the holder has when tapped,
 * so a row moved after binding reports its current place.
 */
package com.valmerix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tap on a content row: the adapter's listener gets the row's current position. */
public final class ContentItemClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final ContentAdapter.ContentViewHolder holder;

    public ContentItemClickListener(ContentAdapter adapter, ContentAdapter.ContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION means the row is being removed or has not been laid out yet, and the tap is
        // dropped.
        if (position != RecyclerView.NO_POSITION) {
            adapter.clickListener.onItemClick(position, v);
        }
    }
}
