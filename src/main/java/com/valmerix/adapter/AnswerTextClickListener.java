package com.valmerix.adapter;

import android.view.View;

/** A tap on a cut answer text shows it whole and drops its "see more". */
public final class AnswerTextClickListener implements View.OnClickListener {
    public final AnswerAdapter.AnswerViewHolder holder;

    public AnswerTextClickListener(AnswerAdapter.AnswerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (holder.binding.tvSeeMore2.getVisibility() == View.VISIBLE) {
            holder.binding.tvAnswer.setMaxLines(Integer.MAX_VALUE);
            holder.binding.tvSeeMore2.setVisibility(View.GONE);
        }
    }
}
