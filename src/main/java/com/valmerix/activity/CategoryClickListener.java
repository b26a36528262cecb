/*
 * Handles a tap on one tile of the join-course category list. A real category collapses the list
 * into a hidden horizontal strip, reloads the subcategories for its id, marks the tile selected
 * and logs its name to analytics. The special entry instead restores a two-column grid filled from
 * the activity's full category list.
 */
package com.valmerix.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valmerix.R;
import com.valmerix.datamodels.Category;

public final class CategoryClickListener implements View.OnClickListener {
    public final JoinNewCourseActivity.CategoryAdapter holder;
    public final JoinNewCourseActivity.CategoryAdapter.CategoryViewHolder subHolder;
    public final Category category;

    public CategoryClickListener(JoinNewCourseActivity.CategoryAdapter k, JoinNewCourseActivity.CategoryAdapter.CategoryViewHolder viewHolder, Category category2) {
        this.holder = k;
        this.subHolder = viewHolder;
        this.category = category2;
    }

    @Override
    public final void onClick(View view) {
        // The position is read at tap time, so it indexes the activity's current categories list;
        // it is used both to look up the name and as the selected index.
        int position = this.subHolder.getLayoutPosition();
        // An id of "-1" shows the full category grid again.
        if (!this.category.getId().equalsIgnoreCase("-1")) {
            JoinNewCourseActivity activity = this.holder.activity;
            activity.selectedCategoryName = activity.categories.get(position).getName();
            // The manager is built vertical (1) and then switched to horizontal (0), so the strip
            // scrolls sideways to the tapped tile.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
            linearLayoutManager.setOrientation(0);
            activity.binding.rvCategories.setLayoutManager(linearLayoutManager);
            activity.binding.rvCategories.scrollToPosition(position);
            activity.binding.rvCategories.setVisibility(8);
            // The old subcategories are cleared and the adapter notified before loading starts, so
            // the previous category's entries are gone before the new ones are requested.
            activity.subCategories.clear();
            activity.subCategoryAdapter.notifyDataSetChanged();
            activity.loadSubCategories(this.category.getId());
            // selectedPosition is set before notifyDataSetChanged so that the rows rebound by the
            // notify see the new selection.
            activity.categoryAdapter.selectedPosition = position;
            activity.categoryAdapter.notifyDataSetChanged();
            activity.binding.tvHeading.setText(R.string.select_a_sub_category);
            Bundle bundle = new Bundle();
            bundle.putString("Cat_Name", activity.selectedCategoryName);
            activity.firebaseAnalytics.logEvent("Main_Category_Click", bundle);
        } else {
            JoinNewCourseActivity activity = this.holder.activity;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
            activity.binding.rvCategories.setLayoutManager(gridLayoutManager);
            activity.categories.clear();
            activity.categories.addAll(activity.allCategories);
            this.holder.notifyDataSetChanged();
        }
    }
}
