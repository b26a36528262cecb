/*
 * Wraps the feedback bottom dialog layout in a typed holder that exposes its ConstraintLayout root
 * and one EditText. Both inflate overloads end in bind. Code that already has the inflated view
 * can call bind directly. If the required view cannot be resolved, bind throws a
 * NullPointerException that names the missing resource.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class BottomDialogFeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etFeedback;

  public BottomDialogFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFeedback) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that the inflater can build layout params
    // from it and still return the layout's own root. Attaching is left to addView, which means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.bottom_dialog_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is etFeedback, but the lookup uses R.id.etUserInput, so the layout must carry
      // that ID. A null result breaks out of the labeled block to the exception below.
      id = R.id.etUserInput;
      EditText etFeedback = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etFeedback == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new BottomDialogFeedbackBinding((ConstraintLayout) rootView, etFeedback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
