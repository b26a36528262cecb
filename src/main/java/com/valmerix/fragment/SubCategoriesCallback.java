/*
 * Handles the sub-category list for an AllCoursesFragment. A result replaces subCategories and
 * empties the course and explore lists. With at least one entry, the first is selected, paging is
 * reset and its courses are fetched; an empty result hides the strip and fetches nothing.
 */
package com.valmerix.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.valmerix.datamodels.Category;
import com.valmerix.retrofit2.ResponseResolver;

import java.util.ArrayList;

/**
 * Fills the sub-category strip of the picked category and loads the first sub-category's courses.
 */
public final class SubCategoriesCallback extends ResponseResolver<ArrayList<Category>> {
    public final AllCoursesFragment fragment;

    public SubCategoriesCallback(AllCoursesFragment fragment, FragmentActivity activity, String params) {
        super(activity, "GetDividedSubCategoriesList", params);
        this.fragment = fragment;
    }

    @Override
    public void success(ArrayList<Category> categories) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.subCategories.clear();
        fragment.subCategories.addAll(categories);
        fragment.binding.rvChildCategories.setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
        fragment.courseList.clear();
        fragment.exploreItems.clear();
        // Refreshed right after clearing, so the old courses are not shown while the new ones
        // load.
        fragment.enrolledCoursesAdapter.notifyDataSetChanged();
        if (!categories.isEmpty()) {
            fragment.subCategoryAdapter.selectedPosition = 0;
            // The first sub-category's id becomes both the selected id and categoryId.
            fragment.selectedSubCategoryId = categories.get(0).getId();
            fragment.categoryId = categories.get(0).getId();
            // Paging restarts at initialPage, with isLastPage and isLoading set before
            // fetchSubcategoryCourses runs.
            fragment.pageNumber = fragment.initialPage;
            fragment.isLastPage = false;
            fragment.isLoading = true;
            AllCoursesFragment.fetchSubcategoryCourses(fragment);
        }
        fragment.subCategoryAdapter.notifyDataSetChanged();
    }
}
