/*
 * Builds bindings two ways. bind checks an existing ConstraintLayout-rooted tree and records
 * variant 1, while inflate creates Layouts.dialog_incorrect_test with a LinearLayout root and
 * records variant 0. Each path checks its ids in order and throws NullPointerException naming the
 * resource of the first id whose value from androidx.browser.trusted.g.t is null. getRoot casts
 * the stored root by variant, so the root class and the variant must agree.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogIncorrectTestBinding implements androidx.viewbinding.ViewBinding {
  // One binding class serves several layouts; the variant picks the root view type.
  public final int variant;
  public final ViewGroup rootView;

  /**
   * Holds the ImageView when made by bind and the tvAttemptTest TextView when made by inflate.
   */
  public final View primaryView;

  /**
   * Holds the root itself when made by bind and the tvViewSolutions TextView when made by inflate.
   */
  public final View secondaryView;

  public DialogIncorrectTestBinding(ViewGroup rootView, View primaryView, View secondaryView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }

   public static DialogIncorrectTestBinding bind(View rootView) {
    // ivImg is checked before the root is cast, so a tree missing ivImg reports that id even if
    // its root is not a ConstraintLayout.
    ImageView imageView = (ImageView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.ivImg, rootView);
    if (imageView == null) {
      int missingId = com.valmerix.ViewIds.ivImg;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    // tvDesc and tvTitle must be present for bind to succeed, though neither is stored.
    TextView descView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvDesc, rootView);
    if (descView == null) {
      int missingId = com.valmerix.ViewIds.tvDesc;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView titleView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvTitle, rootView);
    if (titleView == null) {
      int missingId = com.valmerix.ViewIds.tvTitle;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // The same ConstraintLayout is passed as both root and secondaryView, so getRoot and
    // secondaryView return one object.
    return new DialogIncorrectTestBinding(constraintLayout, imageView, constraintLayout, 1);
  }

  public static DialogIncorrectTestBinding inflate(LayoutInflater inflater) {
    // Inflated with a null parent and left detached, so the caller must add the tree returned by
    // getRoot to a container.
    View root = inflater.inflate(com.valmerix.Layouts.dialog_incorrect_test, null, false);


      TextView attemptTestView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvAttemptTest, root);
      if (attemptTestView == null) {
        int missingId = com.valmerix.ViewIds.tvAttemptTest;
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      }

      // tvDialogTitle and tvMessage must exist for inflate to succeed but are not stored.
      TextView dialogTitleView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvDialogTitle, root);
      if (dialogTitleView == null) {
        int missingId = com.valmerix.ViewIds.tvDialogTitle;
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      }

      TextView messageView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvMessage, root);
      if (messageView == null) {
        int missingId = com.valmerix.ViewIds.tvMessage;
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      }

      TextView viewSolutionsView = (TextView) androidx.browser.trusted.g.t(com.valmerix.ViewIds.tvViewSolutions, root);
      if (viewSolutionsView == null) {
        int missingId = com.valmerix.ViewIds.tvViewSolutions;
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
      }

      return new DialogIncorrectTestBinding((LinearLayout) root, attemptTestView, viewSolutionsView, 0);
    }

  @Override
  public final View getRoot() {
    // bind and inflate produce only 0 and 1. The CardView branch applies only to other values
    // passed to the public constructor.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (CardView) rootView;
    }
  }
}
