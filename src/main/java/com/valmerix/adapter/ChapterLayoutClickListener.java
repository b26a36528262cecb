package com.valmerix.adapter;

import android.view.View;

/** A tap anywhere on a chapter card acts as its "View chapter" button. */
public final class ChapterLayoutClickListener implements View.OnClickListener {
    public final ContentAdapter.ContentViewHolder holder;

    public ChapterLayoutClickListener(ContentAdapter.ContentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.viewChapter.performClick();
    }
}
