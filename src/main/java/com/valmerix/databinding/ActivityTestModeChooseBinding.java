/*
 * Wraps the activity_test_mode_choose layout in typed, final view fields, including a
 * ShimmerFrameLayout from the shimmer library. inflate builds the tree and can attach it to a
 * parent. bind then checks all nine child views in declaration order and either returns a binding
 * or throws, naming the first absent id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityTestModeChooseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout lrQuestionTimeShimmer;

  @NonNull
  public final LinearLayout lrTestDetail;

  @NonNull
  public final RadioButton rbPractice;

  @NonNull
  public final TextView tvStartQuiz;

  @NonNull
  public final TextView tvTestName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalMarks;

  @NonNull
  public final TextView tvTotalQuestions;

  @NonNull
  public final ShimmerFrameLayout vStartQuizShimmer;

  public ActivityTestModeChooseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lrQuestionTimeShimmer, @NonNull LinearLayout lrTestDetail,
      @NonNull RadioButton rbPractice, @NonNull TextView tvStartQuiz, @NonNull TextView tvTestName,
      @NonNull TextView tvTime, @NonNull TextView tvTotalMarks, @NonNull TextView tvTotalQuestions,
      @NonNull ShimmerFrameLayout vStartQuizShimmer) {
    this.rootView = rootView;
    this.lrQuestionTimeShimmer = lrQuestionTimeShimmer;
    this.lrTestDetail = lrTestDetail;
    this.rbPractice = rbPractice;
    this.tvStartQuiz = tvStartQuiz;
    this.tvTestName = tvTestName;
    this.tvTime = tvTime;
    this.tvTotalMarks = tvTotalMarks;
    this.tvTotalQuestions = tvTotalQuestions;
    this.vStartQuizShimmer = vStartQuizShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestModeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller places getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestModeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, here it only shapes the root's layout params; attaching waits for the
    // check below.
    View root = inflater.inflate(LayoutIds.activity_test_mode_choose, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestModeChooseBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so the exception below reports the view whose check broke out.
    int id;
    // Any null result breaks out of this labeled block and jumps past the return to the exception;
    // the block ends normally only by returning.
    missingId: {
      id = R.id.lrQuestionTimeShimmer;
      LinearLayout lrQuestionTimeShimmer = (LinearLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (lrQuestionTimeShimmer == null) {
        break missingId;
      }

      id = R.id.lrTestDetail;
      LinearLayout lrTestDetail = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (lrTestDetail == null) {
        break missingId;
      }

      // A view with this id but of another type fails with ClassCastException, not the
      // missing-view message, because the cast comes before the null check.
      id = R.id.rbPractice;
      RadioButton rbPractice = (RadioButton) androidx.browser.trusted.g.t(id, rootView);
      if (rbPractice == null) {
        break missingId;
      }

      id = R.id.tvStartQuiz;
      TextView tvStartQuiz = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvStartQuiz == null) {
        break missingId;
      }

      id = R.id.tvTestName;
      TextView tvTestName = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTestName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTotalMarks;
      TextView tvTotalMarks = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTotalMarks == null) {
        break missingId;
      }

      id = R.id.tvTotalQuestions;
      TextView tvTotalQuestions = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTotalQuestions == null) {
        break missingId;
      }

      // Last lookup: if only vStartQuizShimmer is absent, the previous eight succeed and id is
      // R.id.vStartQuizShimmer at the break.
      id = R.id.vStartQuizShimmer;
      ShimmerFrameLayout vStartQuizShimmer = (ShimmerFrameLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (vStartQuizShimmer == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout; this cast is the only check on the root's type.
      return new ActivityTestModeChooseBinding((LinearLayout) rootView, lrQuestionTimeShimmer,
          lrTestDetail, rbPractice, tvStartQuiz, tvTestName, tvTime, tvTotalMarks,
          tvTotalQuestions, vStartQuizShimmer);
    }
    // Runs only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
