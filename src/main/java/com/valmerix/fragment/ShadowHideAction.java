package com.valmerix.fragment;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * End action of the slide-down animation: hides the shadow under the plans card once it is out of view.
 */
public final class ShadowHideAction implements Runnable {
    public final RecommendedCourseFragment fragment;

    public ShadowHideAction(RecommendedCourseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.binding != null) {
            fragment.binding.viewSeparator.setVisibility(View.GONE);
        }
    }
}
