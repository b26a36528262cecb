/*
 * Binds the two TextViews of the course_block layout, tvEmoneyValue and tvTotalFreeValue, under a
 * CardView root; bind throws a NullPointerException naming the first of them that yields null.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class CourseBlockBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvEmoneyValue;

  @NonNull
  public final TextView tvTotalFreeValue;

  public CourseBlockBinding(@NonNull CardView rootView, @NonNull TextView tvEmoneyValue,
      @NonNull TextView tvTotalFreeValue) {
    this.rootView = rootView;
    this.tvEmoneyValue = tvEmoneyValue;
    this.tvTotalFreeValue = tvTotalFreeValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach, so bind receives the CardView root rather than
    // parent. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(LayoutIds.course_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvEmoneyValue is checked first, so if both are absent the message names it. The CardView
      // cast of the root comes only after both checks pass.
      id = R.id.tvEmoneyValue;
      TextView tvEmoneyValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvEmoneyValue == null) {
        break missingId;
      }

      id = R.id.tvTotalFreeValue;
      TextView tvTotalFreeValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTotalFreeValue == null) {
        break missingId;
      }

      return new CourseBlockBinding((CardView) rootView, tvEmoneyValue, tvTotalFreeValue);
    }
    // The resource name has package:id/entry form; for example, it ends in :id/tvTotalFreeValue
    // when only the second view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
