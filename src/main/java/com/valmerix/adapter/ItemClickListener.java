/*
 * Forwards a click on a TestListAdapter row to the adapter's clickCallback with the holder's
 * current adapter position, which RecyclerView reports as -1 once the row is detached.
 */
package com.valmerix.adapter;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final TestListAdapter.TestViewHolder holder;

    public final TestListAdapter _adapter;

    public ItemClickListener(TestListAdapter testListAdapter, TestListAdapter.TestViewHolder holder) {
        _adapter = testListAdapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        (_adapter.clickCallback)
                .onItemClick(holder.getAdapterPosition(), view);
    }
}
