/*
 * A popular course entry with the same fields as AllCourse, except that the document count is
 * named docCount. The four counts are boxed Integers, so an unset count is null rather than zero,
 * and unboxing it throws NullPointerException.
 */
package com.valmerix.model;

public class Popular {
    private String courseId;
    private String title;
    private String image;
    private String price;
    private Integer videoCount;
    private Integer liveCount;
    private Integer docCount;
    private Integer testCount;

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

    public Integer getVideoCount() {
        return videoCount;
    }

    public Integer getLiveCount() {
        return liveCount;
    }

    public Integer getDocCount() {
        return docCount;
    }

    public Integer getTestCount() {
        return testCount;
    }
}
