/*
 * Read-only record of one test as listed to the user: several id forms, names and type, course,
 * subject and chapter links, counts and limits, time, lock and time-limit flags, and the latest
 * attempt's date and scores. No field is written inside the class, so each getter returns what was
 * filled in from outside, or the Java default.
 */
package com.valmerix.datamodels;

public class Test {
    private String id;
    private String guid;
    /**
     * testId and quizId are strings here, unlike the int quizId in StartQuiz, so comparing across
     * the two needs a conversion.
     */
    private String testId;
    private String quizId;
    private String quizGuid;
    private String testName;
    private String testType;
    private String title;
    private String courseId;
    private String courseName;
    private String subCourseId;
    private String subjectId;
    private String chapterId;
    private int bundleId;
    private int questionCount;
    /**
     * totalQuestions is text while questionCount is an int; they are separate fields and nothing
     * here keeps them in step.
     */
    private String totalQuestions;
    private int attemptLimit;
    private int completedCount;
    private int totalCount;
    /**
     * getTime and hasNoTimeLimit read separate fields; nothing here derives one from the other, so
     * a time of 0 by itself says nothing about noTimeLimit.
     */
    private int time;
    private boolean locked;
    private boolean noTimeLimit;

    public String getId() {
        return id;
    }

    public String getGuid() {
        return guid;
    }

    public String getTestId() {
        return testId;
    }

    public String getQuizId() {
        return quizId;
    }

    public String getQuizGuid() {
        return quizGuid;
    }

    public String getTestName() {
        return testName;
    }

    public String getTestType() {
        return testType;
    }

    public String getTitle() {
        return title;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public int getBundleId() {
        return bundleId;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public String getTotalQuestions() {
        return totalQuestions;
    }

    public int getAttemptLimit() {
        return attemptLimit;
    }

    public int getCompletedCount() {
        return completedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTime() {
        return time;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean hasNoTimeLimit() {
        return noTimeLimit;
    }

    private String attemptDate;

    public String getAttemptDate() {
        return attemptDate;
    }

    /** The attempt's percentile, percentage and accuracy as the server sends them (numbers as text). */
    private String percentile;
    private String percentage;
    private String accuracy;

    public String getPercentile() {
        return percentile;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getAccuracy() {
        return accuracy;
    }

    /** The web page of the test, for tests that open in a browser view. */
    private String url;

    public String getUrl() {
        return url;
    }
}
