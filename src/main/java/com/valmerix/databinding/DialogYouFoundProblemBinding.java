/*
 * Inflates the problem-report dialog and keeps its message field, its error image and its cancel,
 * help and report texts. inflate checks six ids in a fixed order and stops at the first whose
 * lookup returns null, throwing a NullPointerException with that id's resource name. Only when all
 * six are found does it cast the root to NestedScrollView and build the binding. getRoot returns
 * that root unchanged.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.R;

public final class DialogYouFoundProblemBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final EditText etProblemMessage;

  @NonNull
  public final ImageView ivSearchError;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHelpUsCorrect;

  @NonNull
  public final TextView tvReport;

  public DialogYouFoundProblemBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etProblemMessage, @NonNull ImageView ivSearchError,
      @NonNull TextView tvCancel, @NonNull TextView tvHelpUsCorrect, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.etProblemMessage = etProblemMessage;
    this.ivSearchError = ivSearchError;
    this.tvCancel = tvCancel;
    this.tvHelpUsCorrect = tvHelpUsCorrect;
    this.tvReport = tvReport;
  }

  @NonNull
  public static DialogYouFoundProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so no container's layout params are applied
    // and the caller must attach the root.
    View rootView = inflater.inflate(R.layout.dialog_you_found_problem, null, false);
    int id;
    // The label lets each failed check jump past the return to the shared error path, with id
    // still set to the missing view.
    missingId: {
      id = R.id.etProblemMessage;
      EditText etProblemMessage = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etProblemMessage == null) {
        break missingId;
      }

      id = R.id.ivSearchError;
      ImageView ivSearchError = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivSearchError == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      // Required by the layout, but not kept in the binding
      id = R.id.tvFoundProblem;
      TextView tvFoundProblem = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFoundProblem == null) {
        break missingId;
      }

      id = R.id.tvHelpUsCorrect;
      TextView tvHelpUsCorrect = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvHelpUsCorrect == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvReport == null) {
        break missingId;
      }

      // The NestedScrollView cast runs last, so a missing id is reported before a root of the
      // wrong class would throw ClassCastException.
      return new DialogYouFoundProblemBinding((NestedScrollView) rootView, etProblemMessage,
          ivSearchError, tvCancel, tvHelpUsCorrect, tvReport);
    }
    // getResourceName maps the int id to a readable name, so a missing tvReport gives a message
    // ending in "id/tvReport".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    // No cast is needed because the field is already typed NestedScrollView.
    return rootView;
  }
}
