/*
 * Binds the views of one layout whose root is a NestedScrollView, checking each required child id
 * in turn and throwing with the resource name of the first one that is absent. The resulting
 * binding keeps the scroll view as rootView and ivPlaceholder as view, with variant 2 so that
 * getRoot casts to NestedScrollView.
 */
package com.valmerix.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.ViewIds;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FailureBinding implements ViewBinding {
  // Selects which layout type the root view is returned as.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View view;

  public FailureBinding(int variant, @NonNull View view, @NonNull ViewGroup rootView) {
    this.variant = variant;
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variants 0 and 1 cast to ConstraintLayout and LinearLayout; any other value, including the 2
    // that bind passes, takes the NestedScrollView branch, so a variant that does not match the
    // actual root throws ClassCastException.
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      default:
        return (NestedScrollView) rootView;
    }
  }

  @NonNull
  public static FailureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.btnRetry;
      Button btnRetry = (Button) g.t(id, rootView);
      if (btnRetry == null) {
        break missingId;
      }

      id = ViewIds.ivFailureImage;
      RoundedImageView ivFailureImage = (RoundedImageView) g.t(id, rootView);
      if (ivFailureImage == null) {
        break missingId;
      }

      id = ViewIds.ivPlaceholder;
      ImageView ivPlaceholder = (ImageView) g.t(id, rootView);
      if (ivPlaceholder == null) {
        break missingId;
      }

      // This cast sits after the first three lookups: a root lacking btnRetry reports that missing
      // id, while a root that has those three children but is not a NestedScrollView throws
      // ClassCastException here.
      NestedScrollView rootView_ = (NestedScrollView) rootView;

      id = ViewIds.llPackageView;
      LinearLayout llPackageView = (LinearLayout) g.t(id, rootView);
      if (llPackageView == null) {
        break missingId;
      }

      id = ViewIds.tvCall2;
      TextView tvCall2 = (TextView) g.t(id, rootView);
      if (tvCall2 == null) {
        break missingId;
      }

      id = ViewIds.tvFailureAmount;
      TextView tvFailureAmount = (TextView) g.t(id, rootView);
      if (tvFailureAmount == null) {
        break missingId;
      }

      id = ViewIds.tvFailureStatement;
      TextView tvFailureStatement = (TextView) g.t(id, rootView);
      if (tvFailureStatement == null) {
        break missingId;
      }

      id = ViewIds.tvFailureTitle;
      TextView tvFailureTitle = (TextView) g.t(id, rootView);
      if (tvFailureTitle == null) {
        break missingId;
      }

      id = ViewIds.tvFailureTxnId;
      TextView tvFailureTxnId = (TextView) g.t(id, rootView);
      if (tvFailureTxnId == null) {
        break missingId;
      }

      id = ViewIds.tvWhatsApp2;
      TextView tvWhatsApp2 = (TextView) g.t(id, rootView);
      if (tvWhatsApp2 == null) {
        break missingId;
      }

      return new FailureBinding(2, ivPlaceholder, rootView_);
    }
    // id still holds the value set just before the failing lookup, so the message names that
    // child; e.g. a layout missing only tvFailureTxnId produces a message ending in that entry's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
