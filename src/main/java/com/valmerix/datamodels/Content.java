/*
 * A content item with its type, count text, image, price, course and titles. completionPercentage
 * is a public int with no getter, read and written directly, while every other field is private
 * with a getter; conId and viewCount are longs.
 */
package com.valmerix.datamodels;

public class Content {
    public int completionPercentage;
    private String type;
    private String countText;
    private String imageUrl;
    private long conId;
    private String chapterName;
    private String price;
    private String courseId;
    private String title;

    public String getType() {
        return type;
    }

    public String getCountText() {
        return countText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public long getConId() {
        return conId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getPrice() {
        return price;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getTitle() {
        return title;
    }

    private long viewCount;

    public long getViewCount() {
        return viewCount;
    }
}
