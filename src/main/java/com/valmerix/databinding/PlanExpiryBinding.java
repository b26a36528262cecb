/*
 * Holds references for several layouts that share one class, with variant choosing how the fields
 * and root are read. bind checks a long fixed chain of view IDs under a RelativeLayout root and
 * builds variant 3, while the two other constructors fix variants 1 and 0 for layouts with
 * different view types in the same fields. getRoot casts by variant, and for variant 1 returns a
 * field other than rootView.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PlanExpiryBinding implements ViewBinding {
  // Selects which layout this shared binding wraps.
  public final int variant;
  /**
   * Typed Object because variant 1 stores an IncludedLayoutBinding here rather than a view.
   */
  public final Object rootView;
  public final ViewGroup cvPlanExpire;
  /**
   * Also Object: bind stores a CardView, variant 1 an EmbeddedLayoutBinding and variant 0 a
   * LinearLayout.
   */
  public final Object cvplanTime;
  public final TextView tvDays;
  public final TextView tvEpires;
  public final View tvHours;
  public final View tvMinutes;
  public final View tvSeconds;

  public PlanExpiryBinding(ViewGroup rootView, ViewGroup cvPlanExpire, ViewGroup cvplanTime,
      TextView tvDays, TextView tvEpires, TextView tvHours, TextView tvMinutes,
      TextView tvSeconds, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.cvPlanExpire = cvPlanExpire;
    this.cvplanTime = cvplanTime;
    this.tvDays = tvDays;
    this.tvEpires = tvEpires;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  /**
   * IDs are checked one at a time and id keeps the one checked last, so the exception names the
   * first missing view. tvEpired, tvExtend and tvRenew must exist but are not stored. The
   * resulting variant 3 is handled by getRoot's default branch.
   */
  public static PlanExpiryBinding bind(View root) {
    int id = ViewIds.cvPlanExpire;
    CardView cvPlanExpire = (CardView) g.t(id, root);
    if (cvPlanExpire != null) {
      id = ViewIds.cvplanTime;
      CardView cvplanTime = (CardView) g.t(id, root);
      if (cvplanTime != null) {
        id = ViewIds.tvDays;
        TextView tvDays = (TextView) g.t(id, root);
        if (tvDays != null) {
          id = ViewIds.tvEpired;
          if ((TextView) g.t(id, root) != null) {
            id = ViewIds.tvEpires;
            TextView tvEpires = (TextView) g.t(id, root);
            if (tvEpires != null) {
              id = ViewIds.tvExtend;
              if ((TextView) g.t(id, root) != null) {
                id = ViewIds.tvHours;
                TextView tvHours = (TextView) g.t(id, root);
                if (tvHours != null) {
                  id = ViewIds.tvMinutes;
                  TextView tvMinutes = (TextView) g.t(id, root);
                  if (tvMinutes != null) {
                    id = ViewIds.tvRenew;
                    if ((TextView) g.t(id, root) != null) {
                      id = ViewIds.tvSeconds;
                      TextView tvSeconds = (TextView) g.t(id, root);
                      if (tvSeconds != null) {
                        return new PlanExpiryBinding((RelativeLayout) root, cvPlanExpire,
                            cvplanTime, tvDays, tvEpires, tvHours, tvMinutes, tvSeconds, 3);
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
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        // Variant 1 returns cvPlanExpire because its rootView holds a binding, not a view.
        return (LinearLayout) cvPlanExpire;
      case 2:
        return (CardView) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * In this shape tvHours holds a ListView, tvMinutes an ImageView and tvSeconds any View.
   */
  public PlanExpiryBinding(LinearLayout cvPlanExpire, ImageView tvMinutes,
      IncludedLayoutBinding rootView, EmbeddedLayoutBinding cvplanTime, ListView tvHours,
      View tvSeconds, TextView tvDays, TextView tvEpires) {
    this.variant = 1;
    this.cvPlanExpire = cvPlanExpire;
    this.tvMinutes = tvMinutes;
    this.rootView = rootView;
    this.cvplanTime = cvplanTime;
    this.tvHours = tvHours;
    this.tvSeconds = tvSeconds;
    this.tvDays = tvDays;
    this.tvEpires = tvEpires;
  }

  /**
   * The four trailing labels are accepted but not stored; tvHours holds the TextInputEditText and
   * tvSeconds its TextInputLayout.
   */
  public PlanExpiryBinding(ConstraintLayout rootView, LinearLayout cvPlanExpire,
      TextInputEditText tvHours, ImageView tvMinutes, TextInputLayout tvSeconds,
      LinearLayout cvplanTime, TextView tvDays, TextView tvEpires, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    this.variant = 0;
    this.rootView = rootView;
    this.cvPlanExpire = cvPlanExpire;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
    this.cvplanTime = cvplanTime;
    this.tvDays = tvDays;
    this.tvEpires = tvEpires;
  }
}
