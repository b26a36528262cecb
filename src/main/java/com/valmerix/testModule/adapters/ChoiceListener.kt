package com.valmerix.testModule.adapters

import android.view.View

/** Reveals the answer of the single-answer page it was made for (position). */
class ChoiceListener(val adapter: QuestionPagerAdapter, val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.showAnswerResult(position)
    }
}
