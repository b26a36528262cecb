package com.valmerix.adapter;

import android.view.View;

/** "See more" under an answer: shows the whole answer and hides the link. */
public final class SeeMoreAnswerClickListener implements View.OnClickListener {
    public final AnswerAdapter.AnswerViewHolder holder;

    public SeeMoreAnswerClickListener(AnswerAdapter.AnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.binding.tvAnswer.setMaxLines(Integer.MAX_VALUE);
        holder.binding.tvSeeMore2.setVisibility(View.GONE);
    }
}
