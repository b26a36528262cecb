/*
 * Switches the explore screen's course list to the tapped sub-category. It writes the new category
 * and paging state into the fragment, redraws the chip strip and logs the tap, then fetches.
 * onResult forwards to onItemClick.
 */
package com.valmerix;

import android.os.Bundle;

import com.valmerix.callback.ResultListener;
import com.valmerix.fragment.AllCoursesFragment;

/**
 * A sub-category chip of the explore screen: its courses are loaded from the first page, and the
 * strip marks it selected.
 */
public final class SubCategoryClickHandler implements ResultListener {

    public final AllCoursesFragment fragment;

    public SubCategoryClickHandler(AllCoursesFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(String categoryId, int position, String categoryName, String extra) {
        fragment.categoryId = categoryId;
        fragment.selectedSubCategoryId = categoryId;
        fragment.categoryName = categoryName;
        // The page returns to initialPage and isLastPage is cleared, so paging starts over instead
        // of continuing the previous category.
        fragment.pageNumber = fragment.initialPage;
        fragment.isLastPage = false;
        fragment.subCategoryAdapter.selectedPosition = position;
        // Every chip is redrawn so that the previously selected one loses its mark.
        fragment.subCategoryAdapter.notifyDataSetChanged();
        Bundle bundle = new Bundle();
        bundle.putString("catName", categoryName);
        fragment.analytics.logEvent("ExploreScr_subcategory_click", bundle);
        // Runs last because the fetch reads the state set above.
        AllCoursesFragment.fetchSubcategoryCourses(fragment);
    }

    @Override
    public void onResult(String categoryId, int position, String categoryName, String extra) {
        onItemClick(categoryId, position, categoryName, extra);
    }
}
