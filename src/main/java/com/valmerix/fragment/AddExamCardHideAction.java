package com.valmerix.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * End action of the slide-down animation: hides the plans card once it is out of view.
 */
public final class AddExamCardHideAction implements Runnable {
    public final RecommendedCourseFragment fragment;

    public AddExamCardHideAction(RecommendedCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.binding != null) {
            ((CardView) fragment.binding.forumCard).setVisibility(View.GONE);
        }
    }
}
