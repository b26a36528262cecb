/*
 * Pairs a list of Chapter questions with the boolean flag that hasMore returns.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class AttemptedQuestionsResponse {
    private ArrayList<Chapter> questions;
    private boolean more;

    public ArrayList<Chapter> getQuestions() {
        return questions;
    }

    public boolean hasMore() {
        return more;
    }
}
