package com.valmerix.adapter;

import android.view.View;

/** A tap on a content card: the adapter's listener gets the position the card was bound at. */
public final class ContentClickListener implements View.OnClickListener {
    public final ContentAdapter2 adapter;
    public final ContentAdapter2.ContentViewHolder holder;
    public final int position;

    public ContentClickListener(ContentAdapter2 adapter, ContentAdapter2.ContentViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.itemClickListener.onItemClick(position, v);
    }
}
