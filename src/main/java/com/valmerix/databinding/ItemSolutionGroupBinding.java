/*
 * Gives typed access to the item_solution_group layout. inflate builds it from
 * LayoutIds.item_solution_group, bind resolves eight child ids in order, and the constructor
 * stores them in final fields. Several fields are named differently from the ids they come from.
 * The root LinearLayout is stored twice, once as rootView and once as root.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ItemSolutionGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView markForReview;

  /**
   * Not looked up by id. bind passes the root view into both this field and rootView, so the two
   * always refer to the same object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView qLevel;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final TextView questionState;

  @NonNull
  public final TextView timeTaken;

  /**
   * Typed as plain View and bound from R.id.vSeparator with no cast, so any view class under that
   * id is accepted.
   */
  @NonNull
  public final View separator;

  public ItemSolutionGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowDown,
      @NonNull ImageView markForReview, @NonNull LinearLayout root, @NonNull TextView qLevel,
      @NonNull TextView question, @NonNull TextView questionNumber,
      @NonNull TextView questionState, @NonNull TextView timeTaken, @NonNull View separator) {
    this.rootView = rootView;
    this.ivArrowDown = ivArrowDown;
    this.markForReview = markForReview;
    this.root = root;
    this.qLevel = qLevel;
    this.question = question;
    this.questionNumber = questionNumber;
    this.questionState = questionState;
    this.timeTaken = timeTaken;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSolutionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSolutionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_solution_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids inside a labeled block, and the first null result breaks to the error path.
   * Example: if ivArrowDown resolves but ivMarkForReview does not, id holds R.id.ivMarkForReview.
   * The message names ivMarkForReview even though the field is called markForReview.
   */
  @NonNull
  public static ItemSolutionGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrowDown;
      ImageView ivArrowDown = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivArrowDown == null) {
        break missingId;
      }

      // Field names here drop the prefixes of their ids: markForReview comes from ivMarkForReview,
      // qLevel from tvQlevel, question from tvQuestion, questionNumber from tvQuestionNumber,
      // questionState from tvQuestionState and timeTaken from tvTimeTaken. Match by id name when
      // tracing the layout.
      id = R.id.ivMarkForReview;
      ImageView markForReview = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (markForReview == null) {
        break missingId;
      }

      id = R.id.tvQlevel;
      TextView qLevel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (qLevel == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView question = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (question == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView questionNumber = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (questionNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestionState;
      TextView questionState = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (questionState == null) {
        break missingId;
      }

      id = R.id.tvTimeTaken;
      TextView timeTaken = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (timeTaken == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View separator = androidx.browser.trusted.g.t(id, rootView);
      if (separator == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, for rootView and for root, so the two fields share
      // one object. A root of another type fails with ClassCastException.
      return new ItemSolutionGroupBinding((LinearLayout) rootView, ivArrowDown, markForReview,
          (LinearLayout) rootView, qLevel, question, questionNumber, questionState, timeTaken,
          separator);
    }
    // Reports the last id tried by its full resource name, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
