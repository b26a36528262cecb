/*
 * Inflates one row of a plan list and binds its plan container, check and badge icons, and six
 * text views. Every required ID is checked in a fixed order under the row root, and a
 * NullPointerException names the first one missing. Only a single layout is bound, so the class
 * has no variant and getRoot returns the stored root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ViewMorePlanBinding implements ViewBinding {
  /**
   * Always the same object the row was inflated as, returned by getRoot.
   */
  public final ConstraintLayout rootView;
  public final ConstraintLayout clPlan;
  public final ImageView ivCheckPlan;
  public final ImageView ivPlanBestValue;
  public final TextView tvPlanCostPrice;
  public final TextView tvPlanMessage;
  public final TextView tvPlanPerMonth;
  public final TextView tvPlanPrice;
  public final TextView tvPlanShortMessage;
  public final TextView tvPopular;

  public ViewMorePlanBinding(ConstraintLayout rootView, ConstraintLayout clPlan,
      ImageView ivCheckPlan, ImageView ivPlanBestValue, TextView tvPlanCostPrice,
      TextView tvPlanMessage, TextView tvPlanPerMonth, TextView tvPlanPrice,
      TextView tvPlanShortMessage, TextView tvPopular) {
    this.rootView = rootView;
    this.clPlan = clPlan;
    this.ivCheckPlan = ivCheckPlan;
    this.ivPlanBestValue = ivPlanBestValue;
    this.tvPlanCostPrice = tvPlanCostPrice;
    this.tvPlanMessage = tvPlanMessage;
    this.tvPlanPerMonth = tvPlanPerMonth;
    this.tvPlanPrice = tvPlanPrice;
    this.tvPlanShortMessage = tvPlanShortMessage;
    this.tvPopular = tvPopular;
  }

  /**
   * Inflated with the RecyclerView as parent so the row's layout parameters are resolved against
   * it, but not attached, because the RecyclerView adds rows itself.
   */
  public static ViewMorePlanBinding inflate(LayoutInflater inflater, RecyclerView parent) {
    View root = inflater.inflate(LayoutIds.item_view_more_plans, parent, false);
    // The cast runs before any ID check, so a root of another type fails with a ClassCastException
    // rather than a missing-view message.
    ConstraintLayout rootLayout = (ConstraintLayout) root;
    // id keeps the last ID checked; if, for example, ivPlanBestValue is absent, clPlan and
    // ivCheckPlan pass and the exception names ivPlanBestValue.
    int id = ViewIds.clPlan;
    ConstraintLayout clPlan = (ConstraintLayout) g.t(id, root);
    if (clPlan != null) {
      id = ViewIds.ivCheckPlan;
      ImageView ivCheckPlan = (ImageView) g.t(id, root);
      if (ivCheckPlan != null) {
        id = ViewIds.ivPlanBestValue;
        ImageView ivPlanBestValue = (ImageView) g.t(id, root);
        if (ivPlanBestValue != null) {
          // llPlanCost must exist, but only its presence is checked; it is not kept in any field.
          id = ViewIds.llPlanCost;
          if ((ConstraintLayout) g.t(id, root) != null) {
            id = ViewIds.tvPlanCostPrice;
            TextView tvPlanCostPrice = (TextView) g.t(id, root);
            if (tvPlanCostPrice != null) {
              id = ViewIds.tvPlanMessage;
              TextView tvPlanMessage = (TextView) g.t(id, root);
              if (tvPlanMessage != null) {
                id = ViewIds.tvPlanPerMonth;
                TextView tvPlanPerMonth = (TextView) g.t(id, root);
                if (tvPlanPerMonth != null) {
                  id = ViewIds.tvPlanPrice;
                  TextView tvPlanPrice = (TextView) g.t(id, root);
                  if (tvPlanPrice != null) {
                    id = ViewIds.tvPlanShortMessage;
                    TextView tvPlanShortMessage = (TextView) g.t(id, root);
                    if (tvPlanShortMessage != null) {
                      id = ViewIds.tvPopular;
                      TextView tvPopular = (TextView) g.t(id, root);
                      if (tvPopular != null) {
                        // Arguments follow the declared field order, so adding a field means
                        // inserting both its check and its argument in the same position.
                        return new ViewMorePlanBinding(rootLayout, clPlan, ivCheckPlan,
                            ivPlanBestValue, tvPlanCostPrice, tvPlanMessage, tvPlanPerMonth,
                            tvPlanPrice, tvPlanShortMessage, tvPopular);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
