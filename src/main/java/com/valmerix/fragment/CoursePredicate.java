package com.valmerix.fragment;

import com.valmerix.datamodels.Course;

import java.util.function.Predicate;

/**
 * Keeps the courses that have tests to attempt.
 */
public final class CoursePredicate implements Predicate<Course> {
    @Override
    public boolean test(Course course) {
        return course != null && course.getTestCount() > 0;
    }
}
