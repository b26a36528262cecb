/*
 * Wraps the activity_test_result layout in typed, final view fields, mixing platform widgets with
 * a Lottie animation view, a ConstraintLayout and the app's CustomTabLayout. inflate builds the
 * tree and can attach it to a parent. bind resolves all thirteen child views in a fixed order. It
 * returns a binding only when every one is present, and otherwise throws with the first missing
 * id.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;

import com.valmerix.LayoutIds;
import com.valmerix.R;
import com.valmerix.util.CustomTabLayout;

public final class ActivityTestResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAnimation;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final LottieAnimationView lavFlame;

  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlBottomBar;

  /**
   * Typed as CustomTabLayout, so the view with id tabs must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final CustomTabLayout tabs;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvTextInRow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleItem;

  @NonNull
  public final ViewPager viewPager;

  public ActivityTestResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAnimation, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivShare, @NonNull ImageView ivShowMore,
      @NonNull LottieAnimationView lavFlame, @NonNull View line,
      @NonNull RelativeLayout rlBottomBar, @NonNull CustomTabLayout tabs, @NonNull TextView tvDone,
      @NonNull TextView tvTextInRow, @NonNull TextView tvTitle, @NonNull TextView tvTitleItem,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clAnimation = clAnimation;
    this.ivBackButton = ivBackButton;
    this.ivShare = ivShare;
    this.ivShowMore = ivShowMore;
    this.lavFlame = lavFlame;
    this.line = line;
    this.rlBottomBar = rlBottomBar;
    this.tabs = tabs;
    this.tvDone = tvDone;
    this.tvTextInRow = tvTextInRow;
    this.tvTitle = tvTitle;
    this.tvTitleItem = tvTitleItem;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params suited to parent,
    // while it stays detached until the step below.
    View root = inflater.inflate(LayoutIds.activity_test_result, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestResultBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so a break carries the missing view's id out of the
    // block.
    int id;
    // Each null check breaks out of this block to the exception; passing all thirteen checks is
    // the only way to reach the return.
    missingId: {
      id = R.id.clAnimation;
      ConstraintLayout clAnimation = (ConstraintLayout) androidx.browser.trusted.g.t(id, rootView);
      if (clAnimation == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShowMore;
      ImageView ivShowMore = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivShowMore == null) {
        break missingId;
      }

      id = R.id.lavFlame;
      LottieAnimationView lavFlame = (LottieAnimationView) androidx.browser.trusted.g.t(id,
          rootView);
      if (lavFlame == null) {
        break missingId;
      }

      id = R.id.line;
      // Stored as a plain View, so any view type under this id is accepted and only its absence
      // fails.
      View line = androidx.browser.trusted.g.t(id, rootView);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlBottomBar;
      RelativeLayout rlBottomBar = (RelativeLayout) androidx.browser.trusted.g.t(id, rootView);
      if (rlBottomBar == null) {
        break missingId;
      }

      // If the first seven views exist but tabs does not, the break leaves id at R.id.tabs and the
      // remaining five lookups never run.
      id = R.id.tabs;
      CustomTabLayout tabs = (CustomTabLayout) androidx.browser.trusted.g.t(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvTextInRow;
      TextView tvTextInRow = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTextInRow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleItem;
      TextView tvTitleItem = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTitleItem == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) androidx.browser.trusted.g.t(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout is the only check on the root's type; a different root
      // type throws ClassCastException.
      return new ActivityTestResultBinding((LinearLayout) rootView, clAnimation, ivBackButton,
          ivShare, ivShowMore, lavFlame, line, rlBottomBar, tabs, tvDone, tvTextInRow, tvTitle,
          tvTitleItem, viewPager);
    }
    // getResourceName gives the id's package:type/name form, so the message names the absent view
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
