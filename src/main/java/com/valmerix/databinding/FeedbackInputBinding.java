/*
 * Binds three different layouts into one holder class, told apart by variant. Each factory
 * inflates its layout with no parent, checks required view IDs in a fixed order and passes the
 * views it keeps to the shared constructor, while the four-argument constructor sets variant 1 for
 * a third shape. The field names follow the feedback layout, so in the other variants they hold
 * unrelated views, and getRoot casts rootView according to variant.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;
import com.google.android.material.textview.MaterialTextView;

public final class FeedbackInputBinding implements ViewBinding {
  // Selects which layout this shared binding wraps.
  public final int variant;
  public final ViewGroup rootView;
  /**
   * Typed Object because variant 0 stores an EditText here, variant 1 a ConstraintLayout and
   * variant 2 a Button.
   */
  public final Object etUserFeedback;
  public final Object tvFeedbackCancel;
  public final View tvFeedbackShare;

  /**
   * Argument order differs from field order: the view kept in tvFeedbackShare comes second, ahead
   * of the root.
   */
  public FeedbackInputBinding(int variant, View tvFeedbackShare, ViewGroup rootView,
      Object etUserFeedback, Object tvFeedbackCancel) {
    this.variant = variant;
    this.rootView = rootView;
    this.etUserFeedback = etUserFeedback;
    this.tvFeedbackCancel = tvFeedbackCancel;
    this.tvFeedbackShare = tvFeedbackShare;
  }

  /**
   * The root is inflated without a parent and not attached, so the caller must add it to a
   * container itself. id tracks the last ID checked, so the exception names the first missing
   * view; tvFeedbackTitle must exist but is not kept.
   */
  public static FeedbackInputBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.bottomsheet_feedbackinput_dvtc, null, false);
    int id = ViewIds.etUserFeedback;
    EditText etUserFeedback = (EditText) g.t(id, root);
    if (etUserFeedback != null) {
      id = ViewIds.tvFeedbackCancel;
      TextView tvFeedbackCancel = (TextView) g.t(id, root);
      if (tvFeedbackCancel != null) {
        id = ViewIds.tvFeedbackShare;
        TextView tvFeedbackShare = (TextView) g.t(id, root);
        if (tvFeedbackShare != null) {
          id = ViewIds.tvFeedbackTitle;
          if ((TextView) g.t(id, root) != null) {
            return new FeedbackInputBinding(0, tvFeedbackShare, (ConstraintLayout) root,
                etUserFeedback, tvFeedbackCancel);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  /**
   * Same fields, different layout: the button is stored in etUserFeedback, imageView12 in
   * tvFeedbackCancel and readySetStdyDesc in tvFeedbackShare, while readySetStudyTv is only
   * checked. A root that is not a ConstraintLayout fails its cast.
   */
  public static FeedbackInputBinding inflateSevenDayChallengeComplete(LayoutInflater inflater) {
    View root = inflater.inflate(LayoutIds.sev_day_chall_complete_dialog, null, false);
    int id = ViewIds.contLearnOnSevenDayBtn;
    Button contLearnOnSevenDayBtn = (Button) g.t(id, root);
    if (contLearnOnSevenDayBtn != null) {
      id = ViewIds.imageView12;
      ImageView imageView12 = (ImageView) g.t(id, root);
      if (imageView12 != null) {
        id = ViewIds.readySetStdyDesc;
        MaterialTextView readySetStdyDesc = (MaterialTextView) g.t(id, root);
        if (readySetStdyDesc != null) {
          id = ViewIds.readySetStudyTv;
          if ((MaterialTextView) g.t(id, root) != null) {
            return new FeedbackInputBinding(2, readySetStdyDesc, (ConstraintLayout) root,
                contLearnOnSevenDayBtn, imageView12);
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
  }

  @Override
  public final View getRoot() {
    // Variants 0, 1 and 2 all wrap a ConstraintLayout; only other values given to the first
    // constructor are read as a RelativeLayout.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      case 2:
        return (ConstraintLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  public FeedbackInputBinding(ConstraintLayout rootView, ConstraintLayout etUserFeedback,
      ImageView tvFeedbackShare, TextView tvFeedbackCancel) {
    // Here etUserFeedback holds a ConstraintLayout and tvFeedbackShare an ImageView.
    this.variant = 1;
    this.rootView = rootView;
    this.etUserFeedback = etUserFeedback;
    this.tvFeedbackShare = tvFeedbackShare;
    this.tvFeedbackCancel = tvFeedbackCancel;
  }
}
