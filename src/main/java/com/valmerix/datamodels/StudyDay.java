/*
 * Summary of one study day or range: dates, summary and status text, time spent, per-kind counts,
 * two untyped item lists and a view-more flag. Summary, status, time spent, attempt count and view
 * count have setters; the other fields are only read in this class.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class StudyDay {
    private String date;
    private String endDate;
    private String summary;
    private String status;
    /**
     * No unit is fixed in this class; the setter stores whatever int it is given.
     */
    private int timeSpent;
    private int attemptCount;
    private int viewCount;
    private int testCount;
    private int docCount;
    private int videoCount;
    /**
     * Both lists hold Object, so readers must check each element's type before casting; both come
     * back as the stored lists, not copies.
     */
    private ArrayList<Object> contentList;
    private ArrayList<Object> studyItems;
    private boolean showViewMore;

    public String getDate() {
        return date;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTimeSpent() {
        return timeSpent;
    }

    public void setTimeSpent(int timeSpent) {
        this.timeSpent = timeSpent;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getDocCount() {
        return docCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public ArrayList<Object> getContentList() {
        return contentList;
    }

    public ArrayList<Object> getStudyItems() {
        return studyItems;
    }

    public boolean isShowViewMore() {
        return showViewMore;
    }
}
