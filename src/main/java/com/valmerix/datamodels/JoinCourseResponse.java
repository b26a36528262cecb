/*
 * One page of courses, read through courses(), with a flag telling whether it is the last page.
 */
package com.valmerix.datamodels;

import java.util.ArrayList;

public class JoinCourseResponse {
    private ArrayList<Course> courses;
    private boolean lastPage;

    public ArrayList<Course> courses() {
        return courses;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
