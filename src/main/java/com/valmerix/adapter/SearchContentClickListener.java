/*
 * Forwards a tap on a search-content row to the adapter's clickCallback, together with the tapped
 * view. The row's position is read from the holder when the tap happens, not when the row was
 * bound.
 */
package com.valmerix.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A tap on a search result: the adapter's callback gets the result's current position. */
public final class SearchContentClickListener implements View.OnClickListener {
    public final SearchContentAdapter adapter;
    public final SearchContentAdapter.ContentViewHolder holder;

    public SearchContentClickListener(SearchContentAdapter adapter, SearchContentAdapter.ContentViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is no longer bound to an item, for example after the row
        // was removed, so such a tap is dropped instead of reporting a bad index.
        if (position != RecyclerView.NO_POSITION) {
            adapter.clickCallback.onItemClick(position, v);
        }
    }
}
