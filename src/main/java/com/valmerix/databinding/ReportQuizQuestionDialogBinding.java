/*
 * Holds the views of the report-quiz-question dialog, and kind records which of two view sets
 * built it so getRoot can cast container back: 0 for the NestedScrollView layout that inflate
 * creates, 1 for a ConstraintLayout set passed to the second constructor. inflate passes eight ids
 * in order to g.t and throws a NullPointerException naming the first with a null result. Fields
 * are typed as View and TextView so they can hold check boxes and an edit text in one case and a
 * progress bar and text views in the other, so what a field refers to depends on kind.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.g;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.ViewIds;

public final class ReportQuizQuestionDialogBinding implements ViewBinding {
  public final int kind;

  @NonNull
  public final ViewGroup container;

  /**
   * Typed as View because kind 0 stores a CheckBox here and kind 1 a ProgressBar.
   */
  @NonNull
  public final View noSolutionCheckBox;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView reportText;

  /**
   * CheckBox and EditText both extend TextView, which is why these TextView fields can hold them
   * for kind 0.
   */
  @NonNull
  public final TextView otherIssuesCheckBox;

  @NonNull
  public final TextView wrongAnswerCheckBox;

  @NonNull
  public final TextView wrongQuestionCheckBox;

  @NonNull
  public final TextView userInputEditText;

  /**
   * Fills each field from the parameter of the same name and fixes kind at 0, matching the
   * NestedScrollView container that getRoot expects for that kind.
   */
  public ReportQuizQuestionDialogBinding(@NonNull NestedScrollView container,
      @NonNull CheckBox noSolutionCheckBox, @NonNull CheckBox otherIssuesCheckBox,
      @NonNull CheckBox wrongAnswerCheckBox, @NonNull CheckBox wrongQuestionCheckBox,
      @NonNull EditText userInputEditText, @NonNull TextView cancelText,
      @NonNull TextView reportText) {
    this.kind = 0;
    this.container = container;
    this.noSolutionCheckBox = noSolutionCheckBox;
    this.otherIssuesCheckBox = otherIssuesCheckBox;
    this.wrongAnswerCheckBox = wrongAnswerCheckBox;
    this.wrongQuestionCheckBox = wrongQuestionCheckBox;
    this.userInputEditText = userInputEditText;
    this.cancelText = cancelText;
    this.reportText = reportText;
  }

  @NonNull
  public static ReportQuizQuestionDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    final View rootView = inflater.inflate(LayoutIds.dialog_report_quiz_question, null, false);
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = ViewIds.cbNoSol;
      final CheckBox cbNoSol = (CheckBox) g.t(id, rootView);
      if (cbNoSol == null) {
        break missingId;
      }

      id = ViewIds.cbOtherIssues;
      final CheckBox cbOtherIssues = (CheckBox) g.t(id, rootView);
      if (cbOtherIssues == null) {
        break missingId;
      }

      id = ViewIds.cbWrongAns;
      final CheckBox cbWrongAns = (CheckBox) g.t(id, rootView);
      if (cbWrongAns == null) {
        break missingId;
      }

      id = ViewIds.cbWrongQues;
      final CheckBox cbWrongQues = (CheckBox) g.t(id, rootView);
      if (cbWrongQues == null) {
        break missingId;
      }

      id = ViewIds.etUserInput;
      final EditText etUserInput = (EditText) g.t(id, rootView);
      if (etUserInput == null) {
        break missingId;
      }

      id = ViewIds.llButtonLayout;
      final LinearLayout llButtonLayout = (LinearLayout) g.t(id, rootView);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = ViewIds.tvCancel;
      final TextView tvCancel = (TextView) g.t(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = ViewIds.tvReport;
      final TextView tvReport = (TextView) g.t(id, rootView);
      if (tvReport == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; llButtonLayout is required by the
      // checks above but is not stored.
      return new ReportQuizQuestionDialogBinding((NestedScrollView) rootView, cbNoSol, cbOtherIssues, cbWrongAns, cbWrongQues, etUserInput, tvCancel, tvReport);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }


  @Override

  @NonNull

  public View getRoot() {
    // If kind and the container's real type disagree, this cast throws ClassCastException; each
    // constructor fixes kind to match its own container type, so the pairing holds for every
    // instance.
    switch (kind) {
      case 0: {
        return (NestedScrollView) container;
      }
      default: {
        return (ConstraintLayout) container;
      }
    }
  }

  /**
   * For kind 1, fields are filled by position rather than by name: the third through eighth
   * arguments go to cancelText, reportText, otherIssuesCheckBox, wrongAnswerCheckBox,
   * wrongQuestionCheckBox and userInputEditText in that order, so a field read by name refers to a
   * different view than in kind 0.
   */
  public ReportQuizQuestionDialogBinding(@NonNull final ConstraintLayout container, @NonNull final ProgressBar noSolutionCheckBox, @NonNull final TextView otherIssuesCheckBox, @NonNull final TextView wrongAnswerCheckBox, @NonNull final TextView wrongQuestionCheckBox, @NonNull final TextView userInputEditText, @NonNull final TextView cancelText, @NonNull final TextView reportText) {
    this.kind = 1;
    this.container = container;
    this.noSolutionCheckBox = noSolutionCheckBox;
    this.cancelText = otherIssuesCheckBox;
    this.reportText = wrongAnswerCheckBox;
    this.otherIssuesCheckBox = wrongQuestionCheckBox;
    this.wrongAnswerCheckBox = userInputEditText;
    this.wrongQuestionCheckBox = cancelText;
    this.userInputEditText = reportText;
  }
}
