/*
 * Holds a user's analysis figures for display: percentile, correct and incorrect tallies,
 * accuracy, times, attempts and question totals, all kept as the text received, plus good and bad
 * insight lists of UserInfoItem. No figure is parsed or checked here. A value that is absent or
 * not numeric reaches callers unchanged, so any arithmetic needs a null check and parsing.
 */
package com.valmerix.model;

import com.valmerix.datamodels.userInfo.UserInfoItem;
import java.util.ArrayList;

public class ResponseNewAnalysis {
    private String percentile;
    private String correct;
    private String incorrect;
    private String accuracy;
    /**
     * The insight lists are returned as stored: null when unset, not replaced by empty lists.
     */
    private ArrayList<UserInfoItem> goodInsights;
    private ArrayList<UserInfoItem> badInsights;
    private String studentsBelow;
    private String avgTime;
    private String learningTime;
    private String learningTimeInfo;
    private String timeSpent;
    /**
     * Unlike the int counts in CourseStatsByCategoryResponse, the attempt and question counts here
     * are strings, so code reading both responses must convert these.
     */
    private String testsAttempted;
    private String totalQuestions;
    private String allQuestions;
    private String correctIncorrect;
    private String attemptPercentage;
    private String attemptedQuestions;

    public String getPercentile() {
        return percentile;
    }

    public String getCorrect() {
        return correct;
    }

    public String getIncorrect() {
        return incorrect;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public ArrayList<UserInfoItem> getGoodInsights() {
        return goodInsights;
    }

    public ArrayList<UserInfoItem> getBadInsights() {
        return badInsights;
    }

    public String getStudentsBelow() {
        return studentsBelow;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public String getLearningTime() {
        return learningTime;
    }

    public String getLearningTimeInfo() {
        return learningTimeInfo;
    }

    public String getTimeSpent() {
        return timeSpent;
    }

    public String getTestsAttempted() {
        return testsAttempted;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public String getAllQuestions() {
        return allQuestions;
    }

    public String getCorrectIncorrect() {
        return correctIncorrect;
    }

    public String getAttemptPercentage() {
        return attemptPercentage;
    }

    public String getAttemptedQuestions() {
        return attemptedQuestions;
    }
}
