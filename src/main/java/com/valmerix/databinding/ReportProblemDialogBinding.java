/*
 * Binds the report-problem dialog layout, whose root is a RelativeLayout: inflate creates it
 * without a parent, passes five ids in order to g.t and throws a NullPointerException naming the
 * first with a null result. When every id yields a view, only the root, ivImage, tvApp and
 * tvVideoDocument are kept; llType and tvType must exist but have no field.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ReportProblemDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvApp;

  @NonNull
  public final TextView tvVideoDocument;

  public ReportProblemDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvApp, @NonNull TextView tvVideoDocument) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvApp = tvApp;
    this.tvVideoDocument = tvVideoDocument;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportProblemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.dialog_report_problem, null, false);
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves id at the lookup that failed so the code after the block can name it; for
    // example, if tvApp yields null, tvType and tvVideoDocument are never checked.
    missingId: {
      id = ViewIds.ivImage;
      ImageView ivImage = (ImageView) g.t(id, rootView);
      if (ivImage == null) {
        break missingId;
      }

      id = ViewIds.llType;
      LinearLayout llType = (LinearLayout) g.t(id, rootView);
      if (llType == null) {
        break missingId;
      }

      id = ViewIds.tvApp;
      TextView tvApp = (TextView) g.t(id, rootView);
      if (tvApp == null) {
        break missingId;
      }

      id = ViewIds.tvType;
      TextView tvType = (TextView) g.t(id, rootView);
      if (tvType == null) {
        break missingId;
      }

      id = ViewIds.tvVideoDocument;
      TextView tvVideoDocument = (TextView) g.t(id, rootView);
      if (tvVideoDocument == null) {
        break missingId;
      }

      // The RelativeLayout cast follows all five checks, so a root of the wrong type surfaces as
      // ClassCastException only when every id exists.
      return new ReportProblemDialogBinding((RelativeLayout) rootView, ivImage, tvApp,
          tvVideoDocument);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
