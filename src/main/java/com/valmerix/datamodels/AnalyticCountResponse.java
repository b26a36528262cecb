/*
 * Holds activity counters and a learning time string, read through getters. The boxed Integer
 * fields return null when unset, while the int fields default to 0.
 */
package com.valmerix.datamodels;

public class AnalyticCountResponse {
    private Integer videoWatched;
    private Integer testAttempted;
    private Integer docRead;
    private String learningTime;
    private int testAttemptedCount;
    private int documentViewCount;
    private Integer videoViewCount;

    /**
     * Unboxing this Integer into an int throws NullPointerException when the value is null.
     */
    public Integer getVideoWatched() {
        return videoWatched;
    }

    public Integer getTestAttempted() {
        return testAttempted;
    }

    public Integer getDocRead() {
        return docRead;
    }

    public String getLearningTime() {
        return learningTime;
    }

    public int getTestAttemptedCount() {
        return testAttemptedCount;
    }

    public int getDocumentViewCount() {
        return documentViewCount;
    }

    public Integer getVideoViewCount() {
        return videoViewCount;
    }
}
