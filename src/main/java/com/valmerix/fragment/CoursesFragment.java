package com.valmerix.fragment;

/**
 * Courses tab of a profile: the courses of the user whose id the arguments carry ("userId").
 */
public class CoursesFragment extends MyCoursesFragment {
}
