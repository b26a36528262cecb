/*
 * Calls AllCoursesFragment's static subcategory fetch for its fragment.
 */
package com.valmerix.fragment;

/**
 * Fetches the next page of the selected category's courses.
 */
public final class ExploreFetchRunnable implements Runnable {
    public final AllCoursesFragment fragment;
    public final int mode;

    public ExploreFetchRunnable(AllCoursesFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        // Nothing is fetched once the fragment has left its activity.
        if (fragment.isAdded()) {
            AllCoursesFragment.fetchSubcategoryCourses(fragment);
        }
    }
}
