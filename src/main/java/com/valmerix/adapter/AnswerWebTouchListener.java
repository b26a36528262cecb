package com.valmerix.adapter;

/** Touches on the answer's web view of an answers row: a short tap opens the question. */
public final class AnswerWebTouchListener extends PostTapTouchListener {
    public AnswerWebTouchListener(AnswerAdapter adapter, AnswerAdapter.AnswerViewHolder holder) {
        super(adapter, holder);
    }
}
