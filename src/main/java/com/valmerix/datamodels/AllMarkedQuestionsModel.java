/*
 * Wraps a single list of Chapter questions; the getter hands back the same list object, not a
 * copy.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class AllMarkedQuestionsModel {
    private ArrayList<Chapter> questionList;

    public ArrayList<Chapter> getQuestionList() {
        return questionList;
    }
}
