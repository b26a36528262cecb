/*
 * One course choice for a stats filter: its id and display name.
 */
package com.valmerix.model;

public class CoursesListForStatsFilterData {
    private String courseId;
    private String courseName;

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }
}
