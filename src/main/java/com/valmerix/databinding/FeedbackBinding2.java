/*
 * Binds the feedback2 layout: a comment EditText, a RadioGroup, two LinearLayouts, two TextViews
 * and two nested bindings for the excellentRating and rating sub-views. inflate builds the tree
 * and calls bind, which checks the eight ids in order through g.t. For each nested entry, bind
 * first checks the sub-view and then wraps it in its own binding class before moving on. The first
 * null result ends the walk with a NullPointerException naming that id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class FeedbackBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  /**
   * A ReferAndFeedbackBinding made by bindThumb, not a view; its own views are reached through it.
   */
  @NonNull
  public final ReferAndFeedbackBinding excellentRating;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llFeedback;

  /**
   * Likewise a RatingAndShortsBinding wrapping the rating sub-view.
   */
  @NonNull
  public final RatingAndShortsBinding rating;

  @NonNull
  public final RadioGroup rgRating;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Public and stores its arguments as given; bind is the path that null-checks them first.
   */
  public FeedbackBinding2(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ReferAndFeedbackBinding excellentRating, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llFeedback, @NonNull RatingAndShortsBinding rating,
      @NonNull RadioGroup rgRating, @NonNull TextView tvFeedbackTitle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.excellentRating = excellentRating;
    this.llComment = llComment;
    this.llFeedback = llFeedback;
    this.rating = rating;
    this.rgRating = rgRating;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.feedback2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding2 bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its check, so the throw after this block names the first absent
    // view, e.g. R.id.llComment when etComment and excellentRating exist but llComment does not.
    missingId: {
      id = R.id.etComment;
      EditText etComment = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.excellentRating;
      View excellentRating = androidx.browser.trusted.g.t(id, rootView);
      if (excellentRating == null) {
        break missingId;
      }
      // Wrapped only after the null check, and through bindThumb rather than bind; any exception
      // from the wrapper is not caught here and reaches the caller unchanged, not as the
      // missing-id message.
      ReferAndFeedbackBinding excellentRatingBinding = ReferAndFeedbackBinding.bindThumb(excellentRating);

      id = R.id.llComment;
      LinearLayout llComment = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.rating;
      View rating = androidx.browser.trusted.g.t(id, rootView);
      if (rating == null) {
        break missingId;
      }
      // The rating sub-view is wrapped with RatingAndShortsBinding.bind once its null check
      // passes; as above, an exception from that call bypasses the missing-id path.
      RatingAndShortsBinding ratingBinding = RatingAndShortsBinding.bind(rating);

      id = R.id.rgRating;
      RadioGroup rgRating = (RadioGroup) androidx.browser.trusted.g.t(id, rootView);
      if (rgRating == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      // The nested bindings, not the raw sub-views, go to the constructor; the cast needs a
      // LinearLayout root or throws ClassCastException.
      return new FeedbackBinding2((LinearLayout) rootView, etComment, excellentRatingBinding,
          llComment, llFeedback, ratingBinding, rgRating, tvFeedbackTitle, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
