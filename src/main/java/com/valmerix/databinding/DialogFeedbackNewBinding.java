/*
 * Binds a feedback dialog layout with a RelativeLayout root to one EditText and two LinearLayouts.
 * inflate creates the root without attaching it, adds it to parent when asked, and passes it to
 * bind. bind checks each required child in turn and either builds the binding or throws, naming
 * the first id it could not resolve. Field names differ from their resource ids: etFeedback comes
 * from etComment, layoutFeedback from llComment and layoutRating from llRating.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class DialogFeedbackNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutRating;

  public DialogFeedbackNewBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFeedback,
      @NonNull LinearLayout layoutFeedback, @NonNull LinearLayout layoutRating) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.layoutFeedback = layoutFeedback;
    this.layoutRating = layoutRating;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.dialog_feedback_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackNewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order etComment, llComment, llRating. When several views are absent,
    // only the first of these is reported, because id is overwritten just before each check.
    missingId: {
      id = R.id.etComment;
      EditText etFeedback = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout layoutFeedback = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (layoutFeedback == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout layoutRating = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (layoutRating == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogFeedbackNewBinding((RelativeLayout) rootView, etFeedback, layoutFeedback,
          layoutRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
