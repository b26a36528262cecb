/*
 * Gives typed access to either a LinearLayout-rooted row or a CardView-rooted row through one
 * class. Each constructor sets the fields of its own form and nulls the rest. variant carries a
 * caller-supplied number alongside the views. inflate and bind only ever produce the LinearLayout
 * form, with variant 0.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.valmerix.LayoutIds;
import com.valmerix.R;

/**
 * Shared by layouts alldocvid_chapterwise_parent_item and dynamic_test.
 * Each constructor fills the fields of its own layout and leaves the others null. inflate and
 * bind use alldocvid_chapterwise_parent_item.
 */
public final class DynamicTestBinding implements ViewBinding {
  /**
   * Typed as View because it holds a LinearLayout or a CardView depending on which constructor
   * ran.
   */
  @NonNull
  public final View rootView;

  /**
   * Null in a binding made by the CardView constructor, as is tvChapterTitle, so callers holding
   * either form must check before use.
   */
  public final RecyclerView rvContnt;

  public final TextView tvChapterTitle;

  /**
   * Stored as given by the caller; bind always passes 0.
   */
  public final int variant;

  /**
   * Null in a binding made by the LinearLayout constructor, as is ivTarget.
   */
  public final ImageView ivArrow;

  public final ImageView ivTarget;

  public DynamicTestBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContnt,
      @NonNull TextView tvChapterTitle, int variant) {
    this.rootView = rootView;
    this.rvContnt = rvContnt;
    this.tvChapterTitle = tvChapterTitle;
    this.variant = variant;
    this.ivArrow = null;
    this.ivTarget = null;
  }

  public DynamicTestBinding(@NonNull CardView rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivTarget, int variant) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivTarget = ivTarget;
    this.variant = variant;
    this.rvContnt = null;
    this.tvChapterTitle = null;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.alldocvid_chapterwise_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvContnt;
      RecyclerView rvContnt = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvContnt == null) {
        break missingId;
      }

      id = R.id.tvChapterTitle;
      TextView tvChapterTitle = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvChapterTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. variant is fixed
      // at 0 for every binding built here.
      return new DynamicTestBinding((LinearLayout) rootView, rvContnt, tvChapterTitle, 0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
