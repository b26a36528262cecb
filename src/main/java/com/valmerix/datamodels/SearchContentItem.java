/*
 * Read-only card data for one search result: course id, texts, two image URLs, counts, rating and
 * a lock flag. Nothing in the class sets the fields, so any value that was never filled in reads
 * as null for the strings, 0 for the counts and rating, and false for locked.
 */
package com.valmerix.datamodels;

public class SearchContentItem {
    private String courseId;
    private String title;
    private String subtitle;
    private String contentType;
    private String imageUrl;
    private String videoImageUrl;
    /**
     * Stays 0 when no count was supplied, which cannot be told apart from a real zero.
     */
    private int viewCount;
    private double rating;
    private int documentCount;
    private int testCount;
    private int videoCount;
    private boolean locked;

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getContentType() {
        return contentType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoImageUrl() {
        return videoImageUrl;
    }

    public int getViewCount() {
        return viewCount;
    }

    public double getRating() {
        return rating;
    }

    public int getDocumentCount() {
        return documentCount;
    }

    public int getTestCount() {
        return testCount;
    }

    public int getVideoCount() {
        return videoCount;
    }

    public boolean isLocked() {
        return locked;
    }
}
