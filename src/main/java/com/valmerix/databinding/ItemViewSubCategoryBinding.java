/*
 * Holds the views of one sub-category list item, with variant choosing how getRoot casts the root.
 * inflate builds item_view_sub_category under a RecyclerView parent, checks three ids and returns
 * variant 0. The public constructor lets other code supply any variant, and getRoot treats every
 * value other than 0 as a CardView root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemViewSubCategoryBinding implements ViewBinding {

  // Selects which layout this shared binding holds; 0 is item_view_sub_category.
  public final int variant;

  public final ViewGroup rootView;

  public final View llSubCategory;

  public final View itemLayout;

  public final View tvSubCategoryImage;

  public final TextView tvSubCategoryName;

  /**
   * variant comes from the caller rather than being fixed, so getRoot's cast works only if this
   * argument matches the real root type.
   */
  public ItemViewSubCategoryBinding(ViewGroup rootView, View llSubCategory, View itemLayout,
      View tvSubCategoryImage, TextView tvSubCategoryName, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.llSubCategory = llSubCategory;
    this.itemLayout = itemLayout;
    this.tvSubCategoryImage = tvSubCategoryImage;
    this.tvSubCategoryName = tvSubCategoryName;
  }

  @Override
  public View getRoot() {
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (CardView) rootView;
    }
  }

  public static ItemViewSubCategoryBinding inflate(LayoutInflater inflater,
      RecyclerView parent) {
    // Passing the parent with attachToRoot false applies the parent's layout params without adding
    // the view, leaving the RecyclerView to add the item itself.
    View root = inflater.inflate(R.layout.item_view_sub_category, parent, false);
    int id;
    missingId: {
      id = R.id.llSubCategory;
      LinearLayout llSubCategory = (LinearLayout) androidx.browser.trusted.g.t(id, root);
      if (llSubCategory == null) {
        break missingId;
      }
      // This cast runs only after the first lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) root;

      id = R.id.tvSubCategoryImage;
      ImageView tvSubCategoryImage = (ImageView) androidx.browser.trusted.g.t(id, root);
      if (tvSubCategoryImage == null) {
        break missingId;
      }

      id = R.id.tvSubCategoryName;
      MaterialTextView tvSubCategoryName = (MaterialTextView) androidx.browser.trusted.g.t(id, root);
      if (tvSubCategoryName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemLayout, so both fields refer to the same
      // LinearLayout.
      return new ItemViewSubCategoryBinding(rootLayout, llSubCategory, rootLayout,
          tvSubCategoryImage, tvSubCategoryName, 0);
    }
    // Reached only through a break, with id still holding the first absent of llSubCategory,
    // tvSubCategoryImage and tvSubCategoryName.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
