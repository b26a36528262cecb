package com.valmerix.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Touches on a discuss-list question's web view. The web view covers the row, so a short tap on
 * it (timed on the adapter) is handed to the forum listener like a tap on the row; other touches
 * are left to the web view.
 */
public final class WebViewTouchListener implements View.OnTouchListener {
    public final DiscussQuestionsAdapter adapter;
    public final DiscussQuestionsAdapter.DiscussQuestionViewHolder holder;

    public WebViewTouchListener(DiscussQuestionsAdapter adapter, DiscussQuestionsAdapter.DiscussQuestionViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.lastUpdateTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && System.currentTimeMillis() - adapter.lastUpdateTime <= ViewConfiguration.getTapTimeout() + 50) {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.forumListener.onItemClick(position, v);
            }
        }
        return false;
    }
}
