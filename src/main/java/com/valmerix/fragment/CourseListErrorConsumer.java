package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A failed course page ends the loading state, so scrolling can ask for the page again.
 */
public final class CourseListErrorConsumer implements Consumer<Throwable> {
    public final AllCoursesFragment fragment;
    public final int mode;

    public CourseListErrorConsumer(AllCoursesFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void accept(Throwable throwable) {
        fragment.isLoading = false;
        fragment.analytics.logEvent("Er_exploreCourses", null);
    }
}
