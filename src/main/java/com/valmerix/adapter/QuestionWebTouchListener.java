package com.valmerix.adapter;

/** Touches on the question's web view of an answers row: a short tap opens the question. */
public final class QuestionWebTouchListener extends PostTapTouchListener {
    public QuestionWebTouchListener(AnswerAdapter adapter, AnswerAdapter.AnswerViewHolder holder) {
        super(adapter, holder);
    }
}
