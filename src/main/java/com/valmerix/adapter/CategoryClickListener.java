/*
 * Forwards a tap on a category row to the SubCategoryAdapter's click listener, passing the
 * category id, the category name and the position captured at construction.
 */
package com.valmerix.adapter;

import android.view.View;

import com.valmerix.datamodels.Category;

public final class CategoryClickListener implements View.OnClickListener {
    public final SubCategoryAdapter adapter;
    public final Category category;
    public final int position;

    public CategoryClickListener(SubCategoryAdapter adapter, Category category, int position) {
        this.adapter = adapter;
        this.category = category;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The fourth argument is always passed as an empty string from this listener.
        adapter.clickListener.onCategoryClick(
                category.getCategoryId(),
                position,
                category.getCategoryName(),
                "");
    }
}
