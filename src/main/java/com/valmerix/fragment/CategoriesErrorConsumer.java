/*
 * On an error from the explore categories stream, logs Er_exploreCategories to the fragment's
 * analytics; nothing on screen changes.
 */
package com.valmerix.fragment;

import io.reactivex.rxjava3.functions.Consumer;

public final class CategoriesErrorConsumer implements Consumer<Throwable> {
    public final AllCoursesFragment fragment;

    public CategoriesErrorConsumer(AllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        fragment.analytics.logEvent("Er_exploreCategories", null);
    }
}
