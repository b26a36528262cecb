/*
 * Binds the report-user dialog layout, whose root must be a LinearLayout, into an object holding
 * the root plus three child references, with variant telling getRoot which layout class to cast
 * the root to. inflate creates the layout, checks the input field and two text views, and stores
 * them as first, view and second under variant 0.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ReportUserDialogBinding implements ViewBinding {
  // Selects which layout type the root view is returned as.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  /**
   * Object-typed; inflate puts the EditText here and the tvReport TextView in second, so callers
   * must cast back before use.
   */
  public final Object first;

  public final View view;

  public final Object second;

  public ReportUserDialogBinding(int variant, View view, @NonNull ViewGroup rootView, Object first,
      Object second) {
    this.variant = variant;
    this.rootView = rootView;
    this.first = first;
    this.view = view;
    this.second = second;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variants 0 and 2 mean a LinearLayout root, 1 and 3 a RelativeLayout, and any other value a
    // ConstraintLayout; inflate's 0 matches its LinearLayout cast.
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      case 2:
        return (LinearLayout) rootView;
      case 3:
        return (RelativeLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @NonNull
  public static ReportUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.dialog_report_user, null, false);
    int id;
    missingId: {
      id = ViewIds.etUserInput;
      EditText etUserInput = (EditText) g.t(id, rootView);
      if (etUserInput == null) {
        break missingId;
      }

      // Cast after the first lookup, so a missing etUserInput is reported even when the root is
      // not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = ViewIds.tvCancel;
      TextView tvCancel = (TextView) g.t(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tvReport;
      TextView tvReport = (TextView) g.t(id, rootView);
      if (tvReport == null) {
        break missingId;
      }

      return new ReportUserDialogBinding(0, tvCancel, rootView_, etUserInput, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ReportUserDialogBinding(@NonNull ViewGroup rootView, View first, View second,
      TextView view, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.view = view;
  }

}
