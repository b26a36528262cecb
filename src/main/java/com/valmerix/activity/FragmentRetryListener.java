package com.valmerix.activity;

import android.view.View;

import com.valmerix.fragment.AllCoursesFragment;

/** "Try again" of the explore screen (kind 1): asks for the explore categories again. */
public final class FragmentRetryListener implements View.OnClickListener, Runnable {
    public final AllCoursesFragment fragment;
    public final int kind;

    public FragmentRetryListener(AllCoursesFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.isAdded()) {
            fragment.fetchExploreCategories();
        }
    }

    @Override
    public void onClick(View view) {
        run();
    }
}
