/*
 * Read-only description of a quiz before it starts: ids, names, course and bundle, duration,
 * question count, marks and date window, status flags and the question list. The class writes none
 * of the fields, so each getter returns whatever was filled in from outside, or null, 0 or false
 * when nothing was.
 */
package com.valmerix.datamodels;

public class StartQuiz {
    private int quizId;
    private String quizGuid;
    private String quizName;
    private String name;
    private String courseId;
    private String subCourseId;
    private int bundleId;
    private int duration;
    private int questionCount;
    /**
     * Total marks and both dates stay as text and are not parsed here; any numeric or date use
     * needs parsing by the caller.
     */
    private String totalMarks;
    private String startDate;
    private String endDate;
    private boolean infinity;
    private boolean purchased;
    private boolean paid;
    private boolean alwaysOpen;
    private boolean started;
    private boolean expired;
    private boolean ongoing;
    private boolean attempted;
    private boolean startDirectly;

    public int getQuizId() {
        return quizId;
    }

    public String getQuizGuid() {
        return quizGuid;
    }

    public String getQuizName() {
        return quizName;
    }

    public String getName() {
        return name;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getSubCourseId() {
        return subCourseId;
    }

    public int getBundleId() {
        return bundleId;
    }

    public int getDuration() {
        return duration;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public boolean isInfinity() {
        return infinity;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public boolean isPaid() {
        return paid;
    }

    public boolean isAlwaysOpen() {
        return alwaysOpen;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    public boolean isAttempted() {
        return attempted;
    }

    /**
     * Reads the startDirectly flag; the getter's name differs from the field's, so search for the
     * field name when tracing where it is set.
     */
    public boolean shouldStartDirectly() {
        return startDirectly;
    }

    /**
     * Declared after the getters but part of the same record; holds Chapter elements and is
     * returned without copying.
     */
    private java.util.ArrayList<Chapter> questions;

    public java.util.ArrayList<Chapter> getQuestions() {
        return questions;
    }
}
