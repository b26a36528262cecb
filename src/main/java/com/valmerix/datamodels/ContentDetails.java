package com.valmerix.datamodels;

/** A content (video or document) as the content screen shows it, with its course and lock state. */
public class ContentDetails {
    private long conId;
    private String title;
    private String type;
    private String url;
    private String courseTitle;
    private boolean locked;
    private String courseId;

    public long getConId() {
        return conId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public boolean isLocked() {
        return locked;
    }

    /** The course the content belongs to; its plan unlocks the content. */
    public String getCourseId() {
        return courseId;
    }
}
