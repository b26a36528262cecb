/*
 * Binds the first_day layout's views to final fields. inflate inflates the layout, adds it to a
 * parent only when asked, and passes the root to bind. bind checks both children, then casts the
 * root to CardView.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FirstDayBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * bind always passes 0 here, so another value can come only from a direct call to the public
   * constructor.
   */
  public final int variant;

  @NonNull
  public final TextView cvStartLarning;

  @NonNull
  public final ConstraintLayout clFirstDaybg;

  /**
   * This is the same object as rootView, because the constructor assigns both from one argument.
   */
  @NonNull
  public final CardView root;

  public FirstDayBinding(int variant, @NonNull TextView cvStartLarning, @NonNull CardView rootView,
      @NonNull ConstraintLayout clFirstDaybg) {
    this.variant = variant;
    this.cvStartLarning = cvStartLarning;
    this.rootView = rootView;
    this.clFirstDaybg = clFirstDaybg;
    this.root = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than parent, and the code
    // adds it by hand. If attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(LayoutIds.first_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstDayBinding bind(@NonNull View rootView) {
    // id is set before each lookup. A break therefore leaves id naming the child for which g.t
    // gave null, and the exception reports that child.
    int id;
    missingId: {
      id = R.id.cvStartLarning;
      TextView cvStartLarning = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (cvStartLarning == null) {
        break missingId;
      }

      id = R.id.clFirstDaybg;
      ConstraintLayout clFirstDaybg = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (clFirstDaybg == null) {
        break missingId;
      }

      return new FirstDayBinding(0, cvStartLarning, (CardView) rootView, clFirstDaybg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
