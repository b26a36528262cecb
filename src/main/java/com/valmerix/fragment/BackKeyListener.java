package com.valmerix.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Back while a category is open (the close icon shows) closes the category and goes back to the
 * category cards; otherwise the key is left to the activity.
 */
public final class BackKeyListener implements View.OnKeyListener {
    public final AllCoursesFragment fragment;

    public BackKeyListener(AllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        if (((ImageView) fragment.binding.ivClose).getVisibility() != View.VISIBLE || !fragment.defaultSelection) {
            return false;
        }
        ((ImageView) fragment.binding.ivClose).setVisibility(View.GONE);
        fragment.isFirstCategorySelected = false;
        fragment.isSecondCategorySelected = false;
        fragment.binding.tvEnrollHeader.setVisibility(View.GONE);
        fragment.binding.rvMainCategories.setVisibility(View.GONE);
        fragment.subCategories.clear();
        fragment.subCategoryAdapter.notifyDataSetChanged();
        fragment.courseList.clear();
        fragment.exploreItems.clear();
        fragment.enrolledCoursesAdapter.notifyDataSetChanged();
        return true;
    }
}
