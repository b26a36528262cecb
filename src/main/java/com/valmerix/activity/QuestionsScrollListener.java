package com.valmerix.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pages the attempted-test questions on the ask-a-doubt screen: scrolling near the end asks for
 * the next page while one is not already loading and the server said there are more.
 */
public final class QuestionsScrollListener extends RecyclerView.OnScrollListener {
    public final ForumActivity1 activity;

    public QuestionsScrollListener(ForumActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || activity.loading || !activity.hasMore) {
            return;
        }
        int visible = activity.layoutManager.getChildCount();
        int total = activity.layoutManager.getItemCount();
        int first = activity.layoutManager.findFirstVisibleItemPosition();
        if (visible + first >= total - 2) {
            activity.loading = true;
            activity.pageNumber++;
            activity.binding.progressbarsmallnew.setVisibility(View.VISIBLE);
            activity.loadAttemptedQuestions();
        }
    }
}
