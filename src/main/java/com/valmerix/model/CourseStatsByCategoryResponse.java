package com.valmerix.model;

import com.valmerix.datamodels.ResultModel;

import java.util.ArrayList;

/** The analysis of one course of the user's category (getCourseStatsByCategory). */
public class CourseStatsByCategoryResponse {
    private ArrayList<ResultModel.TestItem> results;
    private int testsAttempted;
    private int totalTests;
    private int attemptedQuestions;
    private String totalQuestions;
    private String avgTime;
    private String learningTime;
    private String avgAccuracy;
    private String correct;
    private String incorrect;
    private int docsViewed;
    private String avPercentile;
    private String studentsBelow;
    private String timeSpent;

    public ArrayList<ResultModel.TestItem> getResults() {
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

    public String getTotalQuestions() {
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
