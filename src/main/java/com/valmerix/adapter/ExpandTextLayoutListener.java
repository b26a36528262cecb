package com.valmerix.adapter;

import android.view.ViewTreeObserver;

/**
 * Runs after layout, once tvQuestion's line count is known.
 */
public final class ExpandTextLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AnswerAdapter.AnswerViewHolder holder;


    public ExpandTextLayoutListener(AnswerAdapter.AnswerViewHolder holder) {
        this.holder = holder;
    }

    // Text longer than 10 lines is cut to 8 and the more view is shown
    @Override
    public void onGlobalLayout() {
        // The flag is cleared so truncation happens once per request. Eleven or more lines get
        // cut; 9 or 10 are left whole.
        if (holder.isQuestionExpanded) {
            holder.isQuestionExpanded = false;
            if (holder.binding.tvQuestion.getLineCount() > 10) {
                holder.binding.tvSeeMore.setVisibility(0);
                androidx.appcompat.graphics.drawable.d.o(holder.binding.tvQuestion, "maxLines", new int[]{8}, 0L);
            } else {
                holder.binding.tvSeeMore.setVisibility(8);
            }
        }
        // Removed on every path, so each registration gets exactly one call.
        holder.binding.tvQuestion.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
