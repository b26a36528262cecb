package com.valmerix.adapter;

import android.view.View;

/** A tap on a cut question text shows it whole and drops its "see more". */
public final class QuestionTextClickListener implements View.OnClickListener {
    public final AnswerAdapter.AnswerViewHolder holder;

    public QuestionTextClickListener(AnswerAdapter.AnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.binding.tvSeeMore.getVisibility() == View.VISIBLE) {
            holder.binding.tvQuestion.setMaxLines(Integer.MAX_VALUE);
            holder.binding.tvSeeMore.setVisibility(View.GONE);
        }
    }
}
