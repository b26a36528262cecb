/*
 * Wraps an already inflated view as a binding: bind requires a non-null result for the
 * rvCategoryFilter id, then returns a binding whose root is the view itself, and otherwise throws
 * NullPointerException naming that id's resource.
 */
package com.valmerix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;

public final class CategoryFilterBinding implements ViewBinding {

  public final LinearLayout rootView;

  // The list is only checked for presence and is not kept.
  public CategoryFilterBinding(LinearLayout rootView, RecyclerView categoryFilterList) {
    this.rootView = rootView;
  }

  /**
   * The view must itself be a LinearLayout, or the cast on return throws ClassCastException after
   * the null check has passed.
   */
  public static CategoryFilterBinding bind(View view) {
    int id = ViewIds.rvCategoryFilter;
    RecyclerView categoryFilterList = (RecyclerView) androidx.browser.trusted.g.t(id, view);
    if (categoryFilterList == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    return new CategoryFilterBinding((LinearLayout) view, categoryFilterList);
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
