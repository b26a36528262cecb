/*
 * Gives typed access to the views of the activity_forum1 layout: an EditText, two RecyclerViews, a
 * ShimmerFrameLayout, a ProgressBar, an overlay View and five TextViews under a LinearLayout root.
 * inflate inflates the layout and passes the root to bind, which checks thirteen ids in order and
 * stops at the first one with no view, throwing a NullPointerException that names it. bind passes
 * the root for both rootView and llRoot, so a binding made there holds the same LinearLayout in
 * both fields.
 */
package com.valmerix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import com.valmerix.LayoutIds;
import com.valmerix.R;

public final class ActivityForum1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * Filled by bind from the root object itself rather than from a child lookup, so no id is
   * checked for it.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ProgressBar progressbarsmallnew;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View transOverlay;

  @NonNull
  public final TextView tvAsk;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvQuotes;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSubmitAi;

  /**
   * Called from bind with the root twice, once as rootView and once as llRoot; every argument is
   * stored unchecked.
   */
  public ActivityForum1Binding(@NonNull LinearLayout rootView, @NonNull EditText etQuestion,
      @NonNull ImageView ivBackButton, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llRoot, @NonNull ProgressBar progressbarsmallnew,
      @NonNull RecyclerView rvQuestions, @NonNull RecyclerView rvSuggestions,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View transOverlay,
      @NonNull TextView tvAsk, @NonNull TextView tvFilter, @NonNull TextView tvQuotes,
      @NonNull TextView tvSubmit, @NonNull TextView tvSubmitAi) {
    this.rootView = rootView;
    this.etQuestion = etQuestion;
    this.ivBackButton = ivBackButton;
    this.llFilter = llFilter;
    this.llRoot = llRoot;
    this.progressbarsmallnew = progressbarsmallnew;
    this.rvQuestions = rvQuestions;
    this.rvSuggestions = rvSuggestions;
    this.shimmerLayout = shimmerLayout;
    this.transOverlay = transOverlay;
    this.tvAsk = tvAsk;
    this.tvFilter = tvFilter;
    this.tvQuotes = tvQuotes;
    this.tvSubmit = tvSubmit;
    this.tvSubmitAi = tvSubmitAi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForum1Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root is returned with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForum1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only shapes the root's layout
    // params, and the addView below does the attaching. Calling with true and a null parent fails
    // at addView.
    View root = inflater.inflate(LayoutIds.activity_forum1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForum1Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; since it is overwritten before each check, the
    // failure path can report exactly which view was absent.
    int id;
    // Labeled block: a break jumps past the return to the throwing code, so that code runs only
    // when a required view is missing.
    missingId: {
      id = R.id.etQuestion;
      EditText etQuestion = (EditText) androidx.browser.trusted.g.t(id, rootView);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = (ImageView) androidx.browser.trusted.g.t(id, rootView);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = (LinearLayout) androidx.browser.trusted.g.t(id, rootView);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.progressbarsmallnew;
      ProgressBar progressbarsmallnew = (ProgressBar) androidx.browser.trusted.g.t(id, rootView);
      if (progressbarsmallnew == null) {
        break missingId;
      }

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = (RecyclerView) androidx.browser.trusted.g.t(id, rootView);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) androidx.browser.trusted.g.t(id,
          rootView);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The id is R.id.trans_overlay, spelled differently from the field transOverlay, so search
      // for the id form when tracing this view in the layout.
      id = R.id.trans_overlay;
      View transOverlay = androidx.browser.trusted.g.t(id, rootView);
      if (transOverlay == null) {
        break missingId;
      }

      id = R.id.tvAsk;
      TextView tvAsk = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvQuotes;
      TextView tvQuotes = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvQuotes == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvSubmitAi;
      TextView tvSubmitAi = (TextView) androidx.browser.trusted.g.t(id, rootView);
      if (tvSubmitAi == null) {
        break missingId;
      }

      // rootView is passed twice, cast to LinearLayout both times; a root of another class throws
      // ClassCastException here even after all thirteen checks have passed.
      return new ActivityForum1Binding((LinearLayout) rootView, etQuestion, ivBackButton, llFilter,
          (LinearLayout) rootView, progressbarsmallnew, rvQuestions, rvSuggestions, shimmerLayout,
          transOverlay, tvAsk, tvFilter, tvQuotes, tvSubmit, tvSubmitAi);
    }
    // Example: if rvSuggestions is absent, the first five checks pass, the sixth breaks with id
    // equal to R.id.rvSuggestions, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
