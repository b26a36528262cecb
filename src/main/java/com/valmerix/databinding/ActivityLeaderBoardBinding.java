/*
 * Binds the activity_leader_board views: two ImageViews, a TabLayout, a TextView and a ViewPager
 * under a LinearLayout root. inflate hands the inflated root to bind, which checks five ids in
 * order and throws a NullPointerException naming the first absent one; the fields are final and
 * set once.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityLeaderBoardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views unchecked; bind is the path that verifies them first.
   */
  public ActivityLeaderBoardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBackButton, @NonNull ImageView ivSettings, @NonNull TabLayout tabs,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBackButton = ivBackButton;
    this.ivSettings = ivSettings;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; the addView below does, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderBoardBinding bind(@NonNull View rootView) {
    // Tracks the id under test so the throw after the block can name the view that was missing.
    int id;
    missingId: {
      id = R.id.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.tabs;
      // A view under R.id.tabs that is not a TabLayout fails this cast before the null check runs.
      TabLayout tabs = (TabLayout) androidx.browser.trusted.g.t(id, rootView);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) androidx.browser.trusted.g.t(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five checks pass; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityLeaderBoardBinding((LinearLayout) rootView, ivBackButton, ivSettings,
          tabs, tvTitle, viewPager);
    }
    // Example: with no view under R.id.viewPager, the first four checks pass and the message names
    // viewPager's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
