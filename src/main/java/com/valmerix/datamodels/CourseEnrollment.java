/*
 * Read-only enrollment record: the course id is a long and the cat id an int, while the bundle id
 * and category id are strings.
 */
package com.valmerix.datamodels;

public class CourseEnrollment {
    private long courseId;
    private int catId;
    private String bundleId;
    private String categoryId;

    public long getCourseId() {
        return courseId;
    }

    public int getCatId() {
        return catId;
    }

    public String getBundleId() {
        return bundleId;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
