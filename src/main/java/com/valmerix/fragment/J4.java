package com.valmerix.fragment;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll listener of the docs tab: without a bought package, scrolling down by more than 10 px
 * slides the view-plan card in and scrolling up hides it. state[0] is 1 while the card shows.
 */
public final class J4 implements NestedScrollView.OnScrollChangeListener {
    public final RecommendedDocFragment fragment;
    public final int[] state;

    public J4(RecommendedDocFragment fragment, int[] state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (fragment.hasPackage) {
            return;
        }
        View card = fragment.binding.cvAddExam;
        if (scrollY > oldScrollY && scrollY - oldScrollY > 10 && state[0] == 0) {
            state[0] = 1;
            card.setVisibility(View.VISIBLE);
            card.setTranslationY(card.getHeight());
            card.animate().translationY(0.0f).setDuration(300L).start();
        } else if (scrollY < oldScrollY && oldScrollY - scrollY > 10 && state[0] == 1) {
            state[0] = 0;
            card.animate().translationY(card.getHeight()).setDuration(400L).withEndAction(() -> card.setVisibility(View.GONE)).start();
        }
    }
}
