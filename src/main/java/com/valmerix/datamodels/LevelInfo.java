/*
 * Read-only breakdown of levels and points: level and learning level, upvotes, upvote points and
 * upvotes per point, joining bonus, correct answers and their points, learning minutes, and
 * content and test tallies.
 */
package com.valmerix.datamodels;

public class LevelInfo {
    private int level;
    private int learningLevel;
    private int upvotes;
    private int upvotePoints;
    /**
     * Stored on its own; no code here computes upvotePoints from upvotes and this rate, so the
     * three can disagree.
     */
    private int upvotesPerPoint;
    private int joiningBonus;
    private int correctAnswers;
    private int correctAnswerPoints;
    private int learningMinutes;
    /**
     * contentCount/testCount and content/test are separate pairs; this class does not relate them,
     * and each getter returns only its own field.
     */
    private int contentCount;
    private int testCount;
    private int content;
    private int test;

    public int getLevel() {
        return level;
    }

    public int getLearningLevel() {
        return learningLevel;
    }

    public int getUpvotes() {
        return upvotes;
    }

    public int getUpvotePoints() {
        return upvotePoints;
    }

    public int getUpvotesPerPoint() {
        return upvotesPerPoint;
    }

    public int getJoiningBonus() {
        return joiningBonus;
    }

    public int getCorrectAnswers() {
        return correctAnswers;
    }

    public int getCorrectAnswerPoints() {
        return correctAnswerPoints;
    }

    public int getLearningMinutes() {
        return learningMinutes;
    }

    public int getContentCount() {
        return contentCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getContent() {
        return content;
    }

    public int getTest() {
        return test;
    }
}
