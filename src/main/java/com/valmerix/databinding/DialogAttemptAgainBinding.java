/*
 * Holds the views of an attempt-again dialog in one of several layout shapes, with variant
 * recording which shape was built. inflate builds the dialog_attempt_again layout on a
 * RelativeLayout root and sets variant 1, while bind wraps an existing LinearLayout root and sets
 * variant 2. Both factories check the required ids in turn and throw a NullPointerException that
 * names the first id not found. getRoot later casts rootView back according to variant, so the
 * variant must match the root's real class.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class DialogAttemptAgainBinding implements ViewBinding {
  // Selects which layout this binding holds
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  public final View tvAttemptAgain;

  public final View cvViewResult;

  public DialogAttemptAgainBinding(ViewGroup rootView, View tvAttemptAgain, View cvViewResult,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.tvAttemptAgain = tvAttemptAgain;
    this.cvViewResult = cvViewResult;
  }

  @NonNull
  public static DialogAttemptAgainBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root that is not a LinearLayout throws ClassCastException before
    // any id is checked.
    LinearLayout linearLayout = (LinearLayout) rootView;
    int id;
    // id is set before each lookup, so after a break it still holds the id whose lookup returned
    // null.
    missingId: {
      id = R.id.rvWeakTests;
      RecyclerView rvWeakTests = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvWeakTests == null) {
        break missingId;
      }

      id = R.id.testWiseTV1;
      // testWiseTV1 must be present, but it is not kept in the binding.
      TextView testWiseTV1 = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (testWiseTV1 == null) {
        break missingId;
      }

      // The root is stored both as rootView and as tvAttemptAgain, and the RecyclerView goes into
      // cvViewResult.
      return new DialogAttemptAgainBinding(linearLayout, linearLayout, rvWeakTests, 2);
    }
    // Turns the failing int id into its resource name for the message, so a missing rvWeakTests
    // gives a message ending in "id/rvWeakTests".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogAttemptAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must place the returned root
    // itself.
    View rootView = inflater.inflate(R.layout.dialog_attempt_again, null, false);
    int id;
    missingId: {
      id = R.id.cvViewResult;
      TextView cvViewResult = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (cvViewResult == null) {
        break missingId;
      }

      id = R.id.tvAttemptAgain;
      TextView tvAttemptAgain = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAttemptAgain == null) {
        break missingId;
      }

      id = R.id.tvContentTitle;
      // tvContentTitle must exist, but it is dropped after this check.
      TextView tvContentTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvContentTitle == null) {
        break missingId;
      }

      return new DialogAttemptAgainBinding((RelativeLayout) rootView, cvViewResult,
          tvAttemptAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // Variants 0 and 1 cast to RelativeLayout and any other value casts to LinearLayout, so a
    // variant that does not match the root's class throws ClassCastException.
    switch (variant) {
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (RelativeLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /**
   * Used by inflate, and fixes variant at 1 so that getRoot returns the RelativeLayout.
   */
  public DialogAttemptAgainBinding(RelativeLayout rootView, TextView cvViewResult,
      TextView tvAttemptAgain) {
    this.variant = 1;
    this.rootView = rootView;
    this.cvViewResult = cvViewResult;
    this.tvAttemptAgain = tvAttemptAgain;
  }
}
