/*
 * Holds a list of courses, returned as stored by its getter, or null if never filled.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class IncludedCoursesResponse {
    private ArrayList<Course> courses;

    public ArrayList<Course> getCourses() {
        return courses;
    }
}
