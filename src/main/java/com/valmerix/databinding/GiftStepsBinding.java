/*
 * Shares one class between two layouts, chosen by variant. bind builds the gift-steps form,
 * variant 1, and the other constructor builds a RelativeLayout form, variant 0, holding a list, a
 * scroll view and an included binding. Both constructors write into the same fields, so several
 * field types are widened to View or Object to fit either set. bind checks eight ids against the
 * given root in order and throws NullPointerException naming the first absent one.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class GiftStepsBinding implements ViewBinding {

  // Selects which layout this shared binding holds; 1 is the gift steps layout.
  public final int variant;

  public final ViewGroup rootView;

  /**
   * Holds a ProgressBar in variant 1 and a LinearLayout in variant 0, hence the View type.
   */
  public final View linearPgBarStepGift;

  public final View step3txt;

  /**
   * Object rather than View because variant 0 stores an IncludedLayoutBinding here and variant 1 a
   * TextView.
   */
  public final Object step4txt;

  public final View tvdays;

  /**
   * Both step1txt and step2txt receive a TextView from either constructor, so they keep the
   * narrower type.
   */
  public final TextView step1txt;

  public final TextView step2txt;

  /**
   * Variant 0 places its arguments in fields named for the gift-steps layout; for example, the
   * RecyclerView goes to tvdays and the NestedScrollView to step3txt.
   */
  public GiftStepsBinding(RelativeLayout rootView, LinearLayout linearLayout,
      NestedScrollView scrollView, IncludedLayoutBinding includedLayout,
      RecyclerView recyclerView, TextView firstText, TextView secondText) {
    this.variant = 0;
    this.rootView = rootView;
    this.linearPgBarStepGift = linearLayout;
    this.step3txt = scrollView;
    this.step4txt = includedLayout;
    this.tvdays = recyclerView;
    this.step1txt = firstText;
    this.step2txt = secondText;
  }

  @Override
  public View getRoot() {
    // Variant 0 roots are RelativeLayout; every other value, which bind always gives as 1, casts
    // to ConstraintLayout.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Works on an already inflated view instead of inflating one; constrnParentIV and tvchallenge
   * must exist but are not kept.
   */
  public static GiftStepsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.constrnParentIV;
      ConstraintLayout constrnParentIV = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (constrnParentIV == null) {
        break missingId;
      }

      id = R.id.linearPgBarStepGift;
      ProgressBar linearPgBarStepGift = (ProgressBar) androidx.browser.trusted.g.t(id, rootView);
      if (linearPgBarStepGift == null) {
        break missingId;
      }

      id = R.id.step1txt;
      TextView step1txt = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (step1txt == null) {
        break missingId;
      }

      id = R.id.step2txt;
      TextView step2txt = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (step2txt == null) {
        break missingId;
      }

      id = R.id.step3txt;
      TextView step3txt = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (step3txt == null) {
        break missingId;
      }

      id = R.id.step4txt;
      TextView step4txt = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (step4txt == null) {
        break missingId;
      }

      id = R.id.tvchallenge;
      TextView tvchallenge = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvchallenge == null) {
        break missingId;
      }

      id = R.id.tvdays;
      TextView tvdays = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvdays == null) {
        break missingId;
      }

      // The cast runs only after every id is found, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-id exception.
      return new GiftStepsBinding((ConstraintLayout) rootView, linearPgBarStepGift, step1txt,
          step2txt, step3txt, step4txt, tvdays);
    }
    // The name is resolved through the passed view's resources, because this class inflates
    // nothing itself.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public GiftStepsBinding(ConstraintLayout rootView, ProgressBar linearPgBarStepGift,
      TextView step1txt, TextView step2txt, TextView step3txt, TextView step4txt,
      TextView tvdays) {
    this.variant = 1;
    this.rootView = rootView;
    this.linearPgBarStepGift = linearPgBarStepGift;
    this.step1txt = step1txt;
    this.step2txt = step2txt;
    this.step3txt = step3txt;
    this.step4txt = step4txt;
    this.tvdays = tvdays;
  }
}
