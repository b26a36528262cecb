/*
 * One test result: quiz id, test name, and score and total marks as doubles, so fractional marks
 * keep their decimals.
 */
package com.valmerix.model;

public class OtherUsersTopResultsItem {
    private String quizId;
    private String testName;
    private double score;
    private double totalMarks;

    public String getQuizId() {
        return quizId;
    }

    public String getTestName() {
        return testName;
    }

    public double getScore() {
        return score;
    }

    public double getTotalMarks() {
        return totalMarks;
    }
}
