package com.valmerix.fragment;

import com.valmerix.R;

/**
 * "My Questions" tab of My activity: the questions the user asked.
 */
public class MyQuestionsFragment extends MyAnswersFragment {
    @Override
    public String itemType() {
        return "question";
    }

    @Override
    public int emptyMessage() {
        return R.string.my_activity_no_questions;
    }
}
