/*
 * Carries one course's analysis figures: per-test results, int counts of tests, questions,
 * documents and videos, and times, accuracy, answer tallies and percentile kept as the text
 * received. getResults is the one getter with a null guard. Every other getter returns its field
 * directly, so text figures may be null and counts zero when unset.
 */
package com.valmerix.model;

import com.valmerix.datamodels.Test;

import java.util.ArrayList;

/**
 * The analysis of one course: of the user's category (getCourseStatsByCategory), or of the
 * course alone (getCourseStats, as the analysis tab reads it).
 */
public class CourseStatsByCategoryResponse {
    private ArrayList<Test> results;
    private int testsAttempted;
    private int totalTests;
    private int attemptedQuestions;
    private int totalQuestions;
    private String avgTime;
    private String learningTime;
    private String avgAccuracy;
    private String correct;
    private String incorrect;
    private int docsViewed;
    private int totalDocsAndVideos;
    private String avPercentile;
    private String studentsBelow;
    private String timeSpent;

    public ArrayList<Test> getResults() {
        // A missing list becomes a new empty list on each call and is not stored. Items added to
        // it are lost, and the next call returns another empty list.
        return results == null ? new ArrayList<>() : results;
    }

    public int getTestsAttempted() {
        return testsAttempted;
    }

    public int getTotalTests() {
        return totalTests;
    }

    public int getAttemptedQuestions() {
        return attemptedQuestions;
    }

    public int getTotalQuestions() {
        return totalQuestions;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public String getLearningTime() {
        return learningTime;
    }

    public String getAvgAccuracy() {
        return avgAccuracy;
    }

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public int getDocsViewed() {
        return docsViewed;
    }

    public int getTotalDocsAndVideos() {
        return totalDocsAndVideos;
    }

    public String getAvPercentile() {
        return avPercentile;
    }

    public String getStudentsBelow() {
        return studentsBelow;
    }

    public String getTimeSpent() {
        return timeSpent;
    }
}
