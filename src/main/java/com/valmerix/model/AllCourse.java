/*
 * One course entry: its id, title, image, price kept as text, and counts of videos, live sessions,
 * documents and tests. It has only getters; a count never set reads as zero and a text field as
 * null.
 */
package com.valmerix.model;

public class AllCourse {
    private String courseId;
    private String title;
    private String image;
    private String price;
    private int videoCount;
    private int liveCount;
    private int documentCount;
    private int testCount;

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public int getLiveCount() {
        return liveCount;
    }

    public int getDocumentCount() {
        return documentCount;
    }

    public int getTestCount() {
        return testCount;
    }
}
