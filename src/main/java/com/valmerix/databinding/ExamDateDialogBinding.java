/*
 * Gives typed access to the four views of the exam_date_dialog layout under a LinearLayout root.
 * inflate builds the tree and passes its root to bind; bind fetches rlExamDate, tvCanecl, tvDone
 * and tvExamDate in that order through g.t and either returns a new binding or throws a
 * NullPointerException naming the first id whose result was null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ExamDateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlExamDate;

  @NonNull
  public final TextView tvCanecl;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvExamDate;

  /**
   * Public and stores whatever it is given without checks, so a caller using it directly instead
   * of bind must supply non-null views itself.
   */
  public ExamDateDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlExamDate,
      @NonNull TextView tvCanecl, @NonNull TextView tvDone, @NonNull TextView tvExamDate) {
    this.rootView = rootView;
    this.rlExamDate = rlExamDate;
    this.tvCanecl = tvCanecl;
    this.tvDone = tvDone;
    this.tvExamDate = tvExamDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent, if any, still shapes the layout
    // parameters of root.
    View root = inflater.inflate(LayoutIds.exam_date_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDateDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null result at any step breaks to the throw below with id still holding that step's id;
    // for example, an absent tvDone leaves id as R.id.tvDone even though rlExamDate and tvCanecl
    // were found.
    missingId: {
      id = R.id.rlExamDate;
      RelativeLayout rlExamDate = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlExamDate == null) {
        break missingId;
      }

      id = R.id.tvCanecl;
      TextView tvCanecl = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCanecl == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvExamDate;
      TextView tvExamDate = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvExamDate == null) {
        break missingId;
      }

      // ClassCastException here if the given root is not a LinearLayout.
      return new ExamDateDialogBinding((LinearLayout) rootView, rlExamDate, tvCanecl, tvDone, tvExamDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
