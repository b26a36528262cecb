/*
 * Callback contract for code that acts on a CourseActivity_Depricated instance.
 */
package com.valmerix.activity;

public interface CourseActivityHandler {
    void handle(CourseActivity_Depricated mCourseActivity);
}
