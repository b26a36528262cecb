/*
 * Binds the activity_level layout, whose RelativeLayout root holds a CardView, a
 * SwipeRefreshLayout, groups of ImageViews, RelativeLayouts and TextViews, and three views wrapped
 * as ChallengeStatsBinding, PlaceholderRetryBinding and ToolbarBinding. inflate inflates the
 * layout and passes the root to bind, which checks twenty-three ids in one fixed order. Each
 * nested binding is made right after its own null check, so it is built before the lookups that
 * follow it. The first absent id ends bind with a NullPointerException naming it; otherwise the
 * twenty-four-argument constructor stores every field once.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvInfinityBonus;

  @NonNull
  public final ImageView ivCorrectAnswer;

  @NonNull
  public final ImageView ivInfinityBonus;

  @NonNull
  public final ImageView ivJoiningBonus;

  @NonNull
  public final ImageView ivLearning;

  @NonNull
  public final ImageView ivUpvotes;

  /**
   * Nested binding, not a view: built from the view under R.id.latstAchievments, so its inner
   * views are reached through its own fields.
   */
  @NonNull
  public final ChallengeStatsBinding latstAchievments;

  /**
   * Typed RelativeLayout despite the ll prefix; bind casts the view under R.id.llInfinityBonus to
   * RelativeLayout, so any other class there throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llInfinityBonus;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  /**
   * Wraps the view under R.id.placeholder; its children are reached through its own fields.
   */
  @NonNull
  public final PlaceholderRetryBinding placeholder;

  @NonNull
  public final RelativeLayout rlCorrectAnswer;

  @NonNull
  public final RelativeLayout rlJoiningBonus;

  @NonNull
  public final RelativeLayout rlLearning;

  @NonNull
  public final RelativeLayout rlUpvotes;

  /**
   * Wraps the view under R.id.toolbar in a ToolbarBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCorrectAnswerText;

  @NonNull
  public final TextView tvCorrectAnswerValue;

  @NonNull
  public final TextView tvInfinityBonus;

  @NonNull
  public final TextView tvLearningMinutesText;

  @NonNull
  public final TextView tvLearningMinutesValue;

  @NonNull
  public final TextView tvTotalLevel;

  @NonNull
  public final TextView tvUpvoteValue;

  @NonNull
  public final TextView tvUpvoteValueText;

  /**
   * Parameters come in the order bind passes them: root first, then the views in bind's lookup
   * order. Five ImageViews and then eight TextViews sit next to each other, so swapping two of
   * them still compiles. It assigns without checking, so a direct caller must supply non-null
   * views.
   */
  public ActivityLevelBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvInfinityBonus,
      @NonNull ImageView ivCorrectAnswer, @NonNull ImageView ivInfinityBonus,
      @NonNull ImageView ivJoiningBonus, @NonNull ImageView ivLearning,
      @NonNull ImageView ivUpvotes, @NonNull ChallengeStatsBinding latstAchievments,
      @NonNull RelativeLayout llInfinityBonus, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull PlaceholderRetryBinding placeholder, @NonNull RelativeLayout rlCorrectAnswer,
      @NonNull RelativeLayout rlJoiningBonus, @NonNull RelativeLayout rlLearning,
      @NonNull RelativeLayout rlUpvotes, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvCorrectAnswerText, @NonNull TextView tvCorrectAnswerValue,
      @NonNull TextView tvInfinityBonus, @NonNull TextView tvLearningMinutesText,
      @NonNull TextView tvLearningMinutesValue, @NonNull TextView tvTotalLevel,
      @NonNull TextView tvUpvoteValue, @NonNull TextView tvUpvoteValueText) {
    this.rootView = rootView;
    this.cvInfinityBonus = cvInfinityBonus;
    this.ivCorrectAnswer = ivCorrectAnswer;
    this.ivInfinityBonus = ivInfinityBonus;
    this.ivJoiningBonus = ivJoiningBonus;
    this.ivLearning = ivLearning;
    this.ivUpvotes = ivUpvotes;
    this.latstAchievments = latstAchievments;
    this.llInfinityBonus = llInfinityBonus;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.placeholder = placeholder;
    this.rlCorrectAnswer = rlCorrectAnswer;
    this.rlJoiningBonus = rlJoiningBonus;
    this.rlLearning = rlLearning;
    this.rlUpvotes = rlUpvotes;
    this.toolbar = toolbar;
    this.tvCorrectAnswerText = tvCorrectAnswerText;
    this.tvCorrectAnswerValue = tvCorrectAnswerValue;
    this.tvInfinityBonus = tvInfinityBonus;
    this.tvLearningMinutesText = tvLearningMinutesText;
    this.tvLearningMinutesValue = tvLearningMinutesValue;
    this.tvTotalLevel = tvTotalLevel;
    this.tvUpvoteValue = tvUpvoteValue;
    this.tvUpvoteValueText = tvUpvoteValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the root is returned unattached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView below, so the same bind
    // call follows either way. A non-null parent still lets the inflater build the root's layout
    // params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Always set to the id about to be checked, so the failure path reports the right one; Java
    // accepts the missing initializer because every break comes after an assignment.
    int id;
    // Labeled block: break leaves it and falls into the throw below, while full success returns
    // from inside and never reaches that code.
    missingId: {
      id = R.id.cvInfinityBonus;
      CardView cvInfinityBonus = (CardView) androidx.browser.trusted.g.t(id, rootView);
      if (cvInfinityBonus == null) {
        break missingId;
      }

      id = R.id.ivCorrectAnswer;
      ImageView ivCorrectAnswer = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.ivInfinityBonus;
      ImageView ivInfinityBonus = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivInfinityBonus == null) {
        break missingId;
      }

      id = R.id.ivJoiningBonus;
      ImageView ivJoiningBonus = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivJoiningBonus == null) {
        break missingId;
      }

      id = R.id.ivLearning;
      ImageView ivLearning = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivLearning == null) {
        break missingId;
      }

      id = R.id.ivUpvotes;
      ImageView ivUpvotes = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivUpvotes == null) {
        break missingId;
      }

      id = R.id.latstAchievments;
      View latstAchievments = androidx.browser.trusted.g.t(id, rootView);
      if (latstAchievments == null) {
        break missingId;
      }
      // Runs only when latstAchievments is non-null, and before llInfinityBonus and every later id
      // are checked.
      ChallengeStatsBinding latstAchievmentsBinding = ChallengeStatsBinding.bind(latstAchievments);

      id = R.id.llInfinityBonus;
      RelativeLayout llInfinityBonus = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llInfinityBonus == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      // A view under this id that is not a SwipeRefreshLayout throws ClassCastException here
      // instead of reaching the null check.
      SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = androidx.browser.trusted.g.t(id, rootView);
      if (placeholder == null) {
        break missingId;
      }
      // Wrapped after the null check, between the mSwipeRefreshLayout and rlCorrectAnswer lookups.
      PlaceholderRetryBinding placeholderBinding = PlaceholderRetryBinding.bind(placeholder);

      id = R.id.rlCorrectAnswer;
      RelativeLayout rlCorrectAnswer = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlCorrectAnswer == null) {
        break missingId;
      }

      id = R.id.rlJoiningBonus;
      RelativeLayout rlJoiningBonus = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlJoiningBonus == null) {
        break missingId;
      }

      id = R.id.rlLearning;
      RelativeLayout rlLearning = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlLearning == null) {
        break missingId;
      }

      id = R.id.rlUpvotes;
      RelativeLayout rlUpvotes = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlUpvotes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = androidx.browser.trusted.g.t(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      // Third and last nested bind; the eight TextView lookups after it run only once the toolbar
      // view is present and wrapped.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.tvCorrectAnswerText;
      TextView tvCorrectAnswerText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCorrectAnswerText == null) {
        break missingId;
      }

      id = R.id.tvCorrectAnswerValue;
      TextView tvCorrectAnswerValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvCorrectAnswerValue == null) {
        break missingId;
      }

      id = R.id.tvInfinityBonus;
      TextView tvInfinityBonus = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvInfinityBonus == null) {
        break missingId;
      }

      id = R.id.tvLearningMinutesText;
      TextView tvLearningMinutesText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLearningMinutesText == null) {
        break missingId;
      }

      id = R.id.tvLearningMinutesValue;
      TextView tvLearningMinutesValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvLearningMinutesValue == null) {
        break missingId;
      }

      id = R.id.tvTotalLevel;
      TextView tvTotalLevel = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTotalLevel == null) {
        break missingId;
      }

      id = R.id.tvUpvoteValue;
      TextView tvUpvoteValue = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUpvoteValue == null) {
        break missingId;
      }

      id = R.id.tvUpvoteValueText;
      TextView tvUpvoteValueText = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvUpvoteValueText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, with the three nested bindings
      // placed where their views were found. The root must be a RelativeLayout or the cast throws
      // ClassCastException even after all twenty-three checks pass.
      return new ActivityLevelBinding((RelativeLayout) rootView, cvInfinityBonus, ivCorrectAnswer,
          ivInfinityBonus, ivJoiningBonus, ivLearning, ivUpvotes, latstAchievmentsBinding,
          llInfinityBonus, mSwipeRefreshLayout, placeholderBinding, rlCorrectAnswer,
          rlJoiningBonus, rlLearning, rlUpvotes, toolbarBinding, tvCorrectAnswerText,
          tvCorrectAnswerValue, tvInfinityBonus, tvLearningMinutesText, tvLearningMinutesValue,
          tvTotalLevel, tvUpvoteValue, tvUpvoteValueText);
    }
    // Reached only by break. Example: if the view under R.id.tvTotalLevel is missing, twenty
    // checks pass, the twenty-first breaks with id equal to R.id.tvTotalLevel, the two upvote
    // lookups never run, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
