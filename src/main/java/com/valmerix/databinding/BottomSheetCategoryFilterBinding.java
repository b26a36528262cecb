/*
 * Turns the category filter bottom sheet layout into a holder with a LinearLayout root, an inner
 * ConstraintLayout, a RecyclerView and a close TextView. Callers go through inflate, which
 * inflates the layout and then calls bind, or call bind on a view they already have. bind resolves
 * the three children in a fixed order and stops at the first one that is missing.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class BottomSheetCategoryFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvClose;

  public BottomSheetCategoryFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull RecyclerView rvCategories,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.rvCategories = rvCategories;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachToRoot is false. When
    // attachToParent is true, addView does the attaching, so parent must then be non-null or the
    // call throws NullPointerException.
    View root = inflater.inflate(LayoutIds.bottom_sheet_category_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCategoryFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so when any lookup returns null and the code breaks
    // out, id still holds the ID that failed. For example, if clMain and rvCategories resolve but
    // tvClose does not, the exception names R.id.tvClose.
    missingId: {
      id = R.id.clMain;
      ConstraintLayout clMain = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvClose == null) {
        break missingId;
      }

      // The constructor runs only after all three lookups return non-null. The root must be a
      // LinearLayout for the cast to succeed.
      return new BottomSheetCategoryFilterBinding((LinearLayout) rootView, clMain, rvCategories,
          tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
