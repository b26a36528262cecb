/*
 * One recently viewed entry: type, title, content type and image URL strings, an int percentage, a
 * long content id and an int question count.
 */
package com.valmerix.datamodels;

public class RecentlyViewedItem {
    private String type;
    private String title;
    /**
     * An int, so any fractional part is gone before it reaches this class; it is returned as
     * stored, with no range check.
     */
    private int percentage;
    private String imageUrl;
    private String contentType;
    private long conId;
    private int questions;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getPercentage() {
        return percentage;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getContentType() {
        return contentType;
    }

    public long getConId() {
        return conId;
    }

    public int getQuestions() {
        return questions;
    }
}
