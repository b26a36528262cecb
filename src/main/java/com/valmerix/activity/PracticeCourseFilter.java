package com.valmerix.activity;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

/**
 * Keeps the enrolled courses that can be practised, those that hold tests.
 */
public final class PracticeCourseFilter implements Predicate<Course> {
    @Override
    public final boolean test(Course course) {
        return course != null && course.getTestCount() > 0;
    }
}
