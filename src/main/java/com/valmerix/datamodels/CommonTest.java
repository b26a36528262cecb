/*
 * A test's id and name with two scores, myScore and otherScore, and the total marks, the three
 * figures as doubles read through getters.
 */
package com.valmerix.datamodels;

public class CommonTest {
    private String quizId;
    private String testName;
    private double myScore;
    private double otherScore;
    private double totalMarks;

    public String getQuizId() {
        return quizId;
    }

    public String getTestName() {
        return testName;
    }

    public double getMyScore() {
        return myScore;
    }

    public double getOtherScore() {
        return otherScore;
    }

    public double getTotalMarks() {
        return totalMarks;
    }
}
