package com.valmerix.adapter;

import android.text.TextUtils;

import com.valmerix.datamodels.Test;

/** How a test reads in the test lists: its name, and its questions and time. */
final class TestRows {
    private TestRows() {
    }

    static String name(Test test) {
        return TextUtils.isEmpty(test.getTestName()) ? test.getTitle() : test.getTestName();
    }

    /** For example "20 Ques | 30 mins"; a test without a limit reads "No time limit". */
    static String details(Test test) {
        String time = test.hasNoTimeLimit() || test.getTime() <= 0 ? "No time limit" : test.getTime() + " mins";
        return test.getQuestionCount() + " Ques | " + time;
    }
}
