/*
 * Holds the title, message and confirm views of a single-button dialog, with variant telling
 * getRoot how to cast rootView. inflate builds dialog_single_button, requires tvDialogTitle,
 * tvMessage and tvYes in that order, and stores them on a LinearLayout root with variant 1. The
 * four-argument constructor stores an ImageView, a LinearLayout and a ViewPager in the same fields
 * with variant 0.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.valmerix.R;

public final class DialogSingleButtonBinding implements ViewBinding {
  // Selects which layout this binding holds
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  public final View tvDialogTitle;

  /**
   * Typed Object because it holds a TextView when built by inflate but an ImageView when built by
   * the four-argument constructor.
   */
  public final Object tvMessage;

  public final View tvYes;

  public DialogSingleButtonBinding(ViewGroup rootView, View tvDialogTitle, Object tvMessage,
      View tvYes, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMessage = tvMessage;
    this.tvYes = tvYes;
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.dialog_single_button, null, false);
    int id;
    // id is updated before each lookup, so the error path reports the first id whose lookup
    // returned null.
    missingId: {
      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvYes == null) {
        break missingId;
      }

      // Variant 1 keeps getRoot on the LinearLayout branch, which matches this cast.
      return new DialogSingleButtonBinding((LinearLayout) rootView, tvDialogTitle, tvMessage,
          tvYes, 1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // The cast must agree with the root's class, or getRoot throws ClassCastException.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (LinearLayout) rootView;
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * Fixes variant at 0, so getRoot returns the LinearLayout root.
   */
  public DialogSingleButtonBinding(LinearLayout rootView, ImageView tvMessage,
      LinearLayout tvDialogTitle, ViewPager tvYes) {
    this.variant = 0;
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvDialogTitle = tvDialogTitle;
    this.tvYes = tvYes;
  }
}
