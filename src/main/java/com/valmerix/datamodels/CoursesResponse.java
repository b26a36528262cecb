/*
 * One page of courses, with a flag read through hasMore telling whether more courses follow.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class CoursesResponse {
    private ArrayList<Course> courses;
    private boolean more;

    public ArrayList<Course> getCourses() {
        return courses;
    }

    public boolean hasMore() {
        return more;
    }
}
