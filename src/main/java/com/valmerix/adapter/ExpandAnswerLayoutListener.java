package com.valmerix.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs after layout, once tvAnswer's line count is known: an answer longer than 10 lines is cut
 * to 8 and its "see more" shown; 10 lines or fewer stay whole. Runs once per request.
 */
public final class ExpandAnswerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AnswerAdapter.AnswerViewHolder holder;

    public ExpandAnswerLayoutListener(AnswerAdapter.AnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        if (holder.isAnswerExpanded) {
            holder.isAnswerExpanded = false;
            if (holder.binding.tvAnswer.getLineCount() > 10) {
                holder.binding.tvSeeMore2.setVisibility(View.VISIBLE);
                holder.binding.tvAnswer.setMaxLines(8);
            } else {
                holder.binding.tvSeeMore2.setVisibility(View.GONE);
            }
        }
        holder.binding.tvAnswer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
