/*
 * Wraps the activity_test_course layout in typed, final view fields. inflate builds the tree and
 * can attach it to a parent. bind then resolves each required view in a fixed order, wraps the
 * included toolbar in a ToolbarBinding, and throws if any view is absent.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityTestCourseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvProceed;

  @NonNull
  public final LinearLayout llOr;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvFromAttemptQuestion;

  @NonNull
  public final TextView tvPopularTestTitle;

  @NonNull
  public final TextView tvPracticeIncorrectQuestion;

  @NonNull
  public final TextView tvPracticeSaveQuestion;

  public ActivityTestCourseBinding(@NonNull LinearLayout rootView, @NonNull CardView cvProceed,
      @NonNull LinearLayout llOr, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvFromAttemptQuestion, @NonNull TextView tvPopularTestTitle,
      @NonNull TextView tvPracticeIncorrectQuestion, @NonNull TextView tvPracticeSaveQuestion) {
    this.rootView = rootView;
    this.cvProceed = cvProceed;
    this.llOr = llOr;
    this.toolbar = toolbar;
    this.tvFromAttemptQuestion = tvFromAttemptQuestion;
    this.tvPopularTestTitle = tvPopularTestTitle;
    this.tvPracticeIncorrectQuestion = tvPracticeIncorrectQuestion;
    this.tvPracticeSaveQuestion = tvPracticeSaveQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params suited to parent while it
    // stays detached; a null parent is accepted here.
    View root = inflater.inflate(LayoutIds.activity_test_course, parent, false);
    // A true flag with a null parent makes addView throw, so a caller that asks to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestCourseBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.cvProceed;
      CardView cvProceed = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvProceed == null) {
        break missingId;
      }

      id = R.id.llOr;
      LinearLayout llOr = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llOr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and null-checked before ToolbarBinding.bind wraps
      // it; a failure inside that call propagates instead of reaching the missing-id message.
      View toolbar = androidx.browser.trusted.g.t(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      // Lookups stop at the first gap: with cvProceed, llOr and toolbar present but
      // tvFromAttemptQuestion absent, id stays R.id.tvFromAttemptQuestion and the last three are
      // never searched.
      id = R.id.tvFromAttemptQuestion;
      TextView tvFromAttemptQuestion = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFromAttemptQuestion == null) {
        break missingId;
      }

      id = R.id.tvPopularTestTitle;
      TextView tvPopularTestTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPopularTestTitle == null) {
        break missingId;
      }

      id = R.id.tvPracticeIncorrectQuestion;
      TextView tvPracticeIncorrectQuestion = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPracticeIncorrectQuestion == null) {
        break missingId;
      }

      id = R.id.tvPracticeSaveQuestion;
      TextView tvPracticeSaveQuestion = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvPracticeSaveQuestion == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView must be a LinearLayout for the cast.
      return new ActivityTestCourseBinding((LinearLayout) rootView, cvProceed, llOr,
          toolbarBinding, tvFromAttemptQuestion, tvPopularTestTitle, tvPracticeIncorrectQuestion,
          tvPracticeSaveQuestion);
    }
    // Turns the id left by the failing check into a resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
