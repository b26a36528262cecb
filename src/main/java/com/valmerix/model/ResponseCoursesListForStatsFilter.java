/*
 * Wraps the course choices for a stats filter; the list is null when unset.
 */
package com.valmerix.model;

import java.util.ArrayList;

public class ResponseCoursesListForStatsFilter {
    private ArrayList<CoursesListForStatsFilterData> courses;

    public ArrayList<CoursesListForStatsFilterData> getCourses() {
        return courses;
    }
}
