/*
 * Read-only quiz identity: an id, a name and a separate quizGuid, all as strings.
 */
package com.valmerix.datamodels;

public class QuizData {
    private String quizId;
    private String quizName;
    private String quizGuid;

    public String getQuizId() {
        return quizId;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getQuizGuid() {
        return quizGuid;
    }
}
