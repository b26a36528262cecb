package com.valmerix.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Paging of the class chat: while the adapter has more to load, scrolling down to within
 * loadMoreThreshold rows of the end asks the adapter's listener for the next page once (hasMore is
 * cleared until the screen sets it again with the page).
 */
public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final ClassChatAdapter adapter;
    public final LinearLayoutManager layoutManager;

    public LoadMoreScrollListener(ClassChatAdapter adapter, LinearLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || !adapter.hasMore) {
            return;
        }
        int last = layoutManager.findLastVisibleItemPosition();
        adapter.lastBoundPosition = last;
        if (last + adapter.loadMoreThreshold >= adapter.getItemCount()) {
            adapter.hasMore = false;
            if (adapter.listener != null) {
                adapter.listener.onLoadMore();
            }
        }
    }
}
