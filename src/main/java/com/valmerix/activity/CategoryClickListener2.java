package com.valmerix.activity;

import android.view.View;
import android.widget.TextView;

import com.valmerix.datamodels.CourseDictionary;

/**
 * Tick box of a row on the leave-category screen: a ticked category is added to the ids to remove,
 * an unticked one taken out again. The action button shows while at least one is ticked.
 */
public final class CategoryClickListener2 implements View.OnClickListener {
    public final LeaveCategoryActivity.CategoryAdapter adapter;
    public final CourseDictionary.UserCategoriesOfInterest category;
    public final LeaveCategoryActivity.CategoryAdapter.CategoryViewHolder holder;

    public CategoryClickListener2(LeaveCategoryActivity.CategoryAdapter adapter,
                                  CourseDictionary.UserCategoriesOfInterest category,
                                  LeaveCategoryActivity.CategoryAdapter.CategoryViewHolder holder) {
        this.adapter = adapter;
        this.category = category;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        LeaveCategoryActivity activity = (LeaveCategoryActivity) holder.itemView.getContext();
        String id = String.valueOf(category.getCategoryId());
        if (holder.checkBox.isChecked()) {
            if (!activity.removedCategoryIds.contains(id)) {
                activity.removedCategoryIds.add(id);
            }
        } else {
            activity.removedCategoryIds.remove(id);
        }
        ((TextView) activity.binding.secondView).setVisibility(
                activity.removedCategoryIds.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
